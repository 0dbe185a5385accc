/*
 * Drives the 3-D Secure WebView step of a payment, using the page URLs and load errors the WebView
 * reports. A URL outside the process3DsMobile path asks the screen to show the WebView. A URL on
 * that path has its response_token read and sent, with sdkToken, through the use case on an IO
 * thread. The outcome is posted to the result LiveData on the main thread. Network-type load
 * errors post to errorHappened.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds

import android.net.Uri
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ThreeDsViewModel(private val useCase: UseCase<ThreeDsRequest, Observable<Result>>) :
    ViewModel() {


    /**
     * Must be set before the completion URL arrives; a null value is sent as an empty string.
     */
    var sdkToken: String? = ""
    private val disposable = CompositeDisposable()
    private val _errorHappened = MutableLiveData<Unit>()
    private val _showWebView = MutableLiveData<Unit>()
    private val _result = MutableLiveData<Result>()

    fun getErrorHappened(): LiveData<Unit> {
        return _errorHappened
    }

    fun getShowWebView(): LiveData<Unit> {
        return _showWebView
    }

    fun getResult(): LiveData<Result> {
        return _result
    }

    companion object {
        private const val RESPONSE_TOKEN: String = "response_token"
    }

    // WebView load errors (host lookup, connect, IO, timeout, bad URL)
    fun validateErrorCode(errorCode: Int) {
        // Any other error code posts nothing, so the screen stays as it is.
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_IO,
            WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_BAD_URL -> _errorHappened.value = Unit
        }
    }

    fun checkUrlNotContainsThreeDs(url: String) {
        // Uses the same path string as checkResponseIfExist, so each URL either shows the WebView
        // or starts completion, never both.
        if (!url.contains("/FortAPI/sdk/process3DsMobile")) {
            _showWebView.value = Unit
        }
    }

    fun checkResponseIfExist(url: String) {
        if (url.contains("/FortAPI/sdk/process3DsMobile")) {
            val uri = Uri.parse(url)
            // A URL without this parameter gives null, which is sent as an empty token.
            val responseToken = uri.getQueryParameter(RESPONSE_TOKEN)
            callCompleteSdkFlow(ThreeDsRequest(sdkToken ?: "", responseToken.orEmpty()))
        }
    }

    private fun callCompleteSdkFlow(threeDsRequest: ThreeDsRequest) {
        // Stream errors become Result.Failure, so observers of getResult see both outcomes. Each
        // completion URL starts its own request.
        useCase.execute(threeDsRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _result.value = it },
                { _result.value = Result.Failure(it) }).addTo(disposable)
    }

    override fun onCleared() {
        // A completion request still running when the screen goes away is dropped with it.
        disposable.clear()
        super.onCleared()
    }
}
