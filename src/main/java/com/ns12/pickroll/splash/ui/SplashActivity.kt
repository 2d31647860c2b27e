/*
 * Drives the splash screen's startup: location settings first, then runtime permissions, then a
 * login check that routes to the login or main screen. onCreate builds a high-accuracy location
 * request and checks device settings; success, an unresolvable failure or the return from the
 * settings dialog each lead to checkPermissions. Once permissions are granted, checkUserLogged
 * feeds the isUserLogged observer registered in onCreateView, which sends the messaging token for
 * a logged user, starts the next screen and finishes. Location updates are requested only when no
 * last location exists, and their callback is kept so it can be removed later.
 */
package com.ns12.pickroll.splash.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.anko.AnkoInternals
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {
    /**
     * Koin supplies this view model lazily, on first access.
     */
    val splashViewModel by viewModel<SplashViewModel>()

    /**
     * Request code passed to the Play Services error dialog.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    /**
     * onCreateView runs once for every inflated view, so this flag keeps the login observer from
     * being registered more than once.
     */
    private var loginObserverAdded = false
    /**
     * Together with the callback below, holds the one active updates registration so it can be
     * removed before a new one or in onDestroy.
     */
    private var locationUpdatesClient: FusedLocationProviderClient? = null
    private var locationUpdatesCallback: LocationCallback? = null
    /**
     * Assigned in createLocationRequest during onCreate; onActivityResult reads it again.
     */
    lateinit var locationRequest: LocationRequest
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        createLocationRequest()

    }


    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        if (!loginObserverAdded) {
            loginObserverAdded = true


            // The emitted value is destructured, so its first component is the login flag.
            splashViewModel.isUserLogged.observe(this,{ (userLogged) ->

                if (!userLogged) {
                    val extras = Bundle()
                    goToLogin()
                } else {
                    Log.d("Login", "User is logged")

                    sendToken()

                    goToHome()
                }

                // Finishing after either navigation keeps the splash screen out of the back stack.
                finish()
            })
        }




        return super.onCreateView(name, context, attrs)
    }

    fun sendToken() {
        if (checkPlayServices()) {
            // The token arrives asynchronously; this method returns before the listener runs.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FirebaseInstanceId", "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }

                val token = task.result

                if (token != null) {
                    splashViewModel.sendRegistrationToken(token)


                }
                Log.d("Token", token ?: "No token")

            }
        }
    }


    private fun checkPlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(applicationContext)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // getErrorDialog can return null, hence the safe call; nothing here finishes the
                // activity in this branch.
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            } else {
                Log.i("HomeActivity", "This device is not supported.")
                finish()
            }
            // Both the dialog case and the unsupported case report false, so sendToken skips the
            // token.
            return false
        }
        return true
    }

    fun createLocationRequest() {

        // Updates are wanted every 10000 ms, but no faster than every 5000 ms.
        locationRequest = LocationRequest.create()?.apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }!!
        // The settings check uses the same request, so the device must support high-accuracy
        // updates for it to succeed.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true

            )

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // With settings satisfied, location lookup and the permission check start together.
        task.addOnSuccessListener {
            getLocation(locationRequest)
            checkPermissions()


        }

        // A resolvable failure opens the system dialog with request code 1, and its outcome
        // arrives in onActivityResult; any other failure goes straight to permissions without a
        // location lookup.
        task.addOnFailureListener { e ->




            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().


                    e.startResolutionForResult(this,
                            1)

                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            } else {
                checkPermissions()
            }
        }
    }

    fun getLocation(locationRequest: LocationRequest) {
        // The view model owns this client; its last known location can be null, for example right
        // after location is turned on.
        val task = splashViewModel.fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener { location ->

            if (location == null) {

                var mLocationCallback = object : LocationCallback() {

                    // For each non-null fix, this asks for lastLocation again and writes the new
                    // coordinates into the returned Location object.
                    override fun onLocationResult(locationResult: LocationResult) {

                            for (location in locationResult.locations) {
                                if (location != null) {

                                    splashViewModel.fusedLocationProviderClient.lastLocation.addOnSuccessListener { loc ->

                                        loc.latitude = location.latitude
                                        loc.longitude = location.longitude
                                    }
                                }
                            }
                    }
                }

                // lastLocation is queried once more, and updates are registered only if it is
                // still null.
                splashViewModel.fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                    if (location == null) {

                        val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                        // Removing the previous registration first leaves at most one callback
                        // receiving updates.
                        locationUpdatesCallback?.let { locationUpdatesClient?.removeLocationUpdates(it) }
                        // A null looper delivers callbacks on the calling thread's looper, here
                        // the main thread where task listeners run by default.
                        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, null)
                        locationUpdatesClient = mFusedLocationProviderClient
                        locationUpdatesCallback = mLocationCallback
                    }
                }


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode is not checked, so any activity result, including from the Play Services
        // dialog, repeats the location and permission steps.
        getLocation(locationRequest)
        checkPermissions()
    }


    fun checkPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each check returns PERMISSION_GRANTED (0) or a negative denial code, so the sum is 0
            // only when all are granted; for example, coarse 0 plus fine -1 plus internet 0 gives
            // -1 and triggers a request.
            var permissionCheckSum = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) + PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) + PermissionChecker.checkSelfPermission(this, Manifest.permission.INTERNET)
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                permissionCheckSum += PermissionChecker.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            }

            if (permissionCheckSum != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted

                var permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET
                )

                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = permissions.plus(Manifest.permission.POST_NOTIFICATIONS)

                }
                // The request code is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        permissions,
                        Constants.ASK_MULTIPLE_PERMISSION_REQUEST_CODE)

            } else {
                // With everything granted, the login check starts, leading to the observer set up
                // in onCreateView.
                splashViewModel.checkUserLogged()

            }
        } else {
            // Below API 23 permissions are granted at install, so the login check runs directly.
            splashViewModel.checkUserLogged()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            Constants.ASK_MULTIPLE_PERMISSION_REQUEST_CODE -> {
                // Only the first result, ACCESS_FINE_LOCATION in the requested order, decides; an
                // empty array, as when the request is cancelled, closes the splash.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    splashViewModel.checkUserLogged()
                } else {
                    // Finishing here leaves the app without opening login or home.
                    finish()
                }

                return
            }
        }
    }


    /**
     * The empty array means the intent carries no extras.
     */
    fun goToLogin() = startActivity(AnkoInternals.createIntent(this, LoginActivity::class.java, arrayOf()))


    fun goToHome() = startActivity(AnkoInternals.createIntent(this, MainActivity::class.java, arrayOf()))

    override fun onDestroy() {
        // Stops the stored updates registration so its callback does not outlive the activity.
        locationUpdatesCallback?.let { locationUpdatesClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }
}
