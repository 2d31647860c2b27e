/*
 * Holds one structure as immutable values: coord is a list of Doubles, and marker is its only
 * property that accepts null.
 */
package com.ns12.pickroll.model.response

data class Structure(
    val _id: String,
    val type: String,
    val name: String,
    val rating: Double,
    val distanceFromUser: Double,
    val numeroValutazioni: Int,
    val description: String,
    val favorite: Boolean,
    val coord: List<Double>,
    val __t: String,
    val validated: Boolean,
    val id: String,
    val match: Int,
    val event: Int,
    val checkin: Int,
    val marker: Marker?,
)
