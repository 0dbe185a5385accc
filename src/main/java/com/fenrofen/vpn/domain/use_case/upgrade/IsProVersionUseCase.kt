/*
 * Reports whether the pro version is active by reading the flag held in the preference repository.
 */
package com.fenrofen.vpn.domain.use_case.upgrade

import com.fenrofen.vpn.domain.repository.PreferenceRepository

import javax.inject.Inject

class IsProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
) {
    operator fun invoke(): Boolean {
        return preferenceRepository.isProVersion
    }
}
