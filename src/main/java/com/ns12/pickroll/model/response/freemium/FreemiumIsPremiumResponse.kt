/*
 * Gson model for the premium-status check, where data holds the true-or-false answer.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class FreemiumIsPremiumResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Boolean,
)
