package com.ns12.pickroll.place_details

import android.location.Location

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the check-in on the IO dispatcher so the caller's thread is not blocked, and passes the
 * view model along to checkinPlace.
 */
internal suspend fun placeCheckinBlock(loc: Location, model: PlaceDetailViewModel) = withContext(Dispatchers.IO) {
    model.checkinPlace(loc, model)
}
