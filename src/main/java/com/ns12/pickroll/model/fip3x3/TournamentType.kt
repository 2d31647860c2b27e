/*
 * Describes a tournament type by id, name and info, with both timestamps untyped and nullable.
 */
package com.ns12.pickroll.model.fip3x3

data class TournamentType(
    val createdAt: Any?,
    val id: Int,
    val info: String,
    val name: String,
    val updatedAt: Any?
)
