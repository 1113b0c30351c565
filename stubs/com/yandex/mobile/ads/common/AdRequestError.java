/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad network here, so every load fails and no ad is ever filled.
 */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    private AdRequestError(String description) {
        this.description = description;
    }

    /** The only answer this stand-in gives: no ad network, so no ad for the unit. */
    public static AdRequestError noFill(String adUnitId) {
        return new AdRequestError("No ad network here for unit " + adUnitId);
    }

    @Override
    public String toString() {
        return description;
    }
}
