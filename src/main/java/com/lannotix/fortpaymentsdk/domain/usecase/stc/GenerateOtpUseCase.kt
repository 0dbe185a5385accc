package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import io.reactivex.Observable

/**
 * Asks the API to send a one-time code to the request's phone_number (or to the number saved
 * under its token_name).
 */
class GenerateOtpUseCase(environment: String) : StcUseCase(environment) {
    override fun execute(params: SdkRequest): Observable<Result> {
        params.requestMap["service_command"] = "GENERATE_OTP"
        params.requestMap["digital_wallet"] = "STCPAY"
        return super.execute(params)
    }
}
