/*
 * Checks STC rules beneath the screens under Robolectric: the Saudi mobile number pattern, the
 * default of the OTP screen arguments, and how the view models report refused or unreachable calls
 * as failed SdkResponses. View models come from the InjectionUtils factory pointed at the local
 * server. failureOf collects a view model's state flow while an action runs and returns the
 * Failure it ends in.
 */
package com.lannotix.fortpaymentsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenrofen.vpn.waitUntil
import com.lannotix.fortpaymentsdk.constants.Constants
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcGenerateOtpFragmentArgs
import com.lannotix.fortpaymentsdk.presentation.stc.pay.StcPayViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.stc_token.RepeatStcViewModel
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.PaymentApiServer

@RunWith(RobolectricTestRunner::class)
class StcRulesTest {

    private val server = PaymentApiServer(0)
    private val context = RuntimeEnvironment.getApplication()
    private val merchantRequest = FortRequest().apply {
        requestMap = mapOf("merchant_reference" to "order-7", "amount" to "10050", "currency" to "SAR")
    }

    @After
    fun stopServer() = server.close()

    /**
     * Calls the factory directly with empty extras instead of going through a ViewModelProvider;
     * environment sets the base url the view model calls.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>, environment: String = server.url()): T =
        InjectionUtils.provideStcViewModelFactory(environment).create(type, MutableCreationExtras())

    /** The failure that [flow] reports once [action] runs. */
    private fun failureOf(flow: Flow<ResponseState<SdkResponse>>, action: () -> Unit): SdkResponse {
        val states = mutableListOf<ResponseState<SdkResponse>>()
        // Main.immediate starts collecting before action runs, so the collector is subscribed
        // before the action emits anything; only the last state is read.
        CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { states += it } }
        action()
        waitUntil { states.lastOrNull() is ResponseState.Failure }
        return (states.last() as ResponseState.Failure).response
    }

    @Test
    fun theNumberCheckTakesSaudiMobileNumbersOnly() {
        // Accepted: 05 then eight digits, or 5 and eight digits after +966, 00966 or 966.
        // Rejected: empty, nine or eleven digits, a 04 start, another country code, a letter.
        listOf("0551234567", "+966551234567", "00966551234567", "966551234567").forEach {
            assertTrue(it, Constants.EXTRAS.SAUDI_NUMBERS_REGEX.matches(it))
        }
        listOf("", "055123456", "05512345678", "0451234567", "+971551234567", "05512a4567").forEach {
            assertFalse(it, Constants.EXTRAS.SAUDI_NUMBERS_REGEX.matches(it))
        }
    }

    @Test
    fun otpScreenArgumentsBuiltWithoutTheRepeatFlagAreNotARepeat() {
        // Only the two required arguments are given, so isFromRepeat keeps its default.
        val args = StcGenerateOtpFragmentArgs.Builder(server.url(), merchantRequest).build()
        assertFalse(args.isFromRepeat)
    }

    @Test
    fun aRefusedOrUnreachableCallIsReportedAsAFailureResponse() {
        val pay = viewModel(StcPayViewModel::class.java)
        // The server refuses the code 0000 with 40002, and below it refuses an unknown token with
        // 40004.
        val wrongCode = failureOf(pay.purchaseResult) { pay.purchase(context, merchantRequest, "0551234567", "0000") }
        assertEquals("40002", wrongCode.responseMap["response_code"])

        val repeat = viewModel(RepeatStcViewModel::class.java)
        val unknownToken = failureOf(repeat.resultGetCustomer) {
            repeat.getCustomerAccount(context, FortRequest().apply { requestMap = merchantRequest.requestMap + ("token_name" to "nope") })
        }
        assertEquals("40004", unknownToken.responseMap["response_code"])

        // Binding port 0 gets a free port and use closes it at once, so nothing listens there and
        // the purchase gets no answer.
        val port = ServerSocket(0).use { it.localPort }
        val offline = viewModel(StcPayViewModel::class.java, "http://127.0.0.1:$port/")
        val noAnswer = failureOf(offline.purchaseResult) { offline.purchase(context, merchantRequest, "0551234567", "1234") }
        assertEquals(CreatorHandler.NO_ANSWER_RESPONSE_CODE, noAnswer.responseMap["response_code"])
        // The no-answer failure still carries merchant_reference from the request.
        assertEquals("order-7", noAnswer.responseMap["merchant_reference"])
        assertFalse(noAnswer.isSuccess)
    }
}
