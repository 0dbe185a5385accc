/*
 * Starts a repository request for a network configuration and forwards the repository's LiveData,
 * through which observers receive the Resource result.
 */
package com.fenrofen.vpn.ui.server

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.WiregaurdConfig
import com.fenrofen.vpn.domain.repository.ServerNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkConfigViewModel @Inject constructor(
    private val serverNetworkRepository: ServerNetworkRepository
) : ViewModel() {
    val netWorkConfigResponseLiveData: LiveData<Resource<WiregaurdConfig>>
        get() = serverNetworkRepository.serverResponseLiveData

    fun getNetworkInfo(token: String,ID: Int,userId: Int) {
        // viewModelScope cancels this coroutine when the view model is cleared; nothing is
        // returned here, so callers must observe the LiveData.
        viewModelScope.launch {
            serverNetworkRepository.getServerConfiguration(token, ID = ID, userId = userId)
        }
    }


}
