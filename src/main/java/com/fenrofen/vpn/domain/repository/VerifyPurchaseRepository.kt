/*
 * Verifies a purchase with the remote API and reports the outcome as a Resource. verifyPurchase
 * runs the retry loop, which calls the service until a response is successful or three attempts
 * are used up. The final response is then mapped to Success or Error, and any exception that
 * escapes becomes an Error carrying its message.
 */
package com.fenrofen.vpn.domain.repository

import android.util.Log
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.source.remote.FenrofenApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.Response

class VerifyPurchaseRepository @Inject constructor(
    private val geckoLuxApiService: FenrofenApiService,
) {
    suspend fun verifyPurchase(
        id_user: Int, payment_status: String, signature: String, mesi: String
    ): Resource<ResponseBody> {
        // Catches the IOException thrown when all attempts fail, and any other exception, so
        // callers receive a Resource instead of an exception.
        return try {
            val response =
                performVerificationWithRetry(id_user, payment_status, signature, mesi)
            handleVerificationResponse(response)
        } catch (e: Exception) {
            Log.e("VerifyPurchaseLog", "Exception during verification. Error: ${e.message}")
            Resource.Error(e.message)
        }
    }

    // Up to 3 attempts with exponential backoff (1s, 2s, 4s) after each failed attempt.
    private suspend fun performVerificationWithRetry(
        id_user: Int, payment_status: String, signature: String, mesi: String
    ): Response<ResponseBody> {
        var currentAttempt = 0
        // A non-2xx response and a thrown exception both count as a failed attempt and are retried
        // the same way.
        while (currentAttempt < 3) {
            try {
                val response = performVerification(id_user, payment_status, signature, mesi)
                if (response.isSuccessful) {
                    return response
                }
            } catch (e: Exception) {
                Log.e("VerifyPurchaseLog", "Retry attempt $currentAttempt failed. Error: ${e.message}")
            }

            // currentAttempt values 0, 1 and 2 give waits of 1000, 2000 and 4000 ms. The 4000 ms
            // wait also runs after the third failure, before the throw.
            val delayInMillis = (2.0.pow(currentAttempt.toDouble()) * 1000).toLong()
            delay(delayInMillis)
            currentAttempt++
        }
        throw IOException("Verification failed after 3 attempts")
    }

    private suspend fun performVerification(
        id_user: Int, payment_status: String, signature: String, mesi: String
    ): Response<ResponseBody> {
        Log.d(
            "VerifyPurchaseLog",
            "Attempting verification with id_user: $id_user, payment_status: $payment_status, mesi: $mesi"
        )
        // The signature is passed to the service but is left out of the log line above.
        return geckoLuxApiService.verifyPurchase(id_user, payment_status, signature, mesi)
    }

    private fun handleVerificationResponse(response: Response<ResponseBody>): Resource<ResponseBody> {
        return if (response.isSuccessful) {
            Log.d("VerifyPurchaseLog", "Verification successful")
            // Success carries null, not the response body.
            Resource.Success(null)
        } else {
            val errorMessage = response.message()
            Log.e("VerifyPurchaseLog", "Verification failed. Error: $errorMessage")
            Resource.Error(errorMessage)
        }
    }
}
