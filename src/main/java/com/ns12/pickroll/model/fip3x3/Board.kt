/*
 * Immutable record of one board entry in a tournament, holding both teams' basket counts, optional
 * Team1 and Team2 objects, level and position, placeholder group ids and ranks, and string
 * timestamps.
 */
package com.ns12.pickroll.model.fip3x3

data class Board(
        val basketsTeam1: Int,
        val basketsTeam2: Int,
        val createdAt: String,
        val id: Int,
        val level: Int,
        val placeholderGroupId1: Int,
        val placeholderGroupId2: Int,
        val placeholderGroupRank1: Int,
        val placeholderGroupRank2: Int,
        val playground: String?,
        val position: Int,
        val team1: Team1?,
        val team2: Team2?,
        val time: String?,
        val tournamentId: Int,
        val updatedAt: String
)
