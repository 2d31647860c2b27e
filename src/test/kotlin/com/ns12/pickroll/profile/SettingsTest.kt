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
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.profile.fragment.CambioPasswordFragment
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloMinorsFragment
import com.ns12.pickroll.profile.fragment.SegnalaProblemaFragment
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import com.ns12.pickroll.screen
import com.ns12.pickroll.tap
import com.ns12.pickroll.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.PickRollServer
import server.storedProblemReports
import kotlin.reflect.KClass

// The settings that the profile's options button opens, and reporting a problem from there.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aPlayersSettingsRowsOpenTheirScreensSheetsAndConfirmations() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val settings = settings(activity, R.id.userProfileFragment, R.id.options)

        activity.walk(settings, R.id.modifica_profilo_layout to ModificaProfiloFragment::class,
            R.id.guarda_tutorial_layout to TutorialImpostazioniFragment::class,
            R.id.cambio_password_layout to CambioPasswordFragment::class,
            R.id.segnala_problema_layout to SegnalaProblemaFragment::class)

        // The terms and the premium paywall open as sheets over the settings.
        listOf(R.id.condizioni_uso_layout to UpdateTermsAndConditionsBottomSheetFragment::class,
            R.id.profilo_premium_layout to PaywallDialogFragment::class).forEach { (row, sheet) ->
            activity.tap(row)
            val shown = settings.childFragmentManager.findFragmentByTag(sheet.simpleName) as DialogFragment
            assertTrue(shown.dialog!!.isShowing)
            shown.dismiss()
            idle()
        }

        // Deleting the account and logging out ask first; cancelling leaves the account as it was.
        listOf(R.id.cancella_account_layout to R.string.delete_account_message, R.id.esci_account_layout to R.string.logout_message)
            .forEach { (row, message) ->
                activity.tap(row)
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                assertEquals(activity.getString(message), shadowOf(dialog).message)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                idle()
            }
        assertSame(settings, activity.screen())
        assertFalse(server.account("anna@example.org")!!.has("deleted"))
    }

    @Test
    fun aClubsSettingsOpenTheClubsProfileFormAndTutorial() {
        registerClub("stelle@example.org", "Stelle Azzurre")
        server.logIn("stelle@example.org")
        val activity = launchFromLauncher() as MainActivity
        val settings = settings(activity, R.id.fragmentMinors, R.id.optionsMinors)

        activity.walk(settings, R.id.modifica_profilo_layout to ModificaProfiloMinorsFragment::class,
            R.id.guarda_tutorial_layout to TutorialImpostazioniMinorsFragment::class)
    }

    @Test
    fun aReportedProblemIsKeptByTheServerAndAnEmptyOneIsNotSent() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val settings = settings(activity, R.id.userProfileFragment, R.id.options)
        activity.tap(R.id.segnala_problema_layout)

        activity.tap(R.id.submit_invia)
        val missing = activity.getString(R.string.report_problem_missing_data_warning)
        assertEquals(missing, ShadowToast.getTextOfLatestToast())
        assertTrue(problemReports().isEmpty())

        activity.type(R.id.descrizione, "La mappa non mostra il campo di via Padova")
        activity.tap(R.id.submit_invia)
        assertEquals(activity.getString(R.string.report_send_ok), awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it != missing } })
        assertSame(settings, activity.screen())
        val report = problemReports().single()
        assertEquals("La mappa non mostra il campo di via Padova", report["description"].asString)
        assertEquals(server.account("anna@example.org")!!["_id"].asString, report["userId"].asString)
    }

    /** The settings that the own profile's options button opens, once the profile has loaded. */
    private fun settings(activity: MainActivity, profile: Int, options: Int): ImpostazioniProfiloFragment {
        activity.tap(R.id.superProfileFragment)
        val model = awaitOnMain {
            when (val screen = activity.screen()) {
                is UserProfileFragment -> screen.profileViewModel.takeIf { profile == R.id.userProfileFragment }
                is FragmentMinors -> screen.profileViewModel.takeIf { profile == R.id.fragmentMinors }
                else -> null
            }
        }
        awaitOnMain { runCatching { model.user }.getOrNull() }
        activity.tap(options)
        return activity.screen() as ImpostazioniProfiloFragment
    }

    /** Each row opens its screen, and back returns to the settings. */
    private fun MainActivity.walk(settings: Fragment, vararg rows: Pair<Int, KClass<out Fragment>>) = rows.forEach { (row, screen) ->
        tap(row)
        assertEquals(screen, screen()::class)
        onBackPressedDispatcher.onBackPressed()
        idle()
        assertSame(settings, screen())
    }

    /** A club ("minors", type "0") registered through the app's LoginRepository, with the password "canestro1". */
    private fun registerClub(email: String, team: String) {
        GlobalContext.get().get<LoginRepository>().registerUser(RegistraUtenteRequest(email, "canestro1", type = "0",
            nomeTeam = team, nomeCampo = "Palestra Verdi", number = "0212345678", newsletter = false,
            tcAndPrivacyAccepted = true, newsletterAccepted = false, marketingAndDataMonetizationAccepted = false)).blockingGet()
    }

    // The stand-in server's problem reports (StandInServer keeps its PickRollServer private).
    private fun problemReports() = (StandInServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        .get(server) as PickRollServer).storedProblemReports()
}
