/*
 * Gson model for the reply to creating a premium subscription: a status code wrapping the new
 * subscription's details under the JSON key data.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class CreatePremiumSubscriptionResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val createSubscriptionDTO: CreateSubscriptionDTO,
) {
    /**
     * The expiry arrives as a raw string and is not parsed into a date here.
     */
    data class CreateSubscriptionDTO(
        @SerializedName("premium_user_id")
        val premiumUserId: Int,
        @SerializedName("subscription_expires_at")
        val subscriptionExpiresAt: String,
        @SerializedName("server_token")
        val serverToken: String
    )
}
