/*
 * Checks that the launcher opens the menu, that each menu card starts its screen with a slide-in
 * from the right, and that the information screen shows all three workout texts and slides back
 * out to the left.
 */
package com.obviza.pullups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void launcherOpensMenuWhoseCardsStartTheirScreens() {
        // Cards and screens are paired by index.
        int[] cards = {R.id.btn_stairway, R.id.btn220, R.id.btn_workout, R.id.btn_custom_workout,
                R.id.btn_information, R.id.btn_settings};
        Class<?>[] screens = {StairActivity.class, Workout220Activity.class,
                WorkoutPlanActivity.class, com.obviza.pullups.create.CreateActivity.class,
                InfoActivity.class, SettingActivity.class};
        MainActivity main = Screens.launch();
        for (int i = 0; i < cards.length; i++) {
            Screens.tap(main, cards[i]);
            // Screens.next takes the started intent off the queue, so each pass checks only what
            // its own tap started.
            Screens.next(main, screens[i].asSubclass(android.app.Activity.class));
            assertEquals(R.anim.slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void informationShowsTheWorkoutsAndSlidesBack() {
        InfoActivity info = Screens.fromMenu(R.id.btn_information, InfoActivity.class);
        StringBuilder shown = new StringBuilder();
        // Gathers the text of every TextView under the decor view, so the check does not depend on
        // which views hold the titles and descriptions.
        collectText(info.getWindow().getDecorView(), shown);
        for (int id : new int[]{R.string.title, R.string.desc, R.string.title2, R.string.desc2,
                R.string.title3, R.string.desc3}) {
            assertTrue(shown.toString().contains(info.getString(id)));
        }
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(info).getPendingTransitionEnterAnimationResourceId());
    }

    /**
     * Depth-first walk that appends each TextView's text followed by a newline.
     */
    private static void collectText(android.view.View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }
}
