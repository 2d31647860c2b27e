/*
 * Immutable record of one match: two team numbers, each with its baskets and assigned score, plus
 * group, playground and time strings.
 */
package com.ns12.pickroll.model.fip3x3

data class MatcheX(
    val basketsTeam1: Int,
    val basketsTeam2: Int,
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val playground: String,
    val scoreAssignedToTeam1: Int,
    val scoreAssignedToTeam2: Int,
    val team1: Int,
    val team2: Int,
    val time: String,
    val updatedAt: String
)
