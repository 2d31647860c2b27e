/*
 * Turns the device's last known location into nearby check-in lists, place details and
 * notification results, and publishes them through LiveData for the UI. requestCheckins reads the
 * location, stores it in lastLocation and loads page 1 through getCheckins. requestMoreCheckins
 * reuses that stored location. Repository calls run on the IO dispatcher inside uiScope, so
 * results are sent with postValue rather than setValue. Caught exceptions are turned by showError
 * into localized messages on the showError event.
 */
package com.ns12.pickroll.home.ui.viewmodel

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.CheckinRepository
import com.ns12.pickroll.model.CheckinHome
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.SingleLiveEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CheckinViewModel(val checkinRepository: CheckinRepository, val context: Application) : AndroidViewModel(context) {
    /**
     * Parent job of every coroutine launched through uiScope.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Holds the repository's response code paired with the name of the check-in the notification
     * was sent for.
     */
    val notificaLive: MutableLiveData<Pair<Int, String?>> = MutableLiveData()
    val errorLive: SingleLiveEvent<String> = SingleLiveEvent()
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned only when requestCheckins receives a non-null location, and read by
     * requestMoreCheckins.
     */
    lateinit var lastLocation: Location
    var place: MutableLiveData<Place> = MutableLiveData()
    var showError: SingleLiveEvent<String> = SingleLiveEvent()

    //Request list
    val checkinsLive: MutableLiveData<List<CheckinHome>> = MutableLiveData()

    /**
     * The page number is passed straight to the repository. Each result replaces the previous list
     * value rather than adding to it.
     */
    fun getCheckins(lat: Double, lng: Double, page: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val checkinList = checkinRepository.getNearCheckin(page, lat, lng)
                    checkinsLive.postValue(checkinList)
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
        }
    }

    fun sendNotifica(checkin: CheckinHome) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // As in getCheckins, a network failure is routed
                // through showError.
                try {
                    val code = checkinRepository.sendNotifica(checkin.idUtente)
                    notificaLive.postValue(Pair(code, checkin.name))
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
        }
    }

    /**
     * A null last location posts the GPS alert text on showError. A failed location task posts on
     * errorLive instead. The try block only covers getting the client and the task, not code that
     * runs later in the listeners.
     */
    fun requestCheckins() {
        try {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            val location = fusedLocationClient.getLastLocation()
            location.addOnSuccessListener { location ->
                if (location != null) {
                    lastLocation = location
                    getCheckins(location.latitude, location.longitude, 1)
                } else {
                    showError.postValue(context.getString(R.string.alert_gps_title))
                }
            }.addOnFailureListener {
                showErrorLocation()
            }

        } catch (exception: Exception) {
            showError(exception)
        }
    }

    /**
     * Requires an earlier requestCheckins that got a non-null location. Otherwise the lateinit
     * lastLocation throws UninitializedPropertyAccessException.
     */
    fun requestMoreCheckins(page: Int) {
        getCheckins(lastLocation.latitude, lastLocation.longitude, page)
    }

    fun checkInternetConnection(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A missing active network gives false.
        return activeNetwork?.isConnected == true
    }

    private fun showErrorLocation() {
        errorLive.postValue(context.getString(R.string.no_location_found))
    }

    /**
     * Unlike requestCheckins, this neither stores lastLocation nor reports a null location; it
     * just posts nothing.
     */
    fun getPlace(id: String) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val location = fusedLocationClient.getLastLocation()
        location.addOnSuccessListener { it ->
            // Got last known location. In some rare situations this can be null.
            if (it == null) return@addOnSuccessListener
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                    val locationPlace = checkinRepository.getPlace(id, it)
                    // A null result from the repository posts nothing.
                    locationPlace?.let { place ->
                        if (place.tipo == "shop") {
                            place.tipo = "Shop"
                        } else if (place.tipo == "street") {
                            place.tipo = Constants.TIPO_PLACE_CAMPETTO
                        } else if (place.tipo == "gym") {
                            place.tipo = "Palestra"
                        } else if (place.tipo == "arena") {
                            place.tipo = "Palazzetto"
                        }
                        // Keeps one decimal by rounding down. For example, 3.47 becomes
                        // floor(34.7) = 34, which divided by 10 gives 3.4.
                        place.distance = floor(place.distance * 10) / 10
                        // The qualifier is needed because the lambda parameter place shadows the
                        // LiveData field.
                        this@CheckinViewModel.place.postValue(place)
                    }
                    } catch (exception: Exception) {
                        showError(exception)
                    }
                }
            }
        }
    }

    fun showError(exception: Exception) {
        // Maps the exception type to a message. ConnectException and UnknownHostException share
        // the no-internet text, and any other type gets the generic connection message.
        when (exception) {
            is HttpException -> {
                showError.postValue(context.getString(R.string.http_exception))
            }
            is SocketTimeoutException -> {
                showError.postValue(context.getString(R.string.socket_timeoute_exception))
            }
            is ConnectException,
            is UnknownHostException -> {
                showError.postValue(context.getString(R.string.no_internet_connection))
            }
            else -> {
                showError.postValue(context.getString(R.string.generic_connection_exception))
            }
        }
    }
}
