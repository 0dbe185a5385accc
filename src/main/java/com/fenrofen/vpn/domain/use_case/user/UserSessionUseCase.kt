package com.fenrofen.vpn.domain.use_case.user

import com.fenrofen.vpn.domain.repository.PreferenceRepository

import javax.inject.Inject

class UserSessionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    fun setLoggedIn(isLoggedIn: Boolean) {
        preferenceRepository.isLoggedIn = isLoggedIn
    }

    /**
     * Read-only view of the flag; it changes only through setLoggedIn.
     */
    val loggedInStatus: Boolean
        get() = preferenceRepository.isLoggedIn

    // Method to store the user ID and e-mail of the logged-in user
    fun setLoggedInUser(userId: String, email: String) {
       // The id and e-mail are stored in one call so they are always set together.
       preferenceRepository.setLoggedInUser(userId, email)
    }

    // Method to get the user ID if needed
    fun getUserId(): String? {
        // Nullable, unlike loggedInEmail, so callers must handle a missing id.
        return preferenceRepository.userId
    }

    val loggedInEmail: String
        get() = preferenceRepository.loggedInEmail


    /**
     * Get or set the Auto Connect setting.
     */
    var isAutoConnectEnabled: Boolean
        set(autoConnectEnabled) {
            preferenceRepository.isAutoConnectEnabled = autoConnectEnabled
        }
        get() = preferenceRepository.isAutoConnectEnabled

    /**
     * Get or set whether a country has been selected.
     */
    var selectedCountry: Boolean
        set(setSelectedCountry) {
            preferenceRepository.selectedCountry = setSelectedCountry
        }
        get() = preferenceRepository.selectedCountry

    /**
     * Get or set whether the best server has been selected.
     */
    var isBestServerSelected: Boolean
        set(bestServerSelected) {
            preferenceRepository.isBestServerSelected = bestServerSelected
        }
        get() = preferenceRepository.isBestServerSelected

    /**
     * Set the expiration date for the account.
     *
     */
    fun setExpireDate(expireDate: String) {
        // Stored as the given string, with no parsing or format check.
        preferenceRepository.expireDate = expireDate
    }

    /**
     * Get the expiration date of the account.
     */
    val accountExpireDate: String
        get() = preferenceRepository.expireDate

    /**
     * Get or set the IP address of the last connected server.
     */
    var lastSelectedServerIPAddress: String?
        set(serverIPAddress) {
            preferenceRepository.lastSelectedServerIPAddress = serverIPAddress
        }
        get() = preferenceRepository.lastSelectedServerIPAddress

}
