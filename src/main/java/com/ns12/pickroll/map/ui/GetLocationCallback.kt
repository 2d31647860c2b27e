/*
 * Location-update callback that, for each non-null fix in a result, reads the fused client's last
 * location and hands it to a GetLocationResultHandler with that fix and the initial location.
 */
package com.ns12.pickroll.map.ui

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class GetLocationCallback(private val fragment: MapFragment, private val initialLocation: Location) : LocationCallback() {
    override fun onLocationResult(p0: LocationResult) {
        for (location in p0.locations) {
            if (location != null) {
                fragment.mapViewModel.fusedLocationClient.lastLocation.addOnSuccessListener(GetLocationResultHandler(initialLocation, location, fragment))
            }
        }
    }
}
