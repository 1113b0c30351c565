/*
 * Runs one round of a five-set pull-up workout. getShared loads the saved round, rest time and
 * sound and screen options from SharedPreferences, and getWorkout fills the five set TextViews for
 * that round. Each tap of btnGone moves the highlight to the next set, and after each of the first
 * four sets it starts a rest countdown that covers the set list. The fifth tap adds the round's
 * five set counts to the stored running total, saves the next round number and opens
 * FinishActivity. A banner ad is loaded once during view setup.
 */
package com.obviza.pullups;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obviza.pullups.tools.Quotes;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.Random;

public class WorkoutActivity extends AppCompatActivity {

    //AD
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";
    /**
     * Configured and loaded in init; after that it takes no part in the workout flow.
     */
    private BannerAdView mBannerAdView;
    //Views
    private TextView
            tvMainRep,
            tvQuote,
            tvAuthor,
            tvFirstRep,
            tvSecondRep,
            tvThirdRep,
            tvFourthRep,
            tvFifthRep,
            tvTimer;
    private Button
            btnGone,
            btnStop;
    private ConstraintLayout
            layoutReps,
            layoutTimer;
    //Vars
    private int repNum = 0,
            round,
            workoutTime;
    /**
     * Trimmed text of the set now shown large in tvMainRep, copied from the set TextView
     * highlighted by the latest btnGone tap.
     */
    private String mainRep;
    //Shared
    private SharedPreferences sharedPreferences;
    /**
     * Name of the preferences file that getShared reads and saveShared writes, so both refer to
     * the same store.
     */
    private final String SHARED_NAME = "PullUps";
    /**
     * Key for the round number to load next time, written by saveShared as round after the
     * increment in the finish step.
     */
    private final String CLASSIC_WORKOUT = "CLASSIC_WORKOUT";
    /**
     * Running total read back from storage in saveShared just before the current round's sum is
     * added to it.
     */
    private int classicWorkoutScoreShared;
    //Timer
    private Long timeLeftMillis = 0L;
    /**
     * Package-private and set only by startTimer and the timer's onFinish, so it is false until
     * the first rest starts.
     */
    boolean isTimerRun;
    private CountDownTimer countDownTimer;
    //Sound
    private MediaPlayer player;
    /**
     * Key for the cumulative number of pull-ups over all finished rounds, kept separate from the
     * round key above.
     */
    private final String CLASSIC_WORKOUT_SCORE = "CLASSIC_WORKOUT_SCORE";
    /**
     * Written first by getScoreOfPullUps with the round's sum and then overwritten in saveShared
     * with stored total plus that sum; the second value is the one saved.
     */
    private int classicWorkoutScore;
    /**
     * Both stay false unless the stored SOUND and SCREEN flags say otherwise; getShared sets them
     * before onCreate checks isScreenOn.
     */
    private boolean isSoundOn = false, isScreenOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        // Views must be bound here first, because getWorkout and the click listeners below write
        // to these fields.
        init();
        // getShared has to run before the screen flag check and before getWorkout, since both read
        // the values it loads.
        getShared();
        if (isScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // If no round has been saved, round is 0 here, so getWorkout takes its default branch and
        // sets round to 1 before any set is done.
        getWorkout(round);
        btnGone.setOnClickListener(view -> {
            // repNum counts sets already done, from 0 to 4 at this check, so rest follows sets one
            // to four only and the fifth tap goes straight to the finish step.
            if (repNum < 4) {
                setQuote();
                layoutReps.setVisibility(View.GONE);
                layoutTimer.setVisibility(View.VISIBLE);
                // One second is added to the stored rest time. With the default 120 s the timer
                // starts at 121000 ms, so the first tick, a few milliseconds below that, formats
                // as 2:00 and not 1:59.
                timeLeftMillis = (workoutTime * 1000L) + 1000L;
                startTimer();
            }
            // The pre-increment makes the first tap reach case 1, which highlights the second set,
            // and so on until the fifth tap reaches case 5. No case handles any other value, so
            // further taps would change nothing.
            switch (++repNum) {
                case 1:
                    mainRep = tvSecondRep.getText().toString().trim();
                    tvFirstRep.setTextColor(getColor(R.color.gray));
                    tvSecondRep.setTextColor(getColor(R.color.light_blue));
                    tvMainRep.setText(mainRep);
                    break;
                case 2:
                    mainRep = tvThirdRep.getText().toString().trim();
                    tvSecondRep.setTextColor(getColor(R.color.gray));
                    tvThirdRep.setTextColor(getColor(R.color.light_blue));
                    tvMainRep.setText(mainRep);
                    break;
                case 3:
                    mainRep = tvFourthRep.getText().toString().trim();
                    tvThirdRep.setTextColor(getColor(R.color.gray));
                    tvFourthRep.setTextColor(getColor(R.color.light_blue));
                    tvMainRep.setText(mainRep);
                    break;
                case 4:
                    mainRep = tvFifthRep.getText().toString().trim();
                    tvFourthRep.setTextColor(getColor(R.color.gray));
                    tvFifthRep.setTextColor(getColor(R.color.light_blue));
                    tvMainRep.setText(mainRep);
                    break;
                // Reached only on the fifth tap, after the rest timer for the fourth set was
                // started and either ran out or was stopped.
                case 5:
                    // The round being finished, whose total the finish screen shows.
                    int finishedRound = round;
                    // The table in getWorkout stops at 50, so a player who finishes round 50 stays
                    // on round 50 next time.
                    if (round < 50) {
                        ++round;
                    }
                    // This must run before finish(). getScoreOfPullUps reads the rep TextViews,
                    // which still hold this round's values because getWorkout is not called again
                    // after the increment.
                    saveShared();
                    // TOTAL_KEY carries the round number just finished, not the number of pull-ups
                    // done.
                    Intent intent = new Intent(this, FinishActivity.class).putExtra("TOTAL_KEY", finishedRound);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    // Removes this screen, so the next workout runs onCreate again and loads the
                    // round that saveShared just stored.
                    finish();
            }
        });
        btnStop.setOnClickListener(view -> {
            // Calling onFinish directly runs the end-of-rest steps at once: sound, switching back
            // to the set list and clearing isTimerRun. cancel then stops the remaining ticks so
            // the timer does not run these steps again when its time would have run out.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        });
    }

    private void setQuote() {
        // nextInt(20) gives 0 to 19, so generatedId is from 1 to 20 inclusive.
        int generatedId = new Random().nextInt(20) + 1;
        // Index 0 of the returned array is used as the quote text and index 1 as its author.
        String[] strings = Quotes.getQuoteAndAuthor(WorkoutActivity.this, generatedId);
        tvQuote.setText(strings[0]);
        tvAuthor.setText(strings[1]);
    }

    private void startTimer() {
        // This flag tells onBackPressed and onDestroy whether there is a live timer to cancel.
        isTimerRun = true;
        // Ticks once per second. Each tick stores the remaining time in timeLeftMillis, which is
        // what updateTimer formats.
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                // The sound marks the end of the rest, when the next set should start.
                if (isSoundOn) {
                    playStartWorkout();
                }
                // Set by hand because the last tick before onFinish usually arrives with just
                // under a second left, which would still show 0:01.
                tvTimer.setText("0:00");
                layoutTimer.setVisibility(View.GONE);
                layoutReps.setVisibility(View.VISIBLE);
                isTimerRun = false;
            }
        }.start();
    }

    private void updateTimer() {
        // Integer division gives whole minutes; 65000 ms gives 1.
        String min = String.valueOf(timeLeftMillis / 60000);
        // Seconds left over after the whole minutes; 65000 ms gives 5000 ms, which is 5 s.
        String sec = String.valueOf(timeLeftMillis % 60000 / 1000);

        String timeToText;
        timeToText = min + ":";

        // Pads single-digit seconds, so 65000 ms shows as 1:05 and not 1:5.
        if (sec.length() == 1) {
            timeToText = timeToText + "0";
        }

        timeToText = timeToText + sec;
        tvTimer.setText(timeToText);
    }

    private void saveShared() {
        // Fetched again here, not reused from getShared, so this method reads the same file by
        // name even if the field had been changed.
        sharedPreferences = getSharedPreferences(SHARED_NAME, MODE_PRIVATE);
        classicWorkoutScoreShared = sharedPreferences.getInt(CLASSIC_WORKOUT_SCORE, 0);
        // Worked example: round 5 shows 5, 4, 3, 2 and 1, summing to 15; with 30 already stored
        // the new total is 45.
        classicWorkoutScore = classicWorkoutScoreShared + getScoreOfPullUps();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // round has already been advanced by the finish step, so this stores the round to load
        // next time, not the one just done.
        editor.putInt(CLASSIC_WORKOUT, round);
        editor.putInt(CLASSIC_WORKOUT_SCORE, classicWorkoutScore);
        // apply writes to memory at once and to disk in the background, so FinishActivity can read
        // the new values right after this returns.
        editor.apply();
    }

    /**
     * Sets the big label and the five set labels for round i; the big label always equals the
     * first set. Any value outside 1 to 50 takes the default branch, which also sets round to 1.
     * So a first session saves round 2 and adds that branch's 2+3+2+2+3 = 12 to the total.
     */
    private void getWorkout(int i) {
        switch (i) {
            case 1:
                tvMainRep.setText("1");
                tvFirstRep.setText("1");
                tvSecondRep.setText("1");
                tvThirdRep.setText("1");
                tvFourthRep.setText("1");
                tvFifthRep.setText("1");
                break;
            case 2:
                tvMainRep.setText("2");
                tvFirstRep.setText("2");
                tvSecondRep.setText("2");
                tvThirdRep.setText("1");
                tvFourthRep.setText("1");
                tvFifthRep.setText("1");
                break;
            case 3:
                tvMainRep.setText("3");
                tvFirstRep.setText("3");
                tvSecondRep.setText("2");
                tvThirdRep.setText("2");
                tvFourthRep.setText("1");
                tvFifthRep.setText("1");
                break;
            case 4:
                tvMainRep.setText("4");
                tvFirstRep.setText("4");
                tvSecondRep.setText("3");
                tvThirdRep.setText("2");
                tvFourthRep.setText("2");
                tvFifthRep.setText("1");
                break;
            case 5:
                tvMainRep.setText("5");
                tvFirstRep.setText("5");
                tvSecondRep.setText("4");
                tvThirdRep.setText("3");
                tvFourthRep.setText("2");
                tvFifthRep.setText("1");
                break;
            case 6:
                tvMainRep.setText("6");
                tvFirstRep.setText("6");
                tvSecondRep.setText("4");
                tvThirdRep.setText("4");
                tvFourthRep.setText("3");
                tvFifthRep.setText("2");
                break;
            case 7:
                tvMainRep.setText("7");
                tvFirstRep.setText("7");
                tvSecondRep.setText("5");
                tvThirdRep.setText("4");
                tvFourthRep.setText("3");
                tvFifthRep.setText("2");
                break;
            case 8:
                tvMainRep.setText("8");
                tvFirstRep.setText("8");
                tvSecondRep.setText("5");
                tvThirdRep.setText("4");
                tvFourthRep.setText("4");
                tvFifthRep.setText("3");
                break;
            case 9:
                tvMainRep.setText("9");
                tvFirstRep.setText("9");
                tvSecondRep.setText("6");
                tvThirdRep.setText("5");
                tvFourthRep.setText("4");
                tvFifthRep.setText("3");
                break;
            case 10:
                tvMainRep.setText("10");
                tvFirstRep.setText("10");
                tvSecondRep.setText("8");
                tvThirdRep.setText("8");
                tvFourthRep.setText("6");
                tvFifthRep.setText("5");
                break;
            case 11:
                tvMainRep.setText("11");
                tvFirstRep.setText("11");
                tvSecondRep.setText("8");
                tvThirdRep.setText("8");
                tvFourthRep.setText("6");
                tvFifthRep.setText("6");
                break;
            case 12:
                tvMainRep.setText("12");
                tvFirstRep.setText("12");
                tvSecondRep.setText("8");
                tvThirdRep.setText("8");
                tvFourthRep.setText("6");
                tvFifthRep.setText("6");
                break;
            case 13:
                tvMainRep.setText("13");
                tvFirstRep.setText("13");
                tvSecondRep.setText("10");
                tvThirdRep.setText("10");
                tvFourthRep.setText("8");
                tvFifthRep.setText("8");
                break;
            case 14:
                tvMainRep.setText("14");
                tvFirstRep.setText("14");
                tvSecondRep.setText("12");
                tvThirdRep.setText("10");
                tvFourthRep.setText("8");
                tvFifthRep.setText("8");
                break;
            case 15:
                tvMainRep.setText("15");
                tvFirstRep.setText("15");
                tvSecondRep.setText("12");
                tvThirdRep.setText("10");
                tvFourthRep.setText("10");
                tvFifthRep.setText("8");
                break;
            case 16:
                tvMainRep.setText("16");
                tvFirstRep.setText("16");
                tvSecondRep.setText("12");
                tvThirdRep.setText("12");
                tvFourthRep.setText("10");
                tvFifthRep.setText("8");
                break;
            case 17:
                tvMainRep.setText("17");
                tvFirstRep.setText("17");
                tvSecondRep.setText("13");
                tvThirdRep.setText("12");
                tvFourthRep.setText("11");
                tvFifthRep.setText("10");
                break;
            case 18:
                tvMainRep.setText("18");
                tvFirstRep.setText("18");
                tvSecondRep.setText("14");
                tvThirdRep.setText("13");
                tvFourthRep.setText("15");
                tvFifthRep.setText("10");
                break;
            case 19:
                tvMainRep.setText("19");
                tvFirstRep.setText("19");
                tvSecondRep.setText("14");
                tvThirdRep.setText("14");
                tvFourthRep.setText("13");
                tvFifthRep.setText("10");
                break;
            case 20:
                tvMainRep.setText("20");
                tvFirstRep.setText("20");
                tvSecondRep.setText("15");
                tvThirdRep.setText("14");
                tvFourthRep.setText("12");
                tvFifthRep.setText("10");
                break;
            case 21:
                tvMainRep.setText("21");
                tvFirstRep.setText("21");
                tvSecondRep.setText("15");
                tvThirdRep.setText("14");
                tvFourthRep.setText("14");
                tvFifthRep.setText("12");
                break;
            case 22:
                tvMainRep.setText("22");
                tvFirstRep.setText("22");
                tvSecondRep.setText("15");
                tvThirdRep.setText("15");
                tvFourthRep.setText("14");
                tvFifthRep.setText("12");
                break;
            case 23:
                tvMainRep.setText("23");
                tvFirstRep.setText("23");
                tvSecondRep.setText("16");
                tvThirdRep.setText("15");
                tvFourthRep.setText("14");
                tvFifthRep.setText("12");
                break;
            case 24:
                tvMainRep.setText("24");
                tvFirstRep.setText("24");
                tvSecondRep.setText("16");
                tvThirdRep.setText("16");
                tvFourthRep.setText("14");
                tvFifthRep.setText("12");
                break;
            case 25:
                tvMainRep.setText("25");
                tvFirstRep.setText("25");
                tvSecondRep.setText("16");
                tvThirdRep.setText("16");
                tvFourthRep.setText("15");
                tvFifthRep.setText("14");
                break;
            case 26:
                tvMainRep.setText("26");
                tvFirstRep.setText("26");
                tvSecondRep.setText("17");
                tvThirdRep.setText("16");
                tvFourthRep.setText("16");
                tvFifthRep.setText("14");
                break;
            case 27:
                tvMainRep.setText("27");
                tvFirstRep.setText("27");
                tvSecondRep.setText("17");
                tvThirdRep.setText("17");
                tvFourthRep.setText("16");
                tvFifthRep.setText("14");
                break;
            case 28:
                tvMainRep.setText("28");
                tvFirstRep.setText("28");
                tvSecondRep.setText("18");
                tvThirdRep.setText("17");
                tvFourthRep.setText("16");
                tvFifthRep.setText("14");
                break;
            case 29:
                tvMainRep.setText("29");
                tvFirstRep.setText("29");
                tvSecondRep.setText("18");
                tvThirdRep.setText("18");
                tvFourthRep.setText("16");
                tvFifthRep.setText("16");
                break;
            case 30:
                tvMainRep.setText("30");
                tvFirstRep.setText("30");
                tvSecondRep.setText("19");
                tvThirdRep.setText("18");
                tvFourthRep.setText("16");
                tvFifthRep.setText("16");
                break;
            case 31:
                tvMainRep.setText("31");
                tvFirstRep.setText("31");
                tvSecondRep.setText("19");
                tvThirdRep.setText("19");
                tvFourthRep.setText("16");
                tvFifthRep.setText("16");
                break;
            case 32:
                tvMainRep.setText("32");
                tvFirstRep.setText("32");
                tvSecondRep.setText("20");
                tvThirdRep.setText("19");
                tvFourthRep.setText("16");
                tvFifthRep.setText("16");
                break;
            case 33:
                tvMainRep.setText("33");
                tvFirstRep.setText("33");
                tvSecondRep.setText("20");
                tvThirdRep.setText("20");
                tvFourthRep.setText("16");
                tvFifthRep.setText("16");
                break;
            case 34:
                tvMainRep.setText("34");
                tvFirstRep.setText("34");
                tvSecondRep.setText("21");
                tvThirdRep.setText("20");
                tvFourthRep.setText("17");
                tvFifthRep.setText("17");
                break;
            case 35:
                tvMainRep.setText("35");
                tvFirstRep.setText("35");
                tvSecondRep.setText("21");
                tvThirdRep.setText("21");
                tvFourthRep.setText("17");
                tvFifthRep.setText("17");
                break;
            case 36:
                tvMainRep.setText("36");
                tvFirstRep.setText("36");
                tvSecondRep.setText("22");
                tvThirdRep.setText("21");
                tvFourthRep.setText("17");
                tvFifthRep.setText("17");
                break;
            case 37:
                tvMainRep.setText("37");
                tvFirstRep.setText("37");
                tvSecondRep.setText("22");
                tvThirdRep.setText("21");
                tvFourthRep.setText("18");
                tvFifthRep.setText("17");
                break;
            case 38:
                tvMainRep.setText("38");
                tvFirstRep.setText("38");
                tvSecondRep.setText("23");
                tvThirdRep.setText("21");
                tvFourthRep.setText("18");
                tvFifthRep.setText("18");
                break;
            case 39:
                tvMainRep.setText("39");
                tvFirstRep.setText("39");
                tvSecondRep.setText("23");
                tvThirdRep.setText("22");
                tvFourthRep.setText("18");
                tvFifthRep.setText("18");
                break;
            case 40:
                tvMainRep.setText("40");
                tvFirstRep.setText("40");
                tvSecondRep.setText("24");
                tvThirdRep.setText("22");
                tvFourthRep.setText("18");
                tvFifthRep.setText("18");
                break;
            case 41:
                tvMainRep.setText("41");
                tvFirstRep.setText("41");
                tvSecondRep.setText("24");
                tvThirdRep.setText("22");
                tvFourthRep.setText("19");
                tvFifthRep.setText("18");
                break;
            case 42:
                tvMainRep.setText("42");
                tvFirstRep.setText("42");
                tvSecondRep.setText("26");
                tvThirdRep.setText("22");
                tvFourthRep.setText("19");
                tvFifthRep.setText("19");
                break;
            case 43:
                tvMainRep.setText("43");
                tvFirstRep.setText("43");
                tvSecondRep.setText("26");
                tvThirdRep.setText("24");
                tvFourthRep.setText("19");
                tvFifthRep.setText("19");
                break;
            case 44:
                tvMainRep.setText("44");
                tvFirstRep.setText("44");
                tvSecondRep.setText("26");
                tvThirdRep.setText("24");
                tvFourthRep.setText("20");
                tvFifthRep.setText("19");
                break;
            case 45:
                tvMainRep.setText("45");
                tvFirstRep.setText("45");
                tvSecondRep.setText("26");
                tvThirdRep.setText("24");
                tvFourthRep.setText("22");
                tvFifthRep.setText("19");
                break;
            case 46:
                tvMainRep.setText("46");
                tvFirstRep.setText("46");
                tvSecondRep.setText("28");
                tvThirdRep.setText("24");
                tvFourthRep.setText("22");
                tvFifthRep.setText("19");
                break;
            case 47:
                tvMainRep.setText("47");
                tvFirstRep.setText("47");
                tvSecondRep.setText("30");
                tvThirdRep.setText("24");
                tvFourthRep.setText("22");
                tvFifthRep.setText("20");
                break;
            case 48:
                tvMainRep.setText("48");
                tvFirstRep.setText("48");
                tvSecondRep.setText("30");
                tvThirdRep.setText("26");
                tvFourthRep.setText("24");
                tvFifthRep.setText("20");
                break;
            case 49:
                tvMainRep.setText("49");
                tvFirstRep.setText("49");
                tvSecondRep.setText("30");
                tvThirdRep.setText("26");
                tvFourthRep.setText("24");
                tvFifthRep.setText("22");
                break;
            case 50:
                tvMainRep.setText("50");
                tvFirstRep.setText("50");
                tvSecondRep.setText("32");
                tvThirdRep.setText("26");
                tvFourthRep.setText("24");
                tvFifthRep.setText("22");
                break;
            default:
                round = 1;
                tvMainRep.setText("2");
                tvFirstRep.setText("2");
                tvSecondRep.setText("3");
                tvThirdRep.setText("2");
                tvFourthRep.setText("2");
                tvFifthRep.setText("3");
        }
    }

    /**
     * Called only from the timer's onFinish, and only while isSoundOn is true.
     */
    private void playStartWorkout() {
        // A new MediaPlayer is created on every call that plays the sound, and released when it
        // ends.
        player = MediaPlayer.create(this, R.raw.one_sign);
        // Releasing on completion frees each player once its sound has played, so player only ever
        // refers to the most recent one.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * Every field assigned here must be bound before onCreate's listeners and getWorkout use it;
     * findViewById returns null for an id missing from activity_workout.
     */
    private void init() {
        tvMainRep = findViewById(R.id.tv_main_rep);
        tvQuote = findViewById(R.id.tv_quote);
        tvFirstRep = findViewById(R.id.tv_first_rep);
        tvSecondRep = findViewById(R.id.tv_second_rep);
        tvThirdRep = findViewById(R.id.tv_third_rep);
        tvFourthRep = findViewById(R.id.tv_fourth_rep);
        tvFifthRep = findViewById(R.id.tv_fifth_rep);
        btnGone = findViewById(R.id.btn_gone);
        btnStop = findViewById(R.id.btn_stop);
        layoutReps = findViewById(R.id.layout_reps);
        layoutTimer = findViewById(R.id.layout_timer);
        tvTimer = findViewById(R.id.tv_timer);
        tvAuthor = findViewById(R.id.tv_author);

        mBannerAdView = findViewById(R.id.banner_ad_view);
        mBannerAdView.setAdUnitId(AdUnitId);
        // Requests a fixed 320 by 50 inline banner.
        mBannerAdView.setAdSize(AdSize.inlineSize(320, 50));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every callback is empty, so a failed, clicked or shown ad has no effect on the workout
        // screen.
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
        // The listener is attached before the request starts, so no ad event arrives before it is
        // in place.
        mBannerAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // The activity is already finishing after this call; the timer is cancelled next so its
        // ticks do not keep writing to the views of a closed screen.
        super.onBackPressed();
        if (isTimerRun) {
            countDownTimer.cancel();
        }
        // Slides in the reverse direction of the transition used when a round is finished.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers ways of leaving other than Back, such as the system destroying the activity while
        // a rest is still counting down.
        if (isTimerRun) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sums the five set labels as shown. It is called from saveShared before any label changes, so
     * the sum is the finished round's. Integer.parseInt throws NumberFormatException if a label
     * does not hold a plain integer; every value getWorkout writes is one.
     */
    private int getScoreOfPullUps() {
        String stringFirstRep = tvFirstRep.getText().toString();
        String stringSecondRep = tvSecondRep.getText().toString();
        String stringThirdRep = tvThirdRep.getText().toString();
        String stringFourthRep = tvFourthRep.getText().toString();
        String stringFifthRep = tvFifthRep.getText().toString();
        classicWorkoutScore =
                Integer.parseInt(stringFirstRep) +
                        Integer.parseInt(stringSecondRep) +
                        Integer.parseInt(stringThirdRep) +
                        Integer.parseInt(stringFourthRep) +
                        Integer.parseInt(stringFifthRep);
        return classicWorkoutScore;
    }

    private void getShared() {
        sharedPreferences = getSharedPreferences(SHARED_NAME, MODE_PRIVATE);
        // The default 0 is outside 1 to 50, so a first launch goes through getWorkout's default
        // branch.
        round = sharedPreferences.getInt(CLASSIC_WORKOUT, 0);
        isSoundOn = sharedPreferences.getBoolean("SOUND", false);
        isScreenOn = sharedPreferences.getBoolean("SCREEN", false);
        // Rest length in seconds, 120 when no REST_TIME value has been stored; onCreate multiplies
        // it by 1000 for the timer.
        workoutTime = sharedPreferences.getInt("REST_TIME", 120);
    }
}
