/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad network here, so every load fails and no ad is ever filled.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/** A banner slot that stays empty (so it takes no room): loadAd always reports a failed load. */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Fails inside the call, where the real SDK answers later, after its network request.
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill(adUnitId));
    }
}
