/*
 * Shows the end-of-workout screen. It reads the pull-up total from whichever of three intent
 * extras is non-zero and prints it in a sentence. It also loads an interstitial ad that appears as
 * soon as it loads. Three mood icons act as a one-of-three highlight, purely visual. Leaving by
 * the main button or by back finishes the screen and returns to MainActivity with a slide; a
 * second button opens the app's store page.
 */
package com.obviza.pullups;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obviza.pullups.tools.ProgramWorkout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class FinishActivity extends AppCompatActivity {

    /**
     * Mood icons and their labels; after any tap exactly one pair is highlighted, and none is at
     * start.
     */
    private ImageView imageBad, imageNormal, imageGood;
    private TextView good, bad, normal;
    private Button btnMain;
    private TextView tvYouAreDone;

    private SharedPreferences sharedPreferences;
    private static final String SHARED_PREF_NAME = "PullUps";
    private static final String SHARED_WORKOUT_LEVEL = "WORKOUT_LEVEL";
    private static final String SHARED_CALORIES = "CALORIES";
    private static final String SHARED_COMMON_SCORE = "COMMON SCORE";
    private static final String SHARED_LOSE_WEIGHT = "LOSE_WEIGHT";

    /**
     * Created in showAdv during onCreate and released in onDestroy.
     */
    private InterstitialAd mInterstitialAd;
    private String AdUnitId = "YOUR_AD_UNIT_ID";
    private AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        // init must run before the listeners below, because it assigns the view fields they use.
        init();

        // Each mood listener turns its own icon yellow and its label dust, and resets the other
        // two to white; the choice is not saved or sent anywhere.
        imageBad.setOnClickListener(view -> {
            imageBad.setImageResource(R.drawable.ic_bad_mood_yellow);
            bad.setTextColor(getColor(R.color.dust));
            imageNormal.setImageResource(R.drawable.ic_normal_white);
            normal.setTextColor(getColor(R.color.white));
            imageGood.setImageResource(R.drawable.ic_good_mood_white);
            good.setTextColor(getColor(R.color.white));
        });

        imageNormal.setOnClickListener(view -> {
            imageBad.setImageResource(R.drawable.ic_bad_mood_white);
            bad.setTextColor(getColor(R.color.white));
            imageNormal.setImageResource(R.drawable.ic_normal_yellow);
            normal.setTextColor(getColor(R.color.dust));
            imageGood.setImageResource(R.drawable.ic_good_mood_white);
            good.setTextColor(getColor(R.color.white));
        });

        imageGood.setOnClickListener(view -> {
            imageBad.setImageResource(R.drawable.ic_bad_mood_white);
            bad.setTextColor(getColor(R.color.white));
            imageNormal.setImageResource(R.drawable.ic_normal_white);
            normal.setTextColor(getColor(R.color.white));
            imageGood.setImageResource(R.drawable.ic_good_mood_yellow);
            good.setTextColor(getColor(R.color.dust));
        });

        // Routed through onBackPressed so this button and the system back key leave the same way.
        findViewById(R.id.btn_main).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_i_like).setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obviza.pullups"))));
    }


    private void init() {
        bad = findViewById(R.id.bad);
        good = findViewById(R.id.good);
        normal = findViewById(R.id.normal);

        imageBad = findViewById(R.id.image_bad);
        imageNormal = findViewById(R.id.image_normal);
        imageGood = findViewById(R.id.image_good);

        tvYouAreDone = findViewById(R.id.tv_you_are_done);

        // The extras are checked in a fixed order and zero counts as absent, so the first non-zero
        // one wins: with TOTAL_KEY_STAIR 0 and TOTAL_CREATE_KEY 45 the total is 45. If none is
        // set, the total stays 0.
        Intent intent = getIntent();
        int total = 0;
        if (intent.getIntExtra("TOTAL_KEY_STAIR", 0) != 0) {
            total = intent.getIntExtra("TOTAL_KEY_STAIR", 0);
        } else if (intent.getIntExtra("TOTAL_KEY", 0) != 0) {
            // Only this extra is passed through ProgramWorkout.getTotalResult rather than used as
            // the total directly.
            total = ProgramWorkout.getTotalResult(intent.getIntExtra("TOTAL_KEY", 0));
        } else if (intent.getIntExtra("TOTAL_CREATE_KEY", 0) != 0) {
            total = intent.getIntExtra("TOTAL_CREATE_KEY", 0);
        }
        // Parts are joined with single spaces: the you_are_done text, then 45, then the pull_ups
        // text.
        String strToTv = getResources().getString(R.string.you_are_done) + " " + total + " " + getResources().getString(R.string.pull_ups);
        tvYouAreDone.setText(strToTv);
        showAdv();
    }


    private void showAdv() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdUnitId);
        adRequest = new AdRequest.Builder().build();

        // The listener is attached before loadAd so onAdLoaded can show the ad the moment it
        // arrives. The other callbacks are empty, so a failed load leaves the screen unchanged.
        mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {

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
            public void onImpression(ImpressionData impressionData) {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {
            }
        });
        mInterstitialAd.loadAd(adRequest);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on showAdv having run from onCreate to set this field.
        mInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen first. The intent then brings MainActivity
        // forward, and CLEAR_TOP removes any activities above an existing MainActivity in the
        // task.
        super.onBackPressed();
        startActivity(new Intent(FinishActivity.this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Slides to the left, the reverse of the transition MainActivity uses when it opens
        // screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
