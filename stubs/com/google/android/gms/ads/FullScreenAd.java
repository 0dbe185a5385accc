/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): plain, no network. Every
 * load succeeds with a placeholder ad, reported on the main thread; showing one reports it shown
 * and then dismissed.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * What the full-screen placeholder ads share: loading and showing, reported on the main thread.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT> void deliver(AdT ad, AdLoadCallback<AdT> callback) {
        main().post(() -> callback.onAdLoaded(ad));
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The callback is read when the ad is shown and when it closes, so one set just after
     * show() still hears both.
     */
    public void show(Activity activity) {
        main().post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
            main().post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
