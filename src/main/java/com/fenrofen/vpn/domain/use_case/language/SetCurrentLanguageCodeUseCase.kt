/*
 * Use case that stores the given string as the current language code through PreferenceRepository,
 * with no validation.
 */
package com.fenrofen.vpn.domain.use_case.language

import com.fenrofen.vpn.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentLanguageCodeUseCase @Inject constructor(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(language: String) {
        preferenceRepository.setCurrentLanguageCode(language)
    }
}
