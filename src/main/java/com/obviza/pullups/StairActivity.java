/*
 * Counts a stairway workout in which each set is larger than the one before. Next raises the
 * current set by one and +5 raises it by five, and each raise adds the new set size to a running
 * total. End stores the total under STAIR in the shared "PullUps" preferences, opens
 * FinishActivity with it and closes this screen. The help icon shows the stair_desc text in a
 * dialog.
 */
package com.obviza.pullups;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class StairActivity extends AppCompatActivity {

    private static final String STAIRWAY_KEY = "STAIR";
    private static final String SHARED_NAME = "PullUps";
    private TextView tvScore;
    private TextView tvCommonScore;
    private int numScore = 1;
    /**
     * The total starts at 1, taking numScore's initial value, so the first one-rep set counts
     * before any press.
     */
    private int commonNumScore = numScore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stair);

        tvScore = findViewById(R.id.tv_score);
        tvCommonScore = findViewById(R.id.tv_common_score);
        Button btnNext = findViewById(R.id.btn_next);
        Button btnEnd = findViewById(R.id.btn_end);
        Button btnPlusFive = findViewById(R.id.btn_plus_five);
        ImageView btnHelp = findViewById(R.id.btn_help);

        btnHelp.setOnClickListener(view -> alertHelper());

        // Trace: from set 1 with total 1, Next gives set 2 and total 3; Next again gives set 3 and
        // total 6.
        btnNext.setOnClickListener(view -> {
            numScore++;
            updateScore();
        });

        btnEnd.setOnClickListener(view -> {
            // The total is saved before the next activity starts, and finish removes this screen
            // so back from the results does not return to a used counter.
            saveShared();
            startActivity(new Intent(this, FinishActivity.class)
                    .putExtra("TOTAL_KEY_STAIR", commonNumScore));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });

        // +5 skips the sizes in between: from set 3 with total 6 it goes to set 8 with total 14,
        // and sets 4 to 7 are never added.
        btnPlusFive.setOnClickListener(view -> {
            numScore += 5;
            updateScore();
        });
    }

    private void updateScore() {
        commonNumScore += numScore;
        tvScore.setText(String.valueOf(numScore));
        tvCommonScore.setText(String.valueOf(commonNumScore));
    }

    private void saveShared() {
        SharedPreferences sp = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(STAIRWAY_KEY, commonNumScore);
        editor.apply();
    }


    private void alertHelper() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.helper);
        builder.setMessage(R.string.stair_desc);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back leaves without saving and without opening FinishActivity, so the running total is
        // dropped.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
