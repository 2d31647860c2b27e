/*
 * Drives the profile editors end to end on Robolectric against the server rule, once for a player
 * and once for a club. Each test reaches the editor twice, first from the avatar and then from the
 * settings' edit row, and fills the form through the same dialogs a user would. It checks that
 * invalid input shows a toast and leaves the server account unchanged, then saves and compares
 * what the profile screen shows with the JSON the server stored. The helpers choose, pickTime and
 * verify act on whichever dialog opened last, so each one must follow the click that opens its
 * dialog.
 */
package com.ns12.pickroll.profile

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.confirm
import com.ns12.pickroll.crop
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.picture
import com.ns12.pickroll.profileTab
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloMinorsFragment
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.settings
import com.ns12.pickroll.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Anna edits her player profile, and the club Aquile Milano its club profile, from the profile tab.
// The screens show the cropped picture from its file, which Android's native image decoder reads.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileTest {

    /**
     * A fresh server for each test, so every account, login and stored field that the assertions
     * read belongs to that test alone.
     */
    @get:Rule
    val server = StandInServer()

    /** A choice from the list dialog that the field opened. */
    private fun choose(item: Int) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)

    /** The time picker that the field opened, set to this time. */
    private fun pickTime(hour: Int, minute: Int) {
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /** The verify email dialog sends this address, and the server's answer shows as this message. */
    private fun verify(edit: ModificaProfiloFragment, email: String, answer: Int) {
        // The confirm button opens the verify email dialog, and the address goes into its email
        // field before confirm() sends it.
        edit.binding.confirm.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.email).setText(email)
        confirm()
        // Earlier toasts stay the latest until the answer arrives, so the block yields null until
        // the latest toast equals the expected message; each call therefore finishes before the
        // next one starts.
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == edit.getString(answer) } }
    }

    @Test
    fun aPlayerEditsTheProfileWithPreferencesTeamPhotoCityAndEmail() {
        // Registering a second player first gives the verify step an address that already belongs
        // to another account.
        server.registerPlayer("bruno@example.org", "Bruno", "Verdi")
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val profile = activity.profileTab(R.id.userProfileFragment) as UserProfileFragment
        // The profile binding stays null until the profile loads, so the avatar is clicked only
        // after that.
        awaitOnMain { profile.binding.userProfile }
        // With no picture yet, the avatar opens the editor, whose save goes back to the profile; so
        // does the settings' edit row.
        profile.binding.imageUserLivello.performClick()
        idle()
        val fromAvatar = activity.screen() as ModificaProfiloFragment
        awaitOnMain { fromAvatar.binding.user }
        // Lets the editor's own reload of the profile finish before save is clicked.
        server.awaitAnswers()
        fromAvatar.binding.saveProfile.performClick()
        // The save worked once the current screen is the profile again; as? yields null until
        // then.
        awaitOnMain { activity.screen() as? UserProfileFragment }
        activity.tap(R.id.options)
        activity.tap(R.id.modifica_profilo_layout)
        val edit = activity.screen() as ModificaProfiloFragment
        awaitOnMain { edit.binding.user }
        // The form shows the profile already loaded and loads it again; its answer refills the form.
        server.awaitAnswers()
        // The name is read after awaitAnswers, so this checks the value refilled from the reload.
        assertEquals("Anna", edit.binding.nome.text.toString())

        // A name left empty is refused, and nothing is sent.
        edit.binding.nome.setText("")
        edit.binding.saveProfile.performClick()
        // The expected toast is the warning followed by exactly a space and a newline, so any
        // change to how the form joins its warnings breaks this check.
        assertEquals(edit.getString(R.string.insert_name_warning) + " \n", ShadowToast.getTextOfLatestToast())
        // The stored name is still the old one, which shows that the refused save sent nothing.
        assertEquals("Anna", server.account("anna@example.org")!!["name"].asString)

        edit.binding.nome.setText("Annamaria")
        edit.binding.cognome.setText("Bianchi")
        // choose picks by position, so item 1 depends on the order of each list dialog; the stored
        // sex "1" and role "Guardia" checked at the end follow from these picks.
        edit.binding.sesso.performClick(); choose(1)
        edit.binding.ruolo.performClick(); choose(1)
        edit.binding.altezza.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).apply {
            // The height dialog is an appcompat AlertDialog that holds a NumberPicker; 178 becomes
            // both the shown and the stored height.
            findViewById<NumberPicker>(R.id.dialog_number_picker)!!.value = 178
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // DatePickerDialog counts months from zero, so month 4 here shows up as 05 in the stored
        // birthday checked below.
        edit.binding.eta.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 4, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Checking brand rows 0 and 2, and hobby rows 0 and 3, gives the stored lists in that same
        // order.
        listOf(0, 2).forEach { edit.binding.brandList.row(it).findViewById<CheckBox>(R.id.checkBox).performClick() }
        listOf(0, 3).forEach { edit.binding.hobbyList.row(it).findViewById<CheckBox>(R.id.checkBox).performClick() }
        // Item 1 of the pro team list is the single team that the final assertion expects.
        edit.binding.selectionNba.performClick(); choose(1)

        // The city from the Places suggestions: the stand-in's autocomplete, then its place details.
        val city = edit.binding.cittaAutoCompleteMod
        // Focusing the field and typing makes the autocomplete query the server; an adapter count
        // above zero means suggestions have arrived.
        city.requestFocus()
        city.setText("Tor")
        awaitOnMain { city.adapter.count.takeIf { it > 0 } }
        // The dropdown is opened explicitly and its list is taken from the application's latest
        // popup, because the click needs a real row view from that adapter.
        city.showDropDown()
        idle()
        val suggestions = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        suggestions.performItemClick(suggestions.adapter.getView(0, null, suggestions), 0, 0)
        // autoCompleteJson is filled only when the place details answer, and only then does the
        // field hold the full description.
        awaitOnMain { edit.autoCompleteJson }
        // The field shows the whole description, while the profile stores city, region and placeId
        // as separate fields.
        assertEquals("Torino, Piemonte, Italia", city.text.toString())

        // The photo through the cropper.
        edit.binding.cambiaFoto.performClick()
        // The upload is done once the server's profilePicture is no longer empty; ifEmpty turns an
        // empty string into null for the wait.
        crop(activity, picture("anna.png"))
        awaitOnMain { server.account("anna@example.org")!!["profilePicture"].asString.ifEmpty { null } }

        // Verify email: another account's address (403), not an address (400), then her new one.
        verify(edit, "bruno@example.org", R.string.send_verify_email_already_exist_error)
        verify(edit, "anna.bianchi", R.string.send_verify_email_email_not_exist_error)
        // After this succeeds, the account is found under the new address, which is why it is
        // looked up by that address below.
        verify(edit, "anna.bianchi@example.org", R.string.send_verify_email_ok)

        edit.binding.saveProfile.performClick()
        // The profile screen can appear with the old profile first, so the block waits until its
        // bound user carries the new name.
        awaitOnMain { (activity.screen() as? UserProfileFragment)?.binding?.userProfile?.takeIf { it.nome == "Annamaria" } }
        val shown = activity.screen() as UserProfileFragment
        assertEquals(listOf("Annamaria", "Bianchi", "Torino", "Guardia", "178"),
            listOf(shown.binding.textviewNome, shown.binding.textviewCognome, shown.binding.locationUser, shown.binding.ruolo, shown.binding.altezza).map { it.text.toString() })

        val account = server.account("anna.bianchi@example.org")!!
        val bio = account.getAsJsonObject("bio")
        assertEquals(listOf("Annamaria", "Bianchi"), listOf(account["name"].asString, account["surname"].asString))
        // Sex is stored as the chosen index, and placeId comes from the place details answer.
        assertEquals(listOf("1", "178", "Guardia", "Torino", "Piemonte", "city-torino"),
            listOf("sex", "height", "role", "city", "region", "placeId").map { bio[it].asString })
        assertEquals("1995-05-20", bio["birthday"].asString.take(10))
        // The shown image equals the stored picture reference, so the profile was reloaded after
        // the upload.
        assertEquals(account["profilePicture"].asString, shown.binding.userProfile!!.image)
        assertEquals(listOf(listOf("Nike", "Jordan"), listOf("Musica", "Viaggi"), listOf("Boston Celtics")),
            listOf("interestedBrands", "interestedHobbies", "interestedProTeams").map { key -> account.getAsJsonArray(key).map { it.asString } })
    }

    @Test
    fun aClubEditsContactsTrainingHoursAndPhoto() {
        server.registerClub("aquile@example.org", "Aquile Milano", "Palestra Verdi", "")
        server.logIn("aquile@example.org")
        val activity = launchFromLauncher() as MainActivity
        // With no picture yet, the avatar opens the editor, whose save goes back to the profile.
        val profile = activity.profileTab(R.id.fragmentMinors) as FragmentMinors
        awaitOnMain { profile.binding.userProfile }
        profile.binding.imageUserLivelloMinors.performClick()
        idle()
        val fromAvatar = activity.screen() as ModificaProfiloMinorsFragment
        awaitOnMain { fromAvatar.binding.user }
        server.awaitAnswers()
        fromAvatar.binding.saveProfileMinors.performClick()
        awaitOnMain { activity.screen() as? FragmentMinors }
        // The club reaches its settings through activity.settings with the club tab's id.
        activity.settings(R.id.fragmentMinors)
        activity.tap(R.id.modifica_profilo_layout)
        val edit = activity.screen() as ModificaProfiloMinorsFragment
        awaitOnMain { edit.binding.user }
        server.awaitAnswers()
        // The team name is read after awaitAnswers, so it comes from the reloaded profile.
        assertEquals("Aquile Milano", edit.binding.nomeTeam.text.toString())

        edit.binding.nomePalestra.setText("Palazzetto Verdi")
        edit.binding.sitoWeb.setText("https://aquile.example.org")
        edit.binding.facebook.setText("https://facebook.com/aquile")
        edit.binding.instagram.setText("https://instagram.com/aquile")
        edit.binding.telefono.setText("02 1234567")
        // An end before the start is refused, and nothing is sent; reset clears the hours on screen.
        edit.binding.mercolediStart.performClick(); pickTime(21, 0)
        edit.binding.mercolediEnd.performClick(); pickTime(19, 0)
        edit.binding.saveProfileMinors.performClick()
        // The warning is formatted with the day's name taken from the wednesday string, followed
        // by a single newline.
        assertEquals(edit.getString(R.string.minors_edit_hours_end_before_start_warning, edit.getString(R.string.wednesday)) + "\n",
            ShadowToast.getTextOfLatestToast())
        // The pitch name is still the registered one, so the refused save sent nothing, even
        // though other fields had already changed.
        assertEquals("Palestra Verdi", server.account("aquile@example.org")!!["pitchName"].asString)
        edit.binding.reset.performClick()
        assertEquals(edit.getString(R.string.minors_reset_training_save_warning), ShadowToast.getTextOfLatestToast())
        // Reset puts the field back to its "inizio" placeholder, and the profile screen later
        // shows "Inizio" for that day.
        assertEquals("inizio", edit.binding.mercolediStart.text.toString())

        // Monday and Thursday get valid ranges, while Wednesday stays empty after the reset.
        edit.binding.lunediStart.performClick(); pickTime(18, 0)
        edit.binding.lunediEnd.performClick(); pickTime(20, 0)
        edit.binding.giovediStart.performClick(); pickTime(18, 30)
        edit.binding.giovediEnd.performClick(); pickTime(20, 30)
        edit.binding.cambiaFotoMinors.performClick()
        crop(activity, picture("aquile.png"))
        awaitOnMain { server.account("aquile@example.org")!!["profilePicture"].asString.ifEmpty { null } }
        edit.binding.saveProfileMinors.performClick()
        // The new pitch name on the server shows that the save arrived.
        awaitOnMain { server.account("aquile@example.org")!!["pitchName"].asString.takeIf { it == "Palazzetto Verdi" } }

        // The club's profile and its info tab show the new contacts and hours.
        val club = awaitOnMain { (activity.screen() as? FragmentMinors)?.takeIf { it.binding.userProfile?.nomePalestra == "Palazzetto Verdi" } }
        // idle lets the info tab inside the club screen bind before it is read.
        idle()
        val info = club.fragmentProfiloMinors.binding
        assertEquals(listOf("Aquile Milano", "https://aquile.example.org", "https://facebook.com/aquile", "https://instagram.com/aquile", "02 1234567"),
            listOf(club.binding.textviewNomeMinors, info.sitoWeb, info.facebook, info.instagram, info.telefono).map { it.text.toString() })
        // Hours appear as hour, space, colon, space and minutes, as the picker wrote them, and a
        // day with no hours shows its placeholder.
        assertEquals(listOf("18 : 00", "20 : 00", "18 : 30", "20 : 30", "Inizio"),
            listOf(info.lunediStart, info.lunediEnd, info.giovediStart, info.giovediEnd, info.mercolediStart).map { it.text.toString() })

        val account = server.account("aquile@example.org")!!
        assertEquals(listOf("Palazzetto Verdi", "https://aquile.example.org", "02 1234567"),
            listOf(account["pitchName"].asString, account["webSite"].asString, account.getAsJsonObject("bio")["number"].asString))
        assertEquals("https://instagram.com/aquile", account.getAsJsonObject("social")["linkInstagram"].asString)
        assertEquals(account["profilePicture"].asString, club.binding.userProfile!!.image)
        val training = account.getAsJsonObject("training")
        // The server keeps the same formatted strings under training, keyed by day abbreviation,
        // with an hour object holding start and end.
        assertEquals(listOf("18 : 00", "20 : 30"),
            listOf(training.getAsJsonObject("lun").getAsJsonObject("hour")["start"].asString, training.getAsJsonObject("giov").getAsJsonObject("hour")["end"].asString))
    }
}
