package com.ns12.pickroll.model.login

/**
 * accessToken is mutable so it can be replaced on refresh.
 */
data class UserEntity(
    val email: String,
    val first: String,
    val last: String,
    var accessToken: String,
    val type: Int = 0
)
