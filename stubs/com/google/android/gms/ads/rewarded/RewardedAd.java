/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): plain, no network. Every
 * load succeeds with a placeholder ad, reported on the main thread; showing one reports it shown
 * and then dismissed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback callback) {
        deliver(new RewardedAd(), callback);
    }

    /**
     * Watching the placeholder to its end earns one reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity);
        listener.onUserEarnedReward(new RewardItem());
    }
}
