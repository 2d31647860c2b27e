/*
 * Drives the login screens of LoginActivity under Robolectric. loginForm registers a player on the
 * server, launches the app and taps through to LoginFragment; submit fills the form's bound fields
 * and clicks the button. A good login starts MainActivity, which the test builds from the started
 * intent to check where navigation lands and that the server recorded the device type. A wrong
 * password shows an alert and starts nothing. The reset screen refuses an unknown email with a
 * toast, and for a registered email it returns to the login form.
 */
package com.ns12.pickroll.login

import androidx.navigation.findNavController
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.fragment_login.PasswordDimenticata
import com.ns12.pickroll.screen
import com.ns12.pickroll.tap
import com.ns12.pickroll.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// A registered player who isn't logged in starts the app, which opens LoginActivity; "accedi"
// opens the login form.
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val server = StandInServer()

    private fun loginForm(): Pair<LoginActivity, LoginFragment> {
        server.registerPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as LoginActivity
        activity.tap(R.id.accedi)
        return activity to activity.screen() as LoginFragment
    }

    private fun LoginFragment.submit(email: String, password: String) {
        binding.username.setText(email)
        binding.password.setText(password)
        binding.submitLogin.performClick()
    }

    @Test
    fun aPlayerLogsInAndTheMainScreenOpensOnHome() {
        val (activity, login) = loginForm()

        // The padded, mixed-case email must still log in, so the form's input is trimmed and
        // matched without regard to case before the credentials are checked.
        login.submit(" Anna@Example.org ", "canestro1")

        val next = awaitOnMain { shadowOf(activity).nextStartedActivity }
        // The shadow only records the started intent, so MainActivity is built from it by hand to
        // see which destination its navigation opens on.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(R.id.homeFragment, main.findNavController(R.id.container).currentDestination!!.id)
        assertEquals("Android", awaitOnMain { server.account("anna@example.org")!!.get("deviceType") }.asString)
    }

    @Test
    fun aWrongPasswordShowsTheRefusal() {
        val (activity, login) = loginForm()

        login.submit("anna@example.org", "canestro2")

        val dialog = awaitOnMain { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(activity.getString(R.string.login_email_password_error), shadowOf(dialog).message.toString())
        // A null nextStartedActivity shows that nothing was started after the refusal.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPasswordResetIsSentForARegisteredEmailOnly() {
        val (activity, _) = loginForm()
        activity.tap(R.id.password_dimentica)
        assertTrue(activity.screen() is PasswordDimenticata)

        activity.type(R.id.username, "nessuno@example.org")
        activity.tap(R.id.submit)
        assertEquals(activity.getString(R.string.email_not_exist_error), awaitOnMain { ShadowToast.getTextOfLatestToast() })

        activity.type(R.id.username, "anna@example.org")
        activity.tap(R.id.submit)
        // The cast yields null until the login form is back, so the success toast is read only
        // after the return.
        awaitOnMain { activity.screen() as? LoginFragment }
        assertEquals(activity.getString(R.string.password_forgot_success), ShadowToast.getTextOfLatestToast())
    }
}
