/*
 * Success listener for a last-location request. When the fused provider returns null, or the
 * fragment's flagMapLocation is set, it clears the flag and starts location updates that are
 * delivered to the given GetLocationCallback.
 */
package com.ns12.pickroll.map.ui

import android.location.Location
import android.util.Log
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class GetLocationFallback(private val fragment: MapFragment,
                          private val locationRequest: LocationRequest,
                          private val locationCallback: GetLocationCallback): ((Location?) -> Unit) {
    override fun invoke(p1: Location?) {
        // A non-null location with the flag false does nothing. Clearing the flag before
        // requesting means a later non-null result skips this branch instead of requesting updates
        // again.
        if (p1 == null || fragment.flagMapLocation) {
            Log.e("FusedLocation MF", "Fused location is not working, request for a new location")
            fragment.flagMapLocation = false
            LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                    .requestLocationUpdates(
                            locationRequest
                            , locationCallback, null)
        }
    }
}
