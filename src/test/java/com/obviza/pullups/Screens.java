package com.obviza.pullups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Moves through the app's screens the way the app joins them. */
final class Screens {
    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    static SharedPreferences prefs() {
        // Robolectric gives each test a fresh application, so this store starts empty in every
        // test.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PullUps", Context.MODE_PRIVATE);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asserts that the last screen started from {@code from} is the app's store page. */
    static void assertStorePage(Activity from) {
        Intent store = started(from);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obviza.pullups"),
                store.getData());
    }

    /** Taps a view and lets what it posted run. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the last screen started from {@code from} is {@code type} and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the recorded intent so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started(Activity from) {
        // Idles first so starts posted to the looper are recorded. Each call consumes one started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** The main menu, opened from the launcher intent that the manifest declares. */
    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry is not the main menu.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens a menu card's screen. */
    static <T extends Activity> T fromMenu(int card, Class<T> type) {
        MainActivity main = launch();
        tap(main, card);
        return next(main, type);
    }
}
