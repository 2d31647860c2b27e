/*
 * Serves the user's notifications and the event and place records they point to. The cached list
 * lives in notifiche and is pushed through notificheObservable, so getUserNotifica subscribers see
 * a list whenever saveNotificheinMemory runs. getNotificheFromDb calls it for each non-empty DAO
 * result once that observable is subscribed. Network calls go through NotificheApi with
 * repoUser.accessToken as the access header, and are awaited inside suspend functions. parseEvent
 * turns the raw JSON event into an Event, formatting its ISO dates with the shared formatters
 * below.
 */
package com.ns12.pickroll.notifica.repository

import android.location.Location

import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.response.GetEventByIdResponse
import com.ns12.pickroll.utility.ioThread

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class NotificaRepositoryImpl(val notificaDao: NotificaDao, val notificheApi: NotificheApi, val locationRepository: LocationRepository, val repoUser: LoginRepository) : NotificaRepository {

    /**
     * Hot subject: it emits only to subscribers present at onNext time and does not replay earlier
     * lists.
     */
    var notificheObservable: PublishSubject<List<Notifica>> = PublishSubject.create<List<Notifica>>()
    /**
     * Last list pushed by saveNotificheinMemory; null means nothing is cached.
     */
    var notifiche : List<Notifica>? = null

    /**
     * Parses the server's timestamps, which have no zone or fraction part; the three formats below
     * render the parsed dates for display.
     */
    val dateFormatISO = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ITALY)
    val dateFormat = SimpleDateFormat("dd/MM/yy' 'HH:mm", Locale.ITALY)
    val dateFormatNoMinut = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    override fun getUserNotifica(location: Location): Observable<List<Notifica>> {
        // Clearing the cache first keeps getNotificheFromMemory empty until a new list is saved.
        notifiche = null

        val n1 = getNotificheFromMemory().toObservable()

        val n2 = getNotificheFromDb()

        // Callers receive the shared subject, so they see only lists saved after they subscribe.
        return notificheObservable
    }

    /**
     * Returns true only when the HTTP call succeeds and the body's own status is 200; a null body
     * on success throws from !!, and network errors propagate to the caller.
     */
    override suspend fun deleteNotifica(id: String): Boolean {
        val response = notificheApi.deleteNotifica(repoUser.accessToken, id).await()
        return if (response.isSuccessful) {
            response.body()!!.status == 200
        } else {
            false
        }
    }

    /**
     * Returns the message list on HTTP success with body status 200, and null for any other status
     * or any exception.
     */
    override suspend fun getUserNotificaV2(): List<Notifica>? {
        try {
            val t = repoUser.accessToken
            val response = notificheApi.getUserNotifications(t).await()
            if (response.isSuccessful && response.body()!!.status == 200) {
                return response.body()!!.message
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Emits the cached list only when it is non-null and non-empty; otherwise the Maybe completes
     * empty.
     */
    fun getNotificheFromMemory()  : Maybe<List<Notifica>> {
        return notifiche?.let {
            if (it.isNotEmpty()) {
                Maybe.just(it)
            } else {
                Maybe.empty()
            }
        }?: Maybe.empty()
    }

    /**
     * Unlike getPlace, this does not catch exceptions from the call or from await, so they reach
     * the caller; a non-200 status gives null.
     */
    override suspend fun getEvent(id: String, loc: Location): Event? {

        val response= notificheApi.getEvent(repoUser.accessToken, id, loc.latitude, loc.longitude).await()
        return if (response.status == 200) {
            parseEvent(response)
        } else {
            null
        }

    }

    override suspend fun getPlace(id:String, loc: Location): Place? {

        try {
            val response = notificheApi.getPlace(repoUser.accessToken, id, loc.latitude, loc.longitude).await()
            if (response.status == 200) {
                return response.message
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Drops empty DAO results and runs the query on the IO scheduler. Each remaining list is
     * cached and forwarded to notificheObservable.
     */
    fun getNotificheFromDb(): Observable<List<Notifica>> {
        return notificaDao.getUserNotifica()
                .filter { it.isNotEmpty() }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext {list ->
                    saveNotificheinMemory(list)
                }
    }

    fun saveNotificheinMemory (notifiche: List<Notifica>) {
        this.notifiche = notifiche
        notificheObservable.onNext(notifiche)
    }

    fun saveNotificheInDb(notifiche: List<Notifica>) {
        notificaDao.insertNotifche(notifiche)
    }

    /**
     * Type is 3 when the JSON type is "event" and 2 for anything else. "begin" is shown both as a
     * dd/MM/yy date and as an HH:mm time, and "end" as a date only. Any missing field or
     * unparsable date throws, which yields null.
     */
    fun parseEvent(response: GetEventByIdResponse): Event? {
        try {
            val event = response.message
            val type = if (event.get("type").asString == "event") 3 else 2
            return Event(type, event.get("creator").asJsonObject.get("nameUser").asString,
                    dateFormatNoMinut.format(dateFormatISO.parse(event.get("begin").asString)),
                    dateFormatNoMinut.format(dateFormatISO.parse(event.get("end").asString)),
                    Math.round(response.distance * 100.00 / 100.00).toString(),
                    event.get("eventImage").asString, "",
                    event.get("name").asString,
                    response.nomeStruttura, "", "", 0.0, 0.0, 0,
                    event.get("description").asString, hourFormat.format(dateFormatISO.parse(event.get("begin").asString)),
                    null, false, null, event.get("_id").asString)
        } catch (e: Exception) {
            return null
        }
    }

    private fun creanotifiche() : Single<List<Notifica>> {
        // Always yields an empty list.
        return Single.just(ArrayList<Notifica>())
    }

    /**
     * Hands the DAO delete to ioThread instead of running it on the caller's thread.
     */
    fun deleteNotificheInDb() {
        ioThread { notificaDao.deleteEvents() }
    }
}
