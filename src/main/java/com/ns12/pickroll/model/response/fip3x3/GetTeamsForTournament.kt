/*
 * Gson parses the tournament-teams response, a top-level JSON array, directly into this ArrayList
 * subclass, one element per team. Each team holds its players, and each player lists the
 * pick_and_roll_id values linked to it.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Teams of a tournament with their players, parsed by Gson from a top-level JSON array.
 */
class GetTeamsForTournament : ArrayList<GetTeamsForTournament.GetTeamsForTournamentItem>() {

    /**
     * A team is known here only by its players list; no team name or id is parsed.
     */
    data class GetTeamsForTournamentItem(
        @SerializedName("players")
        val players: List<Player>
    ) {
        /**
         * pickAndRollPlayers links the player to PickRoll accounts and may be empty.
         */
        data class Player(
            @SerializedName("id")
            val id: Int,
            @SerializedName("firstname")
            val firstname: String,
            @SerializedName("lastname")
            val lastname: String,
            @SerializedName("team_id")
            val teamId: Int,
            @SerializedName("pick_and_roll_players")
            val pickAndRollPlayers: List<PickAndRollPlayer>
        )

        /**
         * Wraps one linked account id, kept as a string, not an int like the player id.
         */
        data class PickAndRollPlayer(
            @SerializedName("pick_and_roll_id")
            val pickAndRollId: String
        )
    }
}
