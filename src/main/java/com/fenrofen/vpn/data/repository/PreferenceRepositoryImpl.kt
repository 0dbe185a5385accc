package com.fenrofen.vpn.data.repository

import android.content.SharedPreferences
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import java.util.Locale
import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PreferenceRepository {

    override fun setLoggedInUser(userId: String, email: String) {
        sharedPreferences.edit()
            .putString("loggedInUsername", userId)
            .putString("loggedInEmail", email)
            .apply()
    }

    override fun getUserId(): String {
        return sharedPreferences.getString("loggedInUsername", "") ?: ""
    }

    override fun getLoggedInEmail(): String {
        return sharedPreferences.getString("loggedInEmail", "") ?: ""
    }

    override fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.edit().putBoolean("loggedInStatus", isLoggedIn).apply()
    }

    override fun isLoggedIn(): Boolean {
        return sharedPreferences.getBoolean("loggedInStatus", false)
    }

    override fun setAutoConnectEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean("auto_connect_enabled", enabled).apply()
    }

    override fun isAutoConnectEnabled(): Boolean {
        return sharedPreferences.getBoolean("auto_connect_enabled", false)
    }

    override fun setSelectedCountry(setSelectedCountry: Boolean) {
        sharedPreferences.edit().putBoolean("selected_country", setSelectedCountry).apply()
    }

    override fun getSelectedCountry(): Boolean {
        return sharedPreferences.getBoolean("selected_country", false)
    }

    override fun setBestServerSelected(selected: Boolean) {
        sharedPreferences.edit().putBoolean("best_server_selected", selected).apply()
    }

    override fun isBestServerSelected(): Boolean {
        return sharedPreferences.getBoolean("best_server_selected", false)
    }

    override fun setCurrentLanguage(language: String) {
        sharedPreferences.edit().putString("languageName", language).apply()
    }

    override fun getCurrentLanguage(): String {
        return sharedPreferences.getString("languageName", Locale.getDefault().displayLanguage)
            ?: Locale.getDefault().displayLanguage
    }

    override fun setCurrentLanguageCode(language: String) {
        sharedPreferences.edit().putString("languageCode", language).apply()
    }

    override fun getCurrentLanguageCode(): String {
        return sharedPreferences.getString("languageCode", Locale.getDefault().language)
            ?: Locale.getDefault().language
    }

    override fun isProVersion(): Boolean {
        return sharedPreferences.getBoolean("proVersion", false)
    }

    override fun setProVersion(isProVersion: Boolean) {
        sharedPreferences.edit().putBoolean("proVersion", isProVersion).apply()
    }

    override fun setExpireDate(expireDate: String) {
        sharedPreferences.edit().putString("account_expire_date", expireDate).apply()
    }

    override fun getExpireDate(): String? {
        return sharedPreferences.getString("account_expire_date", null)
    }

    override fun setLastSelectedServerIPAddress(serverIPAddress: String) {
        sharedPreferences.edit().putString("last_selected_server_id", serverIPAddress).apply()
    }

    override fun getLastSelectedServerIPAddress(): String? {
        return sharedPreferences.getString("last_selected_server_id", null)
    }

    override fun setPassword(password: String) {
        sharedPreferences.edit().putString("password", password).apply()
    }

    override fun getPassword(): String? {
        return sharedPreferences.getString("password", null)
    }

    override fun setUsername(username: String) {
        sharedPreferences.edit().putString("username", username).apply()
    }

    override fun getUsername(): String? {
        return sharedPreferences.getString("username", null)
    }
}
