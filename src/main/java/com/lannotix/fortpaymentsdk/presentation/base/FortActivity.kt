/*
 * Base class for SDK activities that swaps in a language-adjusted context before the activity
 * attaches and gives subclasses one failure path that returns an SdkResponse to the caller and
 * closes. The environment and merchant request are read again from the launching intent by
 * CommonServiceUtil on each access.
 */
package com.lannotix.fortpaymentsdk.presentation.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.FortSdkCache
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.utils.CommonServiceUtil
import com.lannotix.fortpaymentsdk.utils.LocalizationService
import com.lannotix.fortpaymentsdk.utils.LocalizationServicePerDevice

abstract class FortActivity : AppCompatActivity() {

    protected lateinit var localizationService: LocalizationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localizationService = LocalizationServicePerDevice()
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the lateinit field must be set here or
        // updateByLanguage would hit an uninitialized property; onCreate later replaces it with a
        // new instance.
        localizationService = LocalizationServicePerDevice()
        val context = localizationService.updateByLanguage(
            newBase,
            FortSdkCache.REQUEST_LANGUAGE,
            FortSdkCache.DEFAULT_SYSTEM_LANGUAGE
        )
        super.attachBaseContext(context)
    }

    internal open fun failedMessage(sdkResponse: SdkResponse) {
        // Reusing the launching intent sends its original extras back alongside the response.
        // A failure still returns RESULT_OK; callers find it under the "sdkResp" extra.
        intent.putExtra("sdkResp", sdkResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal val environment: String
        get() = CommonServiceUtil.getEnvironment(intent)

    /**
     * Nullable because the helper returns FortRequest?; subclasses must handle a missing request.
     */
    internal val merchantRequest: FortRequest?
        get() = CommonServiceUtil.getMerchantRequestObjFromIntent(intent)
}
