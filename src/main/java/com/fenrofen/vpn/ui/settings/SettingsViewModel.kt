/*
 * Holds the settings screen's state: language, pro status, login session and server-selection
 * preferences, each copied from the use cases into observable holders. Every setter writes the
 * value through to the use case first and then updates its local holder at once, so observers see
 * the change without reading storage again. The init block loads the session and server values
 * when the ViewModel is created. Language and pro status load only when the UI calls
 * getCurrentLanguage or getProVersion. Pro status is LiveData; the other values are StateFlows
 * exposed read-only over private mutable backing flows.
 */
package com.fenrofen.vpn.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrofen.vpn.domain.use_case.language.GetCurrentLanguageUseCase
import com.fenrofen.vpn.domain.use_case.upgrade.IsProVersionUseCase
import com.fenrofen.vpn.domain.use_case.upgrade.SetProVersionUseCase
import com.fenrofen.vpn.domain.use_case.user.UserSessionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val isProVersionUseCase: IsProVersionUseCase,
    private val setProVersionUseCase: SetProVersionUseCase,
    private val userSessionUseCase: UserSessionUseCase,
) : ViewModel() {

    /**
     * Created with no initial value, so observers receive nothing until getProVersion or
     * setProVersion runs. Setting value on LiveData must happen on the main thread.
     */
    val isProVersion = MutableLiveData<Boolean>()
    /**
     * The empty string is what collectors see first, until getCurrentLanguage has run.
     */
    private val _currentLanguage = MutableStateFlow<String>("")
    val currentLanguage: StateFlow<String> = _currentLanguage

    private val _loggedInStatus = MutableStateFlow<Boolean>(false)
    val loggedInStatus: StateFlow<Boolean> = _loggedInStatus

    private val _loggedInUserId = MutableStateFlow<String>("")
    val loggedInUserId: StateFlow<String> = _loggedInUserId

    private val _loggedInEmail = MutableStateFlow<String>("")
    val loggedInEmail: StateFlow<String> = _loggedInEmail

    private val _autoConnectEnabled = MutableStateFlow<Boolean>(false)
    val autoConnectEnabled: StateFlow<Boolean> = _autoConnectEnabled

    /**
     * A Boolean flag taken as-is from userSessionUseCase.selectedCountry, not a country name or
     * code.
     */
    private val _selectedCountry = MutableStateFlow<Boolean>(false)
    val selectedCountry: StateFlow<Boolean> = _selectedCountry

    private val _bestServerSelected = MutableStateFlow<Boolean>(false)
    val bestServerSelected: StateFlow<Boolean> = _bestServerSelected

    private val _lastSelectedServerIPAddress = MutableStateFlow<String>("")
    val lastSelectedServerIPAddress: StateFlow<String> = _lastSelectedServerIPAddress

    /**
     * getLoggedInUser assigns its values directly, while the other loaders launch on
     * viewModelScope, so those launches are cancelled if the ViewModel is cleared.
     */
    init {
        getLoggedInStatus()
        getLoggedInUser()
        getAutoConnectEnabled()
        getSelectedCountryEnabled()
        getBestServerSelected()
        getLastSelectedServerIPAddress()
    }

    /**
     * Returns the launched Job, so a caller can join or cancel it; the result arrives through
     * currentLanguage.
     */
    fun getCurrentLanguage() = viewModelScope.launch {
        _currentLanguage.value = getCurrentLanguageUseCase()
    }

    fun getProVersion() = viewModelScope.launch {
        isProVersion.value = isProVersionUseCase()
    }

    /**
     * Persists through the use case, then sets the LiveData directly, so it must be called on the
     * main thread.
     */
    fun setProVersion(isPro: Boolean) {
        setProVersionUseCase(isPro)
        isProVersion.value = isPro
    }

    fun setLoggedInStatus(isLoggedIn: Boolean) {
        userSessionUseCase.setLoggedIn(isLoggedIn)
        _loggedInStatus.value = isLoggedIn
    }

    fun getLoggedInStatus() {
        viewModelScope.launch {
            _loggedInStatus.value = userSessionUseCase.loggedInStatus
        }
    }

    fun setLoggedInUser(userId: String, email: String) {
        userSessionUseCase.setLoggedInUser(userId, email)
        _loggedInUserId.value = userId
        _loggedInEmail.value = email
    }

    private fun getLoggedInUser() {
        // A null id from getUserId becomes an empty string, so loggedInUserId always holds a
        // non-null value.
        _loggedInUserId.value = userSessionUseCase.getUserId().orEmpty()
        _loggedInEmail.value = userSessionUseCase.loggedInEmail
    }

    fun setAutoConnectEnabled(enabled: Boolean) {
        userSessionUseCase.isAutoConnectEnabled = enabled
        _autoConnectEnabled.value = enabled
    }

    private fun getAutoConnectEnabled() {
        viewModelScope.launch {
            _autoConnectEnabled.value = userSessionUseCase.isAutoConnectEnabled
        }
    }

    fun setSelectedCountryEnabled(country: Boolean) {
        userSessionUseCase.selectedCountry = country
        _selectedCountry.value = country
    }

    private fun getSelectedCountryEnabled() {
        viewModelScope.launch {
            _selectedCountry.value = userSessionUseCase.selectedCountry
        }
    }

    fun setBestServerSelected(selected: Boolean) {
        userSessionUseCase.isBestServerSelected = selected
        _bestServerSelected.value = selected
    }

    private fun getBestServerSelected() {
        viewModelScope.launch {
            _bestServerSelected.value = userSessionUseCase.isBestServerSelected
        }
    }

    /**
     * Storage is written before the flow, so a collector reacting to the new value reads the same
     * value back from the use case.
     */
    fun setLastSelectedServerIPAddress(serverIPAddress: String) {
        userSessionUseCase.lastSelectedServerIPAddress = serverIPAddress
        _lastSelectedServerIPAddress.value = serverIPAddress
    }

    private fun getLastSelectedServerIPAddress() {
        viewModelScope.launch {
            _lastSelectedServerIPAddress.value =
                userSessionUseCase.lastSelectedServerIPAddress.toString()
        }
    }

}
