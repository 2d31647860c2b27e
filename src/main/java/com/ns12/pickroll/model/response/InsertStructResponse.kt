/*
 * Holds a status, a success flag, a message and a free-form Gson JsonObject payload.
 */
package com.ns12.pickroll.model.response

import com.google.gson.JsonObject

data class InsertStructResponse(
    val status: Int,
    val success: Boolean,
    val message: String,
    val data: JsonObject
)
