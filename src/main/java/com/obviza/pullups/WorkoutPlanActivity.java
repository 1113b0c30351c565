/*
 * Lets the user pick one round from a fixed list of rep schemes loaded from resources, shows that
 * round's reps and total, and stores the pick before opening the workout screen. The pick is kept
 * in round as a 1-based number, where 0 means nothing is picked. onCreate restores it from
 * preferences, a list tap or the confirmation dialog changes it, and Continue writes it back. The
 * first pick is applied directly, while changing an existing pick needs a yes/no dialog.
 */
package com.obviza.pullups;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obviza.pullups.tools.ProgramWorkout;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class WorkoutPlanActivity extends AppCompatActivity {

    private ListView lvItems;
    private Button btnContinue;
    private TextView tvCurrentReps;
    private TextView tvTotal;

    private String strCurrentWorkout;
    private SharedPreferences sharedPreferences;

    /**
     * One-based index into the workout_program array, or 0 when none is chosen; only saveShared
     * stores it, so a pick made without pressing Continue is not kept.
     */
    private int round = 0;
    private final String SHARED_NAME = "PullUps";
    private final String CLASSIC_WORKOUT = "CLASSIC_WORKOUT";

    private static final String AdUnitId = "YOUR_AD_UNIT_ID_1";
    private BannerAdView mBannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_plan);

        lvItems = findViewById(R.id.lv_workout_items);
        btnContinue = findViewById(R.id.btn_continue);
        tvCurrentReps = findViewById(R.id.tv_current_reps);
        tvTotal = findViewById(R.id.tv_total);
        showAdv();

        // Must run before the round check below because it is what fills round; the views bound
        // above must exist because setCurrentWorkout writes to them.
        getShared();

        String[] reps = getResources().getStringArray(R.array.workout_program);

        // A saved round maps back to its row as round - 1; for example, a stored 4 shows reps[3]
        // and reveals Continue at once.
        if (round != 0) {
            setCurrentWorkout(round - 1, reps);
            btnContinue.setVisibility(View.VISIBLE);
        }

        WorkoutPlanAdapter adapter = new WorkoutPlanAdapter(getApplicationContext(), reps);
        lvItems.setAdapter(adapter);

        // Positions are 0-based, so position + 1 is stored; once a round is chosen, any change
        // must be confirmed first.
        lvItems.setOnItemClickListener((parent, view, position, id) -> {

            if (round == 0) {
                round = position + 1;
                setCurrentWorkout(position, reps);
                btnContinue.setVisibility(View.VISIBLE);
            } else {
                areYouSure(position, reps);
            }
        });

        // The pick is saved before the next screen starts, so the stored round is the one being
        // trained.
        btnContinue.setOnClickListener(v -> {
            saveShared();
            startActivity(new Intent(WorkoutPlanActivity.this, WorkoutActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

    }

    /**
     * Only the positive button replaces the pick and refreshes the display; the negative button
     * leaves round and the views unchanged.
     */
    private void areYouSure(int position, String[] reps) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.helper);
        builder.setMessage(R.string.are_you_sure);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                round = position + 1;
                setCurrentWorkout(position, reps);
                btnContinue.setVisibility(View.VISIBLE);

            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Takes a 0-based position but asks ProgramWorkout for the 1-based round; for position 2 that
     * is reps[2] and getTotalResult(3).
     */
    private void setCurrentWorkout(int position, String[] reps) {
        strCurrentWorkout = reps[position];
        tvCurrentReps.setText(strCurrentWorkout);
        String strTotal = String.valueOf(ProgramWorkout.getTotalResult(position + 1));
        tvTotal.setText(strTotal);
    }

    /**
     * Keeps the preferences object in a field because saveShared edits it later; a missing key
     * yields round 0.
     */
    private void getShared() {
        sharedPreferences = getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        round = sharedPreferences.getInt(CLASSIC_WORKOUT, 0);

    }

    private void saveShared() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CLASSIC_WORKOUT, round);
        editor.apply();
    }

    /**
     * Configures the banner's unit id and 320x50 size and starts loading it; the listener
     * callbacks take no action.
     */
    private void showAdv() {
        mBannerAdView = findViewById(R.id.banner_ad_view_create);
        mBannerAdView.setAdUnitId(AdUnitId);
        mBannerAdView.setAdSize(AdSize.BANNER_320x50);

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
