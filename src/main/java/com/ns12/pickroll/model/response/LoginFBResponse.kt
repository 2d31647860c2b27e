/*
 * Holds login result fields; token and message are nullable and default to empty strings.
 */
package com.ns12.pickroll.model.response

data class LoginFBResponse(
    val success: Boolean,
    val status: Int,
    var token: String? = "",
    var message: String? = "")
