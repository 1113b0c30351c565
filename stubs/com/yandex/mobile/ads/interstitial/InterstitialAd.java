/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad network here, so every load fails and no ad is ever filled.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/** A full-screen ad that never loads: loadAd always reports a failed load, show has nothing. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill(adUnitId));
    }

    /**
     * Does nothing, where the SDK shows a loaded ad and reports onAdShown.
     */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
