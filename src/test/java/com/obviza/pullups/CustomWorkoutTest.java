/*
 * Covers the custom workout path: CreateActivity picks a number of sets, CreateRepsActivity gives
 * one row per set for its reps, and create.WorkoutActivity runs them from the WorkoutProgram
 * string array, resting after each set but the last. Limits are checked by tapping past them.
 */
package com.obviza.pullups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obviza.pullups.create.CreateActivity;
import com.obviza.pullups.create.CreateRepsActivity;
import com.obviza.pullups.create.WorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutTest {

    /**
     * Taps the same view several times, idling after each tap.
     */
    private static void tapTimes(android.app.Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) Screens.tap(activity, id);
    }

    @Test
    public void setsStayWithinOneToFifteenAndOpenThatManyRows() {
        // Sets start at 5 and stay within 1 to 15: six taps down stop at 1, sixteen up stop at 15,
        // and twelve down from 15 give 3, which becomes the row count passed on.
        CreateActivity create = Screens.fromMenu(R.id.btn_custom_workout, CreateActivity.class);
        assertEquals("5", Screens.text(create, R.id.tv_sets));
        tapTimes(create, R.id.iv_minus, 6);
        assertEquals("1", Screens.text(create, R.id.tv_sets));
        tapTimes(create, R.id.iv_plus, 16);
        assertEquals("15", Screens.text(create, R.id.tv_sets));
        tapTimes(create, R.id.iv_minus, 12);
        assertEquals("3", Screens.text(create, R.id.tv_sets));

        Screens.tap(create, R.id.btn_next);
        CreateRepsActivity reps = Screens.next(create, CreateRepsActivity.class);
        assertEquals(3, ((ListView) reps.findViewById(R.id.list_reps)).getCount());
    }

    @Test
    public void rowRepsStayWithinOneToHundredAndStartTheWorkout() {
        // The REPS extra sets the number of rows; a row starts at 1 rep, so the first row's minus
        // stays at 1, and 101 plus taps on the third stop at 100.
        CreateRepsActivity reps = Robolectric.buildActivity(CreateRepsActivity.class,
                new Intent().putExtra("REPS", 3)).setup().get();
        ListView list = reps.findViewById(R.id.list_reps);
        View first = list.getChildAt(0);
        View third = list.getChildAt(2);
        first.findViewById(R.id.iv_minus).performClick();
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_rep)).getText().toString());
        for (int i = 0; i < 101; i++) third.findViewById(R.id.iv_plus).performClick();
        assertEquals("100", ((TextView) third.findViewById(R.id.tv_rep)).getText().toString());
        // Four more taps take the first row to 5; set labels count from 1. Start sends the rows'
        // values, in order, as strings.
        for (int i = 0; i < 4; i++) first.findViewById(R.id.iv_plus).performClick();
        assertEquals("3", ((TextView) list.getChildAt(2).findViewById(R.id.tv_set)).getText().toString());

        Screens.tap(reps, R.id.btn_start);
        WorkoutActivity workout = Screens.next(reps, WorkoutActivity.class);
        assertArrayEquals(new String[]{"5", "1", "100"},
                workout.getIntent().getStringArrayExtra("WorkoutProgram"));
    }

    @Test
    public void workoutRestsBetweenSetsThenFinishesWithTheSum() {
        // With sets 4, 6 and 8 the counter reads 1/3 before any rest, and during the first rest it
        // already shows set 2/3 and its 6 reps behind the timer.
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class,
                new Intent().putExtra("WorkoutProgram", new String[]{"4", "6", "8"})).setup().get();
        View timer = workout.findViewById(R.id.timerLayout);
        assertEquals("1/3", Screens.text(workout, R.id.tvSets));
        assertEquals("4", Screens.text(workout, R.id.tvRep));
        assertEquals(View.GONE, timer.getVisibility());

        Screens.tap(workout, R.id.btnGone);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals(View.GONE, workout.findViewById(R.id.workLayout).getVisibility());
        assertTrue(Screens.text(workout, R.id.tvTimer).matches("[12]:\\d\\d"));
        assertTrue(Screens.text(workout, R.id.tv_quote).length() > 0);
        assertEquals("2/3", Screens.text(workout, R.id.tvSets));
        assertEquals("6", Screens.text(workout, R.id.tvRep));
        // Stopping a rest hides the timer and shows the work layout again.
        Screens.tap(workout, R.id.btnStop);
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, workout.findViewById(R.id.workLayout).getVisibility());

        Screens.tap(workout, R.id.btnGone);
        assertEquals("3/3", Screens.text(workout, R.id.tvSets));
        assertEquals("8", Screens.text(workout, R.id.tvRep));
        Screens.tap(workout, R.id.btnStop);

        // The third tap ends the last set without a rest and opens FinishActivity with 4 + 6 + 8 =
        // 18.
        Screens.tap(workout, R.id.btnGone);
        FinishActivity finish = Screens.next(workout, FinishActivity.class);
        assertTrue(Screens.text(finish, R.id.tv_you_are_done).contains(" 18 "));
    }
}
