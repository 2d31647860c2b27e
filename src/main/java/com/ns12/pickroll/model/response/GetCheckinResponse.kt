/*
 * Holds a status and message, plus a nullable success flag and check-in.
 */
package com.ns12.pickroll.model.response

data class GetCheckinResponse(
    val success: Boolean?,
    val status: Int,
    val message: String,
    val obj: Checkin?
)
