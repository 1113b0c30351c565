package com.obviza.pullups;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Explains the workouts in plain text; opened from the main menu's information card.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed(), which finishes this screen, so the slide-back
        // replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
