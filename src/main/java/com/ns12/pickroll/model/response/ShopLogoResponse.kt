/*
 * Pairs an Int status with an untyped Gson JsonObject payload.
 */
package com.ns12.pickroll.model.response

import com.google.gson.JsonObject

data class ShopLogoResponse(
    val status: Int,
    val data: JsonObject
)
