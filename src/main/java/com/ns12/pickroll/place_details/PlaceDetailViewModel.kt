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
import com.ns12.pickroll.model.response.CreaEventoResponse
import com.ns12.pickroll.model.response.CreaPartitaResponse
import com.ns12.pickroll.model.response.GetCheckinResponse
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class PlaceDetailViewModel constructor
    (
    val placeDetailRepository: PlaceDetailRepository,
    val freemiumRepository: FreemiumRepository,
    val app: Application,
    val placeId: String) : AndroidViewModel(app) {

    var placeDetailEntity: PlaceDetailEntity? = null
    var infoStrutturaOberservable = MutableLiveData<InfoStruttura>()
    var playersObbservable = MutableLiveData<ArrayList<Player>>()
    var placeDetail = MediatorLiveData<PlaceDetailEntity>()
    var creaPartitaEvent = SingleLiveEvent<CreaPartitaResponse>()
    var creaEventoEvent = SingleLiveEvent<CreaEventoResponse>()
    val compositeDisposable = CompositeDisposable()
    var valutaStrutturaEvent = SingleLiveEvent<Int>()
    var creaEvento = SingleLiveEvent<Boolean>()
    var checkinEvent = SingleLiveEvent<GetCheckinResponse>()
    var favouriteStructure = SingleLiveEvent<String>()
    var messaggi = MutableLiveData<ArrayList<Messaggio>>()
    var events = MutableLiveData<ArrayList<Event>>()
    var structImages = MediatorLiveData<PlaceDetailEntity>()
    var modificaStreet = SingleLiveEvent<Boolean>()
    var shopLogo = MediatorLiveData<String>()
    var shopOrari = MediatorLiveData<JsonObject>()

    var showLoading = MediatorLiveData<Boolean>()
    var messageError = MediatorLiveData<Boolean>()
    var showError = SingleLiveEvent<String>()

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var fusedLocationProviderClient: FusedLocationProviderClient

    // SimpleDateFormat instances are not thread-safe, so these shared formatters should be used
    // from one thread at a time.
    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    val dateFromatMessage = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    init {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(app)

        // Only dateFormat is pinned to this zone. hourFormat and dateFromatMessage keep the device
        // default zone.
        dateFormat.timeZone = TimeZone.getTimeZone("Europe/Rome")
    }

    fun getPlaceDetail() {
        uiScope.launch {
            // The whole safeCallCoroutine runs on IO, so its callbacks must use postValue rather
            // than setting `.value`.
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.getPlaceDetail(placeId)
                }, {
                    placeDetail.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    // The response is published to events, not to messaggi.
    fun creaMessaggi() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.creaMessaggio(placeId)
                }, {
                    events.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun getImages(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.getImages(id)
                }, {
                    structImages.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun getShopLogo(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.getShopLogo(id)
                }, {
                    shopLogo.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    // The result is ignored on success. Only failures reach the UI, through showError.
    fun addStructureMessage(id: String, msg: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.addStructureMessage(id, msg)
                }, {
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun creaPartita(request: CreaPartitaRequest) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.creaPartita(request)
                }, {
                    creaPartitaEvent.postValue(it)
                }, {
                    showError(it)
                }, {
                    // As in creaEvento, the fourth callback posts null. Observers of
                    // creaPartitaEvent have to accept a null response.
                    creaPartitaEvent.postValue(null)
                }, compositeDisposable)
            }
        }
    }

    // The IO switch sits inside the call lambda, so the callbacks come back on the Main dispatcher
    // of uiScope. That is why this method assigns `.value` directly, unlike the postValue calls
    // elsewhere.
    fun creaEvento(request: CreaEventoRequest) {
        uiScope.launch {
            safeCallCoroutine({
                withContext(Dispatchers.IO) {
                    placeDetailRepository.creaEvento(request)
                }
            }, {
                creaEventoEvent.value = it
            }, {
                showError(it)
            }, {
                // The fourth callback clears the event with null, so observers must treat a null
                // CreaEventoResponse as a value they can receive.
                creaEventoEvent.value = null
            }, compositeDisposable)
        }
    }

    fun valutaStruttura(valutazione: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.valutaStruttura(placeId, valutazione)
                }, {
                    valutaStrutturaEvent.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    // This takes no arguments and is distinct from creaEvento(request). It only signals the UI
    // through the creaEvento event and makes no network call.
    fun creaEvento() {
        creaEvento.postValue(true)
    }

    fun postPlaceDetail() {
        // placeDetailEntity is nullable, so this can push null to placeDetail observers.
        placeDetail.postValue(placeDetailEntity)
    }

    fun addFavouriteStructure(structureId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.addFavouriteStructure(structureId)
                }, {
                    favouriteStructure.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    // Adding and removing a favourite both publish to favouriteStructure, so observers cannot tell
    // the two operations apart by the event alone.
    fun removeFavouriteStructure(structureId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.removeFavouriteStructure(structureId)
                }, {
                    favouriteStructure.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun setPlaceCheckin() {
        // lastLocation can yield null when the provider has no cached fix. The check-in is then
        // still sent, with lat and lng both null.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            uiScope.launch {
                safeCallCoroutine({
                    withContext(Dispatchers.IO) {
                        placeDetailRepository.setPlaceCheckin(
                            lat = location?.latitude,
                            lng = location?.longitude,
                            placeId = placeId
                        )
                    }
                }, {
                    checkinEvent.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun getShopOrari(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.getShopOrari(id)
                }, {
                    shopOrari.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    // Like addStructureMessage, a successful upload publishes nothing, and only errors are
    // surfaced.
    fun uploadStructPic(structId: String, filePath: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                safeCallCoroutine({
                    placeDetailRepository.uploadPlacePic(structId, filePath)
                }, {
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    fun modificaStruct(request: Any, type: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // The endpoint is chosen by an exact, case-sensitive match on "pro". Any other
                // type, including an empty one, goes to modificaBase.
                safeCallCoroutine({
                    // "pro" structures use a dedicated endpoint
                    if (type == "pro")
                        placeDetailRepository.modificaPro(request, placeId)
                    else
                        placeDetailRepository.modificaBase(request, placeId)
                }, {
                    modificaStreet.postValue(it)
                }, {
                    showError(it)
                }, {
                }, compositeDisposable)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops any Rx subscriptions registered through safeCallCoroutine once the ViewModel
        // is discarded.
        compositeDisposable.clear()
    }


    fun showError(e: Exception) {
        // Every failure is logged at debug level before the user-facing text is chosen.
        Timber.d( "exception placedetail => $e")
        // Order matters only if the types overlap. ConnectException and UnknownHostException share
        // the no-connection message, and anything not matched falls to the generic message.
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
