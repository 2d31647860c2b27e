/*
 * Returning true consumes the my-location button click, so the map skips its default move to the
 * device location.
 */
package com.ns12.pickroll.map.ui

import com.google.android.gms.maps.GoogleMap

class MyLocationButtonListener: GoogleMap.OnMyLocationButtonClickListener {
    override fun onMyLocationButtonClick(): Boolean {
        return true
    }
}
