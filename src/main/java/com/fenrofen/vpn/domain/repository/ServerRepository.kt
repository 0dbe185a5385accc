/*
 * Fetches server information for a token and user id, retrying failed calls, and publishes each
 * state as a Resource through serverResponseLiveData. getServerInfo posts Loading, calls the API
 * service and passes the response to handleResponse, which posts Success or Error. Only thrown
 * exceptions lead to another attempt, so an HTTP error response ends the loop at once. postValue
 * lets the suspend function publish from any thread.
 */
package com.fenrofen.vpn.domain.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.ServerResponse
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.json.JSONObject
import retrofit2.Response

class ServerRepository @Inject constructor(
    private val geckoLuxApiService: FenrofenApiService
) {
    private val MAX_RETRIES = 3
    private val INITIAL_BACKOFF_DELAY_MS: Long = 1000
    private val MAX_BACKOFF_DELAY_MS: Long = 10000
    private val JITTER_FACTOR: Double = 0.2

    private val _serverResponseLiveData = MutableLiveData<Resource<ServerResponse>>()
    val serverResponseLiveData: LiveData<Resource<ServerResponse>> get() = _serverResponseLiveData

    suspend fun getServerInfo(token: String, userId: Int) {
        _serverResponseLiveData.postValue(Resource.Loading())
        var retryCount = 0
        var backoffDelayMs = INITIAL_BACKOFF_DELAY_MS

        // The wait after each failure doubles, capped at MAX_BACKOFF_DELAY_MS, so three failures
        // wait about 1000, 2000 and 4000 ms, and the last wait still runs before Error is posted.
        while (retryCount < MAX_RETRIES) {
            try {
                val response = geckoLuxApiService.getServerInfo(token, userId)
                handleResponse(response)
                return // Success, return without further retries
            } catch (e: Exception) {
                Log.e("ServerInfoLogs", "Server request failed. Retry count: $retryCount", e)
                retryCount++
                // Add jitter to the backoff delay
                val jitterFactor = 1.0 + JITTER_FACTOR * (2 * Math.random() - 1)
                val backoffWithJitter = (backoffDelayMs * jitterFactor).toLong()
                delay(backoffWithJitter)
                backoffDelayMs = minOf(backoffDelayMs * 2, MAX_BACKOFF_DELAY_MS)
            }
        }
        _serverResponseLiveData.postValue(Resource.Error("Failed to fetch server data after $MAX_RETRIES attempts"))
    }

    private fun handleResponse(response: Response<ServerResponse>) {
        if (response.isSuccessful && response.body() != null) {
            _serverResponseLiveData.postValue(Resource.Success(response.body()!!))
        } else if (response.errorBody() != null) {
            // If the error body is not JSON or has no "message" field, the JSONException reaches
            // getServerInfo's catch and counts as a failed attempt.
            val errorObj = JSONObject(response.errorBody()!!.charStream().readText())
            _serverResponseLiveData.postValue(Resource.Error(errorObj.getString("message")))
        } else {
            _serverResponseLiveData.postValue(Resource.Error("Something Went Wrong"))
        }
    }
}
