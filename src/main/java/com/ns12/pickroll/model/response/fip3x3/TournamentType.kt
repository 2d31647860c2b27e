/*
 * Maps one tournament type from JSON through Gson, binding each property to the snake_case key
 * named in its annotation.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

data class TournamentType(
    @SerializedName("created_at")
    val createdAt: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: Any?
)
