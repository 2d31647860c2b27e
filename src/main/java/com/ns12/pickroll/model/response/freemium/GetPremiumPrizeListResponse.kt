/*
 * Gson model of the premium prize list reply: a code and a data array of prizes.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class GetPremiumPrizeListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val prizes: List<PremiumPrizeDTO>
) {
    data class PremiumPrizeDTO(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("imageUrl") val imageUrl: String?
    )
}
