/*
 * Use case that returns the stored current language by delegating directly to
 * PreferenceRepository, without any transformation.
 */
package com.fenrofen.vpn.domain.use_case.language

import com.fenrofen.vpn.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentLanguageUseCase @Inject constructor(private val preferenceRepository: PreferenceRepository){
    operator fun invoke(): String {
        return preferenceRepository.getCurrentLanguage()
    }
}
