/*
 * Gson model of the validated-player response. The fields sit under data, so a missing data key
 * leaves data null. birth_nation and birth_city are parsed straight into BirthNation and
 * Municipality, so their JSON keys must be id and name for those classes to fill.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality

/**
 * Player data checked by the server against a tax code. birthNation and birthCity are parsed
 * straight into the domain classes; birthCity may be null.
 */
data class GetValidatedPlayerData(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Tax code, gender and names are nullable, while birthday and birthNation are declared as
     * non-null types.
     */
    data class Data(
        @SerializedName("tax_code")
        val taxCode: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("birth_nation")
        val birthNation: BirthNation,
        @SerializedName("birth_city")
        val birthCity: Municipality?,
        @SerializedName("lastname")
        val lastname: String?,
        @SerializedName("firstname")
        val firstname: String?
    )
}
