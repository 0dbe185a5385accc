package com.lannotix.fortpaymentsdk.utils

import android.content.Context

interface LocalizationService {
    /**
     * A context whose resources use [language], or [defaultLanguage] when it is null.
     */
    fun updateByLanguage(context: Context?, language: String?, defaultLanguage: String): Context?
}
