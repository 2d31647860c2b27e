/*
 * Maps one board entry of a tournament from snake_case JSON keys to camelCase properties through
 * Gson's SerializedName, pairing two teams with their baskets, level, position and placeholder
 * group ids and ranks.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin's null checks, so a missing key can leave even a non-null property such as
 * createdAt null; basketsTeam1/2, playground, team1/team2 and time are the ones declared nullable.
 */
data class Board(
    @SerializedName("baskets_team1")
    val basketsTeam1: Int?,
    @SerializedName("baskets_team2")
    val basketsTeam2: Int?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("placeholder_group_id_1")
    val placeholderGroupId1: Int,
    @SerializedName("placeholder_group_id_2")
    val placeholderGroupId2: Int,
    @SerializedName("placeholder_group_rank_1")
    val placeholderGroupRank1: Int,
    @SerializedName("placeholder_group_rank_2")
    val placeholderGroupRank2: Int,
    @SerializedName("playground")
    val playground: String?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("team1")
    val team1: Team1?,
    @SerializedName("team2")
    val team2: Team2?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("tournament_id")
    val tournamentId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
