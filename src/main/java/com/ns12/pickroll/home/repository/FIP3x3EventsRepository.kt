/*
 * Suspend contract for 3x3 tournaments. It covers a user's teams, geolocated or global event
 * search, the teams and mates in a tournament, and event details. It also covers managing
 * teammates as captain or player, creating, updating and deleting teams with an optional logo
 * file, and subscribing teams to tournaments and cancelling those subscriptions.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.EventInfo3x3
import com.ns12.pickroll.model.fip3x3.Giocatore3x3
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.TeamMate
import com.ns12.pickroll.model.fip3x3.TeamTournamentInscription
import com.ns12.pickroll.utility.UnauthorizedException
import java.io.File
import java.text.ParseException

interface FIP3x3EventsRepository {
    /**
     * By default all of the user's teams are returned. Pass onlyActive = true to narrow the list.
     */
    suspend fun getUserTeams(pickRollId: String, playerId: Int, onlyActive: Boolean = false): List<Team3x3.UniqueTeam>
    /**
     * Search is geolocated unless the caller passes false.
     */
    suspend fun seeEvents3x3(lat: Double, lng: Double, geolocatedSearch: Boolean = true): ArrayList<Event>
    suspend fun getTeamsForTournament(tournamentId: Int): ArrayList<Giocatore3x3>
    suspend fun getTeamMates(teamId: Int): ArrayList<TeamMate>
    /**
     * The Throws annotation declares these checked exceptions to Java callers. Kotlin callers are
     * not forced to catch them.
     */
    @Throws(UnauthorizedException::class, ParseException::class)
    suspend fun getEventInfo3x3(eventId: Int): EventInfo3x3
    suspend fun approveTeamMate(captainId: Int, teamId: Int, playerId: Int): Boolean
    suspend fun deleteTeamMate(captainId: Int, teamId: Int, playerId: Int): Boolean
    suspend fun removeFromTeam(teamId: Int, playerId: Int): Boolean
    suspend fun createTeam(pickRollId: String, privacy: Int, name: String, logo: File?, tournamentId: Int): Boolean
    suspend fun deleteTeam(captainId: Int, teamId: Int): Boolean
    suspend fun updateUniqueTeam(teamId: Int, logo: File?, name: String?): Boolean
    suspend fun signUpToTeam(pickRollId: String, teamId: String): Boolean
    suspend fun getUserTeamsTournamentsInscriptions(playerId: Int): ArrayList<TeamTournamentInscription>
    suspend fun joinTeam(teamId: Int, playedId: Int): Boolean
    /**
     * A null playerId is allowed when subscribing a team.
     */
    suspend fun subscribeTeamToTournament(tournamentId: Int, uniqueTeamId: Int, playerId: Int?): Boolean
    suspend fun deleteTournamentInscription(teamId: Int, playerId: Int): Boolean
}
