package com.ns12.pickroll.model

/**
 * The user of a check-in, as the server sends it inside a check-in. Not the logged user, which is
 * [com.ns12.pickroll.model.login.UserEntity].
 */
data class User(
    val userID: String,
    val name: String?,
    val surname: String?,
    val profilePicture: String?,
    val score: Int
)
