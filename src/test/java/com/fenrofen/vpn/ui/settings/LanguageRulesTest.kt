package com.fenrofen.vpn.ui.settings

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.fenrofen.vpn.R
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.data.model.LanguageModel
import com.fenrofen.vpn.data.repository.PreferenceRepositoryImpl
import com.fenrofen.vpn.domain.use_case.language.GetCurrentLanguageCodeUseCase
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageCodeUseCase
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageUseCase
import com.fenrofen.vpn.ui.language.LanguageAdapter
import com.fenrofen.vpn.ui.language.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(Constants.Preferences.SHARED_PREF_NAME, Context.MODE_PRIVATE)

    @Test
    fun languageViewModelStartsFromTheStoredCodeAndStoresCodeAndName() {
        prefs.edit().putString(Constants.Preferences.LANGUAGE_CODE, "it").commit()
        val repository = PreferenceRepositoryImpl(prefs)
        val viewModel = LanguageViewModel(
            GetCurrentLanguageCodeUseCase(repository),
            SetCurrentLanguageCodeUseCase(repository),
            SetCurrentLanguageUseCase(repository),
            app
        )
        assertEquals("it", viewModel.selectedValue.value)
        assertEquals("it", viewModel.currentLanguage.value)

        viewModel.setCurrentLanguage("en", "English")
        assertEquals("en", viewModel.currentLanguage.value)
        assertEquals("en", prefs.getString(Constants.Preferences.LANGUAGE_CODE, null))
        assertEquals("English", prefs.getString(Constants.Preferences.LANGUAGE_NAME, null))
    }

    @Test
    fun languageAdapterChecksOnlyTheSelectedLanguage() {
        app.setTheme(R.style.AppTheme)
        val adapter = LanguageAdapter(listOf(LanguageModel("English", "en"), LanguageModel("Italian", "it")))
        val parent = FrameLayout(app)
        fun checks() = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<View>(R.id.languageIcon).visibility == View.VISIBLE
        }
        adapter.setSelectedLanguage(LanguageModel("Italian", "it"))
        assertEquals(listOf(false, true), checks())
        adapter.setSelectedLanguage(null)
        assertEquals(listOf(false, false), checks())
    }
}
