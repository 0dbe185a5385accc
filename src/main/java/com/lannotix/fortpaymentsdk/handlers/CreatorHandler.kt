package com.lannotix.fortpaymentsdk.handlers

import android.content.Context
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

object CreatorHandler {

    /**
     * Response code of a call that got no answer from the API.
     */
    const val NO_ANSWER_RESPONSE_CODE = "00071"

    private val MERCHANT_KEYS = listOf("merchant_reference", "amount", "currency", "language")

    /**
     * A request to the API that starts with a copy of the merchant's parameters.
     */
    fun createSdkRequest(context: Context, fortRequest: FortRequest): SdkRequest =
        SdkRequest().apply { requestMap = HashMap(fortRequest.requestMap) }

    /**
     * The response reported for a call that failed: the merchant's reference, amount, currency
     * and language, with the failure as its message.
     */
    fun convertThrowableToSdkResponse(
        context: Context,
        throwable: Throwable,
        request: FortRequest
    ): SdkResponse = SdkResponse().apply {
        responseMap = HashMap(request.requestMap.filterKeys { it in MERCHANT_KEYS })
        responseMap["response_code"] = NO_ANSWER_RESPONSE_CODE
        responseMap["response_message"] = throwable.message ?: throwable.javaClass.simpleName
    }
}
