/*
 * Same shape as Group without ranking, and its matches use MatcheX instead of Matche.
 */
package com.ns12.pickroll.model.fip3x3

data class GroupX(
    val createdAt: String,
    val id: Int,
    val info: Any?,
    val matches: ArrayList<MatcheX>,
    val name: String,
    val tournamentId: Int,
    val updatedAt: String
)
