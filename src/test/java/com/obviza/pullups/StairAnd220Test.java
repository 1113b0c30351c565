/*
 * Plays the stairway screen and the 220 workout from the menu through to FinishActivity. The
 * stairway keeps a current step and a running total, which is saved as STAIR on ending. The 220
 * workout walks ProgramWorkout.getCurrentRep set by set, resting after each set but the last, and
 * shows the best result stored as BEST_RESULT.
 */
package com.obviza.pullups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obviza.pullups.tools.ProgramWorkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StairAnd220Test {

    @Test
    public void stairwayClimbsCountsHelpsAndFinishesWithTheTotal() {
        // Both the step and the total start at 1.
        StairActivity stair = Screens.fromMenu(R.id.btn_stairway, StairActivity.class);
        assertEquals("1", Screens.text(stair, R.id.tv_score));
        assertEquals("1", Screens.text(stair, R.id.tv_common_score));

        // btn_next adds one to the step and the new step to the total, 1 + 2 = 3; btn_plus_five
        // adds five, giving step 7 and total 10; the next step, 8, brings the total to 18.
        Screens.tap(stair, R.id.btn_next);
        assertEquals("2", Screens.text(stair, R.id.tv_score));
        assertEquals("3", Screens.text(stair, R.id.tv_common_score));
        Screens.tap(stair, R.id.btn_plus_five);
        assertEquals("7", Screens.text(stair, R.id.tv_score));
        assertEquals("10", Screens.text(stair, R.id.tv_common_score));
        Screens.tap(stair, R.id.btn_next);
        assertEquals("8", Screens.text(stair, R.id.tv_score));
        assertEquals("18", Screens.text(stair, R.id.tv_common_score));

        // Help shows stair_desc in a dialog, which is closed with its positive button.
        Screens.tap(stair, R.id.btn_help);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(stair.getString(R.string.stair_desc),
                ((TextView) help.findViewById(android.R.id.message)).getText().toString());
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Ending saves the total, 18, as STAIR, finishes the screen and reports the same count.
        Screens.tap(stair, R.id.btn_end);
        assertEquals(18, Screens.prefs().getInt("STAIR", 0));
        assertTrue(stair.isFinishing());
        FinishActivity finish = Screens.next(stair, FinishActivity.class);
        assertTrue(Screens.text(finish, R.id.tv_you_are_done).contains(" 18 "));
    }

    @Test
    public void workout220RestsBetweenAllFiftyFiveSetsAndFinishesWith220() {
        // A saved best result of 150 is shown as it is; the first set is 10 reps and none are
        // completed yet.
        Screens.prefs().edit().putInt("BEST_RESULT", 150).commit();
        Workout220Activity workout = Screens.fromMenu(R.id.btn220, Workout220Activity.class);
        View timer = workout.findViewById(R.id.timerLayout);
        assertEquals("10", Screens.text(workout, R.id.tvRep));
        assertEquals("0", Screens.text(workout, R.id.tvCompleted));
        assertEquals("150", Screens.text(workout, R.id.tvBestResult));
        assertEquals(View.GONE, timer.getVisibility());

        int completed = 0;
        // 54 rests cover every set but the last; each adds the set just done to the completed
        // count and shows ProgramWorkout.getCurrentRep of the next set. Even rests run out after
        // 122 s and odd ones are stopped.
        for (int set = 0; set < 54; set++) {
            Screens.tap(workout, R.id.btnGone);
            assertEquals(View.VISIBLE, timer.getVisibility());
            if (set == 0) {
                assertTrue(Screens.text(workout, R.id.tvTime).matches("[12]:\\d\\d"));
                assertTrue(Screens.text(workout, R.id.tv_quote).length() > 0);
                assertTrue(Screens.text(workout, R.id.tv_author).length() > 0);
            }
            if (set % 2 == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122));
            } else {
                Screens.tap(workout, R.id.btnStop);
            }
            completed += ProgramWorkout.getCurrentRep(set);
            assertEquals(View.GONE, timer.getVisibility());
            assertEquals(String.valueOf(completed), Screens.text(workout, R.id.tvCompleted));
            assertEquals(String.valueOf(ProgramWorkout.getCurrentRep(set + 1)), Screens.text(workout, R.id.tvRep));
        }
        // After 54 sets the last set is 1 rep and 219 are done; its tap adds it without a rest and
        // finishes with 219 + 1 = 220.
        assertEquals("1", Screens.text(workout, R.id.tvRep));
        assertEquals(219, completed);
        Screens.tap(workout, R.id.btnGone);
        FinishActivity finish = Screens.next(workout, FinishActivity.class);
        assertTrue(Screens.text(finish, R.id.tv_you_are_done).contains(" 220 "));
    }
}
