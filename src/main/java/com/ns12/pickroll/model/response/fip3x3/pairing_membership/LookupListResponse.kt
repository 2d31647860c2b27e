/*
 * A single Gson model serves every id-and-name lookup list, and the typealiases at the end give
 * each endpoint its own name. A change to any of these classes therefore changes all five
 * responses at once.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * A lookup list of the 3x3 server (citizenships, birth nations, regions, provinces,
 * municipalities), each item an id and a name. data and items are nullable because Gson leaves them
 * null when the keys are missing.
 */
data class LookupListResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * items is null, not empty, when the key is missing.
     */
    data class Data(
        @SerializedName("items")
        val items: List<Item>?
    ) {
        /**
         * The id is a string here even when the server's ids look numeric.
         */
        data class Item(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String
        )
    }
}

/**
 * Each alias is the same type, so the aliases mix freely.
 */
typealias GetCitizenshipUtesResponse = LookupListResponse
typealias GetBirthNationsResponse = LookupListResponse
typealias GetRegionsResponse = LookupListResponse
typealias GetProvincesResponse = LookupListResponse
typealias GetMunicipalitiesResponse = LookupListResponse
