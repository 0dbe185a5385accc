/*
 * Sends an SdkRequest's parameter map to the environment URL as a JSON POST and wraps the reply
 * for the screens. execute emits Loading first, then runs send on subscription and emits Success
 * with the parsed answer. Any exception from the call, a non-2xx status or parsing becomes a
 * Failure item rather than a stream error. All subclasses share one Gson and one OkHttpClient.
 */
package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.Observable
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts a request's parameters as JSON to the payment API at [environment] and reports Loading,
 * then the API's answer, or the error that stopped the call.
 */
abstract class StcUseCase(private val environment: String) : UseCase<SdkRequest, Observable<Result>> {

    /**
     * startWith emits Loading before subscribing to the callable, so observers see it before the
     * request is made.
     */
    override fun execute(params: SdkRequest): Observable<Result> =
        Observable.fromCallable<Result> { Result.Success(send(params)) }
            .startWith(Result.Loading)
            .onErrorReturn { Result.Failure(it) }

    private fun send(sdkRequest: SdkRequest): SdkResponse {
        val request = Request.Builder()
            .url(environment)
            .post(gson.toJson(sdkRequest.requestMap).toRequestBody(JSON))
            .build()
        // use closes the response and its body on every exit, including the throw below.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // Parsed as a map so the reply's fields pass through unchanged; Gson reads JSON
            // numbers in such a map as Double.
            val answer: Map<String, Any?> = gson.fromJson(response.body!!.string(), MAP_TYPE)
            return SdkResponse().apply { responseMap = HashMap(answer) }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val MAP_TYPE = object : TypeToken<Map<String, Any?>>() {}.type
        val gson = Gson()
        val httpClient = OkHttpClient()
    }
}
