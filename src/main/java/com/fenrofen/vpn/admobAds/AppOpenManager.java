package com.fenrofen.vpn.admobAds;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Utility class for managing App Open ads. */
public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  private static final String LOG_TAG = "AppOpenManager";
  /**
   * Static, so each new AppOpenManager overwrites the unit id used by every instance's next
   * fetchAd.
   */
  private static String AD_UNIT_ID = null;
  private AppOpenAd appOpenAd = null;
  private Activity currentActivity;
  /**
   * True only between the showed and dismissed callbacks; it stops a second show from starting
   * while one is on screen.
   */
  public boolean isShowingAds = false;
  private final Application myApplication;
  private AppOpenAdListener appOpenAdListener;

  /**
   * Constructor.
   * @param myApplication Application
   * @param adUnitId Ad unit id
   * */
  public AppOpenManager(Application myApplication, String adUnitId,AppOpenAdListener appOpenAdListener) {
    AD_UNIT_ID = adUnitId;
    this.myApplication = myApplication;
    // The activity callbacks track which activity is on screen, and the process lifecycle observer
    // triggers a show when the app comes to the foreground.
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    this.appOpenAdListener = appOpenAdListener;
  }

  public void setAdListener(AppOpenAdListener appOpenAdListener){
    this.appOpenAdListener =appOpenAdListener;
  }

  /**
   * Process-level ON_START fires when the app as a whole enters the foreground, not on each
   * activity start.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
  }




  /** Request an ad. */
  public void fetchAd() {
    // Only one ad is kept; nothing is requested while one is held.
    if (isAdAvailable()) {
      return;
    }

    AppOpenAd.AppOpenAdLoadCallback loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {

              /**
               * Called when an app open ad has loaded.
               * @param ad the loaded app open ad.
               */
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);

                appOpenAd = ad;
                Log.d(LOG_TAG, "onAdLoaded");
                if (AppOpenManager.this.appOpenAdListener!=null){
                  AppOpenManager.this.appOpenAdListener.onAdLoad();
                }
              }

              /**
               * Called when an app open ad has failed to load.
               * @param loadAdError the error.
               */
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load starts another request immediately, before the listener hears
                // onFailedAd.
                fetchAd();
                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                if (AppOpenManager.this.appOpenAdListener!=null){
                  AppOpenManager.this.appOpenAdListener.onFailedAd();
                }
              }
            };

    AdRequest request = getAdRequest();
    // Loads with the application context, not an activity, and asks for portrait orientation.
    AppOpenAd.load(
            myApplication,AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback);
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {

    Log.d(LOG_TAG,"showAdIfAvailable");
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAds && isAdAvailable()) {
      Log.d(LOG_TAG,"!isShowingAds && isAdAvailable()");
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  super.onAdDismissedFullScreenContent();
                  // Set the reference to null so isAdAvailable() returns false.

                  appOpenAd = null;
                  // The next foreground start can show again. No refetch happens here; the next
                  // showAdIfAvailable fetches because no ad is held.
                  isShowingAds = false;

                  Log.d(LOG_TAG, "onAdDismissedFullScreenContent ");
                  if (AppOpenManager.this.appOpenAdListener!=null){
                    AppOpenManager.this.appOpenAdListener.onDismiss();
                  }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  super.onAdFailedToShowFullScreenContent(adError);
                  Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent "+adError.getMessage());
                  // Dropped like a dismissed ad, so the next showAdIfAvailable fetches a new one.
                  appOpenAd = null;
                  if (AppOpenManager.this.appOpenAdListener!=null){
                    AppOpenManager.this.appOpenAdListener.onFailedAd();
                  }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  super.onAdShowedFullScreenContent();
                  Log.d(LOG_TAG, "onAdShowedFullScreenContent ");
                  // Set on the showed callback rather than before show(), so it only counts an ad
                  // that actually appeared.
                  isShowingAds=true;
                  if (AppOpenManager.this.appOpenAdListener!=null){
                    AppOpenManager.this.appOpenAdListener.isShowedAd();
                  }

                }

                @Override
                public void onAdImpression() {
                  super.onAdImpression();
                  Log.d("showAdIfAvailable", "onAdImpression ");
                }
              };
      // Attached before show() so the showed and dismissed events reach this callback.
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // currentActivity is the last activity reported started or resumed by the lifecycle
      // callbacks below.
      appOpenAd.show(currentActivity);

    } else {
      // Reached when an ad is already showing or none is held; fetchAd returns at once if one is
      // held.
      fetchAd();
    }
  }

  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    return appOpenAd != null;
  }


  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }


  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared only when the current activity itself is destroyed; the next start or resume sets it
    // again.
    if (currentActivity == activity) {
      currentActivity = null;
    }
  }

  /**
   * onFailedAd covers both a failed load and a failed show.
   */
  public interface AppOpenAdListener{

    //when ad is load
    public void onAdLoad();
    //when ad view successfully
    public void isShowedAd();
    //when ad exit
    public void onDismiss();
    //whenever failing to ad load or display
    public void onFailedAd();
  }
}
