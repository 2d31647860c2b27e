/*
 * Describes the seasons list reply for Gson: a numeric code and a data array, with each entry read
 * into a season DTO.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class FreemiumSeasonsListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val seasons: List<FreemiumSeasonDTO>
) {
    data class FreemiumSeasonDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("season") val season: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("end_time") val endTime: String
    )
}
