/*
 * Sends a logout request for a user through the API service, retrying up to three times with
 * growing delays, and wraps the outcome in a Resource. logout drives the flow:
 * performLogoutWithRetry calls performLogout in a loop and returns only a successful response. If
 * every attempt fails it throws an IOException, which logout turns into Resource.Error.
 */
package com.fenrofen.vpn.domain.repository

import android.util.Log
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import kotlin.math.pow

class LogoutRepository @Inject constructor(private val geckoLuxApiService: FenrofenApiService) {

    suspend fun logout(
        token: String,
        userId: Int,
        ipAddress: String
    ): Resource<ResponseBody> {
        return try {
            val response = performLogoutWithRetry(token, userId, ipAddress)
            handleLogoutResponse(response)
        } catch (e: Exception) {
            Log.e("LogoutRepository", "Exception during logout. Error: ${e.message}")
            Resource.Error(e.message)
        }
    }

    private suspend fun performLogoutWithRetry(
        token: String,
        userId: Int,
        ipAddress: String
    ): Response<ResponseBody> {
        var currentRetry = 0
        val maxRetries = 3

        // A non-successful response and a thrown exception both count as a failed attempt, and
        // each is followed by a wait, so three failures wait 2 s, 4 s and 8 s in turn before the
        // IOException.
        while (currentRetry < maxRetries) {
            try {
                val response = performLogout(token, userId, ipAddress)
                if (response.isSuccessful) {
                    return response
                }
            } catch (e: Exception) {
                Log.e("LogoutRepository", "Retry attempt $currentRetry failed. Error: ${e.message}")
            }

            currentRetry++
            val backoffTime = calculateExponentialBackoff(currentRetry)
            delay(backoffTime)
        }

        throw IOException("Logout failed after $maxRetries attempts")
    }

    private suspend fun performLogout(
        token: String,
        userId: Int,
        ipAddress: String
    ): Response<ResponseBody> {
        Log.d(
            "LogoutRepository",
            "Attempting logout with userId: $userId, ipAddress: $ipAddress"
        )
        return geckoLuxApiService.logoutUser(token, userId, ipAddress)
    }

    private fun calculateExponentialBackoff(retryCount: Int): Long {
        // The counter is incremented before this call, so it starts at 1: 2^1 * 1000 = 2000 ms,
        // then 4000 ms and 8000 ms.
        return 2.0.pow(retryCount).toLong() * 1000
    }

    private fun handleLogoutResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        return if (response.isSuccessful) {
            Log.d("LogoutRepository", "Logout successful")
            // body() can be null, in which case Success is built with null.
            Resource.Success(response.body())
        } else {
            Log.e("LogoutRepository", "Logout failed. Error: ${response.message()}")
            Resource.Error(response.message())
        }
    }
}
