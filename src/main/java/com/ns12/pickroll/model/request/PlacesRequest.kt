/*
 * Holds two required Double values, lat and long, both mutable.
 */
package com.ns12.pickroll.model.request

data class PlacesRequest(
    var lat: Double,
    var long: Double
)
