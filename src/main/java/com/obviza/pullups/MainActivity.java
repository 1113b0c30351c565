/*
 * Serves as the home menu: each of six tappable views opens one screen (stairway, 220 workout,
 * workout plan, custom workout, info, settings). Every launch is followed by the same
 * right-to-left slide. No state is kept; onCreate only wires click listeners.
 */
package com.obviza.pullups;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obviza.pullups.create.CreateActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        CardView btnStairway = findViewById(R.id.btn_stairway);
        CardView btnWorkout = findViewById(R.id.btn_workout);
        CardView btnCustomWorkout = findViewById(R.id.btn_custom_workout);
        CardView btnInformation = findViewById(R.id.btn_information);
        CardView btnSettings = findViewById(R.id.btn_settings);

        btnStairway.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, StairActivity.class));
            anim();
        });
        // The 220 button is looked up inline rather than held in a local, since it only needs a
        // listener.
        findViewById(R.id.btn220).setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Workout220Activity.class));
            anim();
        });
        btnWorkout.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, WorkoutPlanActivity.class));
            anim();
        });

        btnCustomWorkout.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, CreateActivity.class));
            anim();
        });
        btnInformation.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, InfoActivity.class));
            anim();
        });
        btnSettings.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
            anim();
        });
    }


    /**
     * Must be called right after startActivity, because overridePendingTransition applies to the
     * transition just requested; called elsewhere, it would not animate the launch.
     */
    private void anim() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
