/*
 * Holds one team's standing within a group, decoded from JSON by Gson, with the full GroupX and
 * Team objects nested rather than only their ids.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Only info is nullable; pointsDifference is read as sent and is never derived here from
 * pointsScored and pointsReceived.
 */
data class Ranking(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("group")
    val group: GroupX,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: String?,
    @SerializedName("points_difference")
    val pointsDifference: Int,
    @SerializedName("points_received")
    val pointsReceived: Int,
    @SerializedName("points_scored")
    val pointsScored: Int,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("team")
    val team: Team,
    @SerializedName("updated_at")
    val updatedAt: String
)
