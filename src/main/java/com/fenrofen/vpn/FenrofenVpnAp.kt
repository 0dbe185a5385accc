package com.fenrofen.vpn

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the application-level dependency container from this annotation; it must stay on
 * the Application subclass named in the manifest.
 */
@HiltAndroidApp
class FenrofenVpnAp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Forces dark theme for every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
