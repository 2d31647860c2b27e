/*
 * playerRegistered is nested under data; both levels can be null, so check each before reading the
 * outcome.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a membership registration; a missing flag is null.
 */
data class RegisterMembershipResponse(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("player_registered")
        val playerRegistered: Boolean?
    )
}
