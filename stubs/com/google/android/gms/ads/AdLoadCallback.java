/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): plain, no network. Every
 * load succeeds with a placeholder ad, reported on the main thread; showing one reports it shown
 * and then dismissed.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
