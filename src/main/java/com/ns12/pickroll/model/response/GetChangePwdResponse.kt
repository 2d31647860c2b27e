/*
 * Reply with a required status code and a nullable success flag, message and token.
 */
package com.ns12.pickroll.model.response

data class GetChangePwdResponse(
    val status: Int,
    val success: Boolean?,
    val message: String?,
    val token: String?
)
