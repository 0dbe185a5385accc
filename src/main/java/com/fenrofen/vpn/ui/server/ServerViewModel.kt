/*
 * Requests server information for a user from the repository and exposes the repository's
 * LiveData, so results reach observers as a Resource rather than a return value.
 */
package com.fenrofen.vpn.ui.server

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.ServerResponse
import com.fenrofen.vpn.domain.repository.ServerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ServerViewModel @Inject constructor(
    private val serverRepository: ServerRepository
) : ViewModel() {

    val serverResponseLiveData: LiveData<Resource<ServerResponse>>
        get() = serverRepository.serverResponseLiveData

    fun serverInfo(token: String, userId: Int) {
        // The request runs in viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch {
            serverRepository.getServerInfo(token, userId)
        }
    }

}
