/*
 * Drives the classic fifty-round program end to end under Robolectric: picking a round on the plan
 * screen, confirming a change, continuing into WorkoutActivity, resting between its five sets and
 * saving progress before FinishActivity. The round is kept in the "PullUps" preferences as
 * CLASSIC_WORKOUT, counted from 1, and the running count as CLASSIC_WORKOUT_SCORE. Tests seed
 * these with commit() before building a screen, because each screen reads them when it is created.
 * Helpers idle the main looper after every click, so posted work, dialogs and started intents are
 * in place before the next assertion.
 */
package com.obviza.pullups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obviza.pullups.tools.ProgramWorkout;
import com.obviza.pullups.tools.Quotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClassicProgramTest {

    /**
     * The five set numbers of a round in screen order; SETS[i] holds set i + 1, so after rest
     * number set, SETS[set] is the set that comes next.
     */
    private static final int[] SETS = {R.id.tv_first_rep, R.id.tv_second_rep, R.id.tv_third_rep,
            R.id.tv_fourth_rep, R.id.tv_fifth_rep};

    /**
     * Clicks a plan row the way the list would, with a freshly built row view and the position
     * doubling as the id, then idles the looper so the click's effects and any dialog appear.
     */
    private static void pick(WorkoutPlanActivity plan, int position) {
        ListView list = plan.findViewById(R.id.lv_workout_items);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the latest dialog after checking that it is the are_you_sure confirmation; button is
     * one of DialogInterface's BUTTON_ constants.
     */
    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.are_you_sure),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void planPicksConfirmsAndContinuesIntoTheSavedRound() {
        WorkoutPlanActivity plan = Screens.fromMenu(R.id.btn_workout, WorkoutPlanActivity.class);
        String[] rounds = plan.getResources().getStringArray(R.array.workout_program);
        // The plan lists all fifty rounds, and Continue stays hidden until a round is picked.
        assertEquals(50, ((ListView) plan.findViewById(R.id.lv_workout_items)).getCount());
        assertEquals(View.GONE, plan.findViewById(R.id.btn_continue).getVisibility());

        // Rows count from 0, so row 4 is round 5, whose five sets add up to 15; the first pick
        // needs no confirmation.
        pick(plan, 4);
        assertEquals(rounds[4], Screens.text(plan, R.id.tv_current_reps));
        assertEquals("15", Screens.text(plan, R.id.tv_total));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.btn_continue).getVisibility());

        // Once a round is chosen, picking another asks for confirmation: the negative answer keeps
        // round 5 on screen, and the positive one switches to round 10 with its total of 37.
        pick(plan, 9);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(rounds[4], Screens.text(plan, R.id.tv_current_reps));
        pick(plan, 9);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(rounds[9], Screens.text(plan, R.id.tv_current_reps));
        assertEquals("37", Screens.text(plan, R.id.tv_total));

        // Continue stores the chosen row plus one, 9 + 1 = 10, and opens the workout, whose
        // current set reads 10.
        Screens.tap(plan, R.id.btn_continue);
        assertEquals(10, Screens.prefs().getInt("CLASSIC_WORKOUT", 0));
        WorkoutActivity workout = Screens.next(plan, WorkoutActivity.class);
        assertEquals("10", Screens.text(workout, R.id.tv_main_rep));

        // A fresh trip from the menu reads the saved round back: row 9 is shown and Continue is
        // visible without any pick.
        WorkoutPlanActivity again = Screens.fromMenu(R.id.btn_workout, WorkoutPlanActivity.class);
        assertEquals(rounds[9], Screens.text(again, R.id.tv_current_reps));
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_continue).getVisibility());
    }

    @Test
    public void everyPlannedRoundIsTheWorkoutItOpensAndSumsToItsTotal() {
        // The plan activity is built only to read the workout_program strings, one per round, each
        // being the five sets joined by " - ".
        String[] rounds = Robolectric.buildActivity(WorkoutPlanActivity.class).setup().get()
                .getResources().getStringArray(R.array.workout_program);
        // Each round from 1 to 50 is saved first and a new workout screen is built for it, since
        // the screen takes the round from preferences as it is created.
        for (int round = 1; round <= 50; round++) {
            Screens.prefs().edit().putInt("CLASSIC_WORKOUT", round).commit();
            WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
            String[] shown = new String[5];
            int sum = 0;
            for (int i = 0; i < 5; i++) {
                shown[i] = Screens.text(workout, SETS[i]);
                sum += Integer.parseInt(shown[i]);
            }
            // The five shown sets must rebuild the plan's text exactly and add up to
            // ProgramWorkout.getTotalResult for that round; the message names the failing round.
            assertEquals("round " + round, rounds[round - 1], String.join(" - ", shown));
            assertEquals("round " + round, ProgramWorkout.getTotalResult(round), sum);
        }
    }

    @Test
    public void roundRestsFourTimesThenSavesTheNextRoundAndFinishes() {
        // Round 5 with a score of 100 already saved; finishing must add that round's 15 pull-ups
        // to the score and move on to round 6.
        Screens.prefs().edit().putInt("CLASSIC_WORKOUT", 5).putInt("CLASSIC_WORKOUT_SCORE", 100).commit();
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        View timer = workout.findViewById(R.id.layout_timer);
        assertEquals(View.GONE, timer.getVisibility());
        // Four rests separate five sets: each tap on btn_gone hides the reps and shows a timer
        // reading 1:xx or 2:xx, along with a quote and its author.
        for (int set = 1; set <= 4; set++) {
            Screens.tap(workout, R.id.btn_gone);
            assertEquals(View.VISIBLE, timer.getVisibility());
            assertEquals(View.GONE, workout.findViewById(R.id.layout_reps).getVisibility());
            assertTrue(Screens.text(workout, R.id.tv_timer).matches("[12]:\\d\\d"));
            assertQuoteWithItsAuthor(workout);
            // Odd rests are waited out, with 122 s of looper time passing a two-minute rest, and
            // even rests are cut short with btn_stop, so both ways of ending a rest are checked to
            // leave the same state.
            if (set % 2 == 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122));
            } else {
                Screens.tap(workout, R.id.btn_stop);
            }
            // After a rest the timer is hidden and reset to 0:00, the next set becomes the main
            // number in light_blue, and the set just done turns gray.
            assertEquals(View.GONE, timer.getVisibility());
            assertEquals("0:00", Screens.text(workout, R.id.tv_timer));
            assertEquals(Screens.text(workout, SETS[set]), Screens.text(workout, R.id.tv_main_rep));
            assertEquals(workout.getColor(R.color.light_blue),
                    ((TextView) workout.findViewById(SETS[set])).getCurrentTextColor());
            assertEquals(workout.getColor(R.color.gray),
                    ((TextView) workout.findViewById(SETS[set - 1])).getCurrentTextColor());
        }
        // The fifth tap has no rest after it: it saves round 6, raises the score from 100 to 115,
        // finishes the screen and opens FinishActivity with the round's 15 pull-ups.
        Screens.tap(workout, R.id.btn_gone);
        assertEquals(6, Screens.prefs().getInt("CLASSIC_WORKOUT", 0));
        assertEquals(115, Screens.prefs().getInt("CLASSIC_WORKOUT_SCORE", 0));
        assertTrue(workout.isFinishing());
        FinishActivity finish = Screens.next(workout, FinishActivity.class);
        assertEquals(finish.getString(R.string.you_are_done) + " 15 " + finish.getString(R.string.pull_ups),
                Screens.text(finish, R.id.tv_you_are_done));
    }

    @Test
    public void lastRoundStaysLastAndUnsavedRoundStartsTheStarterSet() {
        // Round 50 is the last one; finishing it leaves CLASSIC_WORKOUT at 50 and reports 154
        // pull-ups.
        Screens.prefs().edit().putInt("CLASSIC_WORKOUT", 50).commit();
        FinishActivity finish = finishRound();
        assertEquals(50, Screens.prefs().getInt("CLASSIC_WORKOUT", 0));
        assertTrue(Screens.text(finish, R.id.tv_you_are_done).contains(" 154 "));

        // With nothing saved, the workout opens the starter sets 2, 3, 2, 2, 3; finishing them
        // saves round 2 and a score of 12, their sum.
        Screens.prefs().edit().clear().commit();
        WorkoutActivity starter = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        String[] shown = new String[5];
        for (int i = 0; i < 5; i++) shown[i] = Screens.text(starter, SETS[i]);
        assertEquals(Arrays.asList("2", "3", "2", "2", "3"), Arrays.asList(shown));
        finishRound();
        assertEquals(2, Screens.prefs().getInt("CLASSIC_WORKOUT", 0));
        assertEquals(12, Screens.prefs().getInt("CLASSIC_WORKOUT_SCORE", 0));
    }

    /**
     * Finishes whatever round the preferences select: four rests, each stopped at once, then the
     * last tap; returns the FinishActivity that was started.
     */
    private static FinishActivity finishRound() {
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        for (int set = 1; set <= 4; set++) {
            Screens.tap(workout, R.id.btn_gone);
            Screens.tap(workout, R.id.btn_stop);
        }
        Screens.tap(workout, R.id.btn_gone);
        return Screens.next(workout, FinishActivity.class);
    }

    /**
     * Checks that the rest shows one of quotes 1 to 20 and that the author beside it is the one
     * Quotes pairs with that quote; a quote outside that range fails the test.
     */
    private static void assertQuoteWithItsAuthor(WorkoutActivity workout) {
        String quote = Screens.text(workout, R.id.tv_quote);
        for (int i = 1; i <= 20; i++) {
            String[] pair = Quotes.getQuoteAndAuthor(workout, i);
            if (pair[0].equals(quote)) {
                assertEquals(pair[1], Screens.text(workout, R.id.tv_author));
                return;
            }
        }
        throw new AssertionError("not one of the quotes: " + quote);
    }

    @Test
    public void finishOffersOneMoodAndLeadsBackToTheMenuOrTheStore() {
        // FinishActivity takes its count from the TOTAL_CREATE_KEY extra and shows it between
        // you_are_done and pull_ups.
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class,
                new Intent().putExtra("TOTAL_CREATE_KEY", 30)).setup().get();
        assertEquals(finish.getString(R.string.you_are_done) + " 30 " + finish.getString(R.string.pull_ups),
                Screens.text(finish, R.id.tv_you_are_done));

        // The three mood images and labels share an index; choosing one turns its icon yellow and
        // its label dust and puts each other back to white, so one mood is marked at a time.
        int[] images = {R.id.image_bad, R.id.image_normal, R.id.image_good};
        int[] labels = {R.id.bad, R.id.normal, R.id.good};
        int[] white = {R.drawable.ic_bad_mood_white, R.drawable.ic_normal_white, R.drawable.ic_good_mood_white};
        int[] yellow = {R.drawable.ic_bad_mood_yellow, R.drawable.ic_normal_yellow, R.drawable.ic_good_mood_yellow};
        for (int chosen = 0; chosen < 3; chosen++) {
            Screens.tap(finish, images[chosen]);
            for (int i = 0; i < 3; i++) {
                ImageView image = finish.findViewById(images[i]);
                assertEquals(i == chosen ? yellow[i] : white[i],
                        shadowOf(image.getDrawable()).getCreatedFromResId());
                assertEquals(finish.getColor(i == chosen ? R.color.dust : R.color.white),
                        ((TextView) finish.findViewById(labels[i])).getCurrentTextColor());
            }
        }

        // btn_i_like opens the app's store page, and btn_main returns to the menu with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
        Screens.tap(finish, R.id.btn_i_like);
        Screens.assertStorePage(finish);

        Screens.tap(finish, R.id.btn_main);
        Intent menu = Screens.started(finish);
        assertNotNull(menu);
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(finish.isFinishing());
    }
}
