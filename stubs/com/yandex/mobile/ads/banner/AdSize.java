/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. There is no ad network here, so every load fails and no ad is ever filled.
 */
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize inlineSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }
}
