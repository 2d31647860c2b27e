/*
 * Holds one player's profile as immutable values; bio stays an untyped Gson JsonObject, follows a
 * list of Any, and only name, teamName and surname accept null.
 */
package com.ns12.pickroll.model.response

import com.google.gson.JsonObject

data class PlayerProfile(
    val isAdmin: Boolean,
    val verified: Boolean,
    val newsletter: Boolean,
    val follows: List<Any>,
    val rating: Int,
    val _id: String,
    val name: String?,
    val teamName: String?,
    val surname: String?,
    val nickname: String,
    val bio: JsonObject,
    val email: String,
    val profilePicture: String,
    val password: String,
    val salt: String,
    val createdAt: String,
    val __v: Int
)
