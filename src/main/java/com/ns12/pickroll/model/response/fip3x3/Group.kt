/*
 * Gson-mapped model of one tournament group, holding its Matche list beside a Ranking list; each
 * JSON key maps to a camelCase field through SerializedName.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * info is typed Any?, so Gson fills it with whatever JSON value arrives, such as a map, list,
 * string or number.
 */
data class Group(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: Any?,
    @SerializedName("matches")
    val matches: List<Matche>,
    @SerializedName("name")
    val name: String,
    @SerializedName("ranking")
    val ranking: List<Ranking>,
    @SerializedName("tournament_id")
    val tournamentId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
