/*
 * Drives the STC pay screens end to end under Robolectric against a local PaymentApiServer. A bare
 * merchant activity calls StcActivity.start, and the test builds StcActivity from the intent that
 * call requested. It then works the views of the current navigation destination and reads the
 * SdkResponse the activity finishes with. The stc field holds the activity of the latest start, so
 * the helpers act on the newest flow. The test asks the server for the code it issued to a number
 * and for the payments it recorded.
 */
package com.lannotix.fortpaymentsdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.fenrofen.vpn.waitUntil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.presentation.stc.StcActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.PaymentApiServer

@RunWith(RobolectricTestRunner::class)
class StcFlowsTest {

    private val server = PaymentApiServer(0)
    private lateinit var stc: Activity

    @After
    fun stopServer() = server.close()

    /**
     * Extras are put after the defaults, so a repeated key wins: language ar replaces en. The
     * amount 10050 is shown as 100.50 SAR.
     */
    private fun request(vararg extra: Pair<String, Any>) = FortRequest().apply {
        requestMap = mutableMapOf<String, Any>(
            "merchant_reference" to "order-7", "amount" to "10050", "currency" to "SAR", "language" to "en"
        ).apply { putAll(extra) }
    }

    /** A merchant screen starts the SDK, as a merchant app does. */
    private fun start(fortRequest: FortRequest) {
        val merchant = Robolectric.buildActivity(Activity::class.java).setup().get()
        StcActivity.start(merchant, server.url(), fortRequest)
        // Robolectric only records the launch, so the test takes the intent from the merchant's
        // shadow and builds the activity from it below.
        val intent = shadowOf(merchant).nextStartedActivityForResult
        assertEquals(StcActivity.STC_REQUEST_CODE, intent.requestCode)
        stc = Robolectric.buildActivity(StcActivity::class.java, intent.intent).setup().get()
        // Lets posted main-looper work run, so the nav graph has reached its first destination
        // before screen() reads it.
        ShadowLooper.idleMainLooper()
    }

    private val navHost
        get() = (stc as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment

    private fun screen(): String = navHost.navController.currentDestination!!.label?.toString()
        ?: stc.resources.getResourceEntryName(navHost.navController.currentDestination!!.id)

    /**
     * Reads the topmost child fragment, which must be a DialogFragment with a created view, or the
     * cast or requireView throws; waitForScreen waits for that view.
     */
    private fun <T : View> view(id: Int): T =
        (navHost.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById(id)

    private fun waitForScreen(name: String) = waitUntil { screen() == name && navHost.childFragmentManager.fragments.lastOrNull()?.view != null }

    /**
     * A refused payment also finishes with RESULT_OK; success or failure travels inside the
     * sdkResp extra.
     */
    private fun result(): SdkResponse {
        waitUntil { stc.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(stc).resultCode)
        return shadowOf(stc).resultIntent.getSerializableExtra("sdkResp") as SdkResponse
    }

    private fun payWithTheCodeSentTo(number: String) {
        waitForScreen("stcPayFragment")
        view<TextInputEditText>(R.id.etOtp).setText(server.otpFor(number))
        assertTrue(view<View>(R.id.btnPay).isEnabled)
        view<View>(R.id.btnPay).performClick()
    }

    @Test
    fun aNewNumberGetsACodeAndPays() {
        start(request())
        assertEquals("stcGenerateOtpFragment", screen())
        assertEquals("100.50 SAR", view<TextView>(R.id.tvAmount).text.toString())

        // Five digits fail the number check, so the error shows and Continue stays disabled;
        // idling first lets work posted by the text change run.
        view<TextInputEditText>(R.id.etMobileNumber).setText("12345")
        ShadowLooper.idleMainLooper()
        assertEquals(stc.getString(R.string.pf_error_invalid_mobilenumber), view<TextInputLayout>(R.id.mobileTextInputLayout).error)
        assertEquals(false, view<View>(R.id.btnContinue).isEnabled)

        view<TextInputEditText>(R.id.etMobileNumber).setText("0551234567")
        ShadowLooper.idleMainLooper()
        assertEquals(null, view<TextInputLayout>(R.id.mobileTextInputLayout).error)
        view<View>(R.id.btnContinue).performClick()

        payWithTheCodeSentTo("0551234567")
        val response = result()
        assertTrue(response.isSuccess)
        assertEquals("order-7", response.responseMap["merchant_reference"])
        assertEquals(1, server.payments().size)
    }

    @Test
    fun aRefusalShowsItsMessageAndA044RefusalEndsTheFlow() {
        // a code was sent to this number moments ago
        GenerateOtpUseCase(server.url())
            .execute(SdkRequest().apply { requestMap = request("phone_number" to "0551234567").requestMap })
            .blockingLast()

        start(request())
        view<TextInputEditText>(R.id.etMobileNumber).setText("0551234567")
        ShadowLooper.idleMainLooper()
        view<View>(R.id.btnContinue).performClick()
        // The refusal arrives asynchronously, so the test waits for the field error, and the
        // activity stays open.
        waitUntil { view<TextInputLayout>(R.id.mobileTextInputLayout).error != null }
        assertEquals("A code was sent to this number less than 30 seconds ago", view<TextInputLayout>(R.id.mobileTextInputLayout).error)
        assertTrue(!stc.isFinishing)

        // Kotlin's map minus copies the request without merchant_reference; the 40044 answer
        // expected here finishes the activity instead of leaving it on the form.
        start(request().apply { requestMap = requestMap - "merchant_reference" })
        view<TextInputEditText>(R.id.etMobileNumber).setText("0551234568")
        ShadowLooper.idleMainLooper()
        view<View>(R.id.btnContinue).performClick()
        val response = result()
        assertEquals(false, response.isSuccess)
        assertEquals("40044", response.responseMap["response_code"])
    }

    @Test
    fun aSavedTokenPaysFromItsMaskedNumberAndFromAChangedNumber() {
        // A request naming TK1 then opens on the repeat screen with this stored number.
        server.saveToken("TK1", "0559876543")
        start(request("token_name" to "TK1", "language" to "ar"))
        assertEquals("ar", stc.resources.configuration.locales[0].language)
        assertEquals("repeatStcFragment", screen())
        // Continue turns enabled asynchronously; the number keeps its first three and last three
        // digits, so 0559876543 shows as 055****543.
        waitUntil { view<View>(R.id.btnContinue).isEnabled }
        assertEquals("055****543", view<TextView>(R.id.tvMobileNumber).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.holder).visibility)

        view<View>(R.id.btnChangeMobile).performClick()
        waitForScreen("stcGenerateOtpFragment")
        view<View>(R.id.btnBack).performClick()
        waitForScreen("repeatStcFragment")

        view<View>(R.id.btnContinue).performClick()
        payWithTheCodeSentTo("0559876543")
        assertTrue(result().isSuccess)
        assertEquals("TK1", server.payments().single()["token_name"])

        // A second flow replaces stc; the server keeps the first payment, so the check below reads
        // last().
        start(request("token_name" to "TK1"))
        waitUntil { view<View>(R.id.btnContinue).isEnabled }
        view<View>(R.id.btnChangeMobile).performClick()
        waitForScreen("stcGenerateOtpFragment")
        view<TextInputEditText>(R.id.etMobileNumber).setText("0571234000")
        ShadowLooper.idleMainLooper()
        view<View>(R.id.btnContinue).performClick()
        payWithTheCodeSentTo("0571234000")
        assertTrue(result().isSuccess)
        // A number changed from the token screen is recorded masked, 0571234000 as 057****000.
        assertEquals("057****000", server.payments().last()["masked_phone_number"])
    }
}
