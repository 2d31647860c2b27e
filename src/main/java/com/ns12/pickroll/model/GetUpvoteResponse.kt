/*
 * Pairs a success flag with a Gson JsonObject payload.
 */
package com.ns12.pickroll.model

import com.google.gson.JsonObject

/**
 * data has no fixed schema, so callers read its keys themselves.
 */
data class GetUpvoteResponse(
    val success: Boolean,
    val data: JsonObject
)
