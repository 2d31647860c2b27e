/*
 * Carries one match of team1 against team2 in group groupId, keeping baskets and assigned scores
 * per team as separate integers.
 */
package com.ns12.pickroll.model.fip3x3

data class Matche(
    val basketsTeam1: Int,
    val basketsTeam2: Int,
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val playground: String,
    val scoreAssignedToTeam1: Int,
    val scoreAssignedToTeam2: Int,
    val team1: Team1,
    val team2: Team2,
    val time: String,
    val updatedAt: String
)
