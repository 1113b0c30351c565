/*
 * Runs a fixed program of sets indexed by repNum, taking each set's target from
 * ProgramWorkout.getCurrentRep. The done button starts a rest countdown; when it finishes, the
 * displayed target is added to the completed count and the next target is shown. Sound,
 * keep-screen-on, rest length and best result are read once from the "PullUps" preferences at
 * creation. The stop, back and destroy handlers all act on one CountDownTimer held in a field.
 * Once repNum reaches 54, done opens FinishActivity with 220 instead of starting a rest.
 */
package com.obviza.pullups;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obviza.pullups.tools.ProgramWorkout;
import com.obviza.pullups.tools.Quotes;

import java.util.Random;

public class Workout220Activity extends AppCompatActivity {

    private TextView tvRep;
    private TextView tvCompleted;
    private TextView tvBestResult;
    private TextView tvTime;
    private int bestResult;
    private int restTime;
    private boolean isSoundOn = false;
    private boolean isScreenOn = false;

    private ConstraintLayout timerLayout;

    private TextView tvQuote;
    private TextView tvAuthor;
    private ImageView btnHelp;

    private int repNum = 0;
    private int completed;
    private long time = 0;
    private boolean isTimerRun = false;
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout220);

        // getShared must run before init, because init displays bestResult.
        getShared();
        init();

        if (isScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        findViewById(R.id.btnGone).setOnClickListener(view -> {
            // While repNum is below 54 a rest is started; from 54 on, the button only opens
            // FinishActivity.
            if (repNum < 54) {
                setQuote();
                timerLayout.setVisibility(View.VISIBLE);
                // restTime is in seconds; it is turned into milliseconds and one second is added,
                // so 120 gives 121000 ms.
                time = restTime * 1000L + 1000L;
                startTimer();

            } else {
                startActivity(new Intent(this, FinishActivity.class).putExtra("TOTAL_KEY_STAIR", 220));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


        findViewById(R.id.btnStop).setOnClickListener(view -> {
            // Calling onFinish directly credits the set and shows the next target as if the rest
            // had run out. cancel then stops the timer, so the set is not credited a second time.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        });
    }


    private void setQuote() {
        // nextInt(20) gives 0 to 19, so the quote ids run from 1 to 20.
        int quoteId = new Random().nextInt(20) + 1;
        String[] quote = Quotes.getQuoteAndAuthor(this, quoteId);
        tvQuote.setText(quote[0]);
        tvAuthor.setText(quote[1]);
    }

    private void startTimer() {
        isTimerRun = true;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are kept in the field so that updateTimer can format
                // them.
                time = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                if (isSoundOn) playStartWorkout();

                // The credit is read back from the rep text view, so it is whatever target is on
                // screen: 8 completed plus a shown 10 gives 18.
                completed += Integer.parseInt(tvRep.getText().toString().trim());
                tvCompleted.setText(String.valueOf(completed));
                repNum++;
                // repNum is increased first, so the next set's target is looked up.
                tvRep.setText(String.valueOf(ProgramWorkout.getCurrentRep(repNum)));
                tvTime.setText("0:00");
                timerLayout.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void updateTimer() {
        // Trace: 75000 ms gives 1 minute and 15 seconds, so "1:15"; 65000 ms gives 5 seconds,
        // padded to "1:05".
        long min = time / 60000;
        long sec = time % 60000 / 1000;

        String timeLeft = min + ":";

        if (sec < 10) timeLeft += "0";
        timeLeft += sec;

        tvTime.setText(timeLeft);
    }

    private void getShared() {
        SharedPreferences sp = getSharedPreferences("PullUps", Context.MODE_PRIVATE);
        isSoundOn = sp.getBoolean("SOUND", false);
        isScreenOn = sp.getBoolean("SCREEN", false);
        restTime = sp.getInt("REST_TIME", 120);
        bestResult = sp.getInt("BEST_RESULT", 0);
    }

    private void init() {
        tvRep = findViewById(R.id.tvRep);
        tvCompleted = findViewById(R.id.tvCompleted);
        tvBestResult = findViewById(R.id.tvBestResult);
        tvTime = findViewById(R.id.tvTime);

        tvQuote = findViewById(R.id.tv_quote);
        tvAuthor = findViewById(R.id.tv_author);
        timerLayout = findViewById(R.id.timerLayout);

        tvRep.setText(String.valueOf(ProgramWorkout.getCurrentRep(0)));
        tvBestResult.setText(String.valueOf(bestResult));

        setQuote();
    }


    private void playStartWorkout() {
        MediaPlayer player = MediaPlayer.create(this, R.raw.one_sign);
        // Releasing the player when playback ends frees it, because no reference is kept after
        // this method returns.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // isTimerRun is set true at the first rest and never reset, so this check only skips
        // cancel when no timer was ever created.
        if(isTimerRun) countDownTimer.cancel();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from updating views after the activity is
        // destroyed.
        if (isTimerRun) countDownTimer.cancel();
    }

}
