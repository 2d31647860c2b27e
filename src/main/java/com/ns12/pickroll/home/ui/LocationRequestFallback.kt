/*
 * Success listener for a last-location lookup that, when no location is available, starts fused
 * location updates delivered to the given LocationUpdatesCallback. A non-null result does nothing
 * here.
 */
package com.ns12.pickroll.home.ui

import android.app.Activity
import android.location.Location
import android.util.Log
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationRequestFallback(
    private val activity: Activity,
    private val locationRequest: LocationRequest,
    private val locationCallback: LocationUpdatesCallback
) : (Location?) -> Unit
{
    override fun invoke(locationResult: Location?) {
        if(locationResult == null) {
            // Fused location failed, requesting location
            Log.e("FusedLocation MF", "Fused location is not working, request for a new location")
            // A null looper argument delivers callbacks on the calling thread's looper, so this
            // must run on a thread that has one.
            LocationServices.getFusedLocationProviderClient(activity).
            requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )

        }
    }
}
