/*
 * Contract for notification data: an Observable read taking a Location, plus suspend calls
 * fetching notifications, a place or event by id and Location, and deleting by id.
 */
package com.ns12.pickroll.notifica.repository

import android.location.Location
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import io.reactivex.Observable

interface NotificaRepository {
    fun getUserNotifica(location: Location): Observable<List<Notifica>>

    suspend fun getUserNotificaV2(): List<Notifica>?
    suspend fun getPlace(id: String, loc: Location): Place?
    suspend fun getEvent(id: String, loc: Location): Event?
    suspend fun deleteNotifica(id: String): Boolean
}
