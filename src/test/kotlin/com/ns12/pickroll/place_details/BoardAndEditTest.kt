/*
 * Drives a structure's detail dialog, opened from its map marker, through its board tab and its
 * edit screens, and checks each result both on screen and in the structures the server rule
 * stores. Each test first seeds players and structures on the server, then opens the map, so the
 * detail loads them as already there. The private helpers share one pattern: act on a view, let
 * the main looper run, then read a fragment from the detail's child fragment manager or read the
 * latest toast. Board posts go through the board's alert dialog, and edits go through the detail's
 * options button. The screen-turn test recreates the activity while an edit dialog is open, then
 * follows the restored dialog to its new owner activity.
 */
package com.ns12.pickroll.place_details

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.confirm
import com.ns12.pickroll.court
import com.ns12.pickroll.idle
import com.ns12.pickroll.names
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentArena
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentPalestra
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaArena
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaPalestra
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaStreet
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.structure
import com.ns12.pickroll.openMap
import com.ns12.pickroll.detail
import com.ns12.pickroll.postOnBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Anna opens the map in Milan (the GPS fix of the launch) and a structure's detail from its marker:
// its board, where Bruno and Carla wrote before, and its options button, which edits it.
@RunWith(RobolectricTestRunner::class)
class BoardAndEditTest {

    @get:Rule
    val server = StandInServer()

    /** The edit screen that the detail's options button opens. */
    private inline fun <reified E : DialogFragment> edit(detail: DialogFragment): E {
        // The options button adds the edit screen to the detail's child fragment manager, not the
        // activity's, so that is where it is looked up after the looper runs.
        detail.requireView().findViewById<View>(R.id.options).performClick()
        idle()
        // single() fails the test if the button opened no screen of type E, or more than one.
        return detail.childFragmentManager.fragments.filterIsInstance<E>().single()
    }

    /** The edit saved: the screen says so and closes. */
    private fun saved(edit: DialogFragment, save: View) {
        save.performClick()
        // The wait ends only once the edit is no longer added, and only then is the latest toast
        // read as the save's answer.
        awaitOnMain { edit.takeIf { !it.isAdded } }
        assertEquals(save.resources.getString(R.string.structure_edit_ok), ShadowToast.getTextOfLatestToast())
    }

    /** The fragment of the detail's Info tab, as the detail shows it now. */
    private inline fun <reified I : Fragment> info(detail: DialogFragment): I = awaitOnMain {
        ((detail.requireView().findViewById<ViewPager>(R.id.viewpager).adapter as ViewPagerAdapter).getItem(0) as? I)?.takeIf { it.view != null }
    }

    /** Each board row as "author: message". */
    private fun RecyclerView.messages(): List<String> {
        // Fetching the first row makes the list lay out its rows before their texts are read.
        row(0)
        idle() // the rows that the layout made show their message
        // Row i is the i-th message on screen, and the message text is the row's fourth child,
        // read next to the author's name view.
        return (0 until adapter!!.itemCount).map { row(it) as ViewGroup }
            .map { "${it.findViewById<TextView>(R.id.textUtenteBacheca).text}: ${(it.getChildAt(3) as TextView).text}" }
    }

    /** The board's dialog, with this text, sent. */
    private fun BachecaFragment.post(text: String) {
        // The message button opens an alert dialog; the text goes into that dialog's field before
        // confirm answers it.
        binding.messaggio.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<EditText>(R.id.msg).setText(text)
        confirm()
    }

    /**
     * The structure is the only one on the server, and its messages come back in posting order,
     * oldest first, which is the reverse of the board's order.
     */
    private fun storedMessages() = server.structures().single().getAsJsonArray("messages").map { it.asJsonObject["message"].asString }

    @Test
    fun theBoardShowsThePlayersMessagesTakesANewOneRefusesOneTooManyAndOpensAnAuthorsProfile() {
        // Each logInAsNewPlayer switches the acting player, so every postOnBoard after it is
        // written by that player: one message by the first player, one by the second, and two by
        // the third.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = court("Campo Sempione", 45.47, 9.18)
        assertTrue(postOnBoard(sempione, "Chi gioca stasera?"))
        server.logInAsNewPlayer("carla@example.org", "Carla", "Verdi")
        assertTrue(postOnBoard(sempione, "Io ci sono alle 19"))
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        assertTrue(postOnBoard(sempione, "Porto il pallone"))
        assertTrue(postOnBoard(sempione, "E anche le casacche"))
        val map = openMap("Campo Sempione")
        val detail = map.detail<DettaglioStruttura>("Campo Sempione")
        // Item 3 of the detail's view pager is the board tab, and the idle lets its fragment be
        // created before bachecaFragment is read.
        detail.binding.viewpager.currentItem = 3
        idle()
        val board = detail.bachecaFragment
        val list = board.binding.recyrclewBacheca
        // The board lists messages newest first: the third player's two messages lead, and the
        // first player's message is last.
        assertEquals(listOf("Anna Rossi: E anche le casacche", "Anna Rossi: Porto il pallone",
            "Carla Verdi: Io ci sono alle 19", "Bruno Bianchi: Chi gioca stasera?"), awaitOnMain { list.takeIf { it.adapter != null } }.messages())

        // Anna's third message today shows at the top of the board, and the server keeps it.
        board.post("Arrivo tra poco")
        // The new row counts once the list holds five items, and the board puts it first.
        awaitOnMain { list.takeIf { it.adapter?.itemCount == 5 } }
        assertEquals("Anna Rossi: Arrivo tra poco", list.messages().first())
        // Two messages were written before the map opened, so this is the same player's third
        // message of the day.
        assertEquals(listOf("Chi gioca stasera?", "Io ci sono alle 19", "Porto il pallone", "E anche le casacche", "Arrivo tra poco"), storedMessages())

        // A fourth one today is refused: the board says so and stays as it was.
        board.post("Ancora una cosa")
        // The fourth post of the day gets this refusal string as a toast, and neither the server
        // nor the list grows past five.
        val refused = detail.getString(R.string.bacheca_max_message_reached)
        assertEquals(refused, awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == refused } })
        assertEquals(5, storedMessages().size)
        assertEquals(5, list.adapter!!.itemCount)

        // Bruno's picture on his message opens his profile.
        list.row(4).findViewById<View>(R.id.circularBachecaUtente).performClick()
        // Tapping the author picture on row 4, the oldest message, navigates inside the activity's
        // nav host.
        val navigation = map.requireActivity().findNavController(R.id.container)
        // The wait ends once the destination is neither the map nor superProfileFragment, and the
        // check is that it is then the user profile.
        assertEquals(R.id.userProfileFragment, awaitOnMain { navigation.currentDestination!!.id.takeIf { it != R.id.mapFragment && it != R.id.superProfileFragment } })
        val profile = map.requireActivity().screen() as UserProfileFragment
        // The profile fills in its name after it loads, so the wait is for a non-empty name, which
        // must be the first name of that row's author.
        assertEquals("Bruno", awaitOnMain { profile.binding.textviewNome.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anEditChangesTheFeaturesAndOnlyTheCreatorRenamesAndDescribes() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        // The gym is created by the first player, so the player who acts later is not its creator.
        structure("Gym", "Palestra Brera", 45.472, 9.187)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        court("Campetto Sempione", 45.47, 9.18)
        structure("Arena", "Palalido", 45.467, 9.145)
        // openMap gets the names of every structure the map must show before a detail is opened.
        val map = openMap("Palestra Brera", "Campetto Sempione", "Palalido")

        // Anna made the court: she renames it, describes it and sets its baskets, nets and lights.
        val court = map.detail<DettaglioStruttura>("Campetto Sempione")
        val street = edit<ModificaStrutturaStreet>(court)
        // The name overlay is hidden because the acting player created this court, which leaves
        // the name field editable.
        assertEquals(View.GONE, street.binding.trasparenzaNome.visibility)
        street.binding.nomeCampetto.setText("Campo Sempione")
        street.binding.descrizione.setText("Due canestri sotto gli alberi")
        // In this test a spinner position is stored one lower: baskets position 3 is stored as 2,
        // nets position 2 as 1, and lighting position 2 as 1.
        street.binding.spinnerCanestri.setSelection(3)
        street.binding.spinnerRetine.setSelection(2)
        street.binding.spinnerIlluminazione.setSelection(2)
        saved(street, street.binding.salva)
        val courtInfo = info<InfoFragment>(court).binding
        // The detail header and the Info tab both show the new values: the name, 2 baskets, metal
        // nets, lighting yes, and the description.
        assertEquals(listOf("Campo Sempione", "2", court.getString(R.string.net_metal), court.getString(R.string.yes), "Due canestri sotto gli alberi"),
            listOf(court.binding.nomeStrutturaDettaglio, courtInfo.numeroCanestri, courtInfo.retine, courtInfo.illuminazione, courtInfo.descrizione).map { it.text.toString() })
        // Several structures share the server, so the stored court is picked out by its "street"
        // type.
        val storedCourt = server.structures().single { it["type"].asString == "street" }
        assertEquals(listOf("Campo Sempione", "Due canestri sotto gli alberi", 2, 1, 1),
            listOf(storedCourt["name"].asString, storedCourt["description"].asString, storedCourt["baskets"].asInt, storedCourt["nets"].asInt, storedCourt["hasLighting"].asInt))
        // The detail is dismissed and the looper run before the next detail opens, so only one
        // detail shows at a time.
        court.dismiss()
        idle()

        // Bruno made the gym: Anna finds name and description locked, but sets showers and parquet.
        val gym = map.detail<DettaglioStruttura>("Palestra Brera")
        val palestra = edit<ModificaStrutturaPalestra>(gym)
        // Both overlays show because the acting player did not create the gym; they sit over the
        // name and description fields.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(palestra.binding.trasparenzaNome.visibility, palestra.binding.trasparenzaDescrizione.visibility))
        // Tapping the overlay shows the creator-only warning toast instead of letting the name be
        // edited.
        palestra.binding.trasparenzaNome.performClick()
        assertEquals(gym.getString(R.string.structure_edit_name_creator_warning), ShadowToast.getTextOfLatestToast())
        // Showers position 2 is stored as 1 and shown as yes; flooring position 1 is stored as 0
        // and shown as parquet.
        palestra.binding.spinnerDocce.setSelection(2)
        palestra.binding.spinnerPavimentazione.setSelection(1)
        saved(palestra, palestra.binding.salva)
        val gymInfo = info<InfoFragmentPalestra>(gym).binding
        assertEquals(listOf("Palestra Brera", gym.getString(R.string.yes), gym.getString(R.string.structure_flooring_parquet)),
            listOf(gym.binding.nomeStrutturaDettaglio, gymInfo.docce, gymInfo.pavimentazione).map { it.text.toString() })
        val storedGym = server.structures().single { it["type"].asString == "gym" }
        // The name stays as it was created, since the locked field was never edited.
        assertEquals(listOf("Palestra Brera", 1, 0), listOf(storedGym["name"].asString, storedGym["hasShowers"].asInt, storedGym["flooring"].asInt))
        gym.dismiss()
        idle()

        // Anna made the arena: a new description, parking and no access for the disabled.
        val arena = map.detail<DettaglioStrutturaArena>("Palalido")
        // The arena's detail is DettaglioStrutturaArena, and its options button opens
        // ModificaStrutturaArena.
        val palazzetto = edit<ModificaStrutturaArena>(arena)
        palazzetto.binding.descrizione.setText("Il palazzetto del Portello")
        palazzetto.binding.spinnerParcheggio.setSelection(2)
        // Disabled access position 1 is stored as 0 and shown as no, and parking position 2 is
        // stored as 1.
        palazzetto.binding.spinnerDisabili.setSelection(1)
        saved(palazzetto, palazzetto.binding.salva)
        val arenaInfo = info<InfoFragmentArena>(arena).binding
        assertEquals(listOf(arena.getString(R.string.yes), arena.getString(R.string.no), "Il palazzetto del Portello"),
            listOf(arenaInfo.docce, arenaInfo.disabili, arenaInfo.descrizione).map { it.text.toString() })
        val storedArena = server.structures().single { it["type"].asString == "arena" }
        assertEquals(listOf("Il palazzetto del Portello", 1, 0), listOf(storedArena["description"].asString, storedArena["hasParking"].asInt, storedArena["disabili"].asInt))
    }

    /** The screen turns with an edit open: the edit shows again, and its back button closes it; the turned activity. */
    private fun closesAfterRecreation(activity: FragmentActivity): FragmentActivity {
        // Recreating the activity while the edit dialog is open restores that dialog fragment on
        // the new activity.
        activity.recreate()
        idle()
        // The latest dialog is the restored edit, not the one opened before the turn.
        val again = ShadowDialog.getLatestDialog()
        // The back button closes the dialog, and isShowing being false proves it closed.
        again.findViewById<View>(R.id.indietro).performClick()
        idle()
        assertFalse(again.isShowing)
        // The dialog's owner is the recreated activity, which the caller uses for its next steps.
        return again.ownerActivity as FragmentActivity
    }

    @Test
    fun theEditOfAGymAndOfAnArenaClosesAfterTheScreenTurns() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        structure("Gym", "Palestra Brera", 45.472, 9.187)
        structure("Arena", "Palalido", 45.467, 9.145)
        val map = openMap("Palestra Brera", "Palalido")
        // The gym's edit is opened and left open, so the turn happens while it shows.
        edit<ModificaStrutturaPalestra>(map.detail<DettaglioStruttura>("Palestra Brera"))
        // After the turn the activity shows a new MapFragment, not the one opened before.
        val turned = closesAfterRecreation(map.requireActivity()).screen() as MapFragment
        // Reading the map may throw before the new fragment has set it up; runCatching turns that
        // into null, and the wait ends once both markers are named.
        awaitOnMain { runCatching { turned.map }.getOrNull()?.takeIf { names(it).size == 2 } }
        edit<ModificaStrutturaArena>(turned.detail<DettaglioStrutturaArena>("Palalido"))
        // The same turn-and-close is repeated for the arena's edit, on the already recreated
        // activity.
        closesAfterRecreation(turned.requireActivity())
    }
}
