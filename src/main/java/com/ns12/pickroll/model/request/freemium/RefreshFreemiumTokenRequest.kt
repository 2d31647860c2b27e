/*
 * Sends a single premiumToken string under a key of the same name.
 */
package com.ns12.pickroll.model.request.freemium

import com.google.gson.annotations.SerializedName

data class RefreshFreemiumTokenRequest(
    @SerializedName("premiumToken")
    val premiumToken: String
)
