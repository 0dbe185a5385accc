/*
 * Fetches the customer's wallet accounts and requests an OTP for a phone number, each through its
 * own use case. Both methods build an SDK request from the FortRequest, run the use case's Rx
 * stream on an IO thread and observe it on the main thread. Each Result is then republished as a
 * ResponseState on that method's own SharedFlow. Thrown errors are converted into an SdkResponse,
 * and replies whose isSuccess is false are also sent out as Failure. All subscriptions share one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RepeatStcViewModel(
    private val getCustomerAccountUseCase: GetCustomerAccountUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
) : ViewModel() {

    /**
     * Collects the subscriptions made by both request methods so that onCleared can dispose of
     * them in one call.
     */
    private var disposable = CompositeDisposable()

    /**
     * A MutableSharedFlow built with default arguments has no replay and no extra buffer, so a
     * state emitted while nobody collects is dropped and late collectors never see it.
     */
    private val _resultGetCustomer = MutableSharedFlow<ResponseState<SdkResponse>>()
    val resultGetCustomer: SharedFlow<ResponseState<SdkResponse>> =
        _resultGetCustomer.asSharedFlow()

    private val _generateOtpResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val generateOtpResult: SharedFlow<ResponseState<SdkResponse>> = _generateOtpResult.asSharedFlow()

    /**
     * Each call adds a new subscription and leaves earlier ones running, so states from
     * overlapping calls can interleave on the same flow.
     */
    fun getCustomerAccount(context: Context, fortRequest: FortRequest) {
        getCustomerAccountUseCase.execute(
            CreatorHandler.createSdkRequest(context, fortRequest).apply {
                // These keys are written after createSdkRequest returns, so they replace any
                // values it already put under the same keys.
                requestMap["service_command"] = "GET_CUSTOMER_ACCOUNTS"
            }.also { request ->
                request.requestMap["digital_wallet"] = "STCPAY"
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    // emit is a suspend function, so each Result is emitted inside a coroutine
                    // launched in viewModelScope, and those coroutines are cancelled when the view
                    // model is cleared.
                    when (result) {
                        is Result.Failure -> {
                            val errorResult = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                result.throwable,
                                fortRequest
                            )
                            _resultGetCustomer.emit(ResponseState.Failure(errorResult))
                        }

                        Result.Loading -> _resultGetCustomer.emit(ResponseState.Loading)
                        is Result.Success -> {
                            // A reply that reached the app but reports isSuccess false is still
                            // sent out as Failure, carrying the response itself rather than a
                            // converted throwable.
                            if (result.response.isSuccess) {
                                _resultGetCustomer.emit(ResponseState.Success(result.response))
                            } else _resultGetCustomer.emit(ResponseState.Failure(result.response))
                        }
                    }
                }
            }.addTo(disposable)
    }

    fun generateOtp(
        context: Context,
        fortRequest: FortRequest,
        mobileNumber: String
    ) {
        // Unlike getCustomerAccount, this adds only phone_number to the request map.
        generateOtpUseCase.execute(
            CreatorHandler.createSdkRequest(context, fortRequest)
                .apply { requestMap["phone_number"] = mobileNumber }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                viewModelScope.launch {
                    when (result) {
                        is Result.Failure -> {
                            val errorResult = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                result.throwable,
                                fortRequest
                            )
                            _generateOtpResult.emit(ResponseState.Failure(errorResult))
                        }

                        Result.Loading -> _generateOtpResult.emit(ResponseState.Loading)
                        is Result.Success -> {
                            if (result.response.isSuccess) {
                                _generateOtpResult.emit(ResponseState.Success(result.response))
                            } else _generateOtpResult.emit(ResponseState.Failure(result.response))
                        }
                    }
                }
            }.addTo(disposable)
    }

    override fun onCleared() {
        // Requests still running when the screen goes away are dropped with the view model.
        disposable.clear()
        super.onCleared()
    }
}
