package com.ns12.pickroll.map.ui

import android.app.Application
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.gpsFixAt
import com.ns12.pickroll.home.repository.FIP3x3EventsRepositoryImpl
import com.ns12.pickroll.home.repository.FreemiumRepositoryImpl
import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.map.repository.PlaceRepositoryImpl
import com.ns12.pickroll.shown
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The map screen with the user's last known fix and the structures around it from the mock back
// end; its filter buttons hide and show the places of one type.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapFragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        viewModel {
            MapViewModel(androidApplication(), PlaceRepositoryImpl(get(), get<PickRollDatabase>().placeDao(), LocationRepository(), get()),
                FIP3x3EventsRepositoryImpl(get()), FreemiumRepositoryImpl(get()))
        }
    })

    private fun structure(id: String, type: String) = """{"_id":"$id","id":"$id","type":"$type","name":"$id","rating":3,
        "distanceFromUser":0.5,"numeroValutazioni":1,"description":"","favorite":false,"coord":[45.47,9.18],"__t":"",
        "validated":true,"match":0,"event":0,"checkin":0,"marker":null}"""

    @Test
    fun aFilterButtonTogglesThePlacesOfItsTypeOnly() {
        backEnd.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/api/structures/near?lat=45.46&lng=9.19"))
                    """{"success":true,"count":4,"maxDistance":5000,"structures":[${structure("court", "street")},
                    ${structure("arena", "arena")},${structure("gym", "gym")},${structure("shop", "shop")}]}"""
                else "{}")
        }
        gpsFixAt(45.46, 9.19)
        val map = shown(MapFragment())
        val places = awaitOnMain { map.mapViewModel.listOfPlace.value?.takeIf { it.size == 4 } }

        map.binding.filtroPalazzettoButton.performClick()
        assertEquals(listOf(true, false, true, true), places.map { it.abilitato })

        map.binding.filtroShopButton.performClick()
        map.binding.filtroPalazzettoButton.performClick()
        assertEquals(listOf(true, true, true, false), places.map { it.abilitato })
    }
}
