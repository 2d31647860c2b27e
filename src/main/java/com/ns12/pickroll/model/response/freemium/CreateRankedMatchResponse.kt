/*
 * Gson model for the reply to creating a ranked match: a status code plus the new match's id and
 * title.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class CreateRankedMatchResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
) {
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    )
}
