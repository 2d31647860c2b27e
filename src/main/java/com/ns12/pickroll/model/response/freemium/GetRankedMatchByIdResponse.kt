/*
 * Wraps one ranked match fetched by id, reusing SearchNearbyRankedMatches.RankedMatchDTO under
 * data.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class GetRankedMatchByIdResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val rankedMatchDTO: SearchNearbyRankedMatches.RankedMatchDTO
)
