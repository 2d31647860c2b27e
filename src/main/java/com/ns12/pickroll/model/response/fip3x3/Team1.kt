package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Team in the team1 slot of a match or board entry; logo may be null.
 */
data class Team1(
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
    @SerializedName("tournament_id")
    val tournamentId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
