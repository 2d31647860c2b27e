/*
 * Mutable holder for a team creation form's field messages, where null means nothing is set.
 */
package com.ns12.pickroll.model.fip3x3

class CreateTeam3x3FormValidation {
    var teamLogoError: String? = null
    var teamNameError: String? = null
    var tournamentId: String? = null
}
