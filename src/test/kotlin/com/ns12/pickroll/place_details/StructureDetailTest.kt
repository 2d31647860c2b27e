/*
 * Runs the place-detail screens end to end under Robolectric. Each test seeds the server rule with
 * players, structures, plans, posts and check-ins, then opens the map and pulls one marker's
 * detail dialog. It reads the bound views of that dialog's info, players, planning and board
 * pages. Pages past the first are read only after the ViewPager is moved to them and the main
 * looper is drained. Lists are awaited until an adapter is attached, because their data arrives
 * asynchronously. The last test also writes through the app's own repository and checks the
 * server's stored record afterwards.
 */
package com.ns12.pickroll.place_details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.checkIn
import com.ns12.pickroll.confirm
import com.ns12.pickroll.idle
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.map.ui.place_detail.InfoFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentArena
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentPalestra
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentShop
import com.ns12.pickroll.map.ui.place_detail.InfoOrariShop
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.row
import com.ns12.pickroll.texts
import com.ns12.pickroll.openMap
import com.ns12.pickroll.detail
import com.ns12.pickroll.structure
import com.ns12.pickroll.match
import com.ns12.pickroll.event
import com.ns12.pickroll.postOnBoard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// Bruno maps structures in Milan and plans games there; Carla plays at his court; Anna opens them
// from the map tab (the GPS fix of the launch).
@RunWith(RobolectricTestRunner::class)
class StructureDetailTest {

    /**
     * Each login on this server decides who acts in the helper calls that follow it. So the order
     * of logins fixes the author of every structure, plan, post and check-in, and the assertions
     * on names depend on it.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * This is a getter, so it is read on every access and always uses the Koin context that is
     * current while the test body runs.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Setting currentItem only requests the page. idle() drains the main looper so the page's
     * fragment is created and bound before its binding is read.
     */
    private fun ViewPager.page(index: Int) {
        currentItem = index
        idle()
    }

    /** Every text that a row shows. */
    private fun View.shown(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shown() }
        else -> emptyList()
    }

    /** Whether the list has these rows, each showing the texts given for it. */
    private fun RecyclerView.rowsShow(vararg texts: List<String>) =
        adapter!!.itemCount == texts.size && texts.indices.all { row(it).shown().containsAll(texts[it]) }

    /**
     * Used with map(::text) so that a whole list of views can be compared with the expected
     * strings in one assertEquals.
     */
    private fun text(view: TextView) = view.text.toString()

    @Test
    fun aCourtAGymAndAnArenaShowTheirFeaturesPlayersPlanningAndBoard() {
        // The first login owns every structure and plan created below. That is why the planning
        // rows name this player as creator.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        // The feature pairs come back on the info page as follows: 2 baskets shows "2", nets 1
        // shows the metal-net string, and lighting 1 shows the yes string. The fountains key is
        // omitted and shows "-".
        val sempione = structure("Street", "Campo Sempione", 45.47, 9.18, "baskets" to 2, "nets" to 1, "hasLighting" to 1,
            "description" to "Due canestri nel parco")
        // On the gym page, showers 1 reads as yes and flooring 0 as the parquet string. The
        // parking key is absent and shows "-".
        structure("Gym", "Palestra Brera", 45.472, 9.187, "hasShowers" to 1, "flooring" to 0, "description" to "Parquet nuovo")
        // disabili 0 is read back on the arena's info page as the no string.
        val palalido = structure("Arena", "Palalido", 45.467, 9.145, "hasParking" to 1, "disabili" to 0)
        // Two plans go to the court and one to the arena, so the court's planning list must have
        // exactly two rows and the arena's exactly one.
        match("Partitella", sempione)
        event("Torneo d'estate", sempione)
        event("Serata 3x3", palalido)
        // This post is made before the second login. The board assertion below expects the later
        // post in row 0 and this one in row 1.
        postOnBoard(sempione, "Si gioca alle 18")
        // The check-in uses the court's own coordinates. The players grid later lists both
        // checked-in players in the order they checked in.
        checkIn(sempione, 45.47, 9.18)
        server.logInAsNewPlayer("carla@example.org", "Carla", "Verdi")
        checkIn(sempione, 45.47, 9.18)
        postOnBoard(sempione, "Porto il pallone")
        // The viewing account has neither checked in nor posted, so nothing on screen stems from
        // its own actions.
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val map = openMap("Campo Sempione", "Palestra Brera", "Palalido")
        // This is the string that flags set to 1 must show.
        val yes = map.getString(R.string.yes)

        // The court: its features, the two players there, the match and the event, the board.
        val court = map.detail<DettaglioStruttura>("Campo Sempione")
        // The cast is itself a check: a Street structure must get InfoFragment, and any other info
        // fragment would throw ClassCastException.
        val info = (court.infoFragment as InfoFragment).binding
        assertEquals(listOf("2", map.getString(R.string.net_metal), yes, "-", "Due canestri nel parco"),
            listOf(info.numeroCanestri, info.retine, info.illuminazione, info.fontanelle, info.descrizione).map(::text))
        val players = court.playersFragment.binding.gridviewGiocatori
        // The takeIf yields null until the grid's adapter is set, and the wait is keyed on that.
        // Only then are the row texts read.
        assertEquals(listOf("Bruno", "Carla"), awaitOnMain { players.takeIf { it.adapter != null } }.texts(R.id.text_utente_giocatori))
        // The planning list exists only once page 2 has been shown.
        court.binding.viewpager.page(2)
        val planning = awaitOnMain { court.eventiFragment.binding.recyclerEventi.takeIf { it.adapter != null } }
        // rowsShow requires an exact row count and checks rows in order: the event row first, then
        // the match row. The match row's creator text is the name followed by the match_created
        // string.
        assertTrue(planning.rowsShow(listOf("Torneo d'estate", "Bruno Bianchi ha creato l'evento"),
            listOf("Bruno Bianchi " + map.getString(R.string.match_created), "Partitella")))
        court.binding.viewpager.page(3)
        // The board is waited on the same way, once page 3 is shown.
        val board = awaitOnMain { court.bachecaFragment.binding.recyrclewBacheca.takeIf { it.adapter != null } }
        assertTrue(board.rowsShow(listOf("Carla Verdi", "Porto il pallone"), listOf("Bruno Bianchi", "Si gioca alle 18")))
        // The dialog is closed and the looper drained before the next marker's detail is opened,
        // so only one detail dialog is showing at a time.
        court.dismiss()
        idle()

        // The gym: its own features.
        val gym = map.detail<DettaglioStruttura>("Palestra Brera")
        val gymInfo = (gym.infoFragment as InfoFragmentPalestra).binding
        // The first value comes from the dialog header, not the info page. It is the type label,
        // which must read as a gym.
        assertEquals(listOf(map.getString(R.string.structure_gym), yes, map.getString(R.string.structure_flooring_parquet), "-", "Parquet nuovo"),
            listOf(gym.binding.tipoStrutturaDettaglio, gymInfo.docce, gymInfo.pavimentazione, gymInfo.parcheggio, gymInfo.descrizione).map(::text))
        // This is closed the same way before the arena is opened.
        gym.dismiss()
        idle()

        // The arena: its features, nobody there, its event, an empty board.
        val arena = map.detail<DettaglioStrutturaArena>("Palalido")
        // An Arena opens DettaglioStrutturaArena with InfoFragmentArena. Both casts fail if
        // another type is used.
        val arenaInfo = (arena.infoFragment as InfoFragmentArena).binding
        assertEquals(listOf(yes, map.getString(R.string.no)), listOf(arenaInfo.docce, arenaInfo.disabili).map(::text))
        // Nobody checked in here, so the players page shows its fraseGiocatori message instead of
        // a filled grid. Its visibility is what the wait uses.
        awaitOnMain { arena.playersFragment.binding.fraseGiocatori.takeIf { it.visibility == View.VISIBLE } }
        arena.binding.viewpager.page(2)
        val arenaPlanning = awaitOnMain { arena.eventiFragment.binding.recyclerEventi.takeIf { it.adapter != null } }
        // The arena has exactly one row, its own event.
        assertTrue(arenaPlanning.rowsShow(listOf("Serata 3x3")))
        arena.binding.viewpager.page(3)
        // An empty board never gets rows to wait for, so the wait keys on the loading indicator
        // going GONE. After that the empty message must be visible. A missing adapter counts as
        // zero rows through ?: 0.
        val arenaBoard = awaitOnMain { arena.bachecaFragment.binding.takeIf { it.loading.visibility == View.GONE } }
        assertEquals(listOf(View.VISIBLE, 0), listOf(arenaBoard.fraseBachecah.visibility, arenaBoard.recyrclewBacheca.adapter?.itemCount ?: 0))
    }

    @Test
    fun aShopShowsItsNameContactsLogoAndOpeningHours() {
        // Monday has two spans, A and B, shown as "start - end". Sunday has empty start strings,
        // and both of its fields must show the shop_closed string.
        val hours = JsonObject().apply {
            add("lunedi", JsonObject().apply {
                addProperty("inizioA", "09:00"); addProperty("fineA", "12:30"); addProperty("inizioB", "15:00"); addProperty("fineB", "19:30")
            })
            add("domenica", JsonObject().apply { addProperty("inizioA", ""); addProperty("inizioB", "") })
        }
        // The byte array is stored as the shop's logo. Its path is read back from the server
        // record below.
        server.shop("Canestro Store", 45.465, 9.19, hours, byteArrayOf(1, 2, 3))
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val map = openMap("Canestro Store")

        val shop = map.detail<DettaglioStrutturaShop>("Canestro Store")
        assertEquals("Canestro Store", text(shop.binding.nomeShop))
        val info = (shop.infoFragment as InfoFragmentShop).binding
        assertEquals(listOf("02 1234567", "www.canestro.it"), listOf(info.telefono, info.sitoWeb).map(::text))
        // single() also asserts that exactly one structure exists. The view model's shopLogo must
        // carry the stored path unchanged.
        val logo = server.structures().single().getAsJsonArray("logos")[0].asJsonObject.get("path").asString
        assertEquals(logo, awaitOnMain { shop.placeDetailViewModel.shopLogo.value })

        // The opening hours sit on page 1 of the same pager.
        shop.binding.viewpager.page(1)
        val opening = (shop.binding.viewpager.adapter as ViewPagerAdapter).getItem(1) as InfoOrariShop
        // The hours arrive in the view model first. idle() then lets its observers write the texts
        // before they are read.
        awaitOnMain { opening.placeDetailViewModel.shopOrari.value }
        idle()
        val closed = map.getString(R.string.shop_closed)
        // For Monday, A is "09:00 - 12:30" and B is "15:00 - 19:30". Both Sunday fields read as
        // closed.
        assertEquals(listOf("09:00 - 12:30", "15:00 - 19:30", closed, closed),
            listOf(opening.binding.lunediA, opening.binding.lunediB, opening.binding.domenicaA, opening.binding.domenicaB).map(::text))
    }

    @Test
    fun aPlayerRatesACourtVotesAgainAndKeepsItAmongTheFavourites() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = structure("Street", "Campo Sempione", 45.47, 9.18)
        // The first vote goes through the app's repository under the first login, inside
        // runBlocking. That vote is already on the server when the detail opens.
        runBlocking { koin.get<PlaceDetailRepository>().valutaStruttura(VoteStructrureRequest(5), sempione) }
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val map = openMap("Campo Sempione")
        val court = map.detail<DettaglioStruttura>("Campo Sempione")
        // One vote of 5 shows as "5.0" with the count "(1)".
        assertEquals(listOf("5.0", "(1)"), listOf(text(court.binding.valutazione), text(court.binding.numeroValutazioniDettaglio)))

        // Four stars, confirmed: Anna's vote joins Bruno's.
        (court.infoFragment as InfoFragment).binding.valuta4.performClick()
        // The star click opens a confirmation, and confirm() accepts it.
        confirm()
        // With the new 4, the average is (5 + 4) / 2 = 4.5.
        awaitOnMain { court.binding.valutazione.takeIf { it.text.toString() == "4.5" } }
        assertEquals("(2)", text(court.binding.numeroValutazioniDettaglio))
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == map.getString(R.string.valuta_succesfull) } }

        // A second vote replaces her first: the rating moves, the number of votes stays.
        (court.infoFragment as InfoFragment).binding.valuta2.performClick()
        confirm()
        // The 2 replaces the 4, so the average is (5 + 2) / 2 = 3.5 and the count stays at two.
        awaitOnMain { court.binding.valutazione.takeIf { it.text.toString() == "3.5" } }
        assertEquals("(2)", text(court.binding.numeroValutazioniDettaglio))
        val anna = server.account("anna@example.org")!!.get("_id").asString
        // The server keeps votes keyed by account id, so one voter holds one entry. That entry now
        // holds 2.
        assertEquals(2, server.structures().single().getAsJsonObject("votes").get(anna).asInt)

        // Among her favourites, then out again.
        court.binding.imagePreferitoGrigio.performClick()
        confirm()
        // The grey star marks a structure that is not a favourite. After confirming, the filled
        // star shows and the grey one is GONE.
        awaitOnMain { court.binding.imagePreferito.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, court.binding.imagePreferitoGrigio.visibility)
        assertEquals(map.getString(R.string.favourite_structure_succesfull), ShadowToast.getTextOfLatestToast())
        // The favourites list holds only this structure's id.
        assertEquals(listOf(sempione), server.account("anna@example.org")!!.getAsJsonArray("favouriteStructures").map { it.asString })
        court.binding.imagePreferito.performClick()
        confirm()
        // Tapping the filled star and confirming reverses the change and shows the removal toast.
        awaitOnMain { court.binding.imagePreferitoGrigio.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(map.getString(R.string.favourite_structure_remove), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.account("anna@example.org")!!.getAsJsonArray("favouriteStructures").size())
    }
}
