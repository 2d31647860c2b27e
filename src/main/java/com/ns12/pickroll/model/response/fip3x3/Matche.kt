/*
 * Gson-mapped record of a single match, tied to its group through groupId and holding both teams,
 * the playground, the time and per-team results.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Basket and assigned-score fields are nullable Int, so a JSON null or a missing key stays null
 * rather than becoming zero; time and the timestamps stay raw strings.
 */
data class Matche(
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
    val team1: Team1,
    @SerializedName("team2")
    val team2: Team2,
    @SerializedName("time")
    val time: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
