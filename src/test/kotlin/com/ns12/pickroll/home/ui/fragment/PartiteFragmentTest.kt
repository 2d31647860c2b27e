package com.ns12.pickroll.home.ui.fragment

import android.app.Application
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.gpsFixAt
import com.ns12.pickroll.home.repository.EventsRepositoryImpl
import com.ns12.pickroll.home.repository.FIP3x3EventsRepositoryImpl
import com.ns12.pickroll.home.repository.FreemiumRepositoryImpl
import com.ns12.pickroll.home.repository.HomeEventsRepositoryImpl
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.model.Event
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

// The Partite tab as the home screen shows it: the user's last known fix, the unranked matches of
// the main back end and the ranked ones of the premium back end, both on the mock server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartiteFragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        viewModel {
            HomeViewModel(androidApplication(), HomeEventsRepositoryImpl(get(), get<PickRollDatabase>().homeDao(), LocationRepository()),
                androidApplication(), EventsRepositoryImpl(get(), get()), FIP3x3EventsRepositoryImpl(get()), FreemiumRepositoryImpl(get()))
        }
    })

    @Test
    fun nearbyMatchesListTheUnrankedOnesThenTheRankedOnes() {
        backEnd.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when {
                request.path!!.startsWith("/api/event/getNearEvents/unrankedMatch/1?lat=45.46&lng=9.19") ->
                    """{"status":200,"message":"","listWithAllAds":[],"eventList":[{"eventId":"e1","type":"match",
                    "begin":"2026-12-14T17:30:00.000Z","end":"2026-12-14T19:00:00.000Z","distance":0.4,"nome":"Tre contro tre",
                    "nomeStruttura":"Campo Sempione","idStruttura":"s1","idUtente":"u1","nomeUtente":"Mario","lat":45.47,
                    "lng":9.18,"userPic":"","description":"","image":"","rating":3,"ended":false}]}"""
                request.path!!.startsWith("/api/v1/match?lat=45.46&lng=9.19") ->
                    """{"code":200,"data":[{"id":7,"title":"Sfida","description":null,"start_time":"2026-12-15T18:00:00.000Z",
                    "owner_id":1,"partecipants":[{"premium_user_id":1,"name":"Anna","surname":"Verdi","email":"","pick_roll_id":"u2",
                    "team_id":1,"profile_picture":null,"score":0}],"structure":{"structure_id":"s2","lat":45.48,"lng":9.2,"name":"Arena"},
                    "season":{"id":1,"season":"winter","start_time":"","end_time":""},"team":[],"report_enabled":false,
                    "user_already_sent_report":false,"is_completed":false}]}"""
                else -> "{}"
            })
        }
        gpsFixAt(45.46, 9.19)
        val partite = shown(PartiteFragment.getInstance())

        awaitOnMain { partite.binding.recyclerPartite.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(listOf("e1" to 2, "7" to Event.TYPE_RANKED_MATCH), partite.partite.map { it.id to it.type })
    }
}
