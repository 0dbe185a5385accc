/*
 * Passes authentication results from the user repository to the UI and checks sign-up and login
 * form input. The init block subscribes to the repository's live data with no lifecycle owner, and
 * each value is reposted into this class's own SingleLiveEvent, which screens observe. The
 * register, login and forgot-password calls return nothing, so results reach the UI only through
 * that forwarded stream. onCleared removes the subscription.
 */
package com.fenrofen.vpn.ui.auth

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.data.model.UserRequest
import com.fenrofen.vpn.domain.repository.UserRepository
import com.fenrofen.vpn.util.Helper
import com.fenrofen.vpn.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.Pair

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Written only by responseObserver. postValue lets forwarded values arrive from any thread.
     */
    private val _userResponseLiveData = SingleLiveEvent<Resource<AuthResponse>>()
    val userResponseLiveData: SingleLiveEvent<Resource<AuthResponse>>
        get() = _userResponseLiveData

    // Forwards repository responses; kept so the same instance can be removed in onCleared
    private val responseObserver = Observer<Resource<AuthResponse>> { response ->
        _userResponseLiveData.postValue(response)
    }

    init {
        // observeForever stays active beyond any screen's lifecycle, so it must be paired with the
        // removal in onCleared.
        userRepository.userResponseLiveData.observeForever(responseObserver)
    }

    fun registerUser(userRequest: UserRequest) {
        // The coroutine is cancelled with viewModelScope when the ViewModel is cleared. Any result
        // comes back through userResponseLiveData.
        viewModelScope.launch {
            userRepository.registerUser(userRequest)
        }
    }

    fun loginUser(username: String, password: String) {
        viewModelScope.launch {
            userRepository.loginUser(username, password)
        }
    }

    //Forgot Password
    fun forgotPassword(email: String){
        viewModelScope.launch{
            userRepository.forgotPassword(email)
        }
    }

    /**
     * Checks run in order, and only the first failure is returned. For example, an empty email and
     * an empty password yield "Please provide email". The username is required only when isLogin
     * is false. A valid form returns true with an empty message.
     */
    fun validateCredentials(emailAddress: String, userName: String, password: String, isLogin: Boolean): Pair<Boolean, String> {
        var result = Pair(true, "")
        if (TextUtils.isEmpty(emailAddress)) {
            result = Pair(false, "Please provide email")
        } else if (!isLogin && TextUtils.isEmpty(userName)) {
            result = Pair(false, "Please provide a username")
        } else if (TextUtils.isEmpty(password)) {
            result = Pair(false, "Please provide a password")
        } else if (!Helper.isValidEmail(emailAddress)) {
            result = Pair(false, "Email is invalid")
        } else if (password.length <= 5) {
            result = Pair(false, "Password length should be greater than 5")
        }
        return result
    }

    override fun onCleared() {
        super.onCleared()
        userRepository.userResponseLiveData.removeObserver(responseObserver) // Remove the observer to release resources
    }
}
