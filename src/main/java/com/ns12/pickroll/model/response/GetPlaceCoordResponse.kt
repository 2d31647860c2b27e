/*
 * Carries latitude and longitude as Double values beside an integer status code.
 */
package com.ns12.pickroll.model.response

data class GetPlaceCoordResponse (
    val lat : Double,
    val lng : Double,
    val status : Int
)
