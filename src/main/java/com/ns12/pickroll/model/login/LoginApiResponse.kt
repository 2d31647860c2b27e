/*
 * Holds a login reply; token defaults to empty and tokenExpired to false.
 */
package com.ns12.pickroll.model.login

data class LoginApiResponse(
    val success: Boolean,
    val code: Int,
    var token: String = "",
    val message: String,
    val status: Int,
    var tokenExpired: Boolean = false
)
