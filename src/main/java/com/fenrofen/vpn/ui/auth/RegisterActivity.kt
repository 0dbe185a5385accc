/*
 * Runs the sign-up screen: it reads email, username and password, checks them with the view
 * model's validateCredentials (passing false as the last argument), and sends a UserRequest only
 * when they pass. The outcome arrives through userResponseLiveData, observed with this activity as
 * owner. Loading shows a loading dialog, Error shows a toast, and Success shows a dialog whose OK
 * button opens LoginActivity.
 */
package com.fenrofen.vpn.ui.auth

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.fenrofen.vpn.common.Resource
import com.fenrofen.vpn.data.model.AuthResponse
import com.fenrofen.vpn.data.model.UserRequest
import com.fenrofen.vpn.databinding.ActivityRegisterBinding
import com.fenrofen.vpn.util.Helper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the current theme provides no action bar.
        supportActionBar!!.hide()

        // Adds the underline flag to the existing paint flags rather than replacing them, so the
        // link text looks clickable.
        binding.tvLogin.paintFlags = binding.tvLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnRegister.setOnClickListener {
            Helper.hideKeyboard(it)

            val email = binding.editEmail.text.toString()
            val username = binding.editUsername.text.toString()
            val password = binding.editPassword.text.toString()

            // The returned pair is destructured. When the input is invalid, the paired message is
            // shown as a toast and no request is made.
            val (isValid, errorMessage) = authViewModel.validateCredentials(email, username, password, false)
            if (!isValid) {
                showError(errorMessage)
                return@setOnClickListener
            } else {
                val userRequest = UserRequest(username, password, email)
                registerUser(userRequest)
            }
        }
    }

    private fun registerUser(userRequest: UserRequest) {
        // Clear previous observer to prevent multiple registrations
        authViewModel.userResponseLiveData.removeObservers(this)

        authViewModel.registerUser(userRequest)
        // The observer is attached after registerUser is called. LiveData hands a new active
        // observer the latest value it holds, so a result already posted is still received.
        authViewModel.userResponseLiveData.observe(this) { resource ->
            hideLoading()

            when (resource) {
                is Resource.Loading -> {
                    showLoading()
                    Log.d("UserRegisterLogs", "Loading")
                }
                is Resource.Success -> {
                    hideLoading()
                    // Success must carry data. handleSuccess accepts null, but the next line
                    // asserts it and throws otherwise.
                    handleSuccess(resource.data)
                    //final message
                    val message = resource.data!!.userAuth.message
                    // The success flag from userAuth is passed along so the dialog's OK button can
                    // decide whether this screen closes.
                    showMessageDialog(message, resource.data.userAuth.success)
                    Log.d("UserRegisterLogs", message)


                }
                is Resource.Error -> {
                    hideLoading()
                    showError(resource.message)
                    Log.d("UserRegisterLogs", "${resource.message} error")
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
        if (data != null) {
            Log.d("TAG", "Received AuthResponse: $data")
        } else {
            Log.e("TAG", "AuthResponse is null")
        }
    }

    private fun showError(message: String?) {
        // A null message is turned into the literal text "null" by the string template.
        Toast.makeText(this, "$message", Toast.LENGTH_SHORT).show()
    }

    private fun showMessageDialog(message: String?, success: Boolean) {
        val title = "Message"

        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("OK") { _, _ ->
                if (success) {
                    // On success the activity finishes, so Back does not return to the form. On
                    // failure it stays on the back stack under LoginActivity.
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            .create()

        dialog.show()
    }


}
