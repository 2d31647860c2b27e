/*
 * The tax code comes nested under data. Both levels are nullable, so readers check each before
 * use.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * The tax code the server built from the player's personal data.
 */
data class CreateTaxCodeResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * taxCode is null when the key is missing.
     */
    data class Data(
        @SerializedName("tax_code")
        val taxCode: String?
    )
}
