/*
 * Use case that returns the stored current language code by delegating directly to
 * PreferenceRepository.
 */
package com.fenrofen.vpn.domain.use_case.language

import com.fenrofen.vpn.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentLanguageCodeUseCase @Inject constructor(private val preferenceRepository: PreferenceRepository){
    operator fun invoke(): String {
        return preferenceRepository.getCurrentLanguageCode()
    }
}
