/*
 * Drives ServerActivity end to end against the fake API server that VpnApiServerRule provides.
 * openServerList stores a logged-in account in preferences, opens the activity and waits for its
 * three servers. The tests then tap rows through row, answer the dialogs with pressOk and watch
 * the tunnel state in the PersistentConnectionProperties singleton through tunnelIsUp. That
 * singleton outlives each test, so its backend is set to null before and after every test. VPN
 * consent is faked through ShadowVpnService.
 */
package com.fenrofen.vpn.ui.server

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.vpn.R
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.admobAds.AdMobAdManager
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.di.PreferenceModule
import com.fenrofen.vpn.ui.adapter.ServerInfoAdapter
import com.fenrofen.vpn.ui.settings.SettingsActivity
import com.fenrofen.vpn.vpn.PersistentConnectionProperties
import com.fenrofen.vpn.waitUntil
import com.google.android.material.card.MaterialCardView
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.fakes.RoboMenuItem
import android.app.Activity
import android.content.Intent
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {

    @get:Rule
    val api = VpnApiServerRule()

    private var userId = 0
    private lateinit var activity: ServerActivity

    /**
     * Read again on each use, so it always goes through the same provider the app uses.
     */
    private val prefs
        get() = PreferenceModule.provideSharedPreferences(RuntimeEnvironment.getApplication())

    /** Logs [paidMonths] of a fresh account in and opens the server list. */
    private fun openServerList(paidMonths: Int) {
        userId = api.server.addAccount("ann", "ann@example.com", "secret1", paidMonths)
        // commit writes synchronously, so the login state is stored before the activity is created
        // and reads it.
        prefs.edit()
            .putBoolean(Constants.Preferences.IS_LOGGED_IN, true)
            .putString(Constants.Preferences.LOGGED_IN_USER_ID, "$userId")
            .putString(Constants.Preferences.USER_NAME, "ann")
            .putString(Constants.Preferences.ACCOUNT_EXPIRE_DATE, api.server.expiryOf(userId))
            .commit()
        activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        // The fake server lists three servers; as the tests use them, 0 is Milano, 1 is Frankfurt
        // and 2 is Paris, which is in maintenance.
        waitUntil { list.adapter!!.itemCount == 3 }
    }

    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun row(position: Int): MaterialCardView {
        // Robolectric does not lay views out by itself. Without measure (0 is the UNSPECIFIED
        // spec) and layout, no view holders exist and findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView as MaterialCardView
    }

    private fun tapServer(position: Int) {
        row(position).performClick()
    }

    private fun latestDialogTitle(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title?.toString() }

    private fun pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The reset drops the answered dialog, so latestDialogTitle reports null or the next
        // dialog and never this one. Idling the main looper then runs the work the click posted.
        ShadowAlertDialog.reset()
        ShadowLooper.idleMainLooper()
    }

    private fun tunnelIsUp() = PersistentConnectionProperties.getInstance().let {
        // A null backend means no tunnel, so getState is only called once a backend exists.
        it.backend != null && it.backend.getState(it.tunnel) == Tunnel.State.UP
    }

    private fun connectTo(position: Int) {
        tapServer(position)
        pressOk()
        waitUntil { tunnelIsUp() }
    }

    @Before
    fun noTunnelAndVpnConsentGiven() {
        noTunnel()
        // A null prepare result tells the app that VPN consent has already been given, so
        // connecting needs no consent screen.
        ShadowVpnService.setPrepareResult(null)
    }

    private fun noTunnel() {
        PersistentConnectionProperties.getInstance().backend = null
    }

    /**
     * The singleton is shared by all tests, so the tunnel is dropped here as well as before each
     * test.
     */
    @After
    fun dropTunnel() = noTunnel()

    @Test
    fun theListShowsTheServersAndTheActionBarTheAccount() {
        openServerList(paidMonths = 1)
        assertEquals("Milano", row(0).findViewById<TextView>(R.id.serverName).text)
        assertEquals("Paris", row(2).findViewById<TextView>(R.id.serverName).text)
        // Glide sets the row's flag only once it has loaded the image at the row's country_flag
        waitUntil { row(0).findViewById<ImageView>(R.id.country_flag).drawable is BitmapDrawable }
        // With one paid month the account counts as pro.
        assertEquals(true, activity.isProVersionShown())
        val title = activity.supportActionBar!!.customView as TextView
        assertEquals("Expire date: ${api.server.expiryOf(userId)}\nUsername: ann", title.text)
    }

    @Test
    fun connectAsksThenBringsTheTunnelUpWithTheServersConfiguration() {
        // A non-null prepare intent makes the app ask for consent before it builds the tunnel.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        openServerList(paidMonths = 1)
        tapServer(0)
        assertEquals(activity.getString(R.string.connect_vpn_title), latestDialogTitle())
        pressOk()
        // the system asks for consent to the VPN; the person allows it
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // From here on prepare reports consent as granted, so the retry after the result does not
        // ask again.
        ShadowVpnService.setPrepareResult(null)
        val consent = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_OK for the consent request, as if the person had allowed it.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        waitUntil { tunnelIsUp() }
        waitUntil { prefs.getString(Constants.Preferences.LAST_SELECTED_SERVER_ID, null) != null }

        val address = api.server.connectionOf(userId)
        // The value stored under LAST_SELECTED_SERVER_ID is the client address the server handed
        // out, and the tunnel interface uses that same address.
        assertEquals(address, prefs.getString(Constants.Preferences.LAST_SELECTED_SERVER_ID, null))
        val config = PersistentConnectionProperties.getInstance().backend.getConfig(PersistentConnectionProperties.getInstance().tunnel)!!
        assertEquals(address, config.`interface`.addresses.single().toString())
        assertEquals("127.0.0.1:51820", config.peers.single().endpoint.toString())
        assertEquals("Milano", PersistentConnectionProperties.getInstance().tunnel.name)
        assertEquals(ContextCompat.getColor(activity, R.color.connected_background_server_color), row(0).cardBackgroundColor.defaultColor)
    }

    @Test
    fun withoutProTheAdIsShownBeforeTheConnectDialog() {
        openServerList(paidMonths = 0)
        // Idling lets the rewarded ad load before the row is tapped.
        ShadowLooper.idleMainLooper()
        assertTrue(AdMobAdManager.getInstance().isAdmobRewardedAdLoaded())
        tapServer(1)
        assertNull(latestDialogTitle())
        // Stepping one task at a time stops as soon as the dialog appears. Idling the whole looper
        // would also run the ad reload and hide the not-loaded state checked below.
        while (latestDialogTitle() == null) shadowOf(Looper.getMainLooper()).runOneTask()
        // the ad manager heard the rewarded ad close, and the dialog came up from its listener
        assertEquals(listOf("onAdDismissedFullScreenContent"), ShadowLog.getLogsForTag("showRewardedVideoAd").map { it.msg })
        assertEquals(activity.getString(R.string.connect_vpn_title), latestDialogTitle())
        // the ad that was shown is not offered again; the next tap waits for the reloaded one
        assertFalse(AdMobAdManager.getInstance().isAdmobRewardedAdLoaded())
        ShadowLooper.idleMainLooper()
        assertTrue(AdMobAdManager.getInstance().isAdmobRewardedAdLoaded())
    }

    @Test
    fun tappingTheConnectedServerSaysSoAndAnotherOneSwitches() {
        openServerList(paidMonths = 1)
        connectTo(0)
        // Saved so the test can show that switching servers ends with a different address.
        val firstAddress = api.server.connectionOf(userId)

        tapServer(0)
        assertEquals(activity.getString(R.string.already_connected_title), latestDialogTitle())
        pressOk()

        tapServer(1)
        assertEquals(activity.getString(R.string.change_server_title), latestDialogTitle())
        pressOk()
        waitUntil { tunnelIsUp() && PersistentConnectionProperties.getInstance().tunnel.name == "Frankfurt" }
        // The server may have no connection for a moment between releasing the old one and handing
        // out the new one.
        waitUntil { api.server.connectionOf(userId) != null }
        assertNotEquals(firstAddress, api.server.connectionOf(userId))
    }

    @Test
    fun aServerInMaintenanceAndADoubleConnectionShowTheirDialogs() {
        openServerList(paidMonths = 1)
        tapServer(2)
        assertEquals(activity.getString(R.string.server_maintenance_title), latestDialogTitle())
        pressOk()

        // the same account connects from another device first
        val otherDevice = NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient()))
        // Fetching network info for server 2 registers a connection for this account on the fake
        // server before this device tries to connect.
        runBlocking { otherDevice.getNetworkInfo("token", 2, userId) }
        tapServer(0)
        pressOk()
        waitUntil { latestDialogTitle() == activity.getString(R.string.double_connection_error_title) }
        // The double-connection answer must leave no tunnel up.
        assertEquals(false, tunnelIsUp())
    }

    @Test
    fun disconnectAsksThenBringsTheTunnelDownAndLogsOut() {
        openServerList(paidMonths = 1)
        // With no tunnel up, disconnect shows the connection-error dialog instead of asking.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_disconnect))
        assertEquals(activity.getString(R.string.vpn_connection_error_title), latestDialogTitle())
        pressOk()

        connectTo(0)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_disconnect))
        assertEquals(activity.getString(R.string.disconnect_vpn_title), latestDialogTitle())
        pressOk()
        // Disconnecting both stops the tunnel and releases the account's connection on the server.
        waitUntil { !tunnelIsUp() && api.server.connectionOf(userId) == null }
        assertEquals(ContextCompat.getColor(activity, R.color.normal_server_background_color), row(0).cardBackgroundColor.defaultColor)
    }

    @Test
    fun theSettingsItemOpensSettings() {
        openServerList(paidMonths = 1)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * ViewModelProvider with the activity as owner returns the SettingsViewModel instance the
     * activity already holds; the value is null if nothing has been posted.
     */
    private fun ServerActivity.isProVersionShown(): Boolean? =
        androidx.lifecycle.ViewModelProvider(this)[com.fenrofen.vpn.ui.settings.SettingsViewModel::class.java].isProVersion.value
}
