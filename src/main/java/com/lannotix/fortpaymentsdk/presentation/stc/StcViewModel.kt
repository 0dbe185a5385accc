/*
 * Holds the STC screen's transaction results as a hot stream and checks whether a merchant request
 * is a repeat payment. The activity collects the stream while callers push results in.
 */
package com.lannotix.fortpaymentsdk.presentation.stc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class StcViewModel : ViewModel() {

    /**
     * With no replay or buffer, a result emitted while no collector is subscribed is dropped, and
     * a late collector never sees earlier results.
     */
    private val _transactionResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val transactionResult: SharedFlow<ResponseState<SdkResponse>> = _transactionResult.asSharedFlow()

    fun setTransactionResult(result: ResponseState<SdkResponse>) {
        // Emitting in viewModelScope lets callers post without suspending, even though emit waits
        // for subscribers.
        viewModelScope.launch {
            _transactionResult.emit(result)
        }
    }

    fun isMerchantRequestContainsTokenName(merchantRequest: FortRequest?): Boolean {
        // A null request or a null requestMap gives false. For example, {"token_name": "x"} gives
        // true.
        return merchantRequest?.requestMap?.containsKey("token_name") ?: false
    }

}
