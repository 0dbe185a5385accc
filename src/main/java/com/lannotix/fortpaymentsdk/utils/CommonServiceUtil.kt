/*
 * Reads the environment URL and the merchant request from an intent's extras under fixed keys.
 */
package com.lannotix.fortpaymentsdk.utils

import android.content.Intent
import com.lannotix.fortpaymentsdk.domain.model.FortRequest

/**
 * Reads what StcActivity.start put in the intent.
 */
object CommonServiceUtil {

    /**
     * A missing extra gives an empty string, not null.
     */
    fun getEnvironment(intent: Intent): String = intent.getStringExtra("environment").orEmpty()

    /**
     * Null when the extra is absent or holds another type.
     */
    fun getMerchantRequestObjFromIntent(intent: Intent): FortRequest? =
        intent.getSerializableExtra("merchantReq") as? FortRequest
}
