/*
 * Lets the user change and keep workout settings: a rest time stepped by 5 seconds, a
 * keep-screen-on flag and a sound flag, plus links to rate or share the app. init loads the values
 * from the "PullUps" preferences before filling the views. The fields hold the user's edits and
 * are written back under the same keys when the activity pauses or back is pressed.
 * Workout220Activity reads the keys SCREEN, SOUND and REST_TIME, so renaming them here would break
 * that screen's settings.
 */
package com.obviza.pullups;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obviza.pullups.tools.TimeFormat;

public class SettingActivity extends AppCompatActivity {

    private ImageView ivMinus;
    private TextView tvTime;
    private ImageView ivPlus;
    private CheckedTextView cvScreenOn;
    private CheckedTextView cvSound;
    /**
     * 120 seconds is only the starting value; getShared replaces it with the stored REST_TIME,
     * whose default is also 120.
     */
    private int workoutTime = 120;
    private boolean isScreenOn = false;
    private boolean isSoundOn = false;
    private String SHARED_NAME = "PullUps";
    private SharedPreferences sp;
    private TextView tvLike;
    private TextView tvShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        init();

        //Listeners

        ivPlus.setOnClickListener(view -> {
            // The check comes before the addition, so the time stops at 600: 595 becomes 600, and
            // any later press is ignored.
            if (workoutTime < 600) {
                workoutTime += 5;
                tvTime.setText(TimeFormat.update(workoutTime));
            }
        });

        ivMinus.setOnClickListener(view -> {
            // The lower bound keeps the rest time positive: 10 drops to 5, and later presses do
            // nothing.
            if (workoutTime > 5) {
                workoutTime -= 5;
                tvTime.setText(TimeFormat.update(workoutTime));
            }
        });

        cvScreenOn.setOnClickListener(view -> {
            // Both ifs test the field, which changes only after both have run, so exactly one of
            // them fires and the box toggles; the field is then synced from the view's new state.
            if (isScreenOn) cvScreenOn.setChecked(false);
            if (!isScreenOn) cvScreenOn.setChecked(true);
            isScreenOn = cvScreenOn.isChecked();
        });

        cvSound.setOnClickListener(view -> {
            if (isSoundOn) cvSound.setChecked(false);
            if (!isSoundOn) cvSound.setChecked(true);
            isSoundOn = cvSound.isChecked();
        });

        tvLike.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.obviza.pullups")));
        });

        tvShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share) +
                    "https://play.google.com/store/apps/details?id=com.obviza.pullups");
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_via)));
        });

    }

    private void init() {
        ivMinus = findViewById(R.id.iv_minus);
        tvTime = findViewById(R.id.tv_time);
        ivPlus = findViewById(R.id.iv_plus);
        cvScreenOn = findViewById(R.id.cv_screen_on);
        cvSound = findViewById(R.id.cv_sound);
        tvLike = findViewById(R.id.like);
        tvShare = findViewById(R.id.tv_share);

        // Preferences must be loaded before the views are set, or the views would show the field
        // defaults instead of the saved values.
        getShared();

        cvScreenOn.setChecked(isScreenOn);
        cvSound.setChecked(isSoundOn);
        tvTime.setText(TimeFormat.update(workoutTime));
    }

    private void getShared() {
        sp = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        isScreenOn = sp.getBoolean("SCREEN", false);
        isSoundOn = sp.getBoolean("SOUND", false);
        workoutTime = sp.getInt("REST_TIME", 120);
    }

    private void saveShared() {
        sp = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("SCREEN", isScreenOn);
        editor.putBoolean("SOUND", isSoundOn);
        editor.putInt("REST_TIME", workoutTime);
        // apply writes in the background without blocking the UI thread.
        editor.apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause covers every way of leaving the screen, including switching apps, so
        // edits are kept even without pressing back.
        saveShared();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also saves here, so the same values are written twice, which changes nothing.
        saveShared();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
