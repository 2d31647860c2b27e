/*
 * Backs the notifications screen: it loads the user's notifications and turns each timestamp into
 * display strings, deletes entries, and fetches the event, ranked match or place a notification
 * points to. Each operation launches on uiScope, which runs on the main dispatcher, and does
 * repository work inside Dispatchers.IO, so results go out through postValue rather than setValue.
 * getEvent and getPlace first wait for the fused provider's last known location. Exceptions caught
 * in any operation pass to showError, which turns the exception type into a localized message on
 * the one-shot showError stream.
 */
package com.ns12.pickroll.notifica.ui

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.notifica.repository.NotificaRepository
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.SingleLiveEvent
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

class NotificaViewModel(
    private val notificaRepository: NotificaRepository,
    private val freemiumRepository: FreemiumRepository,
    val app: Application
) : AndroidViewModel(app) {

    /**
     * Only read for lastLocation, in getEvent and getPlace.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)

    private val _notificationsList = MutableLiveData<List<Notifica>>()
    private val _showLoading = MutableLiveData<Boolean>()

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    /**
     * SingleLiveEvent is used so that the event, the ranked match and the place opened from a
     * notification are delivered once rather than replayed to the list's new view on coming back.
     */
    private val _rankedMatch = SingleLiveEvent<Event>()
    val rankedMatch: LiveData<Event> = _rankedMatch


    /**
     * Observers must handle null, because getPlace posts null when there is no location or the
     * repository finds no place.
     */
    var place = SingleLiveEvent<Place>()

    val notificationsList: LiveData<List<Notifica>> get() = _notificationsList
    val showLoading: LiveData<Boolean> get() = _showLoading
    val showError = SingleLiveEvent<String>()

    /**
     * Every coroutine this class launches is a child of this Job and starts on the main
     * dispatcher.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun loadNotifications() {
        getNotifications()
    }


    private fun getNotifications() {
        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    val notifications = notificaRepository.getUserNotificaV2()

                    // A null result throws here, and the catch below routes it to showError's
                    // generic message.
                    notifications!!.forEach {

                        Timber.d("notification.match_id => ${it.match_id}")


                        // Calendar.getInstance starts in the device's default time zone, so a
                        // successful parse below is shown in that zone.
                        val cal = Calendar.getInstance()
                        try {

                            // The X pattern accepts an ISO zone such as a trailing Z or an offset,
                            // so the parsed instant is correct whatever the server sends.
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                            cal.setTime(sdf.parse(it.date))
                        } catch (e: Exception) {
                            // Parse the date by hand as GMT, then show it in Rome time
                            val date = it.date.substring(0, it.date.length - 1)
                            // The last character has already been cut off, so a time part like
                            // T09:05:07.250 splits into hour 9, minute 5, second 7 and millis 250,
                            // and the millis element is never used.
                            val list = date.split("T", "-", ":", ".")
                            cal.timeZone = TimeZone.getTimeZone("GMT")
                            // Calendar months start at zero, so month 1 from the string becomes
                            // index 0.
                            cal.set(
                                list[0].toInt(),
                                list[1].toInt() - 1,
                                list[2].toInt(),
                                list[3].toInt(),
                                list[4].toInt(),
                                list[5].toInt()
                            )
                            // Reading the time makes the calendar compute its instant from the
                            // fields while the zone is still GMT; without this, the zone change
                            // below would reinterpret the same wall-clock fields as Rome time.
                            cal.timeInMillis = cal.timeInMillis
                            // From here on, get() returns Rome local fields for the same instant.
                            cal.timeZone = TimeZone.getTimeZone("Europe/Rome")

                        }


                        // Pads hour and minute to two digits, so hour 9 and minute 5 give "09:05".
                        it.ora = (if (cal.get(Calendar.HOUR_OF_DAY).toString()
                                .length < 2
                        ) "0" + cal.get(Calendar.HOUR_OF_DAY) else cal.get(Calendar.HOUR_OF_DAY)
                            .toString()) +
                                ":" + (if (cal.get(Calendar.MINUTE).toString().length < 2)
                            "0" + cal.get(Calendar.MINUTE) else
                            cal.get(Calendar.MINUTE).toString())

                        // Day and month are not padded and only the last two digits of the year
                        // are kept, so day 3 in month index 0 gives "3/1/" followed by those two
                        // digits.
                        it.giorno = cal.get(Calendar.DAY_OF_MONTH)
                            .toString() + "/" + (cal.get(Calendar.MONTH) + 1).toString() +
                                "/" + cal.get(Calendar.YEAR).toString().substring(2)

                    }
                    // Posted only after every entry is formatted. A bad date in the fallback, such
                    // as a non-numeric part, throws to the outer catch, and then the whole list is
                    // dropped.
                    _notificationsList.postValue(notifications)
                    _showLoading.postValue(false)
                } catch (exception: Exception) {
                    Timber.d("exception => $exception")
                    Timber.e(exception)
                    _showLoading.postValue(false)
                    showError(exception)
                }
            }
        }
    }

    fun getEvent(id: String) {
        // The success listener runs on the main thread, which is why the lookup moves to IO inside
        // uiScope.
        val locationResult = fusedLocationProviderClient.lastLocation
        locationResult.addOnSuccessListener { loc ->
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                    // The else branch declares its own loc, which shadows the nullable one from
                    // the listener.
                    if (loc != null) {
                        // A failure in this call is caught below and posted to showError.
                        val events = notificaRepository.getEvent(id, loc)
                        _event.postValue(events)
                    } else {
                        // No known location: send out-of-range coordinates instead
                        val loc = Location("")
                        loc.latitude = -500.0
                        loc.longitude = -500.0
                        val events = notificaRepository.getEvent(id, loc)
                        _event.postValue(events)
                    }
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        showError(exception)
                    }
                }
            }

        }.addOnFailureListener {
            showErrorLocation()
        }
    }

    private fun showErrorLocation() {
    }

    /**
     * The loading flag stays on until the lookup returns or fails, and both paths clear it.
     */
    fun getRankedMatch(matchId: Int) {
        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    val events = freemiumRepository.getMatchById(matchId)
                    _rankedMatch.postValue(events)
                    _showLoading.postValue(false)
                } catch (exception: Exception) {
                    Timber.d("exception => $exception")
                    _showLoading.postValue(false)
                    Timber.e(exception)
                    showError(exception)
                }
            }
        }
    }

    /**
     * The local list changes only when the repository reports success; a false result just clears
     * the loading flag and shows no error.
     */
    fun deleteNotification(id: String) {
        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                val resp = notificaRepository.deleteNotifica(id)
                if (resp) {
                    val updatedNotificationsList =
                        _notificationsList.value.orEmpty().toMutableList()
                    // Starts from the list currently held (empty if none was loaded) and removes
                    // every entry with that id, so duplicates go together.
                    updatedNotificationsList.removeAll { it._id == id }
                    _notificationsList.postValue(updatedNotificationsList)
                }
                _showLoading.postValue(false)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    _showLoading.postValue(false)
                    showError(exception)
                }
            }
        }

    }

    /**
     * The lookup has no try/catch, so a repository exception does not pass through showError.
     */
    fun getPlace(id:String){
        val locationResult = fusedLocationProviderClient.lastLocation
        locationResult.addOnSuccessListener { loc ->
            // With no last known location there is no place to look up; a null place shows the
            // error.
            if (loc == null) return@addOnSuccessListener place.postValue(null)
            uiScope.launch {
                withContext(Dispatchers.IO) {
                    val place = notificaRepository.getPlace(id, loc)

                    if(place != null) {
                        // Turns the API's type values into display labels; any other value is left
                        // unchanged.
                        if (place.tipo == "shop") {
                            place.tipo = "Shop"
                        } else if (place.tipo == "street") {
                            place.tipo = Constants.TIPO_PLACE_CAMPETTO
                        } else if (place.tipo == "gym") {
                            place.tipo = "Palestra"
                        } else if (place.tipo == "arena") {
                            place.tipo = "Palazzetto"
                        }

                        // Truncates to one decimal place rather than rounding: 3.47 becomes
                        // floor(34.7)/10 = 3.4.
                        place.distance = Math.floor(place.distance * 10) / 10
                        // The qualified name is needed because the local val place shadows the
                        // class's LiveData field.
                        this@NotificaViewModel.place.postValue(place)
                    }else{
                        this@NotificaViewModel.place.postValue(place)
                    }
                }
            }
        }
    }

    /**
     * The checks run in order and each posts one message, so every exception yields exactly one
     * string.
     */
    fun showError(e: Throwable) {
        Timber.d("showError => $e")
        if (e is FreemiumException) {
            // Two FreemiumException codes show the ranked-match-not-found text; every other code
            // shows the exception's own message.
            if (e.code == 104 || e.code == 122)
                showError.postValue(app.getString(R.string.ranked_match_not_found))
            else
                showError.postValue(e.message)
        } else if (e is HttpException) {
            showError.postValue(app.getString(R.string.http_exception))
        } else if (e is SocketTimeoutException) {
            showError.postValue(app.getString(R.string.socket_timeoute_exception))
        } else if (e is ConnectException || e is UnknownHostException) {
            showError.postValue(app.getString(R.string.no_internet_connection))
        }  else{
            showError.postValue(app.getString(R.string.generic_connection_exception))
        }
    }
}
