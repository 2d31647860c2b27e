/*
 * Holds a coordinate pair whose Gson keys are fixed by SerializedName as lat and lng.
 */
package com.ns12.pickroll.model.request

import com.google.gson.annotations.SerializedName

data class UpdateUserPosition(
    @field:SerializedName("lat")
    val lat: Double,
    @field:SerializedName("lng")
    val lng: Double
)
