/*
 * Gson-mapped group record with the same keys as Group except ranking, and it holds MatcheX
 * entries instead of Matche.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all seven fields, including the matches list element by element.
 */
data class GroupX(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: Any?,
    @SerializedName("matches")
    val matches: List<MatcheX>,
    @SerializedName("name")
    val name: String,
    @SerializedName("tournament_id")
    val tournamentId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
