/*
 * Opens each settings row for a player and for a club and checks where it leads, then sends a
 * problem report from the settings. walk taps a row, checks the class of the screen that opened,
 * goes back, and checks that the very same settings fragment is current again, so the rows are
 * visited one after another from the settings. Sheets are found in the settings' child fragment
 * manager by their class's simple name, and confirmations are read from the latest alert dialog.
 */
package com.ns12.pickroll.profile

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.fragment_login.TutorialImpostazioniFragment
import com.ns12.pickroll.login.fragment_login.TutorialImpostazioniMinorsFragment
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.profile.fragment.CambioPasswordFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloMinorsFragment
import com.ns12.pickroll.profile.fragment.SegnalaProblemaFragment
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import com.ns12.pickroll.screen
import com.ns12.pickroll.settings
import com.ns12.pickroll.tap
import com.ns12.pickroll.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

// The settings that the profile's options button opens, and reporting a problem from there.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Each test gets its own server, so the list of problem reports starts empty.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun aPlayersSettingsRowsOpenTheirScreensSheetsAndConfirmations() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        // The returned fragment is the instance that later assertSame checks compare against.
        val settings = activity.settings(R.id.userProfileFragment)

        activity.walk(settings, R.id.modifica_profilo_layout to ModificaProfiloFragment::class,
            R.id.guarda_tutorial_layout to TutorialImpostazioniFragment::class,
            R.id.cambio_password_layout to CambioPasswordFragment::class,
            R.id.segnala_problema_layout to SegnalaProblemaFragment::class)

        // The terms and the premium paywall open as sheets over the settings.
        listOf(R.id.condizioni_uso_layout to UpdateTermsAndConditionsBottomSheetFragment::class,
            R.id.profilo_premium_layout to PaywallDialogFragment::class).forEach { (row, sheet) ->
            activity.tap(row)
            // The sheet is looked up with its class's simple name as tag, and a missing sheet
            // makes the cast fail.
            val shown = settings.childFragmentManager.findFragmentByTag(sheet.simpleName) as DialogFragment
            assertTrue(shown.dialog!!.isShowing)
            shown.dismiss()
            // Dismissing the sheet and idling puts the settings back in front before the next row
            // is tapped.
            idle()
        }

        // Deleting the account and logging out ask first; cancelling leaves the account as it was.
        listOf(R.id.cancella_account_layout to R.string.delete_account_message, R.id.esci_account_layout to R.string.logout_message)
            .forEach { (row, message) ->
                activity.tap(row)
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                // Each row shows its own message in the confirmation.
                assertEquals(activity.getString(message), shadowOf(dialog).message)
                // The negative button cancels; the checks after the loop confirm that the settings
                // stayed and the account was kept.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                idle()
            }
        assertSame(settings, activity.screen())
        // The account has no deleted field, which shows that cancelling the delete sent nothing.
        assertFalse(server.account("anna@example.org")!!.has("deleted"))
    }

    @Test
    fun aClubsSettingsOpenTheClubsProfileFormAndTutorial() {
        server.registerClub("stelle@example.org", "Stelle Azzurre", "Palestra Verdi", "0212345678")
        server.logIn("stelle@example.org")
        val activity = launchFromLauncher() as MainActivity
        val settings = activity.settings(R.id.fragmentMinors)

        // The club's settings use the same row ids but open the club's form and tutorial.
        activity.walk(settings, R.id.modifica_profilo_layout to ModificaProfiloMinorsFragment::class,
            R.id.guarda_tutorial_layout to TutorialImpostazioniMinorsFragment::class)
    }

    @Test
    fun aReportedProblemIsKeptByTheServerAndAnEmptyOneIsNotSent() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val settings = activity.settings(R.id.userProfileFragment)
        activity.tap(R.id.segnala_problema_layout)

        // Sending with an empty description shows the warning and leaves the server without any
        // report.
        activity.tap(R.id.submit_invia)
        val missing = activity.getString(R.string.report_problem_missing_data_warning)
        assertEquals(missing, ShadowToast.getTextOfLatestToast())
        assertTrue(server.problemReports().isEmpty())

        activity.type(R.id.descrizione, "La mappa non mostra il campo di via Padova")
        activity.tap(R.id.submit_invia)
        // The block skips the earlier warning toast until the success toast replaces it.
        assertEquals(activity.getString(R.string.report_send_ok), awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it != missing } })
        // Sending the report returns the user to the same settings instance.
        assertSame(settings, activity.screen())
        val report = server.problemReports().single()
        assertEquals("La mappa non mostra il campo di via Padova", report["description"].asString)
        // The report carries the sender's account id.
        assertEquals(server.account("anna@example.org")!!["_id"].asString, report["userId"].asString)
    }

    /** Each row opens its screen, and back returns to the settings. */
    private fun MainActivity.walk(settings: Fragment, vararg rows: Pair<Int, KClass<out Fragment>>) = rows.forEach { (row, screen) ->
        tap(row)
        // The exact class is compared, so a subclass of the expected screen would not pass.
        assertEquals(screen, screen()::class)
        onBackPressedDispatcher.onBackPressed()
        idle()
        // assertSame rather than assertEquals, because back must return to the same settings
        // instance, not a new one.
        assertSame(settings, screen())
    }
}
