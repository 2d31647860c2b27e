/*
 * Carries the same eight fields as Team1, with identical names, types and order.
 */
package com.ns12.pickroll.model.fip3x3

data class Team2(
    val createdAt: String,
    val groupId: Int,
    val id: Int,
    val isPublic: Boolean,
    val logo: String?,
    val name: String,
    val tournamentId: Int,
    val updatedAt: String
)
