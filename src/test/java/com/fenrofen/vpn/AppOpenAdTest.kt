/*
 * Checks with Robolectric how the app-open ad behaves across visits. A listener records each ad
 * event as a string, and the login screen is opened. The first launch only loads an ad. Each later
 * return to the foreground is simulated by destroying the screen and building a new one, with a
 * second of looper clock in between. The event list is asserted after every step, so order and
 * count both matter.
 */
package com.fenrofen.vpn

import androidx.startup.InitializationProvider
import com.fenrofen.vpn.admobAds.AppOpenManager
import com.fenrofen.vpn.ui.auth.LoginActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun eachReturnToTheForegroundShowsTheLoadedAdOnceThenFetchesTheNext() {
        val events = mutableListOf<String>()
        (RuntimeEnvironment.getApplication() as FenrofenVpnAp).appOpenManager.setAdListener(
            object : AppOpenManager.AppOpenAdListener {
                override fun onAdLoad() { events += "loaded" }
                override fun isShowedAd() { events += "shown" }
                override fun onDismiss() { events += "dismissed" }
                override fun onFailedAd() { events += "failed" }
            })
        // Robolectric installs no provider by itself; install the manifest's, as the device does
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.fenrofen.vpn.androidx-startup")
        var screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // After the first screen only a load has happened; nothing has been shown yet.
        assertEquals(listOf("loaded"), events)

        fun backToForeground() {
            screen.pause().stop().destroy()
            // Moves the looper's clock on by one second between leaving and coming back.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
        }
        backToForeground()
        // First return: the loaded ad is shown and dismissed, and no new load has been reported
        // yet.
        assertEquals(listOf("loaded", "shown", "dismissed"), events)
        backToForeground()
        // Second return shows nothing; only a new load is recorded.
        assertEquals(listOf("loaded", "shown", "dismissed", "loaded"), events)
    }
}
