/*
 * Robolectric tests of the change-password form in the profile settings. Each test logs a player
 * in through the server rule, which hands back the app's LoginRepository, then launches the app
 * and fills the form through changePassword. Outcomes are read from the latest toast, the screen
 * shown and the repository's token. Fresh performLogin calls then show which password the server
 * now accepts.
 */
package com.ns12.pickroll.profile.fragment

import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.screen
import com.ns12.pickroll.settings
import com.ns12.pickroll.tap
import com.ns12.pickroll.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// Mario changes his password from his profile's settings. The new one, typed twice alike, must have
// 8 to 20 characters with a lower-case letter, an upper-case letter and a digit before the server
// is asked.
@RunWith(RobolectricTestRunner::class)
class CambioPasswordFragmentTest {

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * StandInServer object.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun aStrongNewPasswordIsKeptByTheServerAndTheTokenItEarnsReplacesTheOld() {
        val login = server.logInAsNewPlayer("mario@example.it", "Mario", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        // Kept before the change, because accessToken is read again afterwards and must then
        // differ.
        val old = login.accessToken
        activity.changePassword("canestro1", "Nuova2024", "Nuova2024")

        // Waited for because this toast comes only after the server's reply.
        assertEquals(activity.getString(R.string.change_password_ok), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(ImpostazioniProfiloFragment::class, activity.screen()::class)
        assertNotEquals(old, login.accessToken)
        // The old password no longer logs in and the new one does, so the server kept the change,
        // not only the app.
        assertEquals(false, login.performLogin("mario@example.it", "canestro1").blockingFirst().success)
        assertEquals(true, login.performLogin("mario@example.it", "Nuova2024").blockingFirst().success)
    }

    @Test
    fun missingMismatchedOrWeakPasswordsAreNotSentAndAWrongOldOneIsRefused() {
        val login = server.logInAsNewPlayer("mario@example.it", "Mario", "Rossi")
        val activity = launchFromLauncher() as MainActivity

        activity.changePassword("canestro1", "", "")
        // Read without waiting: these warnings are shown before any request is made.
        assertEquals(activity.getString(R.string.change_password_missing_data_warning), ShadowToast.getTextOfLatestToast())
        activity.changePassword("canestro1", "Nuova2024", "Nuova2025", opened = true)
        assertEquals(activity.getString(R.string.change_password_same_error_warning), ShadowToast.getTextOfLatestToast())
        // Each breaks one rule: nuova2024 has no upper-case letter, NuovaPass has no digit and
        // Nuova24 has only seven characters.
        for (weak in listOf("nuova2024", "NuovaPass", "Nuova24")) {
            activity.changePassword("canestro1", weak, weak, opened = true)
            assertEquals(weak, activity.getString(R.string.check_pwd), ShadowToast.getTextOfLatestToast())
        }
        // The server refuses a wrong current password; the form says so and stays for another
        // try, with the session's token.
        val token = login.accessToken
        // Nuova2024 passes every local check, so only the server can refuse this attempt.
        activity.changePassword("sbagliata1", "Nuova2024", "Nuova2024", opened = true)
        // The latest toast stays check_pwd from the loop until the server answers, so the wait is
        // for any other text.
        assertEquals(activity.getString(R.string.change_password_wrong_error),
            awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it != activity.getString(R.string.check_pwd) } })
        assertEquals(CambioPasswordFragment::class, activity.screen()::class)
        assertEquals(token, login.accessToken)

        assertEquals(false, login.performLogin("mario@example.it", "Nuova2024").blockingFirst().success)
        assertEquals(true, login.performLogin("mario@example.it", "canestro1").blockingFirst().success)
    }

    /** The form from the profile's settings (once the profile has loaded), filled and sent. */
    private fun MainActivity.changePassword(old: String, new: String, again: String, opened: Boolean = false) {
        // A refused or invalid attempt leaves the form on screen, so later calls pass opened =
        // true and only refill it.
        if (!opened) {
            settings(R.id.userProfileFragment)
            tap(R.id.cambio_password_layout)
        }
        type(R.id.vecchiaPassword, old)
        type(R.id.nuovaPassword, new)
        type(R.id.nuovaPassword1, again)
        tap(R.id.submit_invia)
    }
}
