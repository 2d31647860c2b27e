/*
 * Holds one match from JSON decoded by Gson under the snake_case names in each SerializedName,
 * tying two team ids to a group, a playground and a time.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * The basket and assigned-score counts are nullable, so they hold null when the JSON omits them or
 * sends null.
 */
data class MatcheX(
    @SerializedName("baskets_team1")
    val basketsTeam1: Int?,
    @SerializedName("baskets_team2")
    val basketsTeam2: Int?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("playground")
    val playground: String,
    @SerializedName("score_assigned_to_team1")
    val scoreAssignedToTeam1: Int?,
    @SerializedName("score_assigned_to_team2")
    val scoreAssignedToTeam2: Int?,
    @SerializedName("team1")
    val team1: Int,
    @SerializedName("team2")
    val team2: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
