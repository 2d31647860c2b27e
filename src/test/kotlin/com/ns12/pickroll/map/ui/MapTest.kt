package com.ns12.pickroll.map.ui

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.GoogleMap
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.court
import com.ns12.pickroll.detail
import com.ns12.pickroll.event
import com.ns12.pickroll.home.ui.fragment.HomeFragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.marker
import com.ns12.pickroll.names
import com.ns12.pickroll.noGpsFix
import com.ns12.pickroll.openMap
import com.ns12.pickroll.place_details.DettaglioStruttura
import com.ns12.pickroll.place_details.DettaglioStrutturaArena
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.rankedMatch
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.structure
import com.ns12.pickroll.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

// Bruno, premium, maps structures in Milan and Rome and organises a ranked match at Campo Sempione;
// Anna opens the map in Milan (the GPS fix of the launch).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapTest.Addresses::class])
class MapTest {

    @get:Rule
    val server = StandInServer()

    /** The geocoding service behind android.location.Geocoder: the addresses it knows, by name. */
    @Implements(Geocoder::class)
    class Addresses {
        @Implementation
        protected fun getFromLocationName(name: String, max: Int): List<Address> =
            listOfNotNull(known[name]).take(max)

        companion object {
            val known = mutableMapOf<String, Address>()
        }
    }

    /** Bruno's structures: a court with his ranked match, a gym and an arena in Milan, a court in Rome. */
    private fun brunosStructures() {
        server.logInAsNewPremiumPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = court("Campo Sempione", 45.47, 9.18)
        structure("Gym", "Palestra Brera", 45.472, 9.187)
        structure("Arena", "Palalido", 45.467, 9.145)
        court("Campo Testaccio", 41.876, 12.476)
        rankedMatch("Sfida al Sempione", sempione, RankedMatchType.ONE_VS_ONE, System.currentTimeMillis() + 7_200_000L)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
    }

    private fun MapFragment.search(address: String) {
        binding.ricerca.setText(address)
        binding.ricerca.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun theMapShowsTheStructuresAroundTheUserWithTheirCircleAndRankedMatches() {
        brunosStructures()
        val map = openMap("Campo Sempione", "Palestra Brera", "Palalido")

        // The user's own marker and the search radius around the fix.
        val user = map.map.markers().single { it.snippet == "user" }.position
        assertEquals(listOf(45.4642, 9.19), listOf(user.latitude, user.longitude))
        val circle = map.map.circles().single()
        assertEquals(listOf(45.4642, 9.19, 30_000.0), listOf(circle.center.latitude, circle.center.longitude, circle.radius))

        // Campo Sempione has Bruno's ranked match: its sheet shows the match icon; the gym's doesn't.
        awaitOnMain { map.mapViewModel.listOfPlace.value?.singleOrNull { it.nome == "Campo Sempione" && it.match == 1 } }
        assertTrue(map.map.tap(map.marker("Campo Sempione")))
        idle()
        assertEquals("Campo Sempione", map.binding.included.title.text.toString())
        assertEquals(View.VISIBLE, map.binding.included.iconBall.visibility)
        map.map.tap(map.marker("Palestra Brera"))
        idle()
        assertEquals("Palestra Brera", map.binding.included.title.text.toString())
        assertEquals(View.GONE, map.binding.included.iconBall.visibility)
    }

    @Test
    fun anAddressSearchLoadsTheStructuresAroundItAndMyPositionComesBack() {
        Addresses.known["Testaccio, Roma"] = Address(Locale.ITALY).apply { latitude = 41.876; longitude = 12.48 }
        brunosStructures()
        val map = openMap("Campo Sempione", "Palestra Brera", "Palalido")
        // After each list of places, a premium search posts the list again as it reads it when its
        // answer comes; ended before the next search, it can't post the older list over the newer.
        server.awaitAnswers()

        // An address the geocoder doesn't know leaves the map as it was.
        map.search("Via che non esiste")
        assertEquals(setOf("Campo Sempione", "Palestra Brera", "Palalido"), names(map.map))

        map.search("Testaccio, Roma")
        awaitOnMain { map.map.takeIf { names(it) == setOf("Campo Testaccio") } }
        val rome = map.map.cameraPosition.target
        assertEquals(listOf(41.876, 12.48), listOf(rome.latitude, rome.longitude))
        val circle = awaitOnMain { map.map.circles().singleOrNull()?.takeIf { it.center.latitude == 41.876 } }
        assertEquals(12.48, circle.center.longitude, 0.0)

        server.awaitAnswers()
        map.binding.included.myPosition.performClick()
        awaitOnMain { map.map.takeIf { names(it) == setOf("Campo Sempione", "Palestra Brera", "Palalido") } }
        val milan = map.map.cameraPosition.target
        assertEquals(listOf(45.4642, 9.19), listOf(milan.latitude, milan.longitude))
    }

    @Test
    fun theTypeFiltersHideAndShowTheirMarkersAndAddModeOffersTheSatelliteView() {
        brunosStructures()
        val map = openMap("Campo Sempione", "Palestra Brera", "Palalido")
        val view = map.binding

        view.filtriButton.performClick()
        assertEquals(View.GONE, view.filterGroup.visibility)
        view.filtriButton.performClick()
        assertEquals(View.VISIBLE, view.filterGroup.visibility)
        view.filtroPalazzettoButton.performClick()
        view.filtroPalestraButton.performClick()
        idle()
        assertEquals(setOf("Campo Sempione"), names(map.map))
        view.filtroCampettoButton.performClick()
        view.filtroShopButton.performClick()
        view.filtroPalazzettoButton.performClick()
        idle()
        assertEquals(setOf("Palalido"), names(map.map))
        view.filtroCampettoButton.performClick()
        view.filtroPalestraButton.performClick()
        idle()
        assertEquals(setOf("Campo Sempione", "Palestra Brera", "Palalido"), names(map.map))

        // The satellite toggle shows only in add mode, and switches the map's type both ways;
        // leaving add mode turns the satellite view off.
        assertEquals(View.INVISIBLE, view.included.satellite.visibility)
        view.included.add.performClick()
        assertEquals(View.VISIBLE, view.included.satellite.visibility)
        assertEquals(View.INVISIBLE, view.filterGroup.visibility)
        view.included.satellite.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.map.mapType)
        view.included.satellite.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.map.mapType)
        view.included.satellite.performClick()
        view.indietroMap.performClick()
        idle()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.map.mapType)
        assertEquals(View.INVISIBLE, view.included.satellite.visibility)
        assertEquals(View.VISIBLE, view.filterGroup.visibility)
    }

    @Test
    fun aMarkersSheetOpensTheDetailOfItsType() {
        brunosStructures()
        val map = openMap("Campo Sempione", "Palestra Brera", "Palalido")

        // The user's own marker opens nothing.
        assertEquals(false, map.map.tap(map.map.markers().single { it.snippet == "user" }))

        listOf("Campo Sempione" to R.string.structure_court, "Palestra Brera" to R.string.structure_gym,
            "Palalido" to R.string.structure_arena).forEach { (name, type) ->
            val detail = map.detail<DialogFragment>(name)
            val (title, kind) = when (detail) {
                is DettaglioStruttura -> detail.binding.nomeStrutturaDettaglio to detail.binding.tipoStrutturaDettaglio
                is DettaglioStrutturaArena -> detail.binding.nomeStrutturaDettaglio to detail.binding.tipoStrutturaDettaglio
                else -> throw AssertionError("$detail")
            }
            assertEquals(listOf(name, map.getString(type)), listOf(title.text.toString(), kind.text.toString()))
            assertEquals(type == R.string.structure_arena, detail is DettaglioStrutturaArena)
            detail.dismiss()
            idle()
        }
    }

    @Test
    fun withGpsOnButNoFixTheMapStopsLoadingAndItsFiltersWaitForThePlaces() {
        brunosStructures()
        // GPS stays on, but the fix of the launch is gone when Anna opens the map.
        val activity = launchFromLauncher() as MainActivity
        noGpsFix()
        activity.tap(R.id.mapFragment)
        val map = activity.screen() as MapFragment
        awaitOnMain { runCatching { map.map }.getOrNull() }
        idle()

        // No place list can come: the map stops loading, and a type filter leaves it empty.
        assertEquals(View.GONE, map.binding.progressBar.visibility)
        map.binding.filtroCampettoButton.performClick()
        idle()
        assertEquals(emptySet<String>(), names(map.map))
    }

    @Test
    fun anEventsMapButtonOpensTheMapOnItsStructure() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        event("Torneo di Brera", structure("Gym", "Palestra Brera", 45.472, 9.187))
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val home = activity.screen() as HomeFragment
        home.binding.tabsHome.getTabAt(2)!!.select()
        idle()
        // The map button of Bruno's event on home's Eventi tab opens the map on the gym.
        val eventi = home.eventiFragment
        awaitOnMain { eventi.binding.recyclerEventi.takeIf { it.adapter != null && eventi.eventi.any { it.title == "Torneo di Brera" } } }
            .row(eventi.eventi.indexOfFirst { it.title == "Torneo di Brera" }).findViewById<View>(R.id.navigazione).performClick()

        val map = awaitOnMain { (activity.screen() as? MapFragment)?.takeIf { runCatching { names(it.map) }.getOrNull() == setOf("Palestra Brera") } }
        val target = map.map.cameraPosition.target
        assertEquals(listOf(45.472, 9.187), listOf(target.latitude, target.longitude))
        assertEquals(setOf(listOf(45.472, 9.187)),
            map.map.markers().filter { it.tag == "Palestra Brera" }.map { listOf(it.position.latitude, it.position.longitude) }.toSet())
        assertEquals("Palestra Brera", map.binding.included.title.text.toString())
    }
}
