/*
 * Holds one tournament group, with its matches and ranking lists; info accepts any value or null.
 */
package com.ns12.pickroll.model.fip3x3

data class Group(
    val createdAt: String,
    val id: Int,
    val info: Any?,
    val matches: ArrayList<Matche>,
    val name: String,
    val ranking: ArrayList<Ranking>,
    val tournamentId: Int,
    val updatedAt: String
)
