/*
 * Receives fused location updates and, for each non-null location in a batch, queries lastLocation
 * again and passes the result to a LastLocationHandler that shares the same flag.
 */
package com.ns12.pickroll.home.ui

import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.Ref

class LocationUpdatesCallback(private val viewModel: HomeViewModel, private val bool: Ref.BooleanRef, private val fragment: Fragment) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        for (location in locationResult.locations){
            // Update UI with location data
            if (location != null) {
                // The batch's own location is not passed on. One batch may attach several
                // listeners, and the shared flag lets only the first of them load data.
                viewModel.fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(LastLocationHandler(bool, fragment, viewModel))
            }
        }
    }

}
