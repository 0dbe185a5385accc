/*
 * Drives the login, register and forgot-password screens under Robolectric against a local
 * replacement API, which the rule starts fresh for each test. Each test types into a form, clicks,
 * and then waits on the main looper for the server's answer. That answer appears as a toast, a
 * dialog, a finished activity or a started one. Login tests also read the stored session from the
 * shared preferences the app itself uses. Checks made on the device, such as empty or malformed
 * fields, are asserted right after the click without waiting.
 */
package com.fenrofen.vpn.ui.auth

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenrofen.vpn.R
import com.fenrofen.vpn.VpnApiServerRule
import com.fenrofen.vpn.common.Constants
import com.fenrofen.vpn.di.PreferenceModule
import com.fenrofen.vpn.ui.server.ServerActivity
import com.fenrofen.vpn.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @get:Rule
    val api = VpnApiServerRule()

    /**
     * Fetched on each access through the app's own module, so tests read the same preferences the
     * screens write.
     */
    private val prefs
        get() = PreferenceModule.provideSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Sets the text directly; no key events are sent.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Polls until the latest toast has exactly this text, and fails after waitUntil's default
     * timeout.
     */
    private fun toastBecomes(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Fills the register form, sends it, and presses OK in the dialog with the server's message;
     * gives the screen and that message.
     */
    private fun register(email: String, username: String): Pair<RegisterActivity, CharSequence> {
        // setup moves the activity through create, start and resume.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.edit_email, email)
        activity.type(R.id.edit_username, username)
        activity.type(R.id.edit_password, "secret1")
        activity.findViewById<View>(R.id.btn_register).performClick()

        // The dialog appears only after the server answers, so the test polls for it.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read before OK is pressed, because the click dismisses the dialog.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted so that the started activity is recorded.
        ShadowLooper.idleMainLooper()
        // Both success and refusal must open login on OK; only isFinishing tells the two cases
        // apart.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return activity to message
    }

    @Test
    fun registerShowsTheServersMessageAndOkOpensLogin() {
        val (activity, message) = register("ann@example.com", "ann")
        assertEquals("Your account has been created", message)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registerRefusesATakenUsernameWithTheServersMessage() {
        // Seeding this username in advance makes the server refuse the registration.
        api.server.addAccount("ann", "ann@example.com", "secret1", 0)
        val (activity, message) = register("other@example.com", "ann")
        assertEquals("This username is already taken", message)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun registerShowsTheFirstFailedCheck() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.edit_email, "not-an-email")
        activity.type(R.id.edit_username, "ann")
        activity.type(R.id.edit_password, "secret1")
        activity.findViewById<View>(R.id.btn_register).performClick()
        // Asserted without waiting, because the invalid email is rejected in the click itself,
        // before any request.
        assertEquals("Email is invalid", ShadowToast.getTextOfLatestToast())
        // Null means no activity was started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginWithTheRightPasswordStoresTheSessionAndOpensTheServerList() {
        // addAccount returns the new account's id, which is compared below with the stored user id
        // as a string.
        val id = api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.edit_username, "ann")
        activity.type(R.id.edit_password, "secret1")
        activity.findViewById<View>(R.id.btn_login).performClick()

        // Login finishes only after the server answers, so the test waits for it.
        waitUntil { activity.isFinishing }
        assertEquals(ServerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean(Constants.Preferences.IS_LOGGED_IN, false))
        assertEquals("$id", prefs.getString(Constants.Preferences.LOGGED_IN_USER_ID, null))
        assertEquals("ann@example.com", prefs.getString(Constants.Preferences.LOGGED_IN_EMAIL, null))
        assertEquals("ann", prefs.getString(Constants.Preferences.USER_NAME, null))
        assertEquals("secret1", prefs.getString(Constants.Preferences.USER_PASSWORD, null))
        // The stored expiry must equal what the server holds for this account.
        assertEquals(api.server.expiryOf(id), prefs.getString(Constants.Preferences.ACCOUNT_EXPIRE_DATE, null))
    }

    @Test
    fun loginWithAWrongPasswordShowsTheServersMessage() {
        api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.edit_username, "ann")
        activity.type(R.id.edit_password, "wrong")
        activity.findViewById<View>(R.id.btn_login).performClick()

        // The wrong-password text comes from the server, so the toast is awaited rather than read
        // at once.
        toastBecomes("Wrong username or password")
        assertTrue(!activity.isFinishing)
        assertTrue(!prefs.getBoolean(Constants.Preferences.IS_LOGGED_IN, false))
    }

    @Test
    fun loginAsksForAMissingUsernameOrPassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_login).performClick()
        // Username is checked first: with both fields empty, only the username message shows.
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast())
        activity.type(R.id.edit_username, "ann")
        activity.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startedWhileLoggedInItLogsInByItself() {
        api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        // commit writes the values synchronously, so they are in place before the activity reads
        // them.
        prefs.edit()
            .putBoolean(Constants.Preferences.IS_LOGGED_IN, true)
            .putString(Constants.Preferences.USER_NAME, "ann")
            .putString(Constants.Preferences.USER_PASSWORD, "secret1")
            .commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a stored session the form stays hidden while the automatic login runs.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.loginLayout).visibility)

        waitUntil { activity.isFinishing }
        assertEquals(ServerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgotPasswordAnswersAKnownEmailAndGoesBack() {
        api.server.addAccount("ann", "ann@example.com", "secret1", 1)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnResetPassword).performClick()
        // An empty email is refused on the device, with no wait.
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast())

        activity.type(R.id.edit_email, "ann@example.com")
        activity.findViewById<View>(R.id.btnResetPassword).performClick()
        // The server's reply repeats the email that was typed.
        toastBecomes("A password reset link was sent to ann@example.com")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forgotPasswordShowsTheErrorForAnUnknownEmail() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.type(R.id.edit_email, "nobody@example.com")
        activity.findViewById<View>(R.id.btnResetPassword).performClick()
        // For an unknown email the server's error is shown and the screen stays open.
        toastBecomes("No account uses this e-mail")
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theLoginAndRegisterLinksOpenEachOther() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_register).performClick()
        // nextStartedActivity consumes started intents in order, so the next check sees only the
        // forgot-password start.
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        login.findViewById<View>(R.id.tv_forgotPassword).performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
    }
}
