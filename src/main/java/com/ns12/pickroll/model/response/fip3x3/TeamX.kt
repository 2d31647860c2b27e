package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Team signed up to a tournament, with its player count and the unique team behind it; logo may
 * be null.
 */
data class TeamX(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("players_count")
    val playersCount: Int,
    @SerializedName("tournament_id")
    val tournamentId: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("unique_team_id")
    val uniqueTeamId: Int,
    @SerializedName("unique_team")
    val uniqueTeam: UniqueTeam
)
