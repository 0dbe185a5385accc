package com.lannotix.fortpaymentsdk.domain.model

/**
 * What a use case reports: under way, the API's answer, or the error that stopped the call.
 */
sealed class Result {
    object Loading : Result()
    data class Success(val response: SdkResponse) : Result()
    data class Failure(val throwable: Throwable) : Result()
}
