/*
 * Shows a login form and, the first time the activity starts, silently logs in again with stored
 * credentials if the user is marked as logged in. Both paths go through loginUser, which observes
 * AuthViewModel's response LiveData and passes each result to handleSuccess or showError. A
 * successful login stores the expiry date, password and username, records the user in
 * SettingsViewModel, opens ServerActivity and closes this screen. A rejected or failed login makes
 * the form visible so the user can type credentials. The saved language is applied in onCreate
 * before the layout is inflated.
 */
package com.fenrofen.vpn.ui.auth

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.fenrofen.vpn.common.LocaleContextWrapper
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.databinding.ActivityLoginBinding
import com.fenrofen.vpn.domain.repository.PreferenceRepository
import com.fenrofen.vpn.ui.server.ServerActivity
import com.fenrofen.vpn.ui.settings.SettingsViewModel
import com.fenrofen.vpn.util.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    private lateinit var binding: ActivityLoginBinding
    private val authViewModel: AuthViewModel by viewModels()
    private val settingViewModel: SettingsViewModel by viewModels()
    /**
     * Makes the stored-credential login in onStart run once per activity instance, since onStart
     * runs again each time the activity returns to the foreground.
     */
    private var onStartCalled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val languageCode = preferenceRepository.getCurrentLanguageCode()
        Log.d("CurrentLanguageCode", "Current Language Code: $languageCode")
        // Runs before inflation so the inflated views resolve their strings in the chosen
        // language.
        updateLocale(languageCode)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()

        binding.tvRegister.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        binding.btnLogin.setOnClickListener {
            Helper.hideKeyboard(it)
            val username = binding.editUsername.text.toString()
            val password = binding.editPassword.text.toString()

            // The username is checked first, so one tap shows at most one message.
            if (username.isEmpty()) {
                showError("Please enter your username")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                showError("Please enter your password")
                return@setOnClickListener
            }

            // Passing false lets handleSuccess show the server's rejection message for a login the
            // user started.
            loginUser(username, password, false)
        }

        binding.tvForgotPassword.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        binding.tvRegister.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loginUser(username: String, password: String, isSecondTime: Boolean) {
        // Removing earlier observers stops repeated taps from stacking observers, each of which
        // would call handleSuccess for the same result.
        authViewModel.userResponseLiveData.removeObservers(this)
        authViewModel.loginUser(username, password)
        authViewModel.userResponseLiveData.observe(this) { resource ->
            hideLoading()
            when (resource) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    handleSuccess(resource.data, username, password, isSecondTime)
                }
                is Resource.Error -> {
                    hideLoading()
                    showError(resource.message)
                    binding.loginLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showLoading() {
        Helper.showLoadingDialog(this)
    }

    private fun hideLoading() {
        Helper.dismissLoadingDialog()
    }

    /**
     * isSecondTime is true only for the automatic login from onStart; in that case a rejection
     * reveals the form without a toast.
     */
    private fun handleSuccess(data: AuthResponse?, userName: String, password: String, isSecondTime: Boolean) {
        data!!
        if(data.userAuth.success) {
            Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show()
            val userId = data.userAuth.data.userId
            val email = data.userAuth.data.email
            val expireDate = data.userAuth.data.expireDate

            Log.d("LoginSuccess", "Username: $userId")
            Log.d("LoginSuccess", "Email: $email")
            Log.d("LoginSuccess", "Expire date: $expireDate")


            preferenceRepository.setExpireDate(expireDate)
            preferenceRepository.setPassword(password)
            preferenceRepository.setUsername(userName)


            settingViewModel.setLoggedInUser(userId, email)
            settingViewModel.setLoggedInStatus(true)
            val intent = Intent(this, ServerActivity::class.java)
            startActivity(intent)
            // Finishing removes the login screen, so Back from ServerActivity does not return
            // here.
            finish()
        } else{
            binding.loginLayout.visibility = View.VISIBLE

            if(!isSecondTime) {
                Toast.makeText(this, data.userAuth.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        if (!onStartCalled) {
            onStartCalled = true
            val loggedIn = preferenceRepository.isLoggedIn()
            if (loggedIn) {
                // Hides the form while the automatic login runs; the Error branch and
                // handleSuccess's failure branch make it visible again.
                binding.loginLayout.visibility = View.INVISIBLE
                val username = preferenceRepository.getUsername().toString()
                val password = preferenceRepository.getPassword().toString()
                loginUser(username, password, true)
            } else {
                binding.loginLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun updateLocale(languageCode: String) {
        val newLocale = Locale(languageCode)
        Locale.setDefault(newLocale)
        val wrappedContext = LocaleContextWrapper.wrap(this, newLocale)
        // Copies the configuration of the locale-wrapped context into this activity's base
        // resources, so later resource lookups use the new locale.
        baseContext.resources.updateConfiguration(wrappedContext.resources.configuration, wrappedContext.resources.displayMetrics)
    }
}
