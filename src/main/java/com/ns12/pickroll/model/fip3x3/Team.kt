/*
 * Immutable team record in which logo is the only nullable field, so readers must handle a missing
 * logo.
 */
package com.ns12.pickroll.model.fip3x3

data class Team(
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val isPublic: Boolean,
    val logo: String?,
    val name: String,
    val tournamentId: Int,
    val updatedAt: String
)
