/*
 * Pairs one team with one tournament it is entered in, as immutable data with the equality and
 * copy that data classes provide.
 */
package com.ns12.pickroll.model.fip3x3

data class TeamTournamentInscription(
    val team: Team,
    val tournament: Tournament
) {
    /**
     * logoUrl may be null, and it defaults to an empty string when omitted.
     */
    data class Team(
        val id: Int,
        val logoUrl: String? = "",
        val name: String,
        val uniqueTeamId: Int
    )

    data class Tournament(
        val createdAt: String,
        val eventId: Int,
        val gender: String,
        val id: Int,
        val name: String,
        val note: String,
        val startDayOne: String,
        val startDayTwo: String,
        val status: String,
        val updatedAt: String
    )
}
