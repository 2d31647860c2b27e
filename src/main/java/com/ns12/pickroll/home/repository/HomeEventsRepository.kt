/*
 * getHomeEventsBacheca emits lists of Event for a given Location as an RxJava Observable.
 */
package com.ns12.pickroll.home.repository

import android.location.Location
import com.ns12.pickroll.model.Event
import io.reactivex.Observable

interface HomeEventsRepository {

    fun getHomeEventsBacheca(location: Location): Observable<List<Event>>

}
