/*
 * Readers must check data and result for null before treating the answer as yes or no.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * Whether the player can become a member; a missing result is null.
 */
data class PlayerCanBeMemberResponse(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("result")
        val result: Boolean?
    )
}
