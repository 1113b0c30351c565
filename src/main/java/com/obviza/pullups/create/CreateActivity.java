/*
 * First step of building a custom workout: the user picks a number of sets between 1 and 15 with
 * minus and plus, and Next passes that count on to the reps editor.
 */
package com.obviza.pullups.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obviza.pullups.R;

public class CreateActivity extends AppCompatActivity {

    private int set = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create);
        TextView tv_sets = findViewById(R.id.tv_sets);

        // The count is parsed back from the TextView, so the displayed text is the value both
        // buttons and Next work from.
        findViewById(R.id.iv_minus).setOnClickListener(v -> {
            int sets = Integer.parseInt(tv_sets.getText().toString());
            if (sets > 1) {
                int i = sets - 1;
                tv_sets.setText(String.valueOf(i));
                set = i;
            }
        });

        findViewById(R.id.iv_plus).setOnClickListener(v -> {
            int sets = Integer.parseInt(tv_sets.getText().toString());
            // The count is capped at 15, so a press at 15 changes nothing, just as a press at 1
            // does nothing for minus.
            if (sets < 15) {
                int i = sets + 1;
                tv_sets.setText(String.valueOf(i));
                set = i;

            }
        });

        // The count travels under the "REPS" extra, and CreateRepsActivity builds that many sets
        // from it.
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            startActivity(new Intent(CreateActivity.this, CreateRepsActivity.class)
                    .putExtra("REPS", Integer.parseInt(tv_sets.getText().toString())));
            playAnimation();
        });
    }

    private void playAnimation() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }
}
