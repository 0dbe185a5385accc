package com.fenrofen.vpn.domain.repository

/**
 * Members here are declared only; implementations decide how each value is stored and read back.
 */
interface PreferenceRepository {

    fun setLoggedInUser(userId: String?, email: String?)
    fun getUserId(): String?
    fun getLoggedInEmail(): String?
    var isLoggedIn: Boolean
    var isBestServerSelected: Boolean
    var isAutoConnectEnabled: Boolean
    var selectedCountry: Boolean
    var lastSelectedServerIPAddress: String?
    var isProVersion: Boolean
    var currentLanguage: String?
    var currentLanguageCode: String?

 var username: String?
 var password: String?
 var expireDate: String?

}
