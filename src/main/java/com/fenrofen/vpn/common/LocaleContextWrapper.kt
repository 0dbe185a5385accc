package com.fenrofen.vpn.common

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    /**
     * Resources are delegated to the wrapped context.
     */
    override fun getResources(): Resources {
        return baseContext.resources
    }

    companion object {
        /**
         * Returns a plain ContextWrapper around a context whose resources resolve with newLocale.
         */
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            val configuration = context.resources.configuration
            configuration.setLocale(newLocale)
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
