/*
 * Holds the edits sent to update a ranked match, serialized by Gson.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its annotated key rather than its Kotlin name.
 */
data class UpdateRankedMatchRequest(
    @SerializedName("title")
    val name: String,
    @SerializedName("start_time")
    val begin: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("max_partecipants")
    val participantsCount: Int
)
