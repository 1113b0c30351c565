/*
 * Second step of building a custom workout: it creates one Exercise per set from the "REPS" count,
 * lets the user adjust each set's reps through Adapter, and on Start sends the rep counts as
 * strings to WorkoutActivity. The values sent are read from the row views, and off-screen rows are
 * rebuilt by the adapter from the list. A banner ad starts loading when the screen opens.
 */
package com.obviza.pullups.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obviza.pullups.R;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;
import java.util.List;

public class CreateRepsActivity extends AppCompatActivity {

    /**
     * Shared with Adapter, which replaces entries in it when reps change.
     */
    private List<Exercise> reps = new ArrayList<>();
    private static final String AdUnitId = "YOUR_AD_UNIT_ID_3";
    private BannerAdView mBannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_reps);
        showAdv();

        // The count is one past the number of sets so the loop can start at 1; "REPS" = 5 gives 6
        // and builds sets 1 to 5 with 1 rep each, and a missing extra gives an empty list.
        int count = getIntent().getIntExtra("REPS", 0) + 1;


        for (int i = 1; i < count; i++) {
            reps.add(new Exercise(i, 1));
        }

        Adapter adapter = new Adapter(this, R.layout.reps_item, reps);
        ListView listView = findViewById(R.id.list_reps);
        listView.setAdapter(adapter);

        // Sends one string per set in list order under "WorkoutProgram", and WorkoutActivity reads
        // it as the reps of each round.
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            String[] allValues = getAllValues(listView);

            startActivity(new Intent(CreateRepsActivity.this, WorkoutActivity.class)
                    .putExtra("WorkoutProgram", allValues));
            playAnimation();
        });
    }

    /**
     * strings[i] is the rep count of set i + 1; with no sets the array is empty.
     */
    private String[] getAllValues(ListView listView) {

        String[] strings = new String[listView.getCount()];

        for (int i = 0; i < listView.getCount(); i++) {
            View view = getViewByPosition(i, listView);
            TextView rep = view.findViewById(R.id.tv_rep);
            strings[i] = rep.getText().toString();
        }
        return strings;
    }

    // Visible rows come from the list itself, the rest are built by the adapter
    public View getViewByPosition(int pos, ListView listView) {
        // For example, with rows 3 to 7 on screen, position 5 returns child 2, while position 9
        // gets a newly built view.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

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

    private void playAnimation() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }
}
