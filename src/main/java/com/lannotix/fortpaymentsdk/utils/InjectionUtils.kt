/*
 * Creates the view model factory that the pay flow's screens share.
 */
package com.lannotix.fortpaymentsdk.utils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcGenerateOtpViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.pay.StcPayViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.stc_token.RepeatStcViewModel

internal object InjectionUtils {

    /**
     * Builds the STC Pay screens' view models, whose use cases call the API at [environment].
     */
    fun provideStcViewModelFactory(environment: String): ViewModelProvider.Factory = viewModelFactory {
        // Each initializer registers a creator under its view model's class, so one factory serves
        // all three screens.
        initializer { StcGenerateOtpViewModel(GenerateOtpUseCase(environment)) }
        // Gets its own GenerateOtpUseCase; the view models share no use case instance.
        initializer {
            RepeatStcViewModel(GetCustomerAccountUseCase(environment), GenerateOtpUseCase(environment))
        }
        // Use cases are built when a view model is first requested, not when the factory is made.
        initializer { StcPayViewModel(StcPurchaseUseCase(environment)) }
    }
}
