/*
 * Keeps profile data as a raw Gson JsonObject beside status and success.
 */
package com.ns12.pickroll.model.response

import com.google.gson.JsonObject

data class GetProfileResponse(
    val status : Int,
    val success : Boolean,
    val data : JsonObject
)
