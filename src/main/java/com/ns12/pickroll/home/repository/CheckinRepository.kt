/*
 * Suspend contract for fetching paged nearby check-ins by coordinates, sending a notification by
 * id and loading a place near a location.
 */
package com.ns12.pickroll.home.repository

import android.location.Location
import com.ns12.pickroll.model.CheckinHome
import com.ns12.pickroll.model.Place

interface CheckinRepository {
    suspend fun getNearCheckin(
        page: Int,
        latitude: Double,
        longitude: Double
    ): List<CheckinHome>

    suspend fun sendNotifica(id:String):Int

    suspend fun getPlace(id:String,loc: Location):Place?
}
