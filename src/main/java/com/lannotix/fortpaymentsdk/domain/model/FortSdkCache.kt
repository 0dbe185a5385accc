package com.lannotix.fortpaymentsdk.domain.model

import java.util.Locale

/**
 * Values the SDK's screens share: the language a request asked for, if any, and the device's.
 */
object FortSdkCache {
    var REQUEST_LANGUAGE: String? = null

    val DEFAULT_SYSTEM_LANGUAGE: String
        get() = Locale.getDefault().language
}
