/*
 * Holds one team as Gson reads it from JSON, with a captain id, an optional logo URL and five
 * numbered player slots.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Each player slot is a pair of a nullable id and its own nullable state string, kept apart from
 * the team's own state field.
 */
data class UniqueTeam(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("captain_id")
    val captainId: Int,
    @SerializedName("player1_id")
    val playerId1: Int?,
    @SerializedName("state_player_1")
    val statePlayer1: String?,
    @SerializedName("player2_id")
    val playerId2: Int?,
    @SerializedName("state_player_2")
    val statePlayer2: String?,
    @SerializedName("player3_id")
    val playerId3: Int?,
    @SerializedName("state_player_3")
    val statePlayer3: String?,
    @SerializedName("player4_id")
    val playerId4: Int?,
    @SerializedName("state_player_4")
    val statePlayer4: String?,
    @SerializedName("player5_id")
    val playerId5: Int?,
    @SerializedName("state_player_5")
    val statePlayer5: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
)
