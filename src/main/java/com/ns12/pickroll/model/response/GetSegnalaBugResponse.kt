/*
 * Holds just an integer status and a success flag, with no payload field.
 */
package com.ns12.pickroll.model.response

data class GetSegnalaBugResponse (
    val status : Int,
    val success : Boolean
)
