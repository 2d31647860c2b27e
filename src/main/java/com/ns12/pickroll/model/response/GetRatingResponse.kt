/*
 * Stores a Double under the name message, alongside an integer status.
 */
package com.ns12.pickroll.model.response

data class GetRatingResponse (
    val message : Double,
    val status : Int
)
