/*
 * Signs an existing team up by its numeric id, sent as team_id.
 */
package com.ns12.pickroll.model.request.fip3x3

import com.google.gson.annotations.SerializedName

data class SignUpTeamRequest(
    val id: String,
    val privacy: Int,
    @SerializedName("team_id")
    val teamId: Int,
)
