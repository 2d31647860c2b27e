/*
 * Immutable record of a team's identifiers, visibility, optional logo and timestamps.
 */
package com.ns12.pickroll.model.fip3x3

data class Team1(
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val isPublic: Boolean,
    val logo: String?,
    val name: String,
    val tournamentId: Int,
    val updatedAt: String
)
