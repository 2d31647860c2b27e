/*
 * Tracks the last accepted location and reports whether a new fix moved from it, so callers can
 * skip work when the position is unchanged.
 */
package com.ns12.pickroll.location

import android.location.Location

class LocationRepository{

    var lastLocation : Location? = null


    fun checkLastPosition(newLocation: Location?): Boolean {
        // If either value is null, the else branch stores newLocation (which may be null) and
        // returns true.
        return if (lastLocation!=null && newLocation!=null) {
                (lastLocation?.let {
                    (java.lang.Double.compare(it.latitude, newLocation.latitude)
                        .let { res ->
                            if (res == 0) {
                                (java.lang.Double.compare(
                                    it.longitude,
                                    newLocation.longitude
                                ) == 0)
                            } else {
                                false
                            }
                        })
                }?: false).let {
                    if (it) {
                        false

                    } else {
                        lastLocation = newLocation

                        true
                    }
                }
            }
            else{
            lastLocation = newLocation
            true
        }
        }

}
