/*
 * Holds the success flag, status code and message of a deletion result.
 */
package com.ns12.pickroll.model.response

data class GetDeleteNotificaResponse(
    val success: Boolean,
    val status: Int,
    val message: String
)
