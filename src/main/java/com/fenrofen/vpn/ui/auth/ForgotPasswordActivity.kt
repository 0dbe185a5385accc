/*
 * Asks for an email address and requests a password reset through AuthViewModel. A button tap
 * rejects an empty field, then resetPassword starts the request and subscribes to the view model's
 * response stream. Loading shows a dialog. Success toasts the returned message and leaves the
 * screen only if the response reports success. Error toasts its message.
 */
package com.fenrofen.vpn.ui.auth

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.databinding.ActivityForgotPasswordBinding
import com.fenrofen.vpn.util.Helper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private val authViewModel by viewModels<AuthViewModel>()
    private var binding: ActivityForgotPasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar!!.hide()


        binding?.btnResetPassword?.setOnClickListener {
            // Only emptiness is checked here. There is no email format check like the one in
            // validateCredentials.
            val email: String = binding?.editEmail?.text.toString()
            if (email.isEmpty()) {
                showError("Please enter email")
            } else {
                resetPassword(email)
            }
        }
    }

    private fun resetPassword(email: String) {
        // Drops observers from earlier taps so that each response is handled once rather than once
        // per click.
        authViewModel.userResponseLiveData.removeObservers(this)
        authViewModel.forgotPassword(email)
        // Bound to this activity's lifecycle, so updates stop being delivered after it is
        // destroyed.
        authViewModel.userResponseLiveData.observe(this) { response ->
            hideLoading()
            when (response) {
                is Resource.Loading -> {
                    showLoading()
                }

                is Resource.Success -> {
                    hideLoading()
                    handleSuccess(response.data)
                    // The message is toasted whether the reset succeeded or not.
                    showError(response.data!!.userAuth.message)
                    if (response.data.userAuth.success) {
                        // A false success flag keeps the user on this form so they can retry.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }

                is Resource.Error -> {
                    hideLoading()
                    showError(response.message)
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

    private fun handleSuccess(data: AuthResponse?) {
        // Handle success response with the received AuthResponse
        if (data != null) {
            Log.d("TAG", "Received AuthResponse: $data")
        } else {
            // Handle missing or null data
            Log.e("TAG", "AuthResponse is null")
        }
    }

    private fun showError(message: String?) {
        Toast.makeText(this, "$message", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view binding so no view is referenced after the activity is destroyed.
        binding = null
    }
}
