/*
 * Holds one tournament record: its boards, groups and teams, its category and type objects beside
 * their numeric ids, and settings such as team and player limits and points per win and loss.
 */
package com.ns12.pickroll.model.fip3x3

import java.util.ArrayList

/**
 * Fields cannot be reassigned, but each ArrayList's contents can still change in place.
 */
data class Tournament(
    val board: ArrayList<Board>,
    val boardSize: Int,
    val category: Category,
    val categoryId: Int,
    val createdAt: String,
    val eventId: Int,
    val finalStageDayOne: Int,
    val gender: String,
    val groups: ArrayList<Group>,
    val id: Int,
    val maxPlayers: Int,
    val maxTeams: Int,
    val minPlayers: Int,
    val minTeams: Int,
    val name: String,
    val note: String,
    val `public`: Int,
    val scoreForLoss: Int,
    val scoreForWin: Int,
    val startDayOne: String,
    val startDayTwo: String,
    val status: String,
    val teams: ArrayList<TeamX>,
    val tournamentType: TournamentType,
    val tournamentTypeId: Int,
    val updatedAt: String,
    val numberTeamsFinalStage: Int
)
