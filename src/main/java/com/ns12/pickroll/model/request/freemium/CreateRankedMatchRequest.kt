/*
 * Describes a ranked match to create, from title and start time to position and capacity, under
 * snake_case Gson keys.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their keys: name goes out as title, begin as start_time,
 * participantsCount as max_partecipants; begin stays an unparsed string.
 */
data class CreateRankedMatchRequest(
    @SerializedName("title")
    val name: String,
    @SerializedName("start_time")
    val begin: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("structure_id")
    val structureId: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("owner_id")
    val ownerId: Int,
    @SerializedName("max_partecipants")
    val participantsCount: Int
)
