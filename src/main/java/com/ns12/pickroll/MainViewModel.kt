/*
 * Runs the main screen's startup work. On creation it loads the user profile on the IO dispatcher,
 * publishes whether the terms and marketing alert must be shown, and then asks for location
 * updates if coarse or fine permission is granted. The first fix, delivered on the main looper,
 * stops further updates and is used twice: to store the user's position when no preferred city is
 * set and no alert is pending, and to send a collect event when marketing consent is true. Public
 * methods push the device language or create a subscription, and each catches and logs its
 * failures.
 */
package com.ns12.pickroll

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.content.PermissionChecker
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.NewCoCollectRequest
import com.ns12.pickroll.model.request.UpdateUserPosition
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.utility.getAdvertisingId
import com.ns12.pickroll.utility.getUserId
import com.ns12.pickroll.utility.sha256
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import timber.log.Timber
import java.util.Locale

class MainViewModel(
    private val profileRepository: ProfileRepository,
    val repoUser: LoginRepository,
    private val freemiumRepository: FreemiumRepository,
    val app: Application
) : AndroidViewModel(app) {

    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(app) }
    /**
     * Null fixes are ignored; any non-null fix goes to dispatchLocation, which also unregisters
     * this listener.
     */
    private val locationListener = LocationListener { location ->
        location ?: return@LocationListener
        dispatchLocation(location)
    }
    /**
     * High accuracy at a 3000 ms interval, but a new update needs at least 200 m of movement;
     * granularity follows the granted permission level, and delivery waits for an accurate fix.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            3000 // ms
        ).setMinUpdateDistanceMeters(200f).setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setWaitForAccurateLocation(true)
            .build()
    }

    /**
     * Assigned only in init, after the network fetch succeeds. Location callbacks read it, and
     * they can only fire after this assignment because updates are requested afterwards.
     */
    private lateinit var userProfile: UserProfile
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * True when the profile says the terms and marketing alert should be shown; it stays false
     * until the profile is loaded.
     */
    private val _showTCAndMarketingAlert = MutableStateFlow<Boolean>(false)
    val showTCAndMarketingAlert: StateFlow<Boolean>
        get() = _showTCAndMarketingAlert.asStateFlow()

    init {
        // Retrieve User profile
        Timber.d("in init")
        // Order matters here: the profile must be assigned before both following calls read it. If
        // the fetch or the alert check throws, the exception is logged and location updates are
        // never requested.
        uiScope.launch(Dispatchers.IO) {
            try {
                userProfile = profileRepository.getUserProfileFromNetwork()
                verifyAndAskPrivacyAndTCAcceptance()
                getUserLocation()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onCleared() {
        Timber.d("in onCleared")
        // Unregisters the listener in case no fix has arrived yet; after a fix, dispatchLocation
        // has already removed it.
        fusedLocationProviderClient.removeLocationUpdates(locationListener)
    }

    fun updateDeviceLanguage() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The default locale's language code, e.g. "en" for an English locale.
                    val language = Locale.getDefault().language.toString()
                    Timber.d("update device language with $language")
                    profileRepository.updateDeviceLanguage(language)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    fun createSubscription() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Fetches a fresh profile instead of using the field, so this works even if
                    // init's fetch failed. A null email makes the !! throw, which is caught and
                    // logged, and no subscription is created.
                    val userProfile = profileRepository.getUserProfileFromNetwork()
                    val result = freemiumRepository.createSubscription(userProfile.nome, userProfile.cognome, userProfile.email!!)
                    // The returned server token replaces the stored access token before
                    // getUserInfo runs, so user info is read with the new token; a null result
                    // skips saving.
                    repoUser.accessToken = result.serverToken

                    repoUser.getUserInfo()?.also { repoUser.saveUserEntity(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Derived from the current access token, so the value changes after createSubscription
     * replaces the token.
     */
    fun getPickRollId(): String = repoUser.accessToken.getUserId()

    @SuppressLint("MissingPermission")
    private fun getUserLocation() {
        try {
            // Either coarse or fine is enough; the request's granularity follows whichever
            // level was granted.
            if (PermissionChecker.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Location permissions not granted
                return
            }

            // This runs on the IO thread from init, so the main looper is passed to make callbacks
            // arrive on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationListener, Looper.getMainLooper()
            )

            return
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun dispatchLocation(location: Location) {
        Timber.d("in dispatchLocation, location => $location")
        // Removing the listener first makes the first fix the only one handled.
        fusedLocationProviderClient.removeLocationUpdates(locationListener)
        verifyAndUpdateUserPreferredCity(location)
        verifyAndShareMarketingData(location)
    }

    private fun verifyAndAskPrivacyAndTCAcceptance() {
        Timber.d("in verifyAndAskPrivacyAndTCAcceptance => shouldShowTCAndMarketingAlert() => ${this.userProfile.shouldShowTCAndMarketingAlert()}")

        _showTCAndMarketingAlert.update {
            this.userProfile.shouldShowTCAndMarketingAlert()
        }
    }

    private fun verifyAndUpdateUserPreferredCity(location: Location) {
        Timber.d("in updateUserPreferredCity, location => $location")
        Timber.d("updateUserPreferredCity, shouldShowTCAndMarketingAlert => ${userProfile.shouldShowTCAndMarketingAlert()}, userProfile.hasPreferredCity() => ${userProfile.hasPreferredCity()}")

        // The position is sent only when no alert is pending and the profile has no preferred
        // city.
        if (userProfile.shouldShowTCAndMarketingAlert()) return
        if (userProfile.hasPreferredCity()) return

        uiScope.launch(Dispatchers.IO) {
            profileRepository.updateUserPosition(
                UpdateUserPosition(
                    lat = location.latitude,
                    lng = location.longitude
                )
            )
        }
    }

    private fun verifyAndShareMarketingData(location: Location) {
        // Null and false consent both skip the event; only an explicit true sends it.
        if (userProfile.marketingAndDataMonetizationAccepted != true) return

        uiScope.launch(Dispatchers.IO) {
            val advertisingId =
                app.getAdvertisingId() ?: "00000000-0000-0000-0000-000000000000"
            val request = NewCoCollectRequest(
                providerID = "YOUR_NEWCO_API_KEY",
                appID = "com.example.pickroll",
                deviceModel = Build.MODEL,
                deviceType = Build.DEVICE,
                oS = "Android",
                oSVersion = Build.VERSION.RELEASE,
                eventTimestamp = Clock.System.now().toString(),
                eventName = "pageview",
                mAID = advertisingId,
                emailSHA256 = userProfile.email?.run { sha256() } ?: "",
                phoneNCCSHA256 = "",
                customData = NewCoCollectRequest.CustomData(
                    manufacturer = Build.MANUFACTURER,
                    geolocation = NewCoCollectRequest.CustomData.Geolocation(
                        lat = location.latitude,
                        lng = location.longitude
                    )
                ),
                consent = NewCoCollectRequest.Consent(
                    isApplicable = true,
                    consentString = "analytics=true;marketing=true;profilazione=true",
                    consentStringVersion = "custom",
                    personalData = true,
                    regulation = "gdpr"
                )
            )
            profileRepository.collectNewCo(
                request
            )
        }
    }

}
