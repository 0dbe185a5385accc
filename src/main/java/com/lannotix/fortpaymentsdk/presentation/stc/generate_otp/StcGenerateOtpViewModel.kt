/*
 * Sends an STC Pay OTP-generation request and checks Saudi mobile numbers for the OTP screen.
 * generateOtp builds the request from the merchant's FortRequest and adds the wallet fields. It
 * then trims the request to the OTP parameters and runs the use case off the main thread. Each
 * Result is republished as a ResponseState on a shared flow. All subscriptions share one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannotix.fortpaymentsdk.constants.Constants
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import com.lannotix.fortpaymentsdk.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class StcGenerateOtpViewModel(private val generateOtpUseCase: GenerateOtpUseCase): ViewModel() {

    private var disposable: CompositeDisposable = CompositeDisposable()

    private val _validateMobileNumberResult = SingleLiveEvent<Boolean>()
    val validateMobileNumberResult: LiveData<Boolean> = _validateMobileNumberResult

    /**
     * No replay is configured, so states emitted while nothing collects are not delivered to later
     * collectors.
     */
    private val _generateOtpResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val generateOtpResult: SharedFlow<ResponseState<SdkResponse>> = _generateOtpResult.asSharedFlow()

    fun generateOtp(context: Context, fortRequest: FortRequest, mobileNumber: String) {
        val sdkRequest = CreatorHandler.createSdkRequest(context, fortRequest)
        // These three entries are added before the filter below, so they survive it.
        sdkRequest.requestMap["phone_number"] = mobileNumber
        sdkRequest.requestMap["service_command"] = "GENERATE_OTP"
        sdkRequest.requestMap["digital_wallet"] = "STCPAY"
        val keyList = listOf(
            "service_command",
            "digital_wallet",
            "phone_number",
            "merchant_reference",
            "amount",
            "currency",
            "language",
            "sdk_token")
        // Keep only the parameters the OTP request is sent with
        val filteredMap = sdkRequest.requestMap.filter {it.key in keyList}
        // Entries produced by createSdkRequest whose key is outside keyList are dropped. Keys in
        // keyList that the map lacks are not added, so filtering cannot create empty parameters.
        sdkRequest.requestMap = filteredMap

        // The request runs on the io scheduler, and its results are observed on the main thread.
        generateOtpUseCase.execute(sdkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {result ->
                viewModelScope.launch {
                    when (result) {
                        is Result.Failure -> {
                            // A thrown error is turned into an SdkResponse, built from the context
                            // and the original fortRequest, so collectors always receive a
                            // response object.
                            val sdkResponse = CreatorHandler.convertThrowableToSdkResponse(context, result.throwable, fortRequest)
                            _generateOtpResult.emit(ResponseState.Failure(sdkResponse))
                        }

                        Result.Loading -> _generateOtpResult.emit(ResponseState.Loading)

                        is Result.Success -> {
                            // A call that completed but whose response has isSuccess false is
                            // still surfaced as Failure, carrying the server response unchanged.
                            if(result.response.isSuccess){
                                _generateOtpResult.emit(ResponseState.Success(result.response))
                            }else{
                                _generateOtpResult.emit(ResponseState.Failure(result.response))
                            }
                        }
                    }
                }
            }.addTo(disposable)
    }

    fun validateMobileNumber(mobileNumber: String): Boolean {
        // The Boolean is both returned to the caller and posted to observers of
        // validateMobileNumberResult.
        val result = Constants.EXTRAS.SAUDI_NUMBERS_REGEX.matches(mobileNumber)
        _validateMobileNumberResult.postValue(result)
        return result
    }

    override fun onCleared() {
        // Requests still running when the screen goes away are dropped with the view model.
        disposable.clear()
        super.onCleared()
    }
}
