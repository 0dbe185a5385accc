package com.fenrofen.vpn

import android.app.Activity
import com.fenrofen.vpn.ui.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as the device does: the Application named in the manifest, then the launcher
 * activity. Prints the screen that is up and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val texts = visibleTexts(activity.window.decorView)

        println("Screen: ${activity.javaClass.simpleName}")
        texts.forEach { println("  $it") }

        assertTrue(app is FenrofenVpnAp)
        assertEquals(LoginActivity::class.java, activity.javaClass)
        assertTrue(texts.containsAll(listOf("Username", "Password", "Sign in", "Register")))
    }
}
