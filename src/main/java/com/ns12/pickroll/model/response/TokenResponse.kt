/*
 * Requires status and message; success, a String, and tokenExpired may be null.
 */
package com.ns12.pickroll.model.response

data class TokenResponse(
    val success: String?,
    val status: Int,
    val tokenExpired: Boolean?,
    val message: String,
)
