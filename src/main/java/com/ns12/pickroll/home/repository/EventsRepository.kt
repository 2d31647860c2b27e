/*
 * Suspend contract for the home event screens. It covers nearby events and matches by coordinates,
 * place lookup, event deletion, update and picture upload, the participant lists and the current
 * user's interest in an event, and adding or removing people with an integer choice. It also
 * covers creator checks and an interstitial string for a location.
 */
package com.ns12.pickroll.home.repository

import android.location.Location
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.ModificaPartitaRequest
import com.ns12.pickroll.model.response.DeleteEventResponse
import com.ns12.pickroll.model.response.ModificaPartitaResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.model.response.UserEventInterestedResponse

interface EventsRepository {
    suspend fun getNearEvents(lat: Double, lng: Double): ArrayList<Event>
    suspend fun getNearMatches(lat: Double, lng: Double): ArrayList<Event>
    suspend fun getPlace(id: String, loc: Location): Place?
    suspend fun deleteEvent(id: String): DeleteEventResponse
    /**
     * An edit sends the event id plus a ModificaPartitaRequest and returns its matching response
     * type.
     */
    suspend fun updateEvent(
        id: String,
        request: ModificaPartitaRequest
    ): ModificaPartitaResponse

    suspend fun uploadEventPic(eventId: String, path: String): UploadEventPicResponse

    /**
     * The result is a list of player lists. How they are grouped is left to the implementing
     * class.
     */
    suspend fun getPeople(eventId: String): ArrayList<ArrayList<Giocatore>>

    suspend fun isUserInterested(eventId: String): UserEventInterestedResponse?

    suspend fun addPeople(eventId: String, choice: Int): Boolean
    suspend fun removeEventPeople(eventId: String, choice: Int): Boolean
    suspend fun isCreator(id: String): Boolean
    suspend fun getInterstitial(loc: Location): String?
}
