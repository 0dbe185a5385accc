/*
 * Runs PremiumActivity against a scripted store account and the fake API server from
 * VpnApiServerRule. Each test sets up the store and the logged-in user id before building the
 * activity. It then waits for the activity to finish or to show a toast, and checks the
 * acknowledgement, the PRO_VERSION flag and the expiry the server holds. The last test drives
 * VerifyPurchaseRepository directly against a closed port. StoreAccount is cleared after each test
 * so purchases do not carry over.
 */
package com.fenrofen.vpn.ui.upgrade

import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.android.billingclient.api.StoreAccount
import com.fenrofen.vpn.R
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.di.NetworkModule
import com.fenrofen.vpn.di.PreferenceModule
import com.fenrofen.vpn.domain.repository.VerifyPurchaseRepository
import com.fenrofen.vpn.waitUntil
import com.google.android.material.card.MaterialCardView
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    @get:Rule
    val api = VpnApiServerRule()

    private val prefs
        get() = PreferenceModule.provideSharedPreferences(RuntimeEnvironment.getApplication())

    private fun logIn(userId: Int) =
        prefs.edit().putString(Constants.Preferences.LOGGED_IN_USER_ID, "$userId").commit()

    @After
    fun emptyStoreAccount() = StoreAccount.clear()

    @Test
    fun anOwnedSubscriptionIsAcknowledgedVerifiedAndMakesTheAccountPro() {
        // An account with no paid months starts with an expiry that a verified purchase must move.
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 0)
        val expiredOn = api.server.expiryOf(userId)
        logIn(userId)
        // The purchase is already owned when the activity starts, so no card is tapped.
        StoreAccount.own("1mese", "token-1")

        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // The activity finishes once the purchase has been acknowledged and verified.
        waitUntil(clockStepMs = 250) { activity.isFinishing }
        assertTrue(StoreAccount.isAcknowledged("token-1"))
        assertTrue(prefs.getBoolean(Constants.Preferences.PRO_VERSION, false))
        assertNotEquals(expiredOn, api.server.expiryOf(userId))
    }

    @Test
    fun aPurchaseTheServerRefusesShowsVerificationFailed() {
        // 42 is no account on the fake server, so verification is refused.
        logIn(42)
        StoreAccount.own("1mese", "token-2")
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        waitUntil(clockStepMs = 1000) { ShadowToast.getTextOfLatestToast() == "Verification failed" }
        // A refused purchase leaves the activity open and the account without pro.
        assertTrue(!activity.isFinishing)
        assertEquals(false, prefs.getBoolean(Constants.Preferences.PRO_VERSION, false))
    }

    @Test
    fun aPaidFlowForTheYearlyPlanIsAcknowledgedVerifiedAndAddsTwelveMonths() {
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 0)
        logIn(userId)
        // The next billing flow the activity launches completes as a payment for the yearly
        // product.
        StoreAccount.payNextBillingFlow("12_month_subscription", "token-12")
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<MaterialCardView>(R.id.layoutYearly).performClick()

        waitUntil(clockStepMs = 250) { activity.isFinishing }
        assertTrue(StoreAccount.isAcknowledged("token-12"))
        assertTrue(prefs.getBoolean(Constants.Preferences.PRO_VERSION, false))
        // The expiry is parsed in the pattern that Date.toString uses.
        val expiry = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(api.server.expiryOf(userId))!!
        val inTwelveMonths = ZonedDateTime.now(ZoneOffset.UTC).plusMonths(12).toInstant().toEpochMilli()
        // The purchase must add twelve months to the current time. The 60-second tolerance covers
        // the time the test takes to run.
        assertTrue(abs(expiry.time - inTwelveMonths) < 60_000)
    }

    @Test
    fun theDpadMovesTheSelectionAlongTheWiredCards() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val selected = ContextCompat.getColor(activity, R.color.selected_premium_card_color)
        val cards = listOf(R.id.layoutMonthly, R.id.layoutThreeMonthly, R.id.layoutSixMonth, R.id.layoutYearly)
            .map { activity.findViewById<MaterialCardView>(it) }
        ShadowLooper.idleMainLooper()
        // Focusing the card first makes it the view that receives the key; the return value tells
        // whether the activity consumed the key.
        fun press(card: Int, key: Int): Boolean {
            cards[card].requestFocusFromTouch()
            return activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        // The selected card is the one painted in the selection colour; -1 means none is.
        fun selection() = cards.indexOfFirst { it.cardBackgroundColor.defaultColor == selected }

        // Down moves two places (0 to 2, 1 to 3) and up moves back by two, as with two cards to a
        // row.
        assertTrue(press(0, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(2, selection())
        assertTrue(press(2, KeyEvent.KEYCODE_DPAD_UP))
        assertEquals(0, selection())
        assertTrue(press(1, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(3, selection())
        // Right is not consumed on card 3 and leaves the selection where it was.
        assertTrue(!press(3, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(3, selection())
    }

    @Test
    fun verifyPurchaseRepositoryRetriesAnUnreachableServerThenReportsTheFailure() = runTest {
        val userId = api.server.addAccount("ann", "ann@example.com", "secret1", 0)
        // The port is closed before the call, so every request fails and the repository gives up
        // after 3 attempts.
        System.setProperty(NetworkModule.API_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val unreachable = VerifyPurchaseRepository(NetworkModule.provideFenrofenApiService(NetworkModule.provideRetrofit(OkHttpClient())))
        assertEquals("Verification failed after 3 attempts", unreachable.verifyPurchase(userId, "Completed", "token-4", "1").message)
    }
}
