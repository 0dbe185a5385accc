package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import io.reactivex.Observable

/**
 * Pays with the one-time code the request carries.
 */
class StcPurchaseUseCase(environment: String) : StcUseCase(environment) {
    override fun execute(sdkRequest: SdkRequest): Observable<Result> = super.execute(sdkRequest)
}
