/*
 * Carries name, surname and email for a premium subscription; each Gson key equals its property
 * name.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

data class CreatePremiumSubscriptionRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("email")
    val email: String
)
