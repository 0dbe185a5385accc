/*
 * Drives SettingsActivity, LanguageActivity and LoginActivity through their views, and checks what
 * each writes to the shared preferences and which activity it opens next. Each test stores its
 * starting state with commit before the activity is built, so the activity reads it on creation.
 * The logout test also uses the fake server from VpnApiServerRule to create a real connection
 * first. It then checks that logout releases that connection.
 */
package com.fenrofen.vpn.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.vpn.R
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.di.PreferenceModule
import com.fenrofen.vpn.ui.auth.LoginActivity
import com.fenrofen.vpn.ui.language.LanguageActivity
import com.fenrofen.vpn.waitUntil
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val api = VpnApiServerRule()

    private val prefs
        get() = PreferenceModule.provideSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun theCheckBoxesShowTheStoredSettingsAndStoreChanges() {
        // Stored as true so that the checked box cannot simply be the default.
        prefs.edit().putBoolean(Constants.Preferences.AUTO_CONNECT_ENABLED, true).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Select-country has nothing stored and shows unchecked.
        assertTrue(activity.findViewById<CheckBox>(R.id.autoConnectSwitch).isChecked)
        assertTrue(!activity.findViewById<CheckBox>(R.id.selectCountrySwitch).isChecked)

        activity.findViewById<CheckBox>(R.id.autoConnectSwitch).performClick()
        activity.findViewById<CheckBox>(R.id.selectCountrySwitch).performClick()
        activity.findViewById<CheckBox>(R.id.selectBestServerSwitch).performClick()
        // Each default passed here is the opposite of the expected value, so the assertions hold
        // only if the clicks wrote the new state.
        assertEquals(false, prefs.getBoolean(Constants.Preferences.AUTO_CONNECT_ENABLED, true))
        assertEquals(true, prefs.getBoolean(Constants.Preferences.SELECTED_COUNTRY, false))
        assertEquals(true, prefs.getBoolean(Constants.Preferences.BEST_SERVER_SELECTED, false))
    }

    @Test
    fun theLanguageRowShowsTheLanguageAndOpensTheLanguages() {
        prefs.edit().putString(Constants.Preferences.LANGUAGE_NAME, "Italian").commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Italian", activity.findViewById<TextView>(R.id.languageText).text)
        activity.findViewById<android.view.View>(R.id.languageLayout).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutAsksReportsItAndReturnsToLoginWithAClearedStack() {
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        // Asking the fake server for server 1's network info opens a connection for the account
        // and returns the client address.
        val address = runBlocking {
            NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient()))
                .getNetworkInfo("token", 1, userId).body()!!.clientInfo.address
        }
        // The address is stored as LAST_SELECTED_SERVER_ID, which is where logout finds the
        // connection to release.
        prefs.edit()
            .putBoolean(Constants.Preferences.IS_LOGGED_IN, true)
            .putString(Constants.Preferences.LOGGED_IN_USER_ID, "$userId")
            .putString(Constants.Preferences.LAST_SELECTED_SERVER_ID, address)
            .commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.logoutLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.are_you_sure_logout), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(activity.getString(R.string.yes_logout), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The activity finishes only after logout's work is done, so the checks after this wait
        // see the final state.
        waitUntil { activity.isFinishing }
        // null means the server no longer holds a connection for the account.
        assertEquals(null, api.server.connectionOf(userId))
        assertEquals(false, prefs.getBoolean(Constants.Preferences.IS_LOGGED_IN, true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Masking with and isolates the CLEAR_TASK bit from any other flags set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun choosingALanguageStoresItAppliesItAndGoesBack() {
        prefs.edit().putString(Constants.Preferences.LANGUAGE_CODE, "en").commit()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.languageRecyclerView)
        // Robolectric performs no layout by itself; without measure and layout the list has no
        // view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("English", "Italian"), rows.map { it.findViewById<TextView>(R.id.languageTitle).text.toString() })
        // The check icon is visible only on the row whose code matches the stored "en".
        assertEquals(listOf(true, false), rows.map { it.findViewById<android.view.View>(R.id.languageIcon).visibility == android.view.View.VISIBLE })

        rows[1].performClick()
        // Choosing a row stores both the code and the name.
        assertEquals("it", prefs.getString(Constants.Preferences.LANGUAGE_CODE, null))
        assertEquals("Italian", prefs.getString(Constants.Preferences.LANGUAGE_NAME, null))
        // The choice also changes the process default locale at once, before any restart.
        assertEquals("it", Locale.getDefault().language)
        assertTrue(activity.isFinishing)
        val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // A newly built settings screen already uses the Italian resources.
        assertEquals("Impostazioni", next.supportActionBar!!.title)
    }

    @Test
    fun theLoginScreenAppliesTheStoredLanguage() {
        prefs.edit().putString(Constants.Preferences.LANGUAGE_CODE, "it").commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The stored code is applied both to the default Locale and to the activity's own
        // configuration.
        assertEquals("it", Locale.getDefault().language)
        assertEquals("it", activity.resources.configuration.locales[0].language)
    }
}
