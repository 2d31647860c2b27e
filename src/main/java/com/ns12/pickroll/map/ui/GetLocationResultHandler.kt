/*
 * Takes the fused client's last location, replaces its coordinates with those of the update fix,
 * and moves the fragment's marker there. A null last location is ignored.
 */
package com.ns12.pickroll.map.ui

import android.location.Location
import android.util.Log

class GetLocationResultHandler(private val initialLocation: Location,
                               private val resultLocation: Location,
                               private val fragment: MapFragment): ((Location?) -> Unit) {
    override fun invoke(p1: Location?) {
        Log.d("FusedLocation MF", "Fused location is working: $initialLocation")
        if (p1 == null) return
        // Only latitude and longitude are copied, so other fields keep the last location's values.
        p1.latitude = resultLocation.latitude
        p1.longitude = resultLocation.longitude
        fragment.moveMarker(p1)
    }
}
