/*
 * Shows a fixed list of languages and applies the one the user taps. onCreate hands the list to
 * LanguageAdapter and registers a click listener. That listener stores the code in the view model,
 * switches the app locale through changeLanguage, then leaves the screen. A coroutine tied to the
 * lifecycle collects the view model's currentLanguage and, on each emission, marks the row whose
 * code equals selectedValue.
 */
package com.fenrofen.vpn.ui.language

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.vpn.R
import com.fenrofen.vpn.data.model.LanguageModel
import com.fenrofen.vpn.databinding.ActivityLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private val languageViewModel: LanguageViewModel by viewModels()
    lateinit var languageAdapter: LanguageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.let {
            it.title = getString(R.string.language)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Each code is passed straight to Locale in changeLanguage, so adding an entry here is
        // enough to list and apply that language; the name is what the row shows and what
        // setCurrentLanguage receives.
        val languages = listOf(
            LanguageModel("English", "en"),
            LanguageModel("Italian", "it"),
        )
        languageAdapter = LanguageAdapter(languages)
        binding.languageRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = languageAdapter
            val divider =
                DividerItemDecoration(binding.languageRecyclerView.context, LinearLayoutManager.VERTICAL)
            addItemDecoration(divider)
        }

        languageAdapter.setOnItemClickListener(object :
            LanguageAdapter.OnLanguageItemClickListener {
            override fun onItemClick(language: LanguageModel) {
                // selectedValue is written first because the collector below reads it, not the
                // emitted value, to decide which row is marked.
                languageViewModel.selectedValue.value = language.code
                languageViewModel.setCurrentLanguage(language.code, language.name)
                changeLanguage(this@LanguageActivity, language.code)
                // Leaves the screen once the locale is applied, by the same route as the up arrow
                // in onOptionsItemSelected.
                onBackPressedDispatcher.onBackPressed()
            }
        })
        lifecycleScope.launch {
            languageViewModel.currentLanguage.collect {
                // If no entry has that code, for example while selectedValue is still unset, find
                // returns null and no row shows the icon.
                val selectedLanguage = languages.find { value ->
                    value.code == languageViewModel.selectedValue.value
                }
                languageAdapter.setSelectedLanguage(selectedLanguage)
            }
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Applies the given language code as the default locale and to the context's resources
    private fun changeLanguage(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
