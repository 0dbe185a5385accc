/*
 * Keeps the language picked on the language screen. It reads the stored language code at
 * construction. On each choice it writes the code and the display name through their use cases,
 * then publishes the code.
 */
package com.fenrofen.vpn.ui.language

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenrofen.vpn.domain.use_case.language.GetCurrentLanguageCodeUseCase
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageCodeUseCase
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the code of the chosen language; both start as the stored code.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    getCurrentLanguageCodeUseCase: GetCurrentLanguageCodeUseCase,
    private val setCurrentLanguageCodeUseCase: SetCurrentLanguageCodeUseCase,
    private val setCurrentLanguageUseCase: SetCurrentLanguageUseCase,
    app: Application,
) : AndroidViewModel(app) {

    /**
     * Read once when the view model is built; setCurrentLanguage does not update it.
     */
    val selectedValue = MutableLiveData(getCurrentLanguageCodeUseCase())

    /**
     * Read separately from the same use case; from then on only setCurrentLanguage changes it.
     */
    private val _currentLanguage = MutableStateFlow(getCurrentLanguageCodeUseCase())
    val currentLanguage: StateFlow<String> = _currentLanguage

    /**
     * Stores the code and the name, then publishes the code.
     */
    fun setCurrentLanguage(code: String, name: String) {
        // Both values are stored before the flow emits. Anything that reacts to the new code by
        // reading storage therefore finds the new code and name already written.
        setCurrentLanguageCodeUseCase(code)
        setCurrentLanguageUseCase(name)
        // A StateFlow drops a value equal to its current one, so choosing the current language
        // again emits nothing.
        _currentLanguage.value = code
    }
}
