/*
 * Runs the settings screen. Coroutines copy the view model's auto-connect, country, best-server
 * and language flows into the views, and each check box writes its changes back through the view
 * model. onResume asks the view model to reload the language, so the row shows a choice made on
 * the language screen. Logout asks for confirmation, shows a loading dialog and reports the user
 * id and last server address. It then sets the logged-in status to false and restarts at login in
 * a fresh task.
 */
package com.fenrofen.vpn.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.fenrofen.vpn.R
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.databinding.ActivitySettingBinding
import com.fenrofen.vpn.domain.repository.LogoutRepository
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import com.fenrofen.vpn.ui.auth.LoginActivity
import com.fenrofen.vpn.ui.language.LanguageActivity
import com.fenrofen.vpn.util.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The check boxes show the stored settings and store each change; the language row opens
 * LanguageActivity; the logout row reports the logout to the server and returns to login.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Both fields are filled by InjectingActivity's context-available listener, which runs before
     * onCreate, so they are set before onCreate and logout use them.
     */
    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    private lateinit var binding: ActivitySettingBinding
    /**
     * Built lazily on first access, through the ViewModelFactory that InjectingActivity makes the
     * default.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            title = getString(R.string.settings)
            setDisplayHomeAsUpEnabled(true)
        }

        // Launched in lifecycleScope, so collecting stops when the activity is destroyed but keeps
        // going while it is stopped.
        lifecycleScope.launch {
            settingsViewModel.autoConnectEnabled.collect { binding.autoConnectSwitch.isChecked = it }
        }
        lifecycleScope.launch {
            settingsViewModel.selectedCountry.collect { binding.selectCountrySwitch.isChecked = it }
        }
        lifecycleScope.launch {
            settingsViewModel.bestServerSelected.collect { binding.selectBestServerSwitch.isChecked = it }
        }
        lifecycleScope.launch {
            settingsViewModel.currentLanguage.collect { binding.languageText.text = it }
        }

        // CompoundButton calls this listener only when isChecked actually changes, including a
        // change made by a collector above. An update from a flow can therefore pass back through
        // the matching setter.
        binding.autoConnectSwitch.setOnCheckedChangeListener { _, checked ->
            settingsViewModel.setAutoConnectEnabled(checked)
        }
        binding.selectCountrySwitch.setOnCheckedChangeListener { _, checked ->
            settingsViewModel.setSelectedCountryEnabled(checked)
        }
        binding.selectBestServerSwitch.setOnCheckedChangeListener { _, checked ->
            settingsViewModel.setBestServerSelected(checked)
        }
        binding.languageLayout.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        // Logout runs only from the positive button; cancel just closes the dialog.
        binding.logoutLayout.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_logout)
                .setPositiveButton(R.string.yes_logout) { _, _ -> logout() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * Runs again on return from LanguageActivity, so the row shows the newly chosen language.
     */
    override fun onResume() {
        super.onResume()
        settingsViewModel.getCurrentLanguage()
    }

    /**
     * The loading dialog opens before the coroutine starts and is dismissed once the call returns,
     * whatever the result.
     */
    private fun logout() {
        Helper.showLoadingDialog(this)
        lifecycleScope.launch {
            // The stored user id must parse as a decimal integer, or toInt throws before anything
            // is sent. A null server address is sent as an empty string.
            val result = logoutRepository.logout(
                Constants.API_KEY,
                preferenceRepository.userId.toInt(),
                preferenceRepository.lastSelectedServerIPAddress.orEmpty()
            )
            Helper.dismissLoadingDialog()
            // Only an Error shows a toast; the local logout below runs for every result the
            // repository returns.
            if (result is Resource.Error) {
                Toast.makeText(this@SettingsActivity, "${result.message}", Toast.LENGTH_SHORT).show()
            }
            settingsViewModel.setLoggedInStatus(false)
            // NEW_TASK together with CLEAR_TASK removes the task's other activities, so pressing
            // back on the login screen cannot reach settings.
            startActivity(
                Intent(this@SettingsActivity, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    /**
     * The Up arrow goes through the back dispatcher, so registered back callbacks still run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
