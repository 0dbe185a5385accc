/*
 * Runs an STC Pay purchase and publishes its progress and outcome as a flow of response states.
 * The caller invokes purchase, which builds the request, runs the purchase use case on an IO
 * thread and turns each result into a Loading, Success or Failure state on purchaseResult.
 * Subscriptions are held in one disposable container that is cleared when the view model ends.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StcPayViewModel(
    private val purchaseUseCase: StcPurchaseUseCase
) : ViewModel() {

    private var disposable = CompositeDisposable()
    /**
     * With no replay or buffer, an emission reaches only collectors active at that moment, so a
     * screen must collect before calling purchase or it misses states.
     */
    private val _purchaseResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val purchaseResult = _purchaseResult.asSharedFlow()

    fun purchase(
        context: Context,
        fortRequest: FortRequest,
        mobileNumber: String,
        otp: String
    ) {
        // The request starts from the generic SDK request built from the context and order, then
        // the wallet fields and command are written over it.
        val sdkRequest = CreatorHandler.createSdkRequest(context = context, fortRequest = fortRequest).apply {
            requestMap["phone_number"] = mobileNumber
            requestMap["otp"] = otp
            requestMap["command"] = "PURCHASE"
            requestMap["digital_wallet"] = "STCPAY"
            // Drop keys that must not be sent with the purchase request
            val keyList = listOf("service_command")
            // filter builds a new map, so requestMap is reassigned rather than edited in place.
            requestMap = requestMap.filter { !keyList.contains(it.key) }
        }
        purchaseUseCase.execute(sdkRequest = sdkRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    when (result) {
                        is Result.Failure -> _purchaseResult.emit(ResponseState.Failure(CreatorHandler.convertThrowableToSdkResponse(
                                context = context,
                                throwable = result.throwable,
                                request = fortRequest
                            )))
                        Result.Loading -> _purchaseResult.emit(ResponseState.Loading)
                        is Result.Success -> {
                            // A response that arrived but reports no success is still emitted as
                            // Failure, carrying that response.
                            if (result.response.isSuccess) {
                                _purchaseResult.emit(ResponseState.Success(result.response))
                            } else {
                                _purchaseResult.emit(ResponseState.Failure(result.response))
                            }
                        }
                    }
                }
            }.addTo(disposable)
    }

    fun isOtpValid(otp: String): Boolean {
        // Only length is checked, so "1234" and "ab12" both pass while "12345" fails.
        return otp.length == 4
    }

    override fun onCleared() {
        // Requests still running when the screen goes away are dropped with the view model.
        disposable.clear()
        super.onCleared()
    }
}
