/*
 * Drives the FIP check end to end under Robolectric. Each test logs in through the server rule,
 * launches the app, opens the Milan event and taps subscribe. It then fills the FIPActivity pages
 * and checks both the screens and what the app's repository reads back from the server. The first
 * test walks the pairing form through its errors and visibility branches to the confirmation
 * dialog. The second stores a pairing first, so the check opens on membership, then uploads
 * documents, registers and returns the activity result to the main screen. openFipCheck must run
 * before that last step, since it sets main and started.
 */
package com.ns12.pickroll.fip3x3

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.crop
import com.ns12.pickroll.FIPActivity
import com.ns12.pickroll.picture
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.FipMembershipFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.Pairing3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.citizenshipsUte.CitizenshipListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.confirmPlayer.SavePlayer3x3Fragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.openNearbyEvent
import com.ns12.pickroll.rowWith
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.row
import com.ns12.pickroll.settle
import com.ns12.pickroll.texts
import com.ns12.pickroll.utility.getUserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

// A new player taps the subscribe button of the Milan 3x3 tour, which opens the FIP check
// (FIPActivity): unpaired, the pairing form; paired, the membership form.
@RunWith(RobolectricTestRunner::class)
class PairingMembershipTest {

    /**
     * A fresh rule instance is made for each test, as JUnit builds a new test object for every
     * test method.
     */
    @get:Rule
    val server = StandInServer()

    private val koin get() = GlobalContext.get()
    /**
     * Both getters re-read on every access, so userId always follows the access token of whoever
     * is logged in at that moment.
     */
    private val userId get() = getUserId(koin.get<LoginRepository>().accessToken)

    /** The server's pairing of the logged-in player, read through the app's repository. */
    private fun stored() = runBlocking { koin.get<FIP3x3PairingMembershipRepository>().getByPickRollId(userId) }

    /**
     * Set by openFipCheck; the second test needs both to send FIPActivity's result back to the
     * main activity.
     */
    private lateinit var main: FragmentActivity
    private lateinit var started: ShadowActivity.IntentForResult

    /** From the launcher to the FIPActivity that the tour's subscribe button starts. */
    private fun openFipCheck(): FIPActivity {
        main = launchFromLauncher() as FragmentActivity
        // The event is chosen by its title; the Pair from startFipCheck is split so the request
        // record is kept and the activity returned.
        return startFipCheck(main, openNearbyEvent(main) { it.title == "Milano 3x3 Winter Tour" }).also { started = it.first }.second
    }

    /** The row with this name in the list dialog that the tap on the field opened. */
    private fun pick(field: View, name: String, host: Fragment) {
        field.tap()
        // The host's last child fragment is taken to be the dialog that the tap just added; the
        // cast throws if it is not a DialogFragment.
        val list = (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<RecyclerView>(R.id.rcv_item_list)
        // The list fills asynchronously, so the row is looked up only once the adapter has items.
        awaitOnMain { list.adapter?.takeIf { it.itemCount > 0 } }
        list.rowWith(R.id.txtv_citizenship, name).tap()
    }

    private fun pickDate(field: View, date: LocalDate) {
        field.tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based while LocalDate's are one-based, so 20 May 2001
        // becomes updateDate(2001, 4, 20).
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    /**
     * Every tap is followed by idle(), so the test reads the outcome only after the click has been
     * handled.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * A view maps to true only when VISIBLE, so INVISIBLE and GONE both read as false.
     */
    private fun shown(vararg views: View) = views.map { it.visibility == View.VISIBLE }

    @Test
    fun aSenegaleseBornInMilanWithoutATaxCodePairsAndReachesTheMembership() {
        // A brand-new account is logged in, so the FIP check finds no pairing and opens on the
        // pairing form.
        server.logInAsNewPlayer("awa@example.org", "Awa", "Diop")
        val fip = openFipCheck()
        val pairing = fip.page<Pairing3x3Fragment>()
        val form = pairing.binding
        form.edtxName.setText("Awa")
        form.edtxLastname.setText("Diop")

        // An Italian citizen with a tax code: none typed, then one that is Mario Rossi's.
        form.rdbtItaCitiyzenshipYes.performClick()
        // With the Italian option chosen and no tax code typed, the press is refused before
        // reaching any pairing, as the required-fields toast shows.
        form.btnCheckPairing.performClick()
        awaitToast("Compila tutti i campi richiesti")
        // The typed names do not belong to this code, so the server refuses the pair of names and
        // code.
        form.edtxCf.setText("RSSMRA90C05H501N")
        form.btnCheckPairing.performClick()
        awaitToast("Il cognome e/o il nome inseriti non possono essere accettati per questo codice fiscale")
        // Besides the toast, the snackbar shows the fip_pairing_error_fip_contact string; its text
        // view is found by the Material library's id.
        assertEquals(fip.getString(R.string.fip_pairing_error_fip_contact),
            fip.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        // Not Italian: with a tax code, the code and a citizenship; without one, the personal data.
        form.rdbtItaCitiyzenshipNo.performClick()
        // tap() rather than performClick(), because the visibility checks that follow need the
        // change handled first.
        form.rdbtCfYes.tap()
        // With a tax code, four views are checked: the code and citizenship show, sex and birth
        // nation stay hidden.
        assertEquals(listOf(true, true, false, false), shown(form.txtinlCf, form.txtinlCitizenship, form.rdgrSex, form.txtinlBirthNation))
        form.rdbtCfNo.tap()
        // Without a tax code the set flips: the code hides, while citizenship, sex, birth date and
        // birth nation show, since the server computes the code from them.
        assertEquals(listOf(false, true, true, true, true), shown(form.txtinlCf, form.txtinlCitizenship, form.rdgrSex, form.txtinlBirthDate, form.txtinlBirthNation))
        pickDate(form.edtxBirthDate, LocalDate.of(2001, 5, 20))
        // The field holds the yyyy-MM-dd form, the same form the confirmation dialog shows later.
        assertEquals("2001-05-20", form.edtxBirthDate.text.toString())
        // Born abroad needs no Italian place; born in Italy, its region, province and municipality.
        pick(form.edtxBirthNation, "FRANCIA", pairing)
        // A foreign birth nation keeps all three Italian place fields hidden; switching the nation
        // to ITALIA brings them up.
        assertEquals(listOf(false, false, false), shown(form.txtinlBirthRegion, form.txtinlBirthProvince, form.txtinlBirthMunicipality))
        pick(form.edtxBirthNation, "ITALIA", pairing)
        assertEquals(listOf(true, true, true), shown(form.txtinlBirthRegion, form.txtinlBirthProvince, form.txtinlBirthMunicipality))
        form.rdbtSexF.performClick()
        // A search narrows the citizenships; cleared, it brings them all back.
        form.edtxCitizenship.tap()
        val search = (pairing.childFragmentManager.fragments.last() as CitizenshipListFragment).bindingSearch
        // Waiting for more than one row avoids taking a half-filled list; this full, ordered list
        // is the baseline that the cleared search must match.
        val all = awaitOnMain { search.rcvItemList.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }.texts(R.id.txtv_citizenship)
        search.edtxSearch.setText("sen")
        settle()
        // The filter on sen must leave exactly one row, SENEGAL.
        awaitOnMain { search.rcvItemList.texts(R.id.txtv_citizenship).takeIf { it == listOf("SENEGAL") } }
        search.edtxSearch.setText("")
        settle()
        // List equality compares order too, so clearing the search must bring the rows back in
        // their first order.
        awaitOnMain { search.rcvItemList.texts(R.id.txtv_citizenship).takeIf { it == all } }
        search.rcvItemList.rowWith(R.id.txtv_citizenship, "SENEGAL").tap()
        pick(form.edtxBirthRegion, "LOMBARDIA", pairing)
        pick(form.edtxBirthProvince, "MILANO", pairing)
        pick(form.edtxBirthMunicipality, "MILANO", pairing)
        // All five picked values read back as chosen: birth nation ITALIA alongside citizenship
        // SENEGAL.
        assertEquals(listOf("ITALIA", "SENEGAL", "LOMBARDIA", "MILANO", "MILANO"), listOf(form.edtxBirthNation, form.edtxCitizenship,
            form.edtxBirthRegion, form.edtxBirthProvince, form.edtxBirthMunicipality).map { it.text.toString() })

        // The server computes the tax code, then validates it; the player confirms the data.
        form.btnCheckPairing.performClick()
        // The confirmation is a child fragment of the pairing page tagged SavePlayerFragment; the
        // as? cast yields null until it is there.
        val save = awaitOnMain { pairing.childFragmentManager.findFragmentByTag("SavePlayerFragment") as? SavePlayer3x3Fragment }
        // idle() lets the dialog bind its data before its texts are read.
        idle()
        with(save.binding) {
            // The first entry is the tax code the server computed; the rest echo the form, with
            // sex as F and the birth date in ISO form.
            assertEquals(listOf("DPIWAA01E60F205B", "Awa", "Diop", "F", "2001-05-20", "SENEGAL", "ITALIA", "MILANO"),
                listOf(txtvCf, txtvFirstname, txtvLastname, txtvSex, txtvBirthdate, txtvCitizenship, txtvBirthnation, txtvMunicipality)
                    .map { it.text.toString() })
            btnConfirm.performClick()
        }
        // Confirming saves the pairing and moves FIPActivity's navigation host to the membership
        // page.
        val membership = fip.page<FipMembershipFragment>()
        // The email field fills from the account after the page shows; ifEmpty turns an empty
        // field into null so the wait goes on.
        assertEquals("awa@example.org", awaitOnMain { membership.binding.edtxEmail.text.toString().ifEmpty { null } })
        val player = stored()!!
        // Paired but not yet a member: membership is the separate step the second test covers.
        assertEquals(listOf("DPIWAA01E60F205B", "Awa", "Diop", "true", "false"),
            listOf(player.taxCode, player.firstname, player.lastname, player.isPaired.toString(), player.isMember.toString()))
    }

    @Test
    fun aPairedPlayerAddsContactsAndDocumentsThenRegisters() {
        server.logInAsNewPlayer("mario@example.org", "Mario", "Rossi")
        // Mario has paired himself as an Italian with his tax code.
        runBlocking {
            // The pairing is written through the repository before the app opens, so the FIP check
            // skips the pairing form and lands on membership.
            val repository = koin.get<FIP3x3PairingMembershipRepository>()
            repository.savePlayer(repository.getValidatedPlayerData("RSSMRA90C05H501N", "Rossi", "Mario", "111"), userId, Citizenship("111", "ITALIA"))
        }
        val fip = openFipCheck()
        val membership = fip.page<FipMembershipFragment>()
        val form = membership.binding
        assertEquals("mario@example.org", awaitOnMain { form.edtxEmail.text.toString().ifEmpty { null } })
        // The membership page shows the pick-and-roll id, which must equal the one taken from the
        // access token.
        assertEquals(userId, form.txtvPickRollId.text.toString())
        // No documents yet: no register button.
        assertEquals(false, awaitOnMain { membership.viewModel.registerMembershipEnabled.value })
        assertEquals(View.GONE, form.btnFipRegister.visibility)

        // A phone number that the server refuses.
        form.edtxTelephone.setText("33x")
        form.btnFipUpdate.performClick()
        awaitToast("Il numero di telefono non è valido")
        assertEquals("", stored()!!.phone)

        form.edtxTelephone.setText("+39 333 1234567")
        // The email is typed in mixed case; the stored value checked below is lower case.
        form.edtxEmail.setText("Mario.Rossi@example.org")
        val picture = picture("documento.png")
        // Each image view is tapped, then crop supplies the picture for it; idle() lets each pick
        // finish before the next tap.
        for (image in listOf(form.imgvIdCardFront, form.imgvIdCardBack, form.imgvMedical)) {
            image.tap()
            crop(fip, picture)
            idle()
        }
        // Dates count from today so they stay ahead whenever the test runs; the medical date is a
        // month later so the two stored dates can be told apart.
        val due = LocalDate.now().plusYears(1)
        pickDate(form.edtxIdCardExpirationDate, due)
        pickDate(form.edtxMedicalExpirationDate, due.plusMonths(1))
        // One update press sends the phone, the email, both dates and the three images together.
        form.btnFipUpdate.performClick()
        awaitToast("Dati aggiornati")
        // The register button becomes visible once the update has succeeded with the documents in
        // place.
        awaitOnMain { form.btnFipRegister.takeIf { it.visibility == View.VISIBLE } }
        val player = stored()!!
        assertEquals(listOf("+39 333 1234567", "mario.rossi@example.org", due.toString(), due.plusMonths(1).toString()),
            listOf(player.phone, player.email, player.idCardDueDate, player.medicalCertificateDueDate))
        // Non-blank URLs show that all three images reached the server.
        assertTrue(listOf(player.idCardFrontUrl, player.idCardRearUrl, player.medicalCertificateUrl).all { it.isNotBlank() })

        form.btnFipRegister.performClick()
        awaitToast("Tesseramento completato!")
        // Once registered, the button hides again and the server marks the player a member.
        assertEquals(View.GONE, form.btnFipRegister.visibility)
        assertTrue(stored()!!.isMember)
        // The FIP check closes and the sign-up goes on.
        assertTrue(fip.isFinishing)
        // Robolectric does not pass a finished activity's result to its caller, so the test hands
        // FIPActivity's result code and intent to the main activity for the recorded request.
        shadowOf(main).receiveResult(started.intent, shadowOf(fip).resultCode, shadowOf(fip).resultIntent)
        idle()
        // Handling that result moves the main navigation host on to the team choice for the
        // event's sign-up.
        assertEquals(R.id.chooseCreateTeamEvent3x3Fragment, main.findNavController(R.id.container).currentDestination!!.id)
    }
}
