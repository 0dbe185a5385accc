package com.lannotix.fortpaymentsdk.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language to the given context only, leaving the rest of the device as it is.
 */
class LocalizationServicePerDevice : LocalizationService {

    override fun updateByLanguage(context: Context?, language: String?, defaultLanguage: String): Context? {
        if (context == null) return null
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language ?: defaultLanguage))
        return context.createConfigurationContext(configuration)
    }
}
