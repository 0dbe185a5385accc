/*
 * Builds a context whose resources resolve against a chosen locale. It copies the current
 * configuration, sets the locale on the copy and wraps the context that createConfigurationContext
 * returns.
 */
package com.fenrofen.vpn.common

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    /**
     * Delegates to the base context, so resources follow whatever configuration that base carries.
     */
    override fun getResources(): Resources {
        return baseContext.resources
    }

    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            // A copy, so the passed context's own resources keep their configuration.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(newLocale)
            // The passed context stays unchanged, and only the returned context uses the new
            // locale.
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
