/*
 * Describes a new team for a tournament, with a privacy value; the annotations send teamName,
 * teamLogo and tournamentId under the Gson keys name, logo_file and tournament_id.
 */
package com.ns12.pickroll.model.request.fip3x3

import com.google.gson.annotations.SerializedName

data class CreateTeamRequest(
    val id: String,
    val privacy: Int,
    @SerializedName("name")
    val teamName: String,
    @SerializedName("logo_file")
    val teamLogo: String,
    @SerializedName("tournament_id")
    val tournamentId: String,
)
