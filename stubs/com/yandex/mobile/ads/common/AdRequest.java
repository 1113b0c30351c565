/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad network here, so every load fails and no ad is ever filled.
 */
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
