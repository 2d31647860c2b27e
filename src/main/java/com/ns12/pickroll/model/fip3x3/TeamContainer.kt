package com.ns12.pickroll.model.fip3x3

/**
 * Pairs a TEAM_TYPE with an optional TeamX and an optional category string.
 */
data class TeamContainer(
    val teamType: TEAM_TYPE,
    val team: TeamX?,
    val category: String?
)
