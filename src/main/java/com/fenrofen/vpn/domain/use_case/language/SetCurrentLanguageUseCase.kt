/*
 * Use case that stores the given string as the current language through PreferenceRepository,
 * unchanged and unvalidated.
 */
package com.fenrofen.vpn.domain.use_case.language

import com.fenrofen.vpn.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentLanguageUseCase @Inject constructor(private val preferenceRepository: PreferenceRepository) {
    operator fun invoke(language: String) {
        preferenceRepository.setCurrentLanguage(language)
    }
}
