/*
 * Walks the app from its launcher entry, clicking the named views in turn and saving a numbered
 * picture of each screen reached. Control runs from launch through start, which builds the
 * activity of a started intent, and shoot, which lays out and draws the current window. The
 * current activity is the only state carried from one click to the next.
 */
package com.obviza.pullups;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would: the launcher intent that PackageManager resolves from the
 * manifest opens its activity. -Dclicks=btn_workout,... taps those views in turn (lv_workout_items:4
 * taps row 4 of a list), following each screen a tap starts. Every screen is drawn to target/screens/N-Name.png. Not a test: the README
 * runs it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 1;
        shoot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
        // With no property the split yields one empty name, which is skipped, so only the first
        // screen is drawn.
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.isEmpty()) continue;
            String[] idAndRow = name.split(":");
            // The name is looked up as an id resource of the app's package; a row after ':' treats
            // the view as an AdapterView and clicks that row, with its position as the id.
            View view = activity.findViewById(
                    app.getResources().getIdentifier(idAndRow[0], "id", app.getPackageName()));
            if (idAndRow.length > 1) {
                AdapterView<?> list = (AdapterView<?>) view;
                int row = Integer.parseInt(idAndRow[1]);
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            } else {
                view.performClick();
            }
            // Idling lets the click start its screen; if nothing was started, the same activity is
            // drawn again under the next number.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) activity = start(next);
            shoot(activity, new File(dir, ++n + "-" + activity.getClass().getSimpleName() + ".png"));
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The activity class comes from the intent's component name, and the intent itself is
        // passed on so its extras reach the new screen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void shoot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Two thirds of 1080x1920, which is 720x1280 pixels, with exact measure specs so the decor
        // view fills the bitmap.
        int width = 1080 / 3 * 2, height = 1920 / 3 * 2;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written: " + file.getPath());
    }
}
