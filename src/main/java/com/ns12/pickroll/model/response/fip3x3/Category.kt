/*
 * Maps one category record from snake_case JSON keys through Gson.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Timestamps are typed Any?, so Gson keeps whatever JSON value arrives, or null.
 */
data class Category(
    @SerializedName("created_at")
    val createdAt: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("sector")
    val sector: String,
    @SerializedName("updated_at")
    val updatedAt: Any?
)
