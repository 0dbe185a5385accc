/*
 * Runs registration, login and forgot-password calls against the API service and reports every
 * outcome on one shared observable stream. Each operation posts Loading first, then handleResponse
 * turns the Retrofit response into Success with the AuthResponse body, or into Error with the
 * server's message. Thrown exceptions become an Error with no retry. Because all three calls share
 * _userResponseLiveData, an observer sees whichever call posted last and cannot tell from the
 * stream alone which operation a result belongs to.
 */
package com.fenrofen.vpn.domain.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.data.model.UserRequest
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import com.fenrofen.vpn.util.SingleLiveEvent
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class UserRepository  @Inject constructor(private val geckoLuxApiService: FenrofenApiService){

    private val _userResponseLiveData = SingleLiveEvent<Resource<AuthResponse>>()

    val userResponseLiveData: LiveData<Resource<AuthResponse>>
        get() = _userResponseLiveData

    suspend fun registerUser(userRequest: UserRequest) {
        _userResponseLiveData.postValue(Resource.Loading())
        try {
            val response = geckoLuxApiService.register(
                userRequest.username,
                userRequest.email,
                userRequest.password
            )
            handleResponse(response)
        }catch (e: Exception){
            _userResponseLiveData.postValue(Resource.Error(e.message + " Network error"))
            Log.e("UserRepositoryLog", "Registration request failed", e)
        }
    }
    suspend fun loginUser(username: String, password: String) {
        _userResponseLiveData.postValue(Resource.Loading())
        try {
            val loginResponse = geckoLuxApiService.login(username, password)
            handleResponse(loginResponse)
        }catch (e: Exception){
            _userResponseLiveData.postValue(Resource.Error("Network request failed"))
        }
    }

    suspend fun forgotPassword(email: String) {
        _userResponseLiveData.postValue(Resource.Loading())
        Log.e("ForgotPasswordLogs", "$email Email")
        try{
            val forgotPasswordResponse = geckoLuxApiService.forgotPassword(email)
            handleResponse(forgotPasswordResponse)
            // message() is the HTTP status reason phrase from Retrofit's Response, and it is
            // logged after the result has already been posted.
            Log.e("ForgotPasswordLogs", "${forgotPasswordResponse.message()}Response")
        }catch (e: Exception){
            _userResponseLiveData.postValue(Resource.Error("Network request failed"))
        }
    }

    private fun handleResponse(response: Response<AuthResponse>) {
        if (response.isSuccessful && response.body() != null) {
            _userResponseLiveData.postValue(Resource.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            _userResponseLiveData.postValue(Resource.Error(errorObj.getString("message")))
        } else {
            _userResponseLiveData.postValue(Resource.Error("Something Went Wrong"))
        }
    }

}
