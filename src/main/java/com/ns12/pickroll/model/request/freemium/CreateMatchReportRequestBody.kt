/*
 * Reports a match result: the winning team's id plus a list of per-user ratings, each nested entry
 * awarding fame points.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

data class CreateMatchReportRequestBody(
    @SerializedName("team_winner_id")
    val teamWinnerId: Int,
    @SerializedName("valutations_users")
    val valutationsUsers: List<ValutationsUser>
) {
    /**
     * Each entry identifies one user twice, by the numeric premiumUserId and the string
     * pickRollId, alongside the fame points given.
     */
    data class ValutationsUser(
        @SerializedName("premium_user_id")
        val premiumUserId: Int,
        @SerializedName("pick_roll_id")
        val pickRollId: String,
        @SerializedName("fame_point")
        val famePoint: Int
    )
}
