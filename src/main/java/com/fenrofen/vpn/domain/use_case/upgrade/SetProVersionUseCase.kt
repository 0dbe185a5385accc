/*
 * Records whether the pro version is active by writing the given flag to the preference
 * repository, where later reads find it.
 */
package com.fenrofen.vpn.domain.use_case.upgrade

import com.fenrofen.vpn.domain.repository.PreferenceRepository

import javax.inject.Inject

class SetProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
) {
    operator fun invoke(isProVersion: Boolean) {
        preferenceRepository.isProVersion = isProVersion
    }
}
