/*
 * Drives registration from LoginActivity's first screen. registrationForm taps "registrati" and
 * then an account-type view, fillPlayerForm types the player's fields, and each test ticks the
 * terms box and submits. The player path must reach TutorialFragment with the account already on
 * the server; finishTutorial then checks the page count, moves to the last page and taps the
 * button that logs in. The club path fills the minors fields and expects five tutorial pages. The
 * third test shows two refusals that stop before any request is sent: the password check and the
 * unticked terms box.
 */
package com.ns12.pickroll.login

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.fragment_login.TutorialFragment
import com.ns12.pickroll.login.fragment_login.TutorialMinorsFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloMinorsFragment
import com.ns12.pickroll.screen
import com.ns12.pickroll.tap
import com.ns12.pickroll.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// From the app's first screen, "registrati" and the account type open the registration form;
// after it the tutorial's last page logs in and opens the profile form.
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @get:Rule
    val server = StandInServer()

    /**
     * accountType is the view id tapped on the type screen, R.id.image_giocatore for a player or
     * R.id.image_minors for a club.
     */
    private fun registrationForm(accountType: Int): LoginActivity {
        val activity = launchFromLauncher() as LoginActivity
        activity.tap(R.id.registrati)
        activity.tap(accountType)
        return activity
    }

    private fun LoginActivity.fillPlayerForm(password: String) {
        type(R.id.registrazione_nome, "Anna")
        type(R.id.registrazione_cognome, "Rossi")
        type(R.id.registrazione_email, "anna@example.org")
        type(R.id.registrazione_password, password)
    }

    // The pager's last page, whose button logs in with the registered credentials.
    private fun LoginActivity.finishTutorial(pages: Int, button: Int) {
        val pager = findViewById<ViewPager>(R.id.tutorial_pager)
        assertEquals(pages, pager.adapter!!.count)
        pager.currentItem = pages - 1
        // Idling the main looper runs the work queued by the page change, so the last page is in
        // place before its button is tapped.
        shadowOf(getMainLooper()).idle()
        tap(button)
    }

    @Test
    fun aPlayerRegistersAndTheTutorialLogsInToTheProfileForm() {
        val activity = registrationForm(R.id.image_giocatore)
        // "Canestro1" has an upper-case letter, unlike the "canestro1" refused in the third test.
        activity.fillPlayerForm("Canestro1")
        activity.tap(R.id.chbx_accept_tc_pp)
        activity.tap(R.id.submit_regitrazione)

        awaitOnMain { activity.screen() as? TutorialFragment }
        val account = server.account("anna@example.org")!!
        assertEquals("Anna Rossi", "${account["name"].asString} ${account["surname"].asString}")
        activity.finishTutorial(6, R.id.buttonProfilo)
        awaitOnMain { activity.screen() as? ModificaProfiloFragment }
        // takeIf turns a false guideCounter into null, so the block yields true only once the
        // server has set it after the tutorial's login.
        assertEquals(true, awaitOnMain { account.getAsJsonObject("gamificationGoals")["guideCounter"].asBoolean.takeIf { it } })
        assertEquals("Android", awaitOnMain { account["deviceType"] }.asString)
    }

    @Test
    fun aClubRegistersAndItsTutorialLogsInToTheClubProfileForm() {
        val activity = registrationForm(R.id.image_minors)
        activity.type(R.id.nome_squadra, "Stelle Azzurre")
        activity.type(R.id.nome_palestra, "Palestra Verdi")
        activity.type(R.id.numero_minors, "0212345678")
        activity.type(R.id.e_mail_minors, "stelle@example.org")
        activity.type(R.id.password_minors, "Canestro1")
        activity.tap(R.id.chbx_accept_tc_pp)
        activity.tap(R.id.submit_regitrazione_minors)

        awaitOnMain { activity.screen() as? TutorialMinorsFragment }
        assertEquals("Stelle Azzurre", server.account("stelle@example.org")!!["teamName"].asString)
        // The club's tutorial has five pages and its own button id, one page fewer than the
        // player's six.
        activity.finishTutorial(5, R.id.buttonProfilo2)
        awaitOnMain { activity.screen() as? ModificaProfiloMinorsFragment }
    }

    @Test
    fun aWeakPasswordAndMissingTermsAreStoppedBeforeSending() {
        val activity = registrationForm(R.id.image_giocatore)
        // An all lower-case password fails the password check and shows a snackbar, even though
        // the terms box is ticked.
        activity.fillPlayerForm("canestro1")
        activity.tap(R.id.chbx_accept_tc_pp)
        activity.tap(R.id.submit_regitrazione)
        assertEquals(activity.getString(R.string.check_pwd), activity.findViewById<TextView>(R.id.snackbar_text).text.toString())

        activity.type(R.id.registrazione_password, "Canestro1")
        // This second tap unticks the box that was ticked above, so the fixed password now meets
        // the terms check and is refused there.
        activity.tap(R.id.chbx_accept_tc_pp)
        activity.tap(R.id.submit_regitrazione)
        assertEquals(activity.getString(R.string.accept_terms_conditions), ShadowToast.getTextOfLatestToast())
        // Neither attempt reached the server, since no account exists for the email.
        assertNull(server.account("anna@example.org"))
    }
}
