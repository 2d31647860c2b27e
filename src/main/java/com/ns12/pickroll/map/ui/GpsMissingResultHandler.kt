package com.ns12.pickroll.map.ui

import android.location.Location
import android.util.Log

class GpsMissingResultHandler(private val fragment: MapFragment, private val resultLocation: Location): ((Location) -> Unit) {
    override fun invoke(p1: Location) {
        Log.d("FusedLocation MF", "Fused location is working: $p1")
        // The stored location is the callback's fix, while the marker moves to the lastLocation
        // value p1.
        fragment.lastKnownLocation = resultLocation
        if (fragment.lastKnownLocation != null)
            fragment.creaMarkerCentrale()
        fragment.moveMarker(p1)
    }
}
