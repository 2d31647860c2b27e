package com.ns12.pickroll.model.fip3x3

/**
 * Editable roster entry with a fixed id, changeable names and status, and two captain flags.
 */
data class TeamMate(
    val id: Int,
    var firstname: String = "",
    var lastname: String = "",
    var status: String?,
    var isCaptain: Boolean = false,
    var showAsCaptain: Boolean = false
    ) {
}
