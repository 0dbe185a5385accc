/*
 * Small UI and validation helpers kept in a companion object, so they are called without an
 * instance. They check an email string, hide the soft keyboard for a view, and show either a
 * blocking loading dialog or an OK/Cancel alert. The loading dialog is kept in one shared field:
 * showLoadingDialog fills it and dismissLoadingDialog closes and clears it, so there is at most
 * one tracked loading dialog at a time.
 */
package com.fenrofen.vpn.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.fenrofen.vpn.R

class Helper {

    companion object {

        /**
         * The single loading dialog shared by every caller. It is null whenever no dialog has been
         * created, or after it was dismissed through dismissLoadingDialog.
         */
        private var mDialog: Dialog? = null

        fun isValidEmail(email: String): Boolean {
            // Empty strings are rejected before the pattern is used, and the whole string must
            // match, not just part of it.
            if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return true
            }

            return false
        }

        fun hideKeyboard(view: View) {
            try {
                val imm: InputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                // Failures are only logged, so a caller never sees an exception from hiding the
                // keyboard.
                Log.d("HideKeyboard", e.message + "")
            }
        }

        fun showLoadingDialog(context: Context?) {
            // A dialog that is already showing is reused. A dialog that exists but is hidden is
            // replaced by a new one below.
            if (mDialog != null && mDialog!!.isShowing) return
            if (context == null) return

            mDialog = Dialog(context)
            mDialog?.let {
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so only dismissLoadingDialog can close it.
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setContentView(R.layout.loading_dialog)
                it.show()
            }
        }

        fun dismissLoadingDialog() {
            mDialog?.let {
                if (it.isShowing) it.dismiss()
                // Cleared even if the dialog was already hidden, so the next show builds a fresh
                // dialog with the caller's context.
                mDialog = null
            }
        }

        fun showDialog(
            context: Context,
            title: String,
            message: String,
            cancelBtn: Boolean,
            callback: () -> Unit
        ) {

            val builder = AlertDialog.Builder(context)
            with(builder)
            {
                setTitle(title)
                setMessage(message)
                setCancelable(true)

                if (cancelBtn)
                    setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }

                // The callback runs only on OK; Cancel, when added, just closes the dialog.
                setPositiveButton("OK") { dialog, _ ->
                    callback.invoke()
                    dialog.dismiss()
                }
                // This later call overrides setCancelable(true) above, so back press or an outside
                // tap does not close the alert.
                setCancelable(false)
                show()
            }
        }
    }
}
