package com.ns12.pickroll.model.request

/**
 * Body of the forgotten-password request: the address that gets the reset mail.
 */
data class PasswordDimenticataRequest(
    val email: String
)
