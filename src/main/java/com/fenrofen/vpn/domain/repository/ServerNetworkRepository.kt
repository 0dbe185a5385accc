/*
 * Fetches a configuration for a server and user from the API service and publishes loading,
 * success or error states through a LiveData. getServerConfiguration posts Loading first and then
 * hands the response to handleResponse. That method posts Success for a non-null body, otherwise
 * the error body's "message" field, otherwise a generic error. Any exception raised along the way
 * is posted as an error instead.
 */
package com.fenrofen.vpn.domain.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.WiregaurdConfig
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import com.fenrofen.vpn.util.SingleLiveEvent
import kotlin.io.readText
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

private const val TAG = "ServerNetworkRepository"

class ServerNetworkRepository @Inject constructor(
    private val geckoLuxApiService: FenrofenApiService
) {

    /**
     * postValue is used for every update, so states can be set from a background coroutine.
     */
    private val _serverResponseLiveData = SingleLiveEvent<Resource<WiregaurdConfig>>()

    /**
     * Exposed read-only so that only this class can post states.
     */
    val serverResponseLiveData: LiveData<Resource<WiregaurdConfig>>
        get() = _serverResponseLiveData

    suspend fun getServerConfiguration(token: String, ID: Int, userId: Int) {
        _serverResponseLiveData.postValue(Resource.Loading())

        try {
            Log.d(TAG, "Requesting network info. ID: $ID, userId: $userId")
            val response = geckoLuxApiService.getNetworkInfo(token, ID, userId)
            handleResponse(response)

        } catch (e: Exception) {
            // A null exception message becomes "Unknown error", which gives "Unknown error Network
            // error".
            _serverResponseLiveData.postValue(Resource.Error("${e.message ?: "Unknown error"} Network error"))
            Log.e("NetworkInfoLogs", "Request failed. ID: $ID, userId: $userId", e)
        }
    }

    private fun handleResponse(response: Response<WiregaurdConfig>) {
        // A successful response with a null body does not count as success and falls through to
        // the error branches.
        if (response.isSuccessful && response.body() != null) {
            val networkInfo = response.body()!!
            _serverResponseLiveData.postValue(Resource.Success(networkInfo))
            Log.d(TAG, "Network info request successful. Data: $networkInfo")

        } else if (response.errorBody() != null) {
            // The error body must be JSON with a string "message" field. If parsing or getString
            // fails, the JSONException reaches the catch in getServerConfiguration and is posted
            // as a network error.
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            val errorMessage = errorObj.getString("message")
            _serverResponseLiveData.postValue(Resource.Error(errorMessage))
            Log.e(TAG, "Error in network info response. Message: $errorMessage")

        } else {
            _serverResponseLiveData.postValue(Resource.Error("Something Went Wrong"))
            Log.e(TAG, "Unknown error in network info response.")
        }
    }
}
