package com.ns12.pickroll.map.ui

import android.location.Location
import android.util.Log

class GpsMissingResultHandler(private val fragment: MapFragment, private val resultLocation: Location): ((Location?) -> Unit) {
    override fun invoke(p1: Location?) {
        Log.d("FusedLocation MF", "Fused location is working: $p1")
        if (p1 == null) return
        // The stored location and the marker both use the lastLocation value p1, which is read
        // after the callback's fix.
        fragment.lastKnownLocation = p1
        if (fragment.lastKnownLocation != null)
            fragment.creaMarkerCentrale()
        fragment.moveMarker(p1)
    }
}
