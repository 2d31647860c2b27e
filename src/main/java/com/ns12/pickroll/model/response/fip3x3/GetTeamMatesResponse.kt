package com.ns12.pickroll.model.response.fip3x3

import com.ns12.pickroll.model.fip3x3.TeamMate
import timber.log.Timber

/**
 * Logs the entire record at debug level, then copies id, names and status in constructor order.
 */
fun GetTeamMatesResponse.TeamMateData.toDomainModel(): com.ns12.pickroll.model.fip3x3.TeamMate {
    Timber.d("teamMateData => $this")

    return TeamMate(id, firstname, lastname, status)
}
