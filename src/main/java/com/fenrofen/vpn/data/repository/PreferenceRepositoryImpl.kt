/*
 * Stores login state, user identity, connection options, language, subscription status and the
 * last server choice as single key–value entries in the injected SharedPreferences. Each setter
 * opens its own editor and calls apply, so the in-memory value changes at once and the disk write
 * finishes in the background. Each getter reads one key with a fixed fallback. Before any write, a
 * getter returns that fallback: false for flags, an empty string for the user id and email, the
 * device locale for language, and null for the remaining strings.
 */
package com.fenrofen.vpn.data.repository

import android.content.SharedPreferences
import com.fenrofen.vpn.common.Constants.Preferences
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import java.util.Locale
import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PreferenceRepository {

    /**
     * Both keys go through one editor and one apply, so the id and email are stored together
     * rather than as two separate writes.
     */
    override fun setLoggedInUser(userId: String, email: String) {
        sharedPreferences.edit()
            .putString(Preferences.LOGGED_IN_USER_ID, userId)
            .putString(Preferences.LOGGED_IN_EMAIL, email)
            .apply()
    }

    /**
     * The elvis fallback only covers the nullable platform return type, since an unset key already
     * yields the empty-string default.
     */
    override fun getUserId(): String {
        return sharedPreferences.getString(Preferences.LOGGED_IN_USER_ID, "") ?: ""
    }

    override fun getLoggedInEmail(): String {
        return sharedPreferences.getString(Preferences.LOGGED_IN_EMAIL, "") ?: ""
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.edit().putBoolean(Preferences.IS_LOGGED_IN, isLoggedIn).apply()
    }

    override fun isLoggedIn(): Boolean {
        return sharedPreferences.getBoolean(Preferences.IS_LOGGED_IN, false)
    }

    override fun setAutoConnectEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(Preferences.AUTO_CONNECT_ENABLED, enabled).apply()
    }

    override fun isAutoConnectEnabled(): Boolean {
        return sharedPreferences.getBoolean(Preferences.AUTO_CONNECT_ENABLED, false)
    }

    override fun setSelectedCountry(setSelectedCountry: Boolean) {
        sharedPreferences.edit().putBoolean(Preferences.SELECTED_COUNTRY, setSelectedCountry).apply()
    }

    override fun getSelectedCountry(): Boolean {
        return sharedPreferences.getBoolean(Preferences.SELECTED_COUNTRY, false)
    }

    override fun setBestServerSelected(selected: Boolean) {
        sharedPreferences.edit().putBoolean(Preferences.BEST_SERVER_SELECTED, selected).apply()
    }

    override fun isBestServerSelected(): Boolean {
        return sharedPreferences.getBoolean(Preferences.BEST_SERVER_SELECTED, false)
    }

    override fun setCurrentLanguage(language: String) {
        sharedPreferences.edit().putString(Preferences.LANGUAGE_NAME, language).apply()
    }

    /**
     * With nothing stored, the default is read again from Locale.getDefault() on each call, so an
     * unset language follows the device locale; an English default gives "English".
     */
    override fun getCurrentLanguage(): String {
        return sharedPreferences.getString(Preferences.LANGUAGE_NAME, Locale.getDefault().displayLanguage)
            ?: Locale.getDefault().displayLanguage
    }

    override fun setCurrentLanguageCode(language: String) {
        sharedPreferences.edit().putString(Preferences.LANGUAGE_CODE, language).apply()
    }

    /**
     * Uses the same fallback as the display name, but returns the bare language code, such as
     * "en", instead of a readable name.
     */
    override fun getCurrentLanguageCode(): String {
        return sharedPreferences.getString(Preferences.LANGUAGE_CODE, Locale.getDefault().language)
            ?: Locale.getDefault().language
    }

    override fun isProVersion(): Boolean {
        return sharedPreferences.getBoolean(Preferences.PRO_VERSION, false)
    }

    override fun setProVersion(isProVersion: Boolean) {
        sharedPreferences.edit().putBoolean(Preferences.PRO_VERSION, isProVersion).apply()
    }

    override fun setExpireDate(expireDate: String) {
        sharedPreferences.edit().putString(Preferences.ACCOUNT_EXPIRE_DATE, expireDate).apply()
    }

    /**
     * Returns null rather than an empty string when nothing is stored, so callers can tell an
     * unset date apart from a stored one.
     */
    override fun getExpireDate(): String? {
        return sharedPreferences.getString(Preferences.ACCOUNT_EXPIRE_DATE, null)
    }

    override fun setLastSelectedServerIPAddress(serverIPAddress: String) {
        sharedPreferences.edit().putString(Preferences.LAST_SELECTED_SERVER_ID, serverIPAddress).apply()
    }

    override fun getLastSelectedServerIPAddress(): String? {
        return sharedPreferences.getString(Preferences.LAST_SELECTED_SERVER_ID, null)
    }

    override fun setPassword(password: String) {
        sharedPreferences.edit().putString(Preferences.USER_PASSWORD, password).apply()
    }

    override fun getPassword(): String? {
        return sharedPreferences.getString(Preferences.USER_PASSWORD, null)
    }

    override fun setUsername(username: String) {
        sharedPreferences.edit().putString(Preferences.USER_NAME, username).apply()
    }

    override fun getUsername(): String? {
        return sharedPreferences.getString(Preferences.USER_NAME, null)
    }
}
