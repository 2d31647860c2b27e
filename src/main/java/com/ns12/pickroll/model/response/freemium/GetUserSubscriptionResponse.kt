/*
 * Gson model of the user subscription reply: a code and one subscription object under data.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class GetUserSubscriptionResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: UserSubscriptionDTO
) {
    /**
     * pick_roll_id arrives as a string while id is an integer; is_lifetime and is_active are
     * separate JSON booleans.
     */
    data class UserSubscriptionDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("pick_roll_id") val pickRollId: String,
        @SerializedName("name") val name: String,
        @SerializedName("surname") val surname: String,
        @SerializedName("is_lifetime") val isLifetime: Boolean,
        @SerializedName("expires_at") val expiresAt: String,
        @SerializedName("is_active") val isActive: Boolean,
    )
}
