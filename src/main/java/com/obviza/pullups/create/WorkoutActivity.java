/*
 * Runs a custom workout given as an array of rep counts under "WorkoutProgram". It shows the
 * current set and its reps, and each time the user marks a set done it switches to a rest
 * countdown with a random quote before the next set. After the last set it opens FinishActivity
 * with the sum of all reps. The sound and keep-screen-on options come from the "PullUps"
 * preferences, and isTimerRun records whether a countdown is running so that leaving the screen
 * cancels it.
 */
package com.obviza.pullups.create;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obviza.pullups.FinishActivity;
import com.obviza.pullups.R;
import com.obviza.pullups.tools.Quotes;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.Random;

public class WorkoutActivity extends AppCompatActivity {


    private TextView tvTimer;
    private TextView tvQuote;
    private TextView tvAuthor;
    private ConstraintLayout workLayout;
    private ConstraintLayout timerLayout;
    private MediaPlayer player;
    private CountDownTimer countDownTimer;

    /**
     * round is the 1-based set shown in the counter and index is the 0-based array position of the
     * same set, so the two advance together; restTime is in seconds.
     */
    private int round = 1;
    private int index = 0;
    private int restTime = 2 * 60;
    private long timeLeftMillis = 0;

    private boolean isSoundOn = false;
    private boolean isScreenOn = false;
    private boolean isTimerRun = false;

    private final String SHARED_NAME = "PullUps";

    private static final String AdUnitId = "YOUR_AD_UNIT_ID_4";
    private BannerAdView mBannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_workout_activity);

        Bundle extras = getIntent().getExtras();
        String[] workout = extras.getStringArray("WorkoutProgram");

        TextView tvSets = findViewById(R.id.tvSets);
        TextView tvRep = findViewById(R.id.tvRep);

        // init must run before the flag check below because it loads isScreenOn and isSoundOn; it
        // also binds the views that setQuote writes to.
        init();

        if (isScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Shows "1/N" and the first set's reps, so the array needs at least one entry.
        setTextValue(tvSets, workout);
        tvRep.setText(workout[0]);


        // With 3 sets, the first two presses show sets 2 and 3, each after a rest, and the third
        // press makes round 4, which is past the length and ends the workout.
        findViewById(R.id.btnGone).setOnClickListener(v -> {
            if (++round <= workout.length) {
                ++index;
                setQuote();
                setTextValue(tvSets, workout);
                tvRep.setText(workout[index]);

                workLayout.setVisibility(View.GONE);
                timerLayout.setVisibility(View.VISIBLE);
                // One extra second is added to the rest, so 120 s gives 121000 ms and the first
                // readings show the full rest.
                timeLeftMillis = (restTime * 1000) + 1000;
                startTimer();
            } else {
                startActivity(new Intent(WorkoutActivity.this, FinishActivity.class).
                        putExtra("TOTAL_CREATE_KEY", calculateTotalResult(workout)));
                playAnimation();
            }
        });

        // Calling onFinish directly runs the same switch back to the work layout as a natural end,
        // and cancel then stops further ticks.
        findViewById(R.id.btnStop).setOnClickListener(v -> {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        });

    }

    private void setQuote() {
        // nextInt(20) gives 0..19, so Quotes receives 1..20.
        int randomId = new Random().nextInt(20);
        String[] quote = Quotes.getQuoteAndAuthor(this, randomId + 1);
        tvQuote.setText(quote[0]);
        tvAuthor.setText(quote[1]);
    }


    private void init() {
        tvTimer = findViewById(R.id.tvTimer);
        tvQuote = findViewById(R.id.tv_quote);
        tvAuthor = findViewById(R.id.tv_author);
        workLayout = findViewById(R.id.workLayout);
        timerLayout = findViewById(R.id.timerLayout);
        setQuote();
        getShared();

        mBannerAdView = findViewById(R.id.banner_ad_view);
        mBannerAdView.setAdUnitId(AdUnitId);
        mBannerAdView.setAdSize(AdSize.inlineSize(320, 50));

        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });
        mBannerAdView.loadAd(adRequest);
    }

    private void startTimer() {
        // Ticks once a second; each tick keeps the remaining time in timeLeftMillis.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // isTimerRun turns true on ticks and false in onFinish; onBackPressed and
                // onDestroy check it before cancelling.
                timeLeftMillis = millisUntilFinished;
                isTimerRun = true;
                updateTimer();

            }

            @Override
            public void onFinish() {
                isTimerRun = false;
                if (isSoundOn) {
                    playStartWorkout();
                }
                tvTimer.setText("0:00");
                timerLayout.setVisibility(View.GONE);
                workLayout.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * Formats the time as m:ss; 121000 ms gives minutes 2 and seconds 1, so "2:01", and 65000 ms
     * gives "1:05".
     */
    private void updateTimer() {
        long minutes = timeLeftMillis / 60000;
        long seconds = timeLeftMillis % 60000 / 1000;

        String timeLeftText = "" + minutes;
        timeLeftText += ":";
        if (seconds < 10) timeLeftText += "0";
        timeLeftText += seconds;
        tvTimer.setText(timeLeftText);


    }

    private void setTextValue(TextView textView, String[] workout) {
        textView.setText(round + "/" + workout.length);
    }

    private void playAnimation() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isTimerRun) countDownTimer.cancel();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isTimerRun) countDownTimer.cancel();
    }

    /**
     * Adds up the reps of every set, so {"5","6","7"} gives 18; a non-numeric entry makes parseInt
     * throw NumberFormatException.
     */
    private int calculateTotalResult(String[] workout) {
        int result = 0;
        for (String val : workout) {
            result += Integer.parseInt(val);
        }
        return result;
    }


    private void playStartWorkout() {
        // A new player is created for each signal, and released when it ends.
        player = MediaPlayer.create(this, R.raw.one_sign);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * Missing keys read as false, so sound and keep-screen-on are off by default.
     */
    private void getShared() {
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        isSoundOn = sharedPreferences.getBoolean("SOUND", false);
        isScreenOn = sharedPreferences.getBoolean("SCREEN", false);
    }
}
