/*
 * Robolectric tests that drive a logged-in player's settings screen against a StandInServer and
 * check both the UI and the account record the server keeps. Each test logs in a fresh player,
 * launches from the launcher and reaches the settings through the profile fragment. The consents
 * test ticks and unticks the sheet's checkboxes and compares them with the server's fields. The
 * logout and delete tests confirm a dialog and hand the activity to assertEndedAtLogin. Waits go
 * through awaitOnMain, whose blocks use takeIf to return null until their condition holds.
 */
package com.ns12.pickroll.profile

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.confirm
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.UserDao
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import com.ns12.pickroll.settings
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Anna, a logged-in player, ends her account from the settings that her profile's options open:
// she updates her consents, logs out, or deletes the account.
@RunWith(RobolectricTestRunner::class)
class AccountEndTest {

    @get:Rule
    val server = StandInServer()

    /**
     * The account's field names for the three consents, in the order that the expected boolean
     * lists follow: terms, newsletter, marketing.
     */
    private val consents = listOf("tcAndPrivacyAccepted", "newsletterAccepted", "marketingAndDataMonetizationAccepted")

    @Test
    fun theConsentsSheetKeepsNewsletterAndMarketingOnlyWithTheTermsAccepted() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val settings = (launchFromLauncher() as MainActivity).settings(R.id.userProfileFragment)
        var sheet = consentsSheet(settings)
        // Reads through the var sheet at each call, so after the reassignment below it finds the
        // checkboxes of the reopened sheet.
        fun box(id: Int) = sheet.requireView().findViewById<CheckBox>(id)
        // The sheet shows the consents that she gave at registration: the terms only.
        awaitOnMain { box(R.id.chbx_accept_tc_pp).isChecked.takeIf { it } }
        assertFalse(box(R.id.chbx_accept_newsletter).isChecked)
        assertFalse(box(R.id.chbx_accept_marketing_and_data_monetization).isChecked)

        box(R.id.chbx_accept_newsletter).performClick()
        box(R.id.chbx_accept_marketing_and_data_monetization).performClick()
        // With the terms unticked the update is refused before anything is sent.
        box(R.id.chbx_accept_tc_pp).performClick()
        sheet.requireView().findViewById<View>(R.id.btn_update_profile).performClick()
        // A refusal shows only a toast with the accept-terms text; the sheet stays open.
        assertEquals(settings.getString(R.string.accept_terms_conditions), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        // A second tap tells it again.
        ShadowToast.reset()
        sheet.requireView().findViewById<View>(R.id.btn_update_profile).performClick()
        assertEquals(settings.getString(R.string.accept_terms_conditions), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        // Neither refused tap reached the server: it still holds only the terms consent, although
        // newsletter and marketing are ticked on screen.
        assertEquals(listOf(true, false, false), consents.map { server.account("anna@example.org")!![it].asBoolean })

        box(R.id.chbx_accept_tc_pp).performClick()
        sheet.requireView().findViewById<View>(R.id.btn_update_profile).performClick()
        // The sheet removes itself once an update is accepted, so the server's fields are compared
        // only after that.
        awaitOnMain { (!sheet.isAdded).takeIf { it } }
        assertEquals(listOf(true, true, true), consents.map { server.account("anna@example.org")!![it].asBoolean })
        // Opened again, the sheet shows what the server kept.
        sheet = consentsSheet(settings)
        awaitOnMain { box(R.id.chbx_accept_marketing_and_data_monetization).isChecked.takeIf { it } }
        assertTrue(box(R.id.chbx_accept_newsletter).isChecked && box(R.id.chbx_accept_tc_pp).isChecked)
    }

    @Test
    fun deletingTheAccountEndsAtLoginAndTheServerRefusesItsLogin() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val settings = (launchFromLauncher() as MainActivity).settings(R.id.userProfileFragment)
        settings.binding.cancellaAccountLayout.performClick()
        idle()
        confirm()

        val account = server.account("anna@example.org")!!
        // Polls the account until the deleted field is present, then requires it to be true.
        assertTrue(awaitOnMain { account["deleted"] }.asBoolean)
        assertEndedAtLogin(settings.requireActivity() as MainActivity)
        // A direct login through the repository from Koin, blocking for its first answer, must
        // fail for the deleted account.
        val login = GlobalContext.get().get<LoginRepository>().performLogin("anna@example.org", "canestro1").blockingFirst()
        assertFalse(login.success)
    }

    @Test
    fun loggingOutEndsAtLoginAndDropsTheNotificationToken() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val settings = (launchFromLauncher() as MainActivity).settings(R.id.userProfileFragment)
        val account = server.account("anna@example.org")!!
        // The start sent the device's push token.
        awaitOnMain { account["notificationToken"] }
        settings.binding.esciAccountLayout.performClick()
        idle()
        confirm()

        assertEndedAtLogin(settings.requireActivity() as MainActivity)
        assertNull(account["notificationToken"])
        // Logging out must not mark the account as deleted.
        assertFalse(account.has("deleted"))
    }

    /** The consents sheet that the settings' terms row opens. */
    private fun consentsSheet(settings: ImpostazioniProfiloFragment): DialogFragment {
        settings.binding.condizioniUsoLayout.performClick()
        idle()
        // The sheet is looked up in the settings' child fragment manager under its class's simple
        // name; the cast fails if no DialogFragment is there.
        return settings.childFragmentManager
            .findFragmentByTag(UpdateTermsAndConditionsBottomSheetFragment::class.simpleName) as DialogFragment
    }

    /** The app went on to LoginActivity, and neither the login repository nor Room keeps a session. */
    private fun assertEndedAtLogin(activity: MainActivity) {
        val next = awaitOnMain { shadowOf(activity).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // MainActivity must be finishing, so going back cannot return to the ended session.
        assertTrue(activity.isFinishing)
        val koin = GlobalContext.get()
        // Waits until the repository's access token is empty.
        awaitOnMain { koin.get<LoginRepository>().accessToken.takeIf { it.isEmpty() } }
        // Room forbids queries on the main thread, so the query subscribes on the io scheduler;
        // isEmpty is true once it ends with no stored user.
        awaitOnMain { koin.get<UserDao>().getUser().subscribeOn(Schedulers.io()).isEmpty.blockingGet().takeIf { it } }
    }
}
