/*
 * Immutable player record with a numeric id, a string pickRollId, names and its team's id.
 */
package com.ns12.pickroll.model.fip3x3

data class Giocatore3x3 (
        val id: Int,
        val pickRollId: String,
        val firstname: String,
        val lastname: String,
        val teamId: Int
)
