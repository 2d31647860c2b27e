/*
 * Runs a map screen's state: it reads the device's last known location, asks PlaceRepository for
 * the places and a circle value around a point, then adds freemium match counts and loads 3x3
 * events, publishing everything through LiveData and single-shot SingleLiveEvent fields. Control
 * goes requestPlaces → the fused-location success listener → getPlaceList → an Rx subscription
 * that fills listOfPlace and array → getPremiumEvents. filtra toggles visibility flags on array
 * and republishes it. The three crea methods create a structure, then optionally upload a photo
 * and a rating. Network errors are turned into localized messages by showError.
 */
package com.ns12.pickroll.map.ui

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.map.repository.PlaceRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.Messaggio
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.CreaStrutturaArenaRequest
import com.ns12.pickroll.model.request.CreaStrutturaPalestraRequest
import com.ns12.pickroll.model.request.CreaStrutturaStreetRequest
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The Application serves as the AndroidViewModel base, as the source of every error string and as
 * the context for the fused location client.
 */
class MapViewModel(
    val context: Application,
    val placeRepository: PlaceRepository,
    val events3x3Repository: FIP3x3EventsRepository,
    val freemiumRepository: FreemiumRepository
) : AndroidViewModel(context) {
    /**
     * Collects each Rx subscription made in getPlaceList so onCleared can drop them.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    var showCreaStuttura = false
    var showAddStruttura = false
    var addActive = false

    /**
     * Written with setValue in setSelectedPlace, so that call must happen on the main thread.
     */
    var selectedPlace: MutableLiveData<Place> = MutableLiveData()

    var messaggi: MutableLiveData<ArrayList<Messaggio>> = MutableLiveData()
    var players: MutableLiveData<ArrayList<Giocatore>> = MutableLiveData()
    var satellite = SingleLiveEvent<Boolean>()

    var creaPartita = SingleLiveEvent<Boolean>()
    var creaStruttura = SingleLiveEvent<Boolean>()
    /**
     * Working copy of the last place list. It holds the same Place objects as the list posted to
     * listOfPlace, so toggling abilitato here changes those too.
     */
    lateinit var array: ArrayList<Place>
    var listOfPlace = MutableLiveData<ArrayList<Place>>()
    /**
     * Posted only when a search was centred on the device rather than on a given place;
     * getEvent3x3 falls back to it.
     */
    var lastLocation = MutableLiveData<Location>()
    /**
     * Starts true from init and is set false after a location result or after the place request
     * finishes either way.
     */
    var isLoading = MutableLiveData<Boolean>()
    var showFragment = MutableLiveData<String>()
    /**
     * Must be one of the three keys matched in successivo; any other value, including the initial
     * empty string, makes successivo do nothing.
     */
    var chooseCreaStruttura = ""

    var showError = SingleLiveEvent<String>()
    /**
     * mapCircle carries the circle value for searches around the device, mapCircleOther for
     * searches around another place.
     */
    var mapCircle = SingleLiveEvent<Int>()
    var mapCircleOther = SingleLiveEvent<Int>()

    /**
     * A single list that fetchEvent3x3 clears and refills, so every post hands observers the same
     * instance.
     */
    var events3x3ArrayList = ArrayList<Event>()

    var events3x3List = MutableLiveData<ArrayList<Event>>()

    // premium strategy: last location from where premium places were searched
    private var lastPlaceLocation: Location? = null
    /**
     * Set after each place result, so a later result at an equal location skips the freemium call.
     */
    var lastPremiumSearchLocation: Location? = null

    private val viewModelJob = Job()
    /**
     * Coroutines start on Main; the crea methods and fetchEvent3x3 switch to IO for their
     * repository calls.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    //fusedLocationClient For Gps location
    var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Handles the last-location task. With a non-null fix it searches either around the place
     * stored by requestPlaces (otherPlace true) or around the device, always passing the device
     * coordinates as the user location. With a null fix it shows gps_disabled.
     */
    private val onSuccessListener = object : OnSuccessListener<Location> {
        override fun onSuccess(loc: Location?) {
            Timber.d("in onSuccess location")
            if (loc != null) {
                Log.d("FusedLocation MF", "Fused location result on last knownlocation: $loc")
                if (lastPlaceLocation != null) {
                    // Searching around a stored place leaves lastLocation unchanged.
                    getPlaceList(lastPlaceLocation!!.latitude, lastPlaceLocation!!.longitude, true, loc.latitude, loc.longitude)
                } else {
                    getPlaceList(loc.latitude, loc.longitude, false, loc.latitude, loc.longitude)
                    lastLocation.postValue(loc)
                }
                isLoading.postValue(false)
            } else {
                Log.e("FusedLocation MF", "Fused location is not working receiving: $loc")
                showError.postValue(context.getString(R.string.gps_disabled))
                isLoading.postValue(false)
            }
        }
    }
    /**
     * The task failure is handed to showErrorLocation.
     */
    private val onFailureListener = object : OnFailureListener {
        override fun onFailure(e: Exception) {
            Timber.d("in onFailure location")
            showErrorLocation()
        }
    }

    init {
        isLoading.postValue(true)
    }

    fun satelliteOff() {
        satellite.postValue(false)
    }

    /**
     * The place location must be stored before the request, because the success listener reads it
     * when the task completes. A null argument brings back a device-centred search. Exceptions
     * thrown while adding the listeners go to showError.
     */
    fun requestPlaces(placeLocation: Location? = null) {
        Timber.d("in requestPlaces, placeLocation => $placeLocation")
        this.lastPlaceLocation = placeLocation
        try {
            Timber.d("adding fusedLocationClient.lastLocation.addOnSuccessListener")
            fusedLocationClient.lastLocation.addOnSuccessListener(onSuccessListener)
                .addOnFailureListener(onFailureListener)
        } catch (e: Exception) {
            showError(e)
        }
    }


    fun showCreaPartita() {
        creaPartita.postValue(true)
    }

    fun setSelectedPlace(place: Place) {
        this.selectedPlace.value = place
    }

    /**
     * Flips rather than sets the flag: two places of tipo "Street" that are enabled become
     * disabled, and a second call with "Street" enables them again. It uses setValue, so the
     * caller must be on the main thread. The current 3x3 event list is reposted as well.
     */
    fun filtra(filtro: String) {
        Timber.d("in filtra, filtro => %s", filtro)

        // array is lateinit and is only assigned once a place list has arrived; calling filtra
        // earlier does nothing.
        if (!::array.isInitialized) return
        for (i in array) {
            if (i.tipo == filtro) {
                i.abilitato = !i.abilitato
            }
        }

        listOfPlace.value = array

        Timber.d("events3x3List.value => %s", events3x3List.value)
        Timber.d("events3x3ArrayList => %s", events3x3ArrayList)

        events3x3List.postValue(events3x3ArrayList)
    }

    fun showAddStruttura() {
        showFragment.postValue("ADD_CHOOSE_STRUTTURA_FRAGMENT")
    }

    /**
     * Maps the chosen structure kind to the fragment key of the same name.
     */
    fun successivo() {
        when (chooseCreaStruttura) {
            "CREA_STRUTTURA" -> showFragment.postValue("CREA_STRUTTURA")
            "CREA_STRUTTURA_PALESTRA" -> showFragment.postValue("CREA_STRUTTURA_PALESTRA")
            "CREA_STRUTTURA_ARENA" -> showFragment.postValue("CREA_STRUTTURA_ARENA")
        }
    }

    /**
     * lat/lon centre the search, while userLat/userLon give the user position; both points are
     * Location objects with an empty provider that only carry coordinates.
     */
    fun getPlaceList(lat: Double, lon: Double, otherPlace: Boolean, userLat: Double, userLon: Double) {
        Timber.d("in getPlaceList, lat => %s, long => %s, otherPlace => %s, userLat => %s, userLong => %s",
            lat, lon, otherPlace, userLat, userLon)
        try {
            val location = Location("")
            location.latitude = lat
            location.longitude = lon

            val userLocation = Location("")
            userLocation.latitude = userLat
            userLocation.longitude = userLon

            Timber.d("location => %s, userLocation => %s", location, userLocation)

            val disposable = placeRepository.getPlacesForLocation(location, userLocation)
                .subscribe({ placeAndCircle ->
                    Timber.d("in onNext getPlacesForLocation")
                    // The observed list and array are separate ArrayLists, so later reassignments
                    // of one do not replace the other.
                    listOfPlace.postValue(ArrayList(placeAndCircle.first))
                    array = ArrayList(placeAndCircle.first)

                    // The flag decides which circle event observers get, so own-location and
                    // other-place searches can be told apart.
                    if (!otherPlace) {
                        mapCircle.postValue(placeAndCircle.second)
                    } else {
                        mapCircleOther.postValue(placeAndCircle.second)
                    }

                    Timber.e("NEXT ")
                    isLoading.postValue(false)

                    // hit freemium premium endpoint only when this location is different
                    // from the last location to search premium places
                    getPremiumEvents(location)
                    // Updated only after getPremiumEvents has compared against the previous value.
                    lastPremiumSearchLocation = location

                }, {
                    Timber.e("ERROR + ${it?.message}")

                    isLoading.postValue(false)
                })
            compositeDisposable.add(disposable)
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Creates a "Street" structure and treats an empty id as failure (posts false). With an id, it
     * uploads the photo only for a non-empty path and sends a rating only when valutazione is
     * above 0, then posts true. Any exception from these steps goes to showError and creaStruttura
     * is not posted. postValue is used because this runs on IO.
     */
    fun creaStreet(
        request: CreaStrutturaStreetRequest, lat: Double, lng: Double, filePath: String, valutazione: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val id = placeRepository.creaStruct("Street", request, lat, lng)
                    if (id.length > 0) {
                        if (filePath.isNotEmpty()) {
                            placeRepository.uploadStructPic(id, filePath)
                        }

                        if (valutazione > 0) {
                            placeRepository.valutaStruttura(VoteStructrureRequest(valutazione), id)
                        }

                        creaStruttura.postValue(true);
                    } else {
                        creaStruttura.postValue(false);
                    }
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    /**
     * Same flow as creaStreet with the "Gym" type.
     */
    fun creaPalestra(request: CreaStrutturaPalestraRequest, lat: Double, lng: Double, filePath: String, valutazione: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val id = placeRepository.creaStruct("Gym", request, lat, lng)
                    if (id.length > 0) {
                        if (filePath.isNotEmpty()) {
                            placeRepository.uploadStructPic(id, filePath)
                        }

                        if (valutazione > 0) {
                            placeRepository.valutaStruttura(VoteStructrureRequest(valutazione), id)
                        }

                        creaStruttura.postValue(true);
                    } else {
                        creaStruttura.postValue(false);
                    }
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    /**
     * Same flow as creaStreet with the "Arena" type.
     */
    fun creaArena(request: CreaStrutturaArenaRequest, lat: Double, lng: Double, filePath: String, valutazione: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val id = placeRepository.creaStruct("Arena", request, lat, lng)
                    if (id.length > 0) {
                        if (filePath.isNotEmpty()) {
                            placeRepository.uploadStructPic(id, filePath)
                        }

                        if (valutazione > 0) {
                            placeRepository.valutaStruttura(VoteStructrureRequest(valutazione), id)
                        }

                        creaStruttura.postValue(true);
                    } else {
                        creaStruttura.postValue(false);
                    }
                } catch (e: Exception) {
                    showError(e)
                }
            }
        }
    }

    /**
     * HTTP errors, timeouts, and unreachable hosts or refused connections each get their own
     * message; anything else gets the generic connection message.
     */
    fun showError(e: Exception) {
        when (e) {
            is HttpException -> showError.postValue(context.getString(R.string.http_exception))
            is SocketTimeoutException -> showError.postValue(context.getString(R.string.socket_timeoute_exception))
            is ConnectException, is UnknownHostException -> showError.postValue(context.getString(R.string.no_internet_connection))
            else -> showError.postValue(context.getString(R.string.generic_connection_exception))
        }
    }

    /**
     * Coordinates are used only when both are given; if either is null it falls back to
     * lastLocation, and if that is empty too nothing is fetched.
     */
    fun getEvent3x3(placeLat: Double? = null, placeLng: Double? = null) {
        Timber.d("in getEvent3x3")
        Timber.d("placeLat => %s, placeLng => %s", placeLat, placeLng)

        if (placeLat != null && placeLng != null) {
            Timber.d("going to fetch 3x3 events with placeLat & placeLng")
            fetchEvent3x3(placeLat, placeLng)
        } else {
            lastLocation.value?.let {
                Timber.d("going to fetch 3x3 events with lastLocation")
                fetchEvent3x3(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Adds freemium matches to each place's match count. For example, a place with match 2 and
     * three response entries whose idStruttura equals its id ends with 5. The Place objects in
     * listOfPlace are changed in place, and a new list is then posted so observers see an update.
     */
    private fun getPremiumEvents(location: Location) {
        Timber.d("in getPremiumEvents, location = $location")
        Timber.d("getPremiumEvents location is same? ${lastPremiumSearchLocation == location}")

        if (lastPremiumSearchLocation == location) return

        uiScope.launch {
            val response = freemiumRepository.searchNearbyMatches(location.latitude, location.longitude)

            // re-calculate no of match for every structure
            listOfPlace.value?.map {
                val initialMatch = it.match
                val freemiumMatch = response.count { freemiumActivePlace ->
                    freemiumActivePlace.idStruttura == it.id
                }
                it.match = initialMatch + freemiumMatch
                return@map it
            }?.let { places -> listOfPlace.postValue(ArrayList(places)) }
        }
    }

    /**
     * Failures are only logged, so the previous event list stays published.
     */
    private fun fetchEvent3x3(lat: Double, lon: Double) {
        Timber.d("in fetchEvent3x3, lat = %s, lon = %s", lat, lon)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val events = events3x3Repository.seeEvents3x3(lat, lon)
                    events3x3ArrayList.clear()
                    events3x3ArrayList.addAll(events)
                    events3x3List.postValue(events3x3ArrayList)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Disposes the Rx place subscriptions held in compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    private fun showErrorLocation() {

    }
}
