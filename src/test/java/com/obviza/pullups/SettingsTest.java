/*
 * Checks SettingActivity's rest time and its two toggles, stored in the "PullUps" preferences as
 * REST_TIME in seconds, SCREEN and SOUND, and how the three workout screens act on them. Settings
 * are saved on back or when the screen stops, and edits are kept across recreation. Workout
 * screens read the settings when built, so each beep test saves through the settings screen before
 * building workouts. runRests records every MediaPlayer the app creates through Robolectric's
 * listeners and runs the rests out on the looper.
 */
package com.obviza.pullups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static boolean checked(Activity activity, int id) {
        return ((CheckedTextView) activity.findViewById(id)).isChecked();
    }

    @Test
    public void restTimeAndTogglesAreSavedOnBackAndShownNextTime() {
        SettingActivity settings = Screens.fromMenu(R.id.btn_settings, SettingActivity.class);
        // Defaults: a rest of two minutes, with both toggles off.
        assertEquals("02:00", Screens.text(settings, R.id.tv_time));
        assertFalse(checked(settings, R.id.cv_screen_on));
        assertFalse(checked(settings, R.id.cv_sound));

        // Each tap moves the rest by 5 s; it stops at 10:00 going up and at 00:05 going down, and
        // one more tap up leaves 00:10.
        Screens.tap(settings, R.id.iv_plus);
        assertEquals("02:05", Screens.text(settings, R.id.tv_time));
        for (int i = 0; i < 100; i++) Screens.tap(settings, R.id.iv_plus);
        assertEquals("10:00", Screens.text(settings, R.id.tv_time));
        for (int i = 0; i < 130; i++) Screens.tap(settings, R.id.iv_minus);
        assertEquals("00:05", Screens.text(settings, R.id.tv_time));
        Screens.tap(settings, R.id.iv_plus);

        Screens.tap(settings, R.id.cv_screen_on);
        Screens.tap(settings, R.id.cv_sound);
        Screens.tap(settings, R.id.cv_sound);
        assertTrue(checked(settings, R.id.cv_screen_on));
        assertFalse(checked(settings, R.id.cv_sound));
        // Back saves REST_TIME in seconds, 10 here; SOUND is read with a default of true, so false
        // proves that a value was stored after its two taps cancelled out.
        settings.onBackPressed();
        assertEquals(10, Screens.prefs().getInt("REST_TIME", 0));
        assertTrue(Screens.prefs().getBoolean("SCREEN", false));
        assertFalse(Screens.prefs().getBoolean("SOUND", true));

        // Reopening from the menu shows the saved values.
        SettingActivity again = Screens.fromMenu(R.id.btn_settings, SettingActivity.class);
        assertEquals("00:10", Screens.text(again, R.id.tv_time));
        assertTrue(checked(again, R.id.cv_screen_on));
        assertFalse(checked(again, R.id.cv_sound));

        Screens.tap(again, R.id.like);
        Screens.assertStorePage(again);

        // Share opens a chooser wrapping a plain-text ACTION_SEND whose text starts with the share
        // string.
        Screens.tap(again, R.id.tv_share);
        Intent chooser = Screens.started(again);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(again.getString(R.string.share)));
    }

    @Test
    public void changesSurviveARotationAndLeavingByHome() {
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class).setup();
        // Unsaved edits survive recreate(); one more tap makes 2:10, and pausing and stopping
        // without back saves 130 s.
        Screens.tap(controller.get(), R.id.iv_plus);
        Screens.tap(controller.get(), R.id.cv_sound);
        controller.recreate();
        assertEquals("02:05", Screens.text(controller.get(), R.id.tv_time));
        assertTrue(checked(controller.get(), R.id.cv_sound));

        Screens.tap(controller.get(), R.id.iv_plus);
        controller.pause().stop();
        assertEquals(130, Screens.prefs().getInt("REST_TIME", 0));
    }

    /** Saves SCREEN, SOUND and a rest time of 30 s (from 2:00, 18 taps down) through the screen. */
    private static void setThroughScreen(boolean on) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (int i = 0; i < 18; i++) Screens.tap(settings, R.id.iv_minus);
        if (on) {
            Screens.tap(settings, R.id.cv_screen_on);
            Screens.tap(settings, R.id.cv_sound);
        }
        settings.onBackPressed();
    }

    /**
     * True when the window carries FLAG_KEEP_SCREEN_ON.
     */
    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Runs a rest of each workout screen out; returns how many beeps started. */
    private static int runRests(boolean screenOn) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each fake clip lasts 250 ms with no preparation delay, so idling the looper plays every
        // beep to its end; the create listener records each player the app makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        // All three workout screens are built after the settings were saved, and their window flag
        // must match SCREEN.
        WorkoutActivity classic = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        Workout220Activity w220 = Robolectric.buildActivity(Workout220Activity.class).setup().get();
        com.obviza.pullups.create.WorkoutActivity custom = Robolectric.buildActivity(
                com.obviza.pullups.create.WorkoutActivity.class,
                new Intent().putExtra("WorkoutProgram", new String[]{"3", "3"})).setup().get();
        for (Activity activity : new Activity[]{classic, w220, custom}) {
            assertEquals(screenOn, keepsScreenOn(activity));
        }

        // Starts one rest on each screen.
        Screens.tap(classic, R.id.btn_gone);
        Screens.tap(w220, R.id.btnGone);
        Screens.tap(custom, R.id.btnGone);
        // A rest of 30 s starts at 0:30 or 0:31 and is over after 31 s.
        assertTrue(Screens.text(classic, R.id.tv_timer).matches("0:3[01]"));
        assertTrue(Screens.text(w220, R.id.tvTime).matches("0:3[01]"));
        // After 31 s the classic and 220 rests end at 0:00; 91 s more carries the custom rest past
        // two minutes, 122 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("0:00", Screens.text(classic, R.id.tv_timer));
        assertEquals("0:00", Screens.text(w220, R.id.tvTime));
        // The custom workout always rests two minutes, whatever REST_TIME says.
        assertEquals(android.view.View.VISIBLE, custom.findViewById(R.id.timerLayout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));

        // Every player must have played the one_sign raw resource, addressed by its resource id.
        DataSource beep = DataSource.toDataSource(
                "android.resource://com.obviza.pullups/" + R.raw.one_sign);
        for (ShadowMediaPlayer player : players) {
            // Each beep has played to its end and been released.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
            assertEquals(beep, player.getDataSource());
        }
        return players.size();
    }

    @Test
    public void savedSettingsKeepTheScreenOnBeepAfterRestsAndSetTheRestLength() {
        setThroughScreen(true);
        // With the settings on, the screen stays lit and three beeps play for the three rests.
        assertEquals(3, runRests(true));
    }

    @Test
    public void settingsOffLeaveTheScreenAndTheSoundAlone() {
        setThroughScreen(false);
        // With the settings off, no window keeps the screen on and no player is created.
        assertEquals(0, runRests(false));
    }
}
