package com.fenrofen.vpn

import androidx.appcompat.app.AppCompatDelegate
import com.fenrofen.vpn.admobAds.AppOpenManager
import com.fenrofen.vpn.common.Constants
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the application-level dependency container from this annotation; it must stay on
 * the Application subclass named in the manifest.
 */
@HiltAndroidApp
class FenrofenVpnAp : Hilt_FenrofenVpnAp() {

    /**
     * Shows the app-open ad each time the app comes to the foreground.
     */
    lateinit var appOpenManager: AppOpenManager
        private set

    override fun onCreate() {
        super.onCreate()
        // Forces dark theme for every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        appOpenManager = AppOpenManager(this, Constants.OPEN_AD_UNIT_ID, null)
    }
}
