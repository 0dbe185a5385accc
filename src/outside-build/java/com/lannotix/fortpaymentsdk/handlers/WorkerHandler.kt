/*
 * Records a client-side failure as an SDK request and queues it through SendLogsWorker. The error
 * kind and details go into the request map first, and the log is sent only if the merchant request
 * has an "sdk_token" entry.
 */
package com.lannotix.fortpaymentsdk.handlers

import android.content.Context
import com.lannotix.fortpaymentsdk.domain.model.ErrorEnum
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.worker.SendLogsWorker

object WorkerHandler {

    fun createWorkerRequest(
        context: Context,
        fortRequest: FortRequest?,
        clientSideError: ErrorEnum,
        throwable: Throwable
    ) {

        val sdkRequest = CreatorHandler.createSdkRequestForWorker(context, fortRequest)

        with(sdkRequest.requestMap) {
            put("client_side_error", clientSideError.name)
            put("client_side_error_details", throwable.message)
            // CONNECTION and EXTERNAL store the stack trace array, INTERNAL stores the message
            // again, and any other ErrorEnum value adds no description.
            when (clientSideError) {
                ErrorEnum.CONNECTION -> put("client_side_error_description", throwable.stackTrace)
                ErrorEnum.INTERNAL -> put("client_side_error_description", throwable.message)
                ErrorEnum.EXTERNAL -> put("client_side_error_description", throwable.stackTrace)
                else -> Unit
            }
        }

        // Logs are only sent for requests that carry an SDK token
        if (isFortRequestContainsSdkToken(fortRequest)) {
            SendLogsWorker.sendLog(context, sdkRequest)
        }
    }

    private fun isFortRequestContainsSdkToken(fortRequest: FortRequest?): Boolean {
        // A null request, a null map or a missing key all give false, so no log is sent.
        return fortRequest?.requestMap?.get("sdk_token") != null
    }
}
