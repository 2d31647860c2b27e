/*
 * Gson maps a JSON reply of a message plus a list of unique teams. Each team has a captain, up to
 * five numbered player slots and both a raw logo and a logo URL. Only nullable fields are meant to
 * be left empty.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Top-level body: each element of the data array is decoded into UniqueTeam using the JSON key
 * named in its SerializedName.
 */
data class SeeUniqueTeamsResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<UniqueTeam>
) {
    /**
     * Players come in five pairs, playerN_id with state_player_N. Every slot is nullable, so a
     * team can list fewer than five players. The captain sits apart in captainId, which is a plain
     * Int.
     */
    data class UniqueTeam(
        @SerializedName("name")
        val name: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("captain_id")
        val captainId: Int,
        @SerializedName("player1_id")
        val player1Id: Int?,
        @SerializedName("state_player_1")
        val statePlayer1: String?,
        @SerializedName("player2_id")
        val player2Id: Int?,
        @SerializedName("state_player_2")
        val statePlayer2: String?,
        @SerializedName("player3_id")
        val player3Id: Int?,
        @SerializedName("state_player_3")
        val statePlayer3: String?,
        @SerializedName("player4_id")
        val player4Id: Int?,
        @SerializedName("state_player_4")
        val statePlayer4: String?,
        @SerializedName("player5_id")
        val player5Id: Int?,
        @SerializedName("state_player_5")
        val statePlayer5: String?,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("unique_team_id")
        val uniqueTeamId: Int,
        @SerializedName("logo_url")
        val logoUrl: String?
    )
}
