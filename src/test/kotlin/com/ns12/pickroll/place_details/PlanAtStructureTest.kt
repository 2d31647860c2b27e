/*
 * Plans an event and a standard match from a court's detail dialog, filling the forms through
 * Android's date and time picker dialogs. It then checks the planning tab, the detail's view model
 * and the events the server rule stores. Dates are built in the Europe/Rome zone and compared as
 * epoch minutes, so the checks hold even though the device runs on another zone. Each form's save
 * rejects some inputs locally with a toast, and the view model's list stays empty. The second test
 * sends names of spaces only, which the server refuses, and checks that each form's loading
 * overlay is hidden afterwards. The planning helper reads each row's data binding to tell event
 * rows from match rows.
 */
package com.ns12.pickroll.place_details

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.court
import com.ns12.pickroll.databinding.EventItemBinding
import com.ns12.pickroll.databinding.MatchItemBinding
import com.ns12.pickroll.crop
import com.ns12.pickroll.idle
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.picture
import com.ns12.pickroll.place_details.crea_partita.CreaPartitaFragmentContainer
import com.ns12.pickroll.place_details.crea_partita.CreaPartitaStandardFragment
import com.ns12.pickroll.settle
import com.ns12.pickroll.row
import com.ns12.pickroll.openMap
import com.ns12.pickroll.detail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

// Anna opens the map in Milan (the GPS fix of the launch) and plans, at her court Campo Sempione,
// an event with a picture and a standard match, both for tomorrow evening, Rome time.
@RunWith(RobolectricTestRunner::class)
class PlanAtStructureTest {

    @get:Rule
    val server = StandInServer()

    /**
     * Built once per test instance as now in Rome plus one calendar day, keeping the current time
     * of day.
     */
    private val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome")).apply { add(Calendar.DATE, 1) }

    /** Tomorrow as the forms show a picked date, in Rome: the tests' device is on UTC (surefire's argLine). */
    private val tomorrowShown = "%1\$td/%1\$tm/%1\$tY".format(tomorrow)

    /** Tomorrow at this time in Rome, in epoch minutes (the forms keep the milliseconds of the moment a date is picked). */
    private fun tomorrowAt(hour: Int, minute: Int) = (tomorrow.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }.timeInMillis / 60_000

    /**
     * The latest toast text, or null when none has shown since the last reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The date picker that the field opened, set to tomorrow, and what its button posts. */
    private fun pickTomorrow() {
        // The idle lets the field's click show its picker before the latest dialog is taken.
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, which is the month numbering updateDate expects, so
            // the value passes through unchanged.
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            // Pressing the positive button hands the picked date to the field's listener, and the
            // idle after it lets the field show the date.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** The time picker that the field opened, set to this time. */
    private fun pickTime(hour: Int, minute: Int) {
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // The hour is on the 24-hour clock, so 18 and 30 set half past six in the evening.
            updateTime(hour, minute)
            // No idle follows here, so the picked time is in place by the caller's next click.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** The planning tab of the detail: the title and subtitle of each row. */
    private fun planning(detail: DettaglioStruttura): List<List<String>> {
        // Tab 2 is the planning tab, and settle lets its list load and lay out.
        detail.binding.tabs.getTabAt(2)!!.select()
        settle()
        val list = detail.eventiFragment.binding.recyclerEventi
        // DataBindingUtil.getBinding reads the binding attached to each row view, so the row's
        // type decides which title and subtitle views are read.
        return (0 until list.adapter!!.itemCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.row(it)) }.map {
            // Any other binding fails the test, with the binding's text as the message.
            when (it) {
                is EventItemBinding -> listOf(it.txtvTournamentName.text.toString(), it.textStructure.text.toString())
                is MatchItemBinding -> listOf(it.txtvTournamentName.text.toString(), it.textStructure.text.toString())
                else -> throw AssertionError("$it")
            }
        }
    }

    @Test
    fun anEventWithItsPictureAndAStandardMatchArePlannedAtTheCourt() {
        // The acting player creates the court and is its creator for the forms that follow.
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        court("Campo Sempione", 45.47, 9.18)
        val map = openMap("Campo Sempione")
        val activity = map.requireActivity()
        val detail = map.detail<DettaglioStruttura>("Campo Sempione")

        // The event: name, description, picture through the cropper, start and end.
        detail.binding.creaEventoButton.performClick()
        idle()
        // The event form is a child of the detail, and single() fails if the button did not open
        // exactly one.
        val event = detail.childFragmentManager.fragments.filterIsInstance<CreaEventoFragment>().single()
        // The form's title carries the structure's name.
        assertEquals("Campo Sempione", event.binding.titleCreaPartita.text.toString())
        event.binding.nomePartita.setText("Torneo di Natale")
        event.binding.descrizione.setText("Tre contro tre, iscrizioni sul posto")
        event.binding.imageEvento.performClick()
        // The image button opens the cropper, and crop completes it with the given picture.
        crop(activity, picture("torneo.png"))
        event.binding.data.performClick()
        pickTomorrow()
        // The date shows as two-digit day and month and a four-digit year, joined by slashes, in
        // Rome's calendar.
        assertEquals(tomorrowShown, event.binding.data.text.toString())
        event.binding.orario.performClick()
        pickTime(18, 30)
        event.binding.dataFine.performClick()
        pickTomorrow()
        // An end before the start is refused, and nothing goes to the server.
        event.binding.orarioFine.performClick()
        // An end at 17:00 on the start's day falls before the 18:30 start.
        pickTime(17, 0)
        event.binding.salva.performClick()
        idle()
        // The refusal comes as a toast, and the view model's event list stays empty.
        assertEquals(activity.getString(R.string.event_create_date_end_precede_start_warning), toast())
        assertTrue(detail.placeDetailViewModel.events.value!!.isEmpty())
        event.binding.orarioFine.performClick()
        // An end at 21:00 falls after 18:30, so the second save goes through.
        pickTime(21, 0)
        event.binding.salva.performClick()
        // The wait ends on the success toast, after which the form must no longer be added to the
        // detail.
        awaitOnMain { toast().takeIf { it == activity.getString(R.string.event_create_ok) } }
        idle()
        assertFalse(event.isAdded)

        // The standard match: an empty name is refused, then name, description, start.
        detail.binding.creaPartitaButton.performClick()
        idle()
        val form = detail.childFragmentManager.fragments.filterIsInstance<CreaPartitaFragmentContainer>().single()
        // The container hosts the match forms as its children, and the wait ends once the standard
        // one is resumed.
        val match = awaitOnMain { form.childFragmentManager.fragments.filterIsInstance<CreaPartitaStandardFragment>().firstOrNull { it.isResumed } }
        idle()
        match.binding.data.performClick()
        pickTomorrow()
        assertEquals(tomorrowShown, match.binding.data.text.toString())
        match.binding.orario.performClick()
        pickTime(19, 0)
        match.binding.salva.performClick()
        idle()
        // With the name left empty, the save gives the missing-data toast, and the view model
        // still holds only the event.
        assertEquals(activity.getString(R.string.game_missing_data_warning), toast())
        assertEquals(1, detail.placeDetailViewModel.events.value!!.size)
        match.binding.nomePartita.setText("Tre contro tre")
        match.binding.descrizione.setText("Porta il pallone")
        match.binding.salva.performClick()
        awaitOnMain { toast().takeIf { it == activity.getString(R.string.game_create_ok) } }

        // Both show in the planning tab, the event first.
        val planned = detail.placeDetailViewModel.events.value!!
        // The event row shows its name over an attribution string with the creator's full name;
        // the match row shows the creator's name plus the match_created string over the match
        // name.
        val created = listOf(listOf("Torneo di Natale", activity.getString(R.string.event_has_created_the_event, "Anna Rossi")),
            listOf("Anna Rossi " + activity.getString(R.string.match_created), "Tre contro tre"))
        assertEquals(created, planning(detail))

        // The server keeps them, Rome's times and the event's picture included.
        val storedEvent = server.event(planned.single { it.type == Event.TYPE_EVENT }.id)!!
        assertEquals(listOf("event", "Torneo di Natale", "Tre contro tre, iscrizioni sul posto"),
            listOf("type", "name", "description").map { storedEvent[it].asString })
        // Stored times are in milliseconds, and dividing by 60_000 drops the seconds and
        // milliseconds, so 18:30:00.417 and 18:30:00.000 compare as the same minute.
        assertEquals(listOf(tomorrowAt(18, 30), tomorrowAt(21, 0)), listOf(storedEvent["begin"].asLong / 60_000, storedEvent["end"].asLong / 60_000))
        assertTrue(storedEvent["image"].asString.isNotEmpty())
        // The view model's backgroundUrl for the event is the stored image string.
        assertEquals(storedEvent["image"].asString, planned.single { it.type == Event.TYPE_EVENT }.backgroundUrl)
        val storedMatch = server.event(planned.single { it.type != Event.TYPE_EVENT }.id)!!
        // A standard match is stored with the type "unrankedMatch".
        assertEquals(listOf("unrankedMatch", "Tre contro tre", "Porta il pallone"),
            listOf("type", "name", "description").map { storedMatch[it].asString })
        // A match has only a start time to compare.
        assertEquals(tomorrowAt(19, 0), storedMatch["begin"].asLong / 60_000)

        // Opened again, the court's detail plans the two from the server and no more, the event with
        // its picture (the detail's list words the event's line its own way).
        detail.dismiss()
        idle()
        // A freshly opened detail must show exactly the two stored items.
        val again = map.detail<DettaglioStruttura>("Campo Sempione")
        assertEquals(listOf(listOf("Torneo di Natale", "Anna Rossi ha creato l'evento"), created[1]), planning(again))
        // The event is first in the reopened list and keeps its picture.
        assertEquals(storedEvent["image"].asString, again.placeDetailViewModel.events.value!![0].backgroundUrl)
    }

    @Test
    fun aNameOfSpacesThatTheServerRefusesLeavesBothFormsFreeToRetry() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        court("Campo Sempione", 45.47, 9.18)
        val detail = openMap("Campo Sempione").detail<DettaglioStruttura>("Campo Sempione")
        // The exact text toasted for a refused creation, expected from both forms.
        val refused = "Errore nella creazione della partita" // the repository's words for a creation that the server refuses

        // The event: the server refuses the blank name, and the loading overlay goes away.
        detail.binding.creaEventoButton.performClick()
        idle()
        val event = detail.childFragmentManager.fragments.filterIsInstance<CreaEventoFragment>().single()
        // Three spaces are not an empty field, so the form sends them and the server refuses.
        event.binding.nomePartita.setText("   ")
        event.binding.data.performClick()
        pickTomorrow()
        event.binding.orario.performClick()
        pickTime(18, 30)
        event.binding.dataFine.performClick()
        pickTomorrow()
        event.binding.orarioFine.performClick()
        pickTime(21, 0)
        event.binding.salva.performClick()
        awaitOnMain { toast().takeIf { it == refused } }
        // After the refusal the loading overlay is hidden, so the form can be used again.
        assertEquals(View.GONE, event.binding.loading.visibility)
        // The event form is cancelled before the match form opens.
        event.binding.annullaEvento.performClick()
        idle()
        // Clearing toasts keeps the event's refusal from ending the match's wait at once.
        ShadowToast.reset()

        // The standard match likewise.
        detail.binding.creaPartitaButton.performClick()
        idle()
        val form = detail.childFragmentManager.fragments.filterIsInstance<CreaPartitaFragmentContainer>().single()
        val match = awaitOnMain { form.childFragmentManager.fragments.filterIsInstance<CreaPartitaStandardFragment>().firstOrNull { it.isResumed } }
        idle()
        // The match form gets the same name of spaces only.
        match.binding.nomePartita.setText("   ")
        match.binding.data.performClick()
        pickTomorrow()
        match.binding.orario.performClick()
        pickTime(19, 0)
        match.binding.salva.performClick()
        awaitOnMain { toast().takeIf { it == refused } }
        assertEquals(View.GONE, match.binding.loading.visibility)
        // Neither refused creation reaches the view model's list.
        assertTrue(detail.placeDetailViewModel.events.value!!.isEmpty())
    }
}
