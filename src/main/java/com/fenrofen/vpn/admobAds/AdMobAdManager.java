package com.fenrofen.vpn.admobAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenrofen.vpn.R;
import com.fenrofen.vpn.common.Constants;
import com.fenrofen.vpn.interfaces.InterAdListener;
import com.fenrofen.vpn.interfaces.RewardAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Holds at most one loaded interstitial and one loaded rewarded ad, plus the listener from the
 * most recent show call. Each show call replaces that listener.
 */
public class AdMobAdManager {

    private static final String TAG = "AdsManager";
    private static AdMobAdManager mInstance;

    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;

    private InterAdListener interstitialAdListener;
    private RewardAdListener rewardAdListener;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static AdMobAdManager getInstance() {
        if (mInstance == null) {
            mInstance = new AdMobAdManager();
        }
        return mInstance;
    }

    /**
     * Requests one interstitial and replaces any held one on success. On failure it requests a
     * rewarded ad, and that request's failure requests an interstitial again, so the two loaders
     * alternate until one succeeds.
     */
    public void loadAdmobInterAd(final Activity activity) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Only stored here; showAdmobInterstitialAd decides when it appears.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        //load reward ad when inter ad is not load
                        loadRewardVideoAd(activity);
                    }
                });
    }

    /**
     * The listener hears onInterstitialAdDismissed on every path: after the ad closes, after it
     * fails to show, or at once when nothing is loaded. Callers can therefore continue their flow
     * from that single callback.
     */
    public void showAdmobInterstitialAd(final Activity activity, InterAdListener interstitialAdListener) {

        this.interstitialAdListener = interstitialAdListener;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // Cleared before reloading so isAdmobInterstitialAdLoaded reports false until
                    // the reload's onAdLoaded stores a new ad.
                    mInterstitialAd = null;

                    //reload admob interstitial ad
                    loadAdmobInterAd(activity);

                    // Reads the field, not the parameter, so the listener passed to the latest
                    // show call is the one notified.
                    if (AdMobAdManager.this.interstitialAdListener != null) {
                        AdMobAdManager.this.interstitialAdListener.onInterstitialAdDismissed();
                    }
                }


                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // The failed ad is dropped and replaced, as after a close.
                    mInterstitialAd = null;
                    loadAdmobInterAd(activity);
                    if (AdMobAdManager.this.interstitialAdListener != null) {
                        AdMobAdManager.this.interstitialAdListener.onInterstitialAdDismissed();
                    }
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        } else {
            // No ad held: report dismissal straight away so the caller's flow goes on without an
            // ad.
            if (interstitialAdListener != null) {
                interstitialAdListener.onInterstitialAdDismissed();
            }
        }
    }

    /**
     * Requests one rewarded ad. On failure it requests an interstitial instead, which in turn
     * falls back here.
     */
    public void loadRewardVideoAd(final Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activity, "YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("RewardedVideoAdLogs", "onAdFailedToLoad" + ": " + adError.getMessage());
                        loadAdmobInterAd(activity);

                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Called when an ad request loaded an ad.
                        mRewardedAd = rewardedAd;
                        Log.d("RewardedVideoAdLogs", "rewardAd" + ": " + "Ad was loaded.");
                    }
                });
    }

    /**
     * Same contract as the interstitial: onVideoAdDismissed fires on close, on failure to show, or
     * at once when no ad is held.
     */
    public void showRewardedVideoAd(final Activity activity, RewardAdListener rewardAdListener) {

        this.rewardAdListener = rewardAdListener;

        if (mRewardedAd != null) {
            // The reward callback does nothing, so to the listener an earned reward and a plain
            // close look the same.
            mRewardedAd.show(activity, rewardItem -> {// Handle user earned reward
            });
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    Log.d("showRewardedVideoAd", "onAdDismissedFullScreenContent");
                    // Cleared before reloading so isAdmobRewardedAdLoaded reports false until the
                    // reload's onAdLoaded stores a new ad.
                    mRewardedAd = null;
                    loadRewardVideoAd(activity);
                    if (AdMobAdManager.this.rewardAdListener != null) {
                        AdMobAdManager.this.rewardAdListener.onVideoAdDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d("showRewardedVideoAd", "onAdFailedToShowFullScreenContent");
                    mRewardedAd = null;
                    loadRewardVideoAd(activity);
                    if (AdMobAdManager.this.rewardAdListener != null) {
                        AdMobAdManager.this.rewardAdListener.onVideoAdDismissed();
                    }
                }
            });
        } else {
            if (AdMobAdManager.this.rewardAdListener != null) {
                AdMobAdManager.this.rewardAdListener.onVideoAdDismissed();
            }
        }
    }

    /**
     * Load Admob banner ad
     */
    public void loadAdmobBanner(final Activity activity) {

        // Looked up on the calling thread. The activity layout must contain
        // admob_banner_view_container, or this is null and the posted code fails when it uses it.
        FrameLayout bannerViewContainer = activity.findViewById(R.id.admob_banner_view_container);

        // The worker only posts to the main looper. AdView creation and every container change run
        // on the main thread, where views must be touched.
        Thread bannerThread = new Thread(() -> {

            // prepare() is required before loop() below. Nothing is posted to this worker's own
            // queue, so it is quit first and loop() returns at once, ending the thread.
            Looper.prepare();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {

                AdRequest adRequest = new AdRequest.Builder().build();
                AdView bannerAdView = new AdView(activity);
                bannerAdView.setAdUnitId(Constants.BANNER_AD);
                // Drops any earlier banner so repeated calls leave a single AdView in the
                // container.
                bannerViewContainer.removeAllViews();
                bannerViewContainer.addView(bannerAdView);
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.loadAd(adRequest);

                // Container visibility follows the result: visible once an ad loads, GONE on
                // failure so the empty slot takes no space.
                bannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        bannerViewContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        bannerViewContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }
                });
            });
            Looper.myLooper().quitSafely();
            Looper.loop();
        });
        bannerThread.start();
    }

    /**
     * Inter ad when admob inter ad is load then return true otherwise false
     */
    public boolean isAdmobInterstitialAdLoaded() {
        // True from a successful load until the ad is dismissed, fails to show or releaseAdmobAds
        // runs.
        return mInterstitialAd != null;
    }

    /**
     * Reward ad when admob reward ad is load then return true otherwise false
     */
    public boolean isAdmobRewardedAdLoaded() {
        // Like the interstitial: cleared when the ad closes or fails to show, and by releaseAdmobAds.
        return mRewardedAd != null;
    }

    /**
     * Detaches the callbacks before dropping the references, so no further dismiss callback can
     * reload an ad or notify a listener.
     */
    public void releaseAdmobAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(null);
            mInterstitialAd = null;
        }
        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(null);
            mRewardedAd = null;
        }
    }

}
