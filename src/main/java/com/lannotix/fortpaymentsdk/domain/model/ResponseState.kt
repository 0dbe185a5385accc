package com.lannotix.fortpaymentsdk.domain.model

/**
 * What a screen shows of a request: under way, answered, or failed with the response to report.
 */
sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<out T>(val item: T) : ResponseState<T>()
    data class Failure(val response: SdkResponse) : ResponseState<Nothing>()
}
