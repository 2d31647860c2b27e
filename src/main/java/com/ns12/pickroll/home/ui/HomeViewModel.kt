/*
 * Backs the home screen: fragments observe its LiveData and SingleLiveEvent fields, and its public
 * methods start the loads and edits that fill them. Most work is handed to action or body objects
 * that receive this ViewModel, so they read and post to the same fields. Methods that depend on
 * the user's position first ask the fused location client for its last location, then launch the
 * action on the main-thread uiScope. The other operations launch on uiScope but run their work
 * inside Dispatchers.IO. Failures are turned into localized messages through showError(Throwable)
 * or the errorLive and showError streams.
 */
package com.ns12.pickroll.home.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.repository.HomeEventsRepository
import com.ns12.pickroll.home.ui.fragment.CheckinFragment
import com.ns12.pickroll.home.ui.fragment.EventiFragment
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.ModificaPartitaRequest
import com.ns12.pickroll.model.response.ModificaPartitaResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.model.response.UserEventInterestedResponse
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * context and app are both Application instances; context goes to AndroidViewModel and is used for
 * system services and strings, while app only builds the fused location client.
 */
class HomeViewModel(val context: Application,
                    val repository: HomeEventsRepository,
                    val app: Application,
                    val repoEventi: EventsRepository,
                    val repoEventi3x3: FIP3x3EventsRepository,
                    val freemiumRepository: FreemiumRepository)
    : AndroidViewModel(context) {

    lateinit var lastLocationEv: Location
    /**
     * Assigned only inside getLastKnownLocation, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLocationManager: LocationManager
    var eventsDisplayed: MutableLiveData<ArrayList<Event>> = MutableLiveData()
    var matchesDisplayed: MutableLiveData<ArrayList<Event>> = MutableLiveData()
    /**
     * Set to true by showDettaglioPartita to ask the UI to open the match detail.
     */
    var showDettaglioPartita: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var notifiche: MutableLiveData<ArrayList<Notifica>> = MutableLiveData()
    var arrayPartite = ArrayList<Event>()
    var arrayEventi = ArrayList<Event>()
    /**
     * Carries location error text, while showError below carries network and GPS messages; the two
     * are separate streams and need separate observers.
     */
    val errorLive = SingleLiveEvent<String>()
    /**
     * Parent job of uiScope: every coroutine launched here is its child, so cancelling this job
     * cancels them all.
     */
    private val viewModelJob = Job()
    /**
     * Launches start on the main thread, so work that blocks must be wrapped in
     * withContext(Dispatchers.IO), as most methods below do.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val compositeDisposable = CompositeDisposable()
    val interestedPeople: MutableLiveData<ArrayList<ArrayList<Giocatore>>> = MutableLiveData()
    var addInterestedPeople = SingleLiveEvent<Boolean>()
    var addPartecipantPeople = SingleLiveEvent<Boolean>()
    var userEventInterested = SingleLiveEvent<UserEventInterestedResponse>()
    var removeInterestedPeople = SingleLiveEvent<Boolean>()
    var updateEvent: MutableLiveData<ModificaPartitaResponse> = MutableLiveData()
    /**
     * Day/month/year pattern, whereas dataFormatI uses year-month-day; both use the Italian
     * locale.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
    val dataFormatI = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    val operationResult = SingleLiveEvent<UploadEventPicResponse>()
    val interstitial = SingleLiveEvent<String>()
    val deleteEvent = SingleLiveEvent<Int>()
    val eventCreator = SingleLiveEvent<Boolean>()
    var place: MutableLiveData<Place> = MutableLiveData()
    var showLoadingEvent: MutableLiveData<Boolean> = MutableLiveData()
    var showLoadingMatch: MutableLiveData<Boolean> = MutableLiveData()
    var showLoadingPartite: MutableLiveData<Boolean> = MutableLiveData()
    val showError = SingleLiveEvent<String>()
    var checkin = CheckinFragment()
    /**
     * Built once from app at construction and shared by every location-based call below.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(app)

    //Trovo ultima posizione conocuta dell'utente
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        // The manager is fetched again on every call, replacing the previous reference.
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        showLoadingEvent.postValue(true)
        showLoadingMatch.postValue(true)

        // Both providers are read up front; the network result is used only when GPS has none.
        val locationNet: Location? = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

        var lastLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

        // GPS wins when present; otherwise the network fix is used; with neither, the weak-signal
        // message is posted and null is returned.
        if (lastLocation != null) {
            println("*****************************************************")
            println("Location Found with GPS")
            println("*****************************************************")

        } else if (locationNet != null) {
            println("*****************************************************")
            println("Location Found with Internet")
            println("*****************************************************")

            lastLocation = locationNet

        } else {
            showError.postValue(context.getString(R.string.weak_gps_signal))
            lastLocation = null
        }

        showLoadingEvent.postValue(false)
        showLoadingMatch.postValue(false)

        return lastLocation
    }

    //Mando richiesta per recupero posizione utente, per poi avere la lista degli eventi/partite in zona
    fun getEventi(frag: EventiFragment) {
        // The last location task may succeed with null, and that null is passed unchanged to
        // GetEventiAction.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            uiScope.launch {
                GetEventiAction(this@HomeViewModel, frag, it).run()
            }
        }
    }

    //Recupero la posizione tramite il servizio di localizzazione di Google, se non è disponibile un'ultima posizione nota
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity, frag: Fragment) {
            // Only acts when the fused client has no last location: it then asks for one fresh
            // high-accuracy fix and reloads the match list when that fix arrives. frag must be a
            // PartiteFragment, otherwise the cast in the callback throws ClassCastException.
            Log.e("FusedLocation MF", "Get location mister")

            var lastknownState = false

            // With numUpdates = 1 the request ends after the first result, so the 3000 ms interval
            // only bounds how soon that single fix may come.
            val locationFR: LocationRequest = LocationRequest.create().apply {
                interval = 3000//ripeti richiesta ogni 3 secondi
                fastestInterval = 3000//velocità massima request 3 secondi
                numUpdates = 1
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            // When a last location already exists, nothing is requested here; callers reach the
            // list through getPartite instead.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                if(location == null) {
                    //callback da eseguire quando la posizione viene recuperata
                    val locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult?) {
                            if (locationResult == null) {
                                return
                            }
                            // Each non-null result re-runs getPartite, which reads lastLocation
                            // again rather than using locationResult; the request asks for a
                            // single update, so this reloads the list once.
                            getPartite(frag as PartiteFragment)
                        }

                        // Only updates lastknownState: it ends false when the location is
                        // unavailable and true when it is available.
                        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                            if (locationAvailability == null) return

                            Log.e("FusedLocation googl", "locationAvai: " + locationAvailability.isLocationAvailable())

                            if(!locationAvailability.isLocationAvailable()){
                                if (lastknownState){
                                    lastknownState = false
                                }
                            }else{
                                lastknownState = true
                            }
                        }
                    }

                    // The request goes through a client made from activity rather than the shared
                    // one, and runs its callback on the main looper.
                    fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                        LocationServices.getFusedLocationProviderClient(activity)
                            .requestLocationUpdates(locationFR, locationCallback, Looper.getMainLooper())
                    }
                }
            }
        }


    //Mando richiesta per recupero posizione utente, per poi avere la lista degli eventi/partite in zona
    fun getPartite(frag: PartiteFragment) {
        // GetPartiteWithContext is called as a function, so it runs through its invoke operator; a
        // null location is passed through as it is.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            uiScope.launch {
                GetPartiteWithContext(this@HomeViewModel, frag, it)()
            }
        }
    }

    //Cancello partita
    fun deleteEvent(event: Event) {
        // run() executes on an IO thread and the coroutine then returns to the main thread, so the
        // action must publish results with postValue or from the main thread.
        uiScope.launch {
            withContext(Dispatchers.IO) {
                DeleteEventAction(this@HomeViewModel, event).run()
            }
        }
    }

    //Recupero il luogo con l'id indicato
    fun getPlace(id: String) {
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            // With no last known location there is no place to look up.
            if (it == null) return@addOnSuccessListener
            uiScope.launch {
                GetPlaceWithContext(this@HomeViewModel, id, it)()
            }
        }
    }

    //Mando la richiesta di modifica della partita
    fun modificaEvent(event: Event, request: ModificaPartitaRequest) {
        // modifyEvent runs entirely on the IO dispatcher.
        uiScope.launch {
            withContext(Dispatchers.IO) {
                modifyEvent(event, request)
            }
        }
    }

    //Recupero le persone che sono interessate alla partita
    fun getEventPeople(event: Event) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                GetEventPeopleAction(this@HomeViewModel, event).run()
            }
        }
    }

    //Aggiungo l'utente agli interessati o ai partecipanti della partita
    fun addPeople(eventId: String, choice: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // choice is passed through unchanged; this method does not check its value.
                AddPeopleAction(this@HomeViewModel, eventId, choice).run()
            }
        }
    }

    //Controllo se l'utente è interessato alla partita o no
    fun isUserInterested(eventId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                checkUserInterested(eventId)
            }
        }
    }

    //Controllo se l'utente è il creatore della partita
    fun isCreator(eventId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // Like GetPartiteWithContext, this object is run through its invoke operator.
                IsCreatorBody(this@HomeViewModel, eventId)()
            }
        }
    }

    //Recupero l'interstitial da mostrare in home
    fun loadInterstitial() {
        // A null last location reaches the repository unchanged.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            uiScope.launch {
                // Unlike the IO-wrapped calls, the action runs directly on the main dispatcher.
                GetInterstitialAction(this@HomeViewModel, it).run()
            }
        }
    }

    //Rimuovo dagli interessati o dai partecipanti un utente da una partita
    fun removeEventPeople(eventId: String, choice: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // choice is passed to removeEventPeopleRequest as it is, matching the choice used
                // by addPeople.
                removeEventPeopleRequest(eventId, choice)
            }
        }
    }

    //Cambio immagine partita
    fun uploadEventPic(eventId: String, path: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // path is handed on unchecked; a missing or unreadable file is left to
                // uploadPicture.
                uploadPicture(eventId, path)
            }
        }
    }

    //Mostro il fragment del dettaglio partita
    fun showDettaglioPartita() {
        // postValue lets this be called from any thread; delivery to observers happens on the main
        // thread.
        showDettaglioPartita.postValue(true)

    }

    //Controllo se il telefono ha la connessione attiva
    fun checkInternetConnection(): Boolean {
        val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which gives false below.
        val activeNetwork: NetworkInfo? = conn.activeNetworkInfo
        // Returns true only when a default network exists and reports itself connected, not merely
        // connecting.
        return activeNetwork != null && activeNetwork.isConnected

    }

    //Mostro l'errore causato da posizione
    private fun showErrorLocation() {
        errorLive.postValue(context.getString(R.string.no_location_found))
    }

    //controllo vari tipi di errore
    fun showError(e: Throwable) {
        if(e is HttpException) {
            showError.postValue(context.getString(R.string.http_exception))
        } else if (e is SocketTimeoutException) {
            showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if (e is ConnectException || e is UnknownHostException) {
            showError.postValue(context.getString(R.string.no_internet_connection))
        } else if(e is IllegalStateException){
            // IllegalStateException is read as still waiting for a GPS fix.
            showError.postValue(context.getString(R.string.waiting_gps_signal))
        } else {
            // Any other type gets the generic message, and only these have their stack trace
            // printed.
            showError.postValue(context.getString(R.string.generic_connection_exception))
            e.printStackTrace()
        }
    }

}
