/*
 * Backs a place detail screen for the structure given by placeId. It fetches the detail, messages,
 * images, logo and opening hours through PlaceDetailRepository, and sends new matches, events,
 * votes, favourites, check-ins and edits back through it. Each public operation launches on the
 * Main-bound uiScope, switches to Dispatchers.IO, and publishes results with postValue on the
 * LiveData fields. Caught exceptions are turned into user-facing text by showError. The cached
 * placeDetailEntity is the shared state: getPlaceDetail fills it, and the image, creation, vote
 * and favourite methods read or change it in place before re-posting, so getPlaceDetail must have
 * stored it first or their !! dereferences throw into showError.
 */
package com.ns12.pickroll.place_details

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.InfoStruttura
import com.ns12.pickroll.model.Messaggio
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.CreaEventoResponse
import com.ns12.pickroll.model.response.CreaPartitaResponse
import com.ns12.pickroll.model.response.GetCheckinResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Dependencies arrive through the constructor. placeId is fixed for the life of the instance and
 * is the structure id most calls use, while a few methods take an explicit id argument instead.
 */
class PlaceDetailViewModel constructor
    (
    val placeDetailRepository: PlaceDetailRepository,
    val freemiumRepository: FreemiumRepository,
    val app: Application,
    val placeId: String) : AndroidViewModel(app) {

    // Latest detail stored by getPlaceDetail, and null until then. It is mutated in place from IO
    // threads by the event, image, vote and favourite methods, which then re-post it.
    var placeDetailEntity: PlaceDetailEntity? = null
    var infoStrutturaOberservable = MutableLiveData<InfoStruttura>()
    var playersObbservable = MutableLiveData<ArrayList<Player>>()
    // Carries the whole entity. In this code it is fed only through postValue, by getPlaceDetail
    // and postPlaceDetail, and no sources are added to it.
    var placeDetail = MediatorLiveData<PlaceDetailEntity>()
    // Posted with the raw creation response whether or not success is true, so observers must
    // check success themselves.
    var creaPartitaEvent = SingleLiveEvent<CreaPartitaResponse>()
    var creaEventoEvent = SingleLiveEvent<CreaEventoResponse>()
    val compositeDisposable = CompositeDisposable()
    // Receives a string resource id, not resolved text, after a successful vote.
    var valutaStrutturaEvent = SingleLiveEvent<Int>()
    var creaEvento = SingleLiveEvent<Boolean>()
    var checkinEvent = SingleLiveEvent<GetCheckinResponse>()
    var favouriteStructure = SingleLiveEvent<String>()
    var messaggi = MutableLiveData<ArrayList<Messaggio>>()
    // Event list posted separately from placeDetail. The creation methods append to the entity's
    // list and post that same list instance again.
    var events = MutableLiveData<ArrayList<Event>>()
    // Fed with the whole entity by getImages, whose photos field it may first replace, and by
    // uploadStructPic.
    var structImages = MediatorLiveData<PlaceDetailEntity>()
    var modificaStreet = SingleLiveEvent<Boolean>()
    // Receives the path of the first logo image found by getShopLogo.
    var shopLogo = MediatorLiveData<String>()
    var shopOrari = MediatorLiveData<JsonObject>()

    var showLoading = MediatorLiveData<Boolean>()
    // Only ever posted false, when the repository rejects a new message.
    var messageError = MediatorLiveData<Boolean>()
    // Holds the localized text chosen by showError, or the GPS-disabled text from setPlaceCheckin.
    var showError = SingleLiveEvent<String>()

    // Coroutines start on Main through this scope, but every method below switches to
    // Dispatchers.IO. That is why results go out with postValue rather than setValue.
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var fusedLocationProviderClient: FusedLocationProviderClient

    // Display format for dates. For example, day 7 of month index 2 prints as 07/03/ followed by
    // two year digits. init sets its zone to Europe/Rome.
    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    // Parses message timestamps. The trailing Z is a quoted literal, so the zone applied is this
    // formatter's own, which init leaves at the device default.
    val dateFromatMessage = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    init {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(app)

        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Rome")
    }

    // Loads the detail and appends the events returned by the freemium search for the same
    // structure. It caches the merged result and fans it out to placeDetail, events, players and
    // messages. The freemium call runs before the null check, so its failure aborts the whole
    // load. When the network returns null, nothing is posted and showLoading keeps its value.
    fun getPlaceDetail() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    placeDetailRepository.getPlaceDetailFromNetwork(placeId).let {
                        val premiumEvents: ArrayList<Event> = freemiumRepository.searchMatchesByStructureId(placeId,0.0,0.0)
                        Timber.d("response => $it")
                        Timber.d("premiumEvents => $premiumEvents")
                        if(it != null) {
                            // Copies into a new list so the merged events become a fresh ArrayList
                            // that later creations can cast to and append to.
                            var eventi = it.events.toMutableList()
                            eventi.addAll(premiumEvents)
                            it.events = ArrayList(eventi)

                            placeDetailEntity = it

                            placeDetail.postValue(placeDetailEntity)
                            events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
                            playersObbservable.postValue(placeDetailEntity!!.players as ArrayList<Player>)
                            messaggi.postValue(placeDetailEntity!!.messages as ArrayList<Messaggio>)
                            showLoading.postValue(false)
                        }
                    }
                }catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    // Rebuilds the message list from the repository, converting each dateAdded to dd/MM/yy. map is
    // used only for its side effect of filling the local list. A single unparsable date throws, so
    // no list is posted and showError runs instead.
    fun creaMessaggi() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val messaggi = arrayListOf<Messaggio>()
                    placeDetailRepository.getStructureMessage(placeId).map {

                        val data = dateFormat.format(dateFromatMessage.parse(it.dateAdded))
                        val messaggio = it.message
                        val userName = it.userName
                        val profilePic = it.profilePic
                        val userId = it.userID

                        val messaggio1 = Messaggio(messaggio, userName, profilePic, data, userId)
                        messaggi.add(messaggio1)
                    }
                    // Qualified with this because the local val messaggi shadows the LiveData
                    // field of the same name.
                    this@PlaceDetailViewModel.messaggi.postValue(messaggi)
                } catch (ex: Exception) {
                    showError(ex)
                }
            }
        }
    }

    // Replaces the cached entity's photos only when the call returns a non-empty list. An empty or
    // null result posts nothing.
    fun getImages(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val images = placeDetailRepository.getImages(id, "structure")
                    if (images != null && images.size > 0) {
                        placeDetailEntity!!.photos = images

                        structImages.postValue(placeDetailEntity!!)
                    }
                } catch (ex: Exception) {
                    showError(ex)
                }
            }
        }
    }

    // Posts the path of the first logo image. A null or empty list posts nothing.
    fun getShopLogo(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    placeDetailRepository.getImages(id, "logo")?.let { listPhoto ->
                        if (listPhoto.size > 0) {
                            shopLogo.postValue(listPhoto[0].path)
                        }
                    }
                }catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    // On a true result it reloads all messages via creaMessaggi, which starts its own coroutine. A
    // false result posts false to messageError.
    fun addStructureMessage(idStructure: String, message: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (placeDetailRepository.addStructureMessage(idStructure, message))
                        creaMessaggi()
                    else messageError.postValue(false)
                } catch (e: Exception){
                    showError(e)
                }
            }
        }
    }

    // Creates a match. On success it converts the returned begin and end timestamps to Rome-local
    // dates (d/M/yy) and times (HH:mm), builds an Event and appends it to the cached events list.
    // The response is posted to creaPartitaEvent for both success and failure.
    fun creaPartita(creaPartitaRequest: CreaPartitaRequest) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val creaPartitaResponse = placeDetailRepository.creaPartita(creaPartitaRequest)
                    if (creaPartitaResponse.success) {

                        val beginDate = Calendar.getInstance()
                        val endDate = Calendar.getInstance()
                        try {
                            // The X pattern letter reads the trailing zone designator, so a value
                            // ending in Z is parsed as UTC.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                            beginDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                            beginDate.time = dateFormat.parse(creaPartitaResponse.obj!!.begin)
                            endDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                            endDate.time = dateFormat.parse(creaPartitaResponse.obj!!.end)
                        } catch (ex: Exception) {
                            // Fallback: drop the trailing character and read the fields as GMT by
                            // hand
                            val beginD = creaPartitaResponse.obj!!.begin.substring(
                                0,
                                creaPartitaResponse.obj!!.begin.length - 1
                            ).split("T", "-", ":", ".")
                            // Fields are set while the zone is GMT. For example, text ending in
                            // T18:05:00.000Z splits into year, month, day, 18, 05, 00 and 000.
                            // Only the first six parts are used, with the month reduced by one
                            // because Calendar months start at zero.
                            beginDate.timeZone = TimeZone.getTimeZone("GMT")
                            beginDate.set(
                                beginD[0].toInt(),
                                beginD[1].toInt() - 1,
                                beginD[2].toInt(),
                                beginD[3].toInt(),
                                beginD[4].toInt(),
                                beginD[5].toInt()
                            )
                            // Reading timeInMillis makes the Calendar resolve the instant from the
                            // fields while the zone is still GMT. The following zone change keeps
                            // that instant and recomputes the fields for Rome, so 18:05 GMT reads
                            // as 19:05 or 20:05 depending on daylight saving.
                            beginDate.timeInMillis = beginDate.timeInMillis
                            beginDate.timeZone = TimeZone.getTimeZone("Europe/Rome")

                            val endD = creaPartitaResponse.obj!!.end.substring(
                                0,
                                creaPartitaResponse.obj!!.end.length - 1
                            ).split("T", "-", ":", ".")
                            endDate.timeZone = TimeZone.getTimeZone("GMT")
                            endDate.set(
                                endD[0].toInt(),
                                endD[1].toInt() - 1,
                                endD[2].toInt(),
                                endD[3].toInt(),
                                endD[4].toInt(),
                                endD[5].toInt()
                            )
                            // Same GMT resolution step as for beginDate before switching to Rome.
                            endDate.timeInMillis = endDate.timeInMillis
                            endDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        }

                        // Pads the hour to two digits: 9 becomes 09 and 14 stays 14. The minute
                        // below is padded the same way, giving for example 09:05.
                        var beginTime =
                            if (beginDate.get(Calendar.HOUR_OF_DAY).toString().length < 2)
                                "0" + beginDate.get(Calendar.HOUR_OF_DAY)
                            else
                                beginDate.get(Calendar.HOUR_OF_DAY).toString()
                        beginTime += ":"
                        beginTime +=
                            if (beginDate.get(Calendar.MINUTE).toString().length < 2)
                                "0" + beginDate.get(Calendar.MINUTE)
                            else
                                beginDate.get(Calendar.MINUTE).toString()

                        // Day and month are not padded, and the year keeps only its last two
                        // digits, so day 7 of month index 2 yields 7/3/ followed by those digits.
                        val data = beginDate.get(Calendar.DAY_OF_MONTH)
                            .toString() + "/" + (beginDate.get(Calendar.MONTH) + 1) + "/" + beginDate.get(Calendar.YEAR)
                            .toString().substring(2)

                        val data1 = endDate.get(Calendar.DAY_OF_MONTH)
                            .toString() + "/" + (endDate.get(Calendar.MONTH) + 1) + "/" + endDate.get(Calendar.YEAR)
                            .toString().substring(2)

                        var endTime =
                            if (endDate.get(Calendar.HOUR_OF_DAY).toString().length < 2)
                                "0" + endDate.get(Calendar.HOUR_OF_DAY)
                            else
                                endDate.get(Calendar.HOUR_OF_DAY).toString()
                        endTime += ":"
                        endTime +=
                            if (endDate.get(Calendar.MINUTE).toString().length < 2)
                                "0" + endDate.get(Calendar.MINUTE)
                            else
                                endDate.get(Calendar.MINUTE).toString()

                        // Type is Event.TYPE_EVENT only when the server type is exactly event,
                        // otherwise 2. Distance comes from the cached entity, so placeDetailEntity
                        // must already be loaded.
                        val event = Event(
                            if (creaPartitaResponse.obj!!.type == "event") Event.TYPE_EVENT else 2,
                            creaPartitaResponse.obj!!.idUtente,
                            data,
                            data1,
                            placeDetailEntity!!.distance.toString(),
                            "",
                            creaPartitaResponse.obj!!.userPic,
                            creaPartitaResponse.obj!!.name,
                            placeDetailEntity!!.name,
                            location = creaPartitaResponse.obj!!.name,
                            idStruttura = placeId,
                            lat = creaPartitaResponse.obj!!.lat,
                            lng = creaPartitaResponse.obj!!.lng,
                            rating = 0,
                            description = creaPartitaResponse.obj!!.description!!,
                            nomeUtente = creaPartitaResponse.obj!!.utenteCreatore,
                            id = creaPartitaResponse.obj!!.eventID,
                            beginHour = beginTime,
                            endHour = endTime,
                            ended = false
                        )

                        // The cast relies on the cached list being an ArrayList, which
                        // getPlaceDetail ensures. The new event is appended to that same instance.
                        val eventi = placeDetailEntity!!.events as ArrayList<Event>
                        eventi.add(event)
                        placeDetailEntity!!.events = eventi

                        events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
                    }
                    creaPartitaEvent.postValue(creaPartitaResponse)
                } catch (ex: Exception) {
                    showError(ex)
                }
            }
        }
    }

    // Creates an event and, when a background path is given, uploads its picture. It then appends
    // the resulting Event to the cached list as creaPartita does, with the image URL and a
    // localized creator description filled in.
    fun creaEvento(creaEventoRequest: CreaEventoRequest) {
        uiScope.launch {
            withContext(Dispatchers.IO){
                try{
                    // Long.MIN_VALUE is treated as no end time and is sent as null.
                    if(creaEventoRequest.end == Long.MIN_VALUE){
                        creaEventoRequest.end = null
                    }
                    val res = placeDetailRepository.creaEvento(creaEventoRequest)
                    if(res.success){
                        var imageUrl = ""
                        val r = res.obj!!
                        // No upload happens for an empty backgroundUrl. Otherwise the picture is
                        // sent under the new event's id.
                        val resUpload: UploadEventPicResponse? = if(creaEventoRequest.backgroundUrl == ""){
                            null
                        } else {
                            placeDetailRepository.uploadEventPic(r.eventID, creaEventoRequest.backgroundUrl)
                        }

                        // resUpload is non-null here because this condition matches the upload
                        // branch above. A status other than 200 leaves imageUrl empty.
                        if(creaEventoRequest.backgroundUrl != ""){
                            if(resUpload!!.status == 200){
                                imageUrl = resUpload.imageUrl!!
                            }
                        }
                        val inizioC: Calendar = Calendar.getInstance()
                        val fineC: Calendar = Calendar.getInstance()
                        val dataInizio: String
                        val orarioInizio: String
                        val dataFine: String
                        val orarioFine: String
                        try {
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                            // Here the time is set before the zone. Changing the zone afterwards
                            // keeps the instant and changes only how the fields read.
                            inizioC.time = format.parse(r.begin)
                            inizioC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                            fineC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                            fineC.time = format.parse(r.end)
                        } catch (e: Exception) {
                            // Fallback: split the UTC timestamp by hand, dropping the trailing zone
                            // designator
                            val input = r.begin.substring(0, r.begin.length - 1)
                            val dateTime = input.split("T", "-", ":", ".")
                            inizioC.timeZone = TimeZone.getTimeZone("GMT")
                            inizioC.set(
                                dateTime[0].toInt(),
                                dateTime[1].toInt() - 1,
                                dateTime[2].toInt(),
                                dateTime[3].toInt(),
                                dateTime[4].toInt(),
                                dateTime[5].toInt()
                            )
                            // As in creaPartita, this resolves the GMT fields to an instant before
                            // switching to Rome.
                            inizioC.timeInMillis = inizioC.timeInMillis
                            inizioC.timeZone = TimeZone.getTimeZone("Europe/Rome")

                            val input2 = r.end.substring(0, r.end.length - 1)
                            val dateTime2 = input2.split("T", "-", ":", ".")
                            fineC.timeZone = TimeZone.getTimeZone("GMT")
                            fineC.set(
                                dateTime2[0].toInt(),
                                dateTime2[1].toInt() - 1,
                                dateTime2[2].toInt(),
                                dateTime2[3].toInt(),
                                dateTime2[4].toInt(),
                                dateTime2[5].toInt()
                            )
                            fineC.timeInMillis = fineC.timeInMillis
                            fineC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        }
                        // Hour padding tests a length below two, and minute padding tests a length
                        // of one. For values 0 to 59 both mean a single digit, so 7 and 3 give
                        // 07:03.
                        val oraInizio: String =
                            if (inizioC[Calendar.HOUR_OF_DAY].toString().length < 2) "0" + inizioC[Calendar.HOUR_OF_DAY].toString() else inizioC[
                                Calendar.HOUR_OF_DAY].toString()
                        val minutoInizio: String =
                            if (inizioC[Calendar.MINUTE].toString().length == 1) "0" + inizioC[Calendar.MINUTE].toString() else inizioC[
                                Calendar.MINUTE].toString()
                        orarioInizio = "$oraInizio:$minutoInizio"
                        dataInizio = inizioC[Calendar.DAY_OF_MONTH]
                            .toString() + "/" + (inizioC[Calendar.MONTH] + 1) + "/" + inizioC[Calendar.YEAR].toString()
                            .substring(2)

                        // The end date uses the same unpadded d/M/yy shape as the start date.
                        val giornoFine: String = fineC[Calendar.DAY_OF_MONTH].toString()
                        val meseFine: String = (fineC[Calendar.MONTH] + 1).toString()
                        val annoFine: String = fineC[Calendar.YEAR].toString().substring(2)
                        dataFine = "$giornoFine/$meseFine/$annoFine"
                        orarioFine =
                            (if (fineC[Calendar.HOUR_OF_DAY].toString().length < 2) "0" + fineC[Calendar.HOUR_OF_DAY].toString() else fineC[
                                Calendar.HOUR_OF_DAY].toString()) + ":" + (if (fineC[Calendar.MINUTE].toString().length == 1 )
                                        "0" + fineC[Calendar.MINUTE].toString() else
                                            fineC[Calendar.MINUTE].toString())
                        // Same mapping as in creaPartita: exactly event gives Event.TYPE_EVENT,
                        // anything else 2.
                        val type = if (r.type == "event") Event.TYPE_EVENT else 2
                        val newEvent = Event(
                            type,
                            r.idUtente,
                            dataInizio,
                            dataFine,
                            placeDetailEntity!!.distance.toString(),
                            imageUrl,
                            r.userPic,
                            r.name,
                            structureName = null,
                            app.getString(R.string.event_has_created_the_event, r.utenteCreatore),
                            placeId,
                            0.0,
                            0.0,
                            0,
                            r.description!!,
                            orarioInizio,
                            orarioFine,
                            false,
                            null,
                            r.eventID,
                            false
                        )
                        // Appends to the cached ArrayList instance and posts it again.
                        val slightlyoldeEvents = (placeDetailEntity!!.events as ArrayList<Event>)
                        slightlyoldeEvents.add(newEvent)
                        placeDetailEntity!!.events = slightlyoldeEvents
                        events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
                    }
                    // Posted whatever success is, so observers see failures too.
                    creaEventoEvent.postValue(res)

                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    // Sends a rating and, on HTTP 200, fetches the recomputed score. The vote count grows by one
    // only when the response says the vote was new rather than an update. A null score or a
    // non-200 status posts nothing.
    fun valutaStruttura(valutazione: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val structrureRequest =  VoteStructrureRequest(structureRating=valutazione)
                    val voteStructureResponse = placeDetailRepository.valutaStruttura(structrureRequest, placeId)
                    if(voteStructureResponse!!.status == 200){
                        val newRating = placeDetailRepository.getRating(placeId)
                        if(newRating!=null){
                            if(!voteStructureResponse.update){
                                placeDetailEntity!!.numeroValutazioni++
                            }
                            placeDetailEntity!!.score = newRating
                            postPlaceDetail()
                            valutaStrutturaEvent.postValue(R.string.valuta_succesfull)
                        }
                    }
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    // Only signals observers of creaEvento with true and performs no request.
    fun creaEvento() {
        creaEvento.postValue(true)
    }

    // Re-posts the cached entity, which is null if getPlaceDetail has not stored one yet.
    fun postPlaceDetail() {
        placeDetail.postValue(placeDetailEntity)
    }

    // A true result marks the cached entity as favourite and re-posts it. False posts the generic
    // error text to favouriteStructure, not to showError.
    fun addFavouriteStructure(idStructure: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (placeDetailRepository.addFavouriteStructure(idStructure)){
                        favouriteStructure.postValue(app.getString(R.string.favourite_structure_succesfull))
                        placeDetailEntity!!.isPref = true
                        postPlaceDetail()
                    } else
                        favouriteStructure.postValue(app.getString(R.string.generic_error))
                } catch (e: Exception){
                     showError(e)
                }
            }
        }
    }

    // Works like addFavouriteStructure in reverse, except that a null repository result posts
    // nothing.
    fun removeFavouriteStructure(structureId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    placeDetailRepository.removeFavouriteStructure(structureId)?.let {
                        if(it) {
                            favouriteStructure.postValue(app.getString(R.string.favourite_structure_remove))
                            placeDetailEntity!!.isPref = false
                            postPlaceDetail()
                        } else {
                            favouriteStructure.postValue(app.getString(R.string.generic_error))
                        }
                    }
                }catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    // Asks for the last known location, and the success listener starts the coroutine. Only a
    // success listener is attached, so nothing runs when the location task fails. A null
    // repository result posts nothing.
    fun setPlaceCheckin() {
        // lastLocation can yield null when the provider has no cached fix. A null location shows a
        // GPS-disabled message instead of calling the repository.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { loc: Location? ->
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        if(loc != null)
                            placeDetailRepository.setPlaceCheckin(placeId, loc)?.let {
                                checkinEvent.postValue(it)
                            }
                        else
                            showError.postValue(app.getString(R.string.gps_disabled))
                    }catch (error: Exception) {
                        showError(error)
                    }
                }
            }
        }
    }

    // Posts the repository result as is, including null.
    fun getShopOrari(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    shopOrari.postValue(placeDetailRepository.getShopOrari(id))
                }catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    // A non-empty upload response re-posts the cached entity to structImages without changing its
    // photos.
    fun uploadStructPic(structId: String, filePath: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val uploadPicResponse = placeDetailRepository.uploadStructPic(structId, filePath)
                    if(uploadPicResponse.isNotEmpty()){
                        structImages.postValue(placeDetailEntity!!)
                    }
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    // request is passed through untyped together with type. True and false map directly to
    // modificaStreet, and null posts nothing.
    fun modificaStruct(request: Any, type: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    placeDetailRepository.modificaStruct(request,placeId,type)?.let {
                        if(it){
                            modificaStreet.postValue(true)
                        }else{
                            modificaStreet.postValue(false)
                        }
                    }
                }catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    // Disposes whatever subscriptions compositeDisposable holds when the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }


    // Logs the exception and maps it to a localized message. HTTP errors, timeouts, and connection
    // or DNS failures each get their own text. Any other exception, including a
    // NullPointerException from the !! dereferences above, gets the generic connection text.
    fun showError(e: Exception) {
        Timber.d( "exception placedetail => $e")
        when (e) {
            is HttpException -> {
                showError.postValue(app.getString(R.string.http_exception))
            }
            is SocketTimeoutException -> {
                showError.postValue(app.getString(R.string.socket_timeoute_exception))
            }
            is ConnectException, is UnknownHostException -> {
                showError.postValue(app.getString(R.string.no_internet_connection))
            }
            else -> {
                showError.postValue(app.getString(R.string.generic_connection_exception))
            }
        }
    }


}
