/*
 * Holds only a status code, a success flag and a message string.
 */
package com.ns12.pickroll.model.response

data class PasswordDimenticataResponse(val status: Int, val success: Boolean, val message: String)
