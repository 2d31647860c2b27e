/*
 * Turns HomeApi calls into the objects the home screens use: each method sends the access token
 * held by repoLogin, awaits the call and maps the reply to an Event list, a Place, a flag or a
 * response object. The near-events and near-matches lookups pass their replies through creaCard.
 * creaCard puts a national banner first, adds a banner card before every fifth event, reads each
 * event's begin and end as Rome time and formats them as card text. Error handling differs by
 * method: some return an empty list, false, null or a fallback response with status 500, while
 * others let exceptions reach the caller.
 */
package com.ns12.pickroll.home.repository

import android.location.Location

import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.ModificaPartitaRequest
import com.ns12.pickroll.model.request.addPeopleRequest
import com.ns12.pickroll.model.response.DeleteEventResponse
import com.ns12.pickroll.model.response.EventServer
import com.ns12.pickroll.model.response.GetEventResponse
import com.ns12.pickroll.model.response.ModificaPartitaResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.model.response.UserEventInterestedResponse
import com.ns12.pickroll.utility.UnauthorizedException

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

class EventsRepositoryImpl(val homeApi: HomeApi,
                           val repoLogin: LoginRepository) : EventsRepository {

    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)
    var nf = DecimalFormat.getInstance()

    init {
        nf.maximumFractionDigits = 2
    }

    /**
     * Nothing is caught here, so a failed call propagates, and a reply with no body fails on the
     * non-null assertion.
     */
    override suspend fun deleteEvent(id: String): DeleteEventResponse {
        return homeApi.deleteEvent(repoLogin.accessToken,
            id).await().body()!!
    }

    /**
     * Every failure, including UnauthorizedException, is swallowed, so callers get an empty list
     * rather than an error; creaCard appends into the same list it returns.
     */
    override suspend fun getNearEvents(lat: Double, lng: Double): ArrayList<Event> {
        val eventsToReturn = ArrayList<Event>()
        try {
            val response = homeApi.getNearEvents(repoLogin.accessToken,
                "event", 1, lat, lng).await()
            if (response.isSuccessful) {
                creaCard(response.body()!!, eventsToReturn)
            }
        } catch (e: UnauthorizedException) {
        } catch (e: Exception) {
        }
        return eventsToReturn
    }

    /**
     * Same flow as getNearEvents but asks for the "unrankedMatch" type; errors likewise yield an
     * empty list.
     */
    override suspend fun getNearMatches(lat: Double, lng: Double): ArrayList<Event> {
        val eventsToReturn = ArrayList<Event>()
        try {
            val response = homeApi.getNearMatches(repoLogin.accessToken,
                "unrankedMatch", 1, lat, lng).await()
            if (response.isSuccessful) {
                creaCard(response.body()!!, eventsToReturn)
            }
        } catch (e: UnauthorizedException) {

        } catch (e: Exception) {
        }
        return eventsToReturn
    }

    override suspend fun getPlace(id: String, loc: Location): Place? {
        val response = homeApi.getPlace(repoLogin.accessToken, id, loc.latitude, loc.longitude).await()
        // The status checked is the one inside the reply object, not an HTTP code, so any value
        // other than 200 gives null; thrown errors are not caught.
        return when (response.status) {
            200 -> response.message
            else -> null
        }
    }

    /**
     * Appends to eventsToReturn in place and also returns it. An event that fails any step below
     * is logged and left out, so the output can be shorter than eventList plus banners.
     */
    fun creaCard(body: GetEventResponse, eventsToReturn: ArrayList<Event>): ArrayList<Event> {
        val allBanner = body.nationalAd
        if (allBanner != null) {
            // Banner cards carry only the image and link; every other field is blank, zero or
            // false.
            eventsToReturn.add(Event(Event.TYPE_ADV, "", "", "", "", allBanner.bannerImage, allBanner.bannerLink, "",
                "", "", "", 0.0, 0.0, 0, "", "", "", false, "", "", false))
        }
        val eventList = body.eventList
        val listWithAllAds = body.listWithAllAds
        for (inc in 0 until eventList.size) {
            // Declared per iteration so each event starts with fresh calendars; the continue
            // statements below skip an event before these are read.
            lateinit var server: EventServer
            lateinit var c: Calendar
            lateinit var c2: Calendar
            try {
                server = eventList[inc]
                // Inserts banner inc/5 - 1 before events 5, 10, 15 and so on; the size check keeps
                // that index in range. With two banners, inc 5 uses banner 0, inc 10 uses banner
                // 1, and inc 15 needs a third, so it adds none. The banner is added before the
                // event's dates are read, so it stays even if that event is then dropped.
                if (inc % 5 == 0 && inc != 0 && listWithAllAds.size > 0 && listWithAllAds.size >= inc / 5) {
                    eventsToReturn.add(Event(Event.TYPE_ADV, "", "", "", "", listWithAllAds[(inc / 5) - 1].bannerImage,
                        listWithAllAds[(inc / 5) - 1].bannerLink, "", "", "", "", 0.0, 0.0, 0, "", "", "",
                        false, "", "", false))
                }
                nf.format(server.distance)
                c = Calendar.getInstance()
                c2 = Calendar.getInstance()
            } catch (e: Exception) {
                Timber.e(e.message)
                continue
            }
            try {
                // First attempt expects an ISO time with milliseconds and a zone suffix, such as
                // 2021-06-05T18:30:00.000Z.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                c.timeZone = TimeZone.getTimeZone("Europe/Rome")
                c.time = sdf.parse(server.begin!!)
                c2.timeZone = TimeZone.getTimeZone("Europe/Rome")
                c2.time = sdf.parse(server.end!!)
            } catch (e: Exception) {
                try {
                    var begin = server.begin
                    // Fallback drops the last character, the zone letter in the example above, and
                    // splits the rest into year, month, day, hour, minute and second; Calendar
                    // months are zero-based, hence the minus one.
                    begin = begin!!.substring(0, begin.length - 1)
                    var arr = begin.split("T", "-", ":", ".")
                    c.timeZone = TimeZone.getTimeZone("GMT")
                    c.set(arr[0].toInt(), arr[1].toInt() - 1,
                        arr[2].toInt(), arr[3].toInt(), arr[4].toInt(), arr[5].toInt())
                    // Reading timeInMillis makes Calendar compute the instant from the fields
                    // while the zone is still GMT; if the zone changed first, the fields would be
                    // read as Rome time and shift the event.
                    c.timeInMillis = c.timeInMillis
                    c.timeZone = TimeZone.getTimeZone("Europe/Rome")

                    var end = server.end
                    end = end!!.substring(0, end.length - 1)
                    arr = end.split("T", "-", ":", ".")
                    c2.timeZone = TimeZone.getTimeZone("GMT")
                    c2.set(arr[0].toInt(), arr[1].toInt() - 1,
                        arr[2].toInt(), arr[3].toInt(), arr[4].toInt(), arr[5].toInt())
                    c2.timeInMillis = c2.timeInMillis
                    c2.timeZone = TimeZone.getTimeZone("Europe/Rome")
                } catch (e2: Exception) {
                    Timber.e(e2.message)
                    // An event whose begin or end cannot be read either way is skipped.
                    continue
                }
            }
            try {
                // Zero-pads hour and minute, so 9:05 becomes "09:05".
                val startDate =
                    (if (c.get(Calendar.HOUR_OF_DAY).toString().length < 2) "0" + c.get(Calendar.HOUR_OF_DAY)
                    else c.get(Calendar.HOUR_OF_DAY).toString()) + ":" +
                    (if (c.get(Calendar.MINUTE).toString().length < 2) "0" + c.get(Calendar.MINUTE)
                    else c.get(Calendar.MINUTE).toString())

                // Day and month are not padded and the year keeps its last two digits, so 5 June
                // 2021 becomes "5/6/21".
                val date = c.get(Calendar.DAY_OF_MONTH).toString() + "/" +
                    (c.get(Calendar.MONTH) + 1).toString() + "/" +
                    c.get(Calendar.YEAR).toString().substring(2)

                val dateEnd = c2.get(Calendar.DAY_OF_MONTH).toString() + "/" +
                    (c2.get(Calendar.MONTH) + 1).toString() + "/" +
                    c2.get(Calendar.YEAR).toString().substring(2)

                val endDate =
                    (if (c2.get(Calendar.HOUR_OF_DAY).toString().length < 2) "0" + c2.get(Calendar.HOUR_OF_DAY)
                    else c2.get(Calendar.HOUR_OF_DAY).toString()) + ":" +
                    (if (c2.get(Calendar.MINUTE).toString().length < 2) "0" + c2.get(Calendar.MINUTE)
                    else c2.get(Calendar.MINUTE).toString())

                // Any type other than "event" gets card type 2.
                val cardType = if (server.type == "event") Event.TYPE_EVENT else 2

                var roundedDist = 0L
                var distanceForCard = ""
                // Distances below 1 are shown with one decimal using the default locale's format,
                // for example 0.46 gives "0.5".
                if (server.distance < 1) {
                    distanceForCard = "%.1f".format(server.distance)
                } else {
                    roundedDist = Math.round(server.distance * 100) / 100
                }
                // A missing name becomes "Senza nome", and the facility name fills two fields of
                // the card.
                val card = Event(
                    cardType, server.idUtente, date, dateEnd, if (server.distance < 1) distanceForCard else "$roundedDist",
                    server.image, server.userPic,
                    server.nome ?: "Senza nome", server.nomeStruttura, server.nomeStruttura,
                    server.idStruttura, server.lat, server.lng, server.rating, server.description, startDate, endDate, server.ended, server.nomeUtente, server.eventId
                )
                eventsToReturn.add(card)
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
        return eventsToReturn
    }

    override suspend fun updateEvent(
        id: String,
        request: ModificaPartitaRequest
    ): ModificaPartitaResponse {
        val response = homeApi.updateEvent(repoLogin.accessToken, id, request).await()
        // A failed HTTP reply is turned into a response object with code 500 so callers read one
        // shape; thrown errors still propagate.
        return if (response.isSuccessful) response.body()!!
        else ModificaPartitaResponse(500, "Errore nella modifica")
    }

    /**
     * True only when the call succeeds and the reply's own status is 200; errors and unsuccessful
     * replies give false.
     */
    override suspend fun isCreator(id: String): Boolean {
        try {
            val response = homeApi.isCreator(repoLogin.accessToken, id).await()
            if (response.isSuccessful) {
                return response.body()!!.status == 200
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    override suspend fun getInterstitial(loc: Location): String? {
        val response = homeApi.getInterstitial(repoLogin.accessToken,
            loc.latitude, loc.longitude).await()
        // The non-null assertion runs only after isSuccessful is true, because && short-circuits;
        // a missing message gives null.
        return if (response.isSuccessful && response.body()!!.message != null)
            response.body()!!.message.bannerImage
        else null
    }

    /**
     * On success the result holds two lists, participants at index 0 and interested users at index
     * 1. On failure it is empty, so callers must check the size before indexing.
     */
    override suspend fun getPeople(eventId: String): ArrayList<ArrayList<Giocatore>> {
        val response = homeApi.getPeople(repoLogin.accessToken, eventId).await()
        val peopleToReturn = ArrayList<ArrayList<Giocatore>>()
        if (response.isSuccessful) {
            val interestedList = response.body()!!.interested
            val partecipantList = response.body()!!.partecipant

            val partecipants = ArrayList<Giocatore>()
            val interested = ArrayList<Giocatore>()

            for (serverGiocatore in interestedList) {
                // The third field is always empty here; only id, picture and rating come from the
                // server.
                val giocatore = Giocatore(serverGiocatore._id, serverGiocatore.profilePicture,
                    "", serverGiocatore.rating)
                interested.add(giocatore)
            }
            for (serverGiocatore in partecipantList) {
                val giocatore = Giocatore(serverGiocatore._id, serverGiocatore.profilePicture,
                    "", serverGiocatore.rating)
                partecipants.add(giocatore)
            }
            peopleToReturn.add(partecipants)
            peopleToReturn.add(interested)
        }
        return peopleToReturn
    }


    override suspend fun addPeople(eventId: String, choice: Int): Boolean {
        // The choice is sent wrapped in the request body, and only the success flag is returned.
        val requestBody = addPeopleRequest(choice)
        val response = homeApi.addPeople(
            repoLogin.accessToken, eventId,
            requestBody
        ).await()
        return response.isSuccessful
    }

    override suspend fun isUserInterested(eventId: String): UserEventInterestedResponse? {
        val response = homeApi.isUserInterested(repoLogin.accessToken, eventId).await()
        return if (response.isSuccessful)
            response.body()
        else null
    }

    override suspend fun removeEventPeople(eventId: String, choice: Int): Boolean {
        // Uses the same request type as addPeople to say which list to remove the user from.
        val requestBody = addPeopleRequest(choice)
        return homeApi.removeEventPeople(
            repoLogin.accessToken, eventId,
            requestBody
        ).await().isSuccessful
    }

    override suspend fun uploadEventPic(eventId: String, path: String): UploadEventPicResponse {
        return try {
            val file = File(path)
            // The file is always labelled image/jpeg and sent as the multipart field "image",
            // whatever its extension.
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val multiPartFile = MultipartBody.Part
                .createFormData("image", file.name, requestBody)
            val response = homeApi.uploadPic(repoLogin.accessToken, eventId,
                multiPartFile).await()
            response.body()!!
        } catch (e: Exception) {
            UploadEventPicResponse(500, false, "Errore nei sistemi. Riprovare", "")
        }
    }
}
