/*
 * Holds a success flag, a count, a list of Structure values and an integer maxDistance.
 */
package com.ns12.pickroll.model.response

data class PlacesForLocationResponse(
    val success: Boolean,
    val count: Int,
    val structures: List<Structure>,
    val maxDistance: Int
)
