/*
 * Immutable record of one team's standing in a group, nesting the full GroupX and Team objects
 * alongside their ids and point totals.
 */
package com.ns12.pickroll.model.fip3x3

data class Ranking(
    val createdAt: String,
    val group: GroupX,
    val groupId: Int,
    val id: Int,
    val info: String,
    val pointsDifference: Int,
    val pointsReceived: Int,
    val pointsScored: Int,
    val rank: Int,
    val score: Int,
    val team: Team,
    val updatedAt: String
)
