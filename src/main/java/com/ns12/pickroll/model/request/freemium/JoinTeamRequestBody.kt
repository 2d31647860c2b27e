/*
 * Joins a team by numeric id, sent under the key team_partecipant_id.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

data class JoinTeamRequestBody(
    @SerializedName("team_partecipant_id")
    val teamId: Int
)
