/*
 * Seeds courts and an arena on the server, opens one from the map, and drives its check-in button
 * and its photo upload, checking the answer on screen and what the server then holds. Check-in
 * results are read from toasts or alert dialogs after the confirmation step. present asks the
 * app's own PlaceDetailRepository, taken from the Koin context, which players the server lists at
 * a structure. GPS fixes set before a tap decide whether the arena counts the player as on site.
 * The photo test uploads through the cropper, then reopens the detail to browse the gallery and
 * zoom one photo.
 */
package com.ns12.pickroll.place_details

import android.view.View
import androidx.fragment.app.DialogFragment
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.checkIn
import com.ns12.pickroll.confirm
import com.ns12.pickroll.court
import com.ns12.pickroll.crop
import com.ns12.pickroll.gpsFixAt
import com.ns12.pickroll.idle
import com.ns12.pickroll.picture
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.row
import com.ns12.pickroll.structure
import com.ns12.pickroll.texts
import com.ns12.pickroll.openMap
import com.ns12.pickroll.detail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// Bruno maps structures around Milan; Anna, in Milan (the launch's GPS fix), opens one from the
// map, checks in there and adds photos to it.
@RunWith(RobolectricTestRunner::class)
class CheckInAndPhotosTest {

    @get:Rule
    val server = StandInServer()

    /** The check-in button, confirmed: the toast that answers. */
    private fun tapCheckIn(button: View): String {
        // Clearing old toasts first keeps a toast from an earlier tap from being returned as this
        // tap's answer.
        ShadowToast.reset()
        button.performClick()
        idle()
        confirm()
        // The wait ends only once a toast has appeared after the confirmation.
        return awaitOnMain { ShadowToast.getTextOfLatestToast() }
    }

    /** Who the server has as present at the structure, as the app reads its detail. */
    private fun present(structure: String): List<String> = runBlocking {
        // runBlocking waits for the suspending network read, and the !! fails the test if the
        // structure's detail cannot be read.
        GlobalContext.get().get<PlaceDetailRepository>().getPlaceDetailFromNetwork(structure)!!.players.map { it.nome }
    }

    @Test
    fun aCheckInAtACourtShowsThePlayerThereAndClosesTheOneElsewhereButNotTwice() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = court("Campo Sempione", 45.465, 9.191)
        val arco = court("Campo Arco", 45.466, 9.192)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // The player checks in at the other court before the map opens, so the check-in here has
        // an earlier one to close.
        checkIn(arco, 45.466, 9.192)
        val map = openMap("Campo Sempione", "Campo Arco")
        val detail = map.detail<DettaglioStruttura>("Campo Sempione")
        // The location icon is hidden while the map knows of no check-in by the player.
        assertEquals(View.GONE, map.binding.included.iconLocation.visibility)

        // Checked in here, and the check-in at Campo Arco is over (the server's 210).
        detail.binding.checkinButton.performClick()
        idle()
        confirm()
        // Success is shown as an alert dialog's message rather than a toast, so the wait is on the
        // latest alert dialog carrying this text.
        val done = awaitOnMain { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }
            ?.takeIf { it == map.getString(R.string.struttura_checkin_ok) } }
        assertEquals(map.getString(R.string.struttura_checkin_ok), done)
        // After this check-in the player is listed here and no longer at the other court.
        assertEquals(listOf("Anna") to emptyList<String>(), present(sempione) to present(arco))
        // Tab 1 is the players tab, and its grid lists the names of those present.
        detail.binding.tabs.getTabAt(1)!!.select()
        idle()
        val players = detail.playersFragment.binding.gridviewGiocatori
        assertEquals(listOf("Anna"), awaitOnMain { players.takeIf { it.adapter != null }?.texts(R.id.text_utente_giocatori) })
        // The location icon shows once the check-in has gone through.
        assertEquals(View.VISIBLE, map.binding.included.iconLocation.visibility)

        // Once more at the same court: refused.
        assertEquals(map.getString(R.string.structure_checkin_error_same_structure_checkin), tapCheckIn(detail.binding.checkinButton))
        // The refusal leaves the server's list unchanged, with one entry.
        assertEquals(listOf("Anna"), present(sempione))
    }

    @Test
    fun anArenaRefusesACheckInFromAfarAndOneTooManyInADay() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val palalido = structure("Arena", "Palalido", 45.465, 9.191)
        val arco = court("Campo Arco", 45.466, 9.192)
        val brera = court("Campo Brera", 45.467, 9.193)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // Five check-ins today, at Campo Arco and Campo Brera by turns.
        listOf(arco, brera, arco, brera, arco).forEach { checkIn(it, 45.4665, 9.1925) }
        val map = openMap("Palalido", "Campo Arco", "Campo Brera")
        val detail = map.detail<DettaglioStrutturaArena>("Palalido")

        // This fix is about 0.015 degrees of latitude, roughly 1.7 km, north of the arena, and the
        // check-in is refused as not on site.
        gpsFixAt(45.48, 9.19)
        assertEquals(map.getString(R.string.structure_checkin_error_not_in_place), tapCheckIn(detail.binding.checkinButton))
        // This fix is about 0.0008 degrees of latitude and 0.001 of longitude from the arena,
        // under 100 m, so it passes the place check, and the daily limit then refuses it after the
        // five earlier check-ins.
        gpsFixAt(45.4642, 9.19)
        assertEquals(map.getString(R.string.structure_checkin_error_max_checkin_reached), tapCheckIn(detail.binding.checkinButton))
        // Neither refusal changes the server: the arena lists nobody, and the last of the five
        // check-ins, at the other court, still holds.
        assertEquals(emptyList<String>() to listOf("Anna"), present(palalido) to present(arco))
    }

    @Test
    fun photosAddedToACourtAreBrowsedAndZoomed() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        court("Campo Sempione", 45.465, 9.191)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val map = openMap("Campo Sempione")
        var detail = map.detail<DettaglioStruttura>("Campo Sempione")

        // With no photos yet, the header image opens nothing.
        detail.binding.imageFotoDettaglio.performClick()
        idle()
        // No gallery fragment is added while the structure has no photos.
        assertEquals(emptyList<DialogFragment>(), detail.childFragmentManager.fragments.filterIsInstance<DettaglioFotoStrutture>())

        listOf("rete.png", "canestro.png").forEachIndexed { i, name ->
            ShadowToast.reset()
            // Each pass taps the photo button and finishes the cropper with a named picture, and
            // the server's photo count rises by one per upload.
            detail.binding.fotoButton.performClick()
            crop(map.requireActivity(), picture(name))
            assertEquals(map.getString(R.string.struttura_upload_image_ok), awaitOnMain { ShadowToast.getTextOfLatestToast() })
            assertEquals(i + 1, server.structures().single()["photos"].asJsonArray.size())
        }
        // The stored paths keep upload order, which is what the gallery rows are compared against.
        val paths = server.structures().single()["photos"].asJsonArray.map { it.asJsonObject["path"].asString }

        // Opened again, the court's header image opens its photos; the second one zoomed.
        detail.dismiss()
        idle()
        // The gallery is tested on a freshly opened detail, after both photos are stored.
        detail = map.detail<DettaglioStruttura>("Campo Sempione")
        detail.binding.imageFotoDettaglio.performClick()
        idle()
        val photos = detail.childFragmentManager.fragments.filterIsInstance<DettaglioFotoStrutture>().single()
        assertEquals(2, photos.binding.recyclerFoto.adapter!!.itemCount)
        // Row 1 is the second photo, so the zoom dialog must carry the second stored path under
        // its "path" argument.
        photos.binding.recyclerFoto.row(1).performClick()
        idle()
        val zoom = photos.childFragmentManager.fragments.filterIsInstance<DialogZoomFoto>().single()
        assertEquals(paths[1], zoom.requireArguments().getString("path"))
        // The wait ends once the zoom's image view has a drawable, that is, once the photo has
        // loaded.
        awaitOnMain { zoom.binding.foto.drawable }

        // A tap beside the photo closes the zoom.
        zoom.binding.root.performClick()
        idle()
        // After the tap, no zoom dialog is left in the gallery's child fragment manager.
        assertTrue(photos.childFragmentManager.fragments.none { it is DialogZoomFoto })
    }
}
