/*
 * Keeps home-screen event lists at three levels: an in-memory field, a DAO-backed database and a
 * loader that returns a Single. Lists taken from the database or the loader go through
 * saveEventsInMemory, which stores them and pushes them to a BehaviorSubject. Loader results are
 * also inserted into the database through ioThread. getHomeEventsBacheca starts one of these loads
 * and returns the subject, so callers see each later list and not just the result of that call.
 */
package com.ns12.pickroll.home.repository

import android.location.Location

import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.response.HomeEventsResponse
import com.ns12.pickroll.utility.ioThread

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class HomeEventsRepositoryImpl (val homeApi: HomeApi,
                                val homeDao: HomeEventsDao,
                                val locationRepository: LocationRepository) : HomeEventsRepository{

    var events: List<Event>? = null
    /**
     * Replays the latest stored list to each new subscriber.
     */
    var eventsObservable = BehaviorSubject.create<List<Event>>()

    override fun getHomeEventsBacheca(location: Location): Observable<List<Event>> {
        // When this check returns true, both caches are cleared and the loader runs; otherwise the
        // first source that has data is used.
        if (locationRepository.checkLastPosition(location)) {
            events = null
            deleteEventsInDb()
            getEventsFromNetwork(location.latitude, location.longitude)
                .subscribe()
        } else {
            // firstElement stops at the first source that emits, so later sources never run; a
            // memory hit stores nothing, so the subject emits nothing new.
            Observable.concat(
                getEventsFromMemory().toObservable(),
                getEventsFromDb(),
                getEventsFromNetwork(location.latitude, location.longitude).toObservable()
            ).firstElement().subscribe()
        }
        return eventsObservable
    }


    fun getEventsFromMemory(): Maybe<List<Event>> {
        // A null or empty list gives an empty Maybe, so concat moves on to the database.
        return if (events?.size != 0 && events != null) Maybe.just(events)
        else
            Maybe.empty()
    }

    fun saveEventsInMemory(events: List<Event>) {
        this.events = events
        eventsObservable.onNext(events)
    }

    fun getEventsFromDb(): Observable<List<Event>> {
        return homeDao.getAllEvents()
            .filter { events -> events.isNotEmpty() }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .doOnNext { events: List<Event> -> saveEventsInMemory(events) }
    }

    fun saveEventsInDb(events: List<Event>) {
        ioThread {
            homeDao.insertEvents(events)
        }
    }

    fun deleteEventsInDb() {
        ioThread { homeDao.deleteEvents() }
    }


    fun getEventsFromNetwork(lat:Double, lon:Double): Single<List<Event>> {
        return creaEvents()
            .doOnSuccess { events ->
                saveEventsInMemory(events)
                saveEventsInDb(events)
            }
    }

    fun getPeople() {}

    fun fromResponseToEvents(response: HomeEventsResponse): List<Event> {
        return response.events
    }


    /******* FAKE ****/
    private fun creaEvents(): Single<List<Event>> {

        val events = ArrayList<Event>(arrayListOf())

        return Single.just(events)


    }

}
