/*
 * Pairs a status with an unparsed JsonObject message, nomeStruttura and a distance.
 */
package com.ns12.pickroll.model.response

import com.google.gson.JsonObject

data class GetEventByIdResponse(
    val status: Int,
    val message:JsonObject,
    val nomeStruttura: String,
    val distance: Double,
    )
