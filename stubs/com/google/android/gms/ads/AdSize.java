/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): plain, no network. Every
 * load succeeds with a placeholder ad, reported on the main thread; showing one reports it shown
 * and then dismissed.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
