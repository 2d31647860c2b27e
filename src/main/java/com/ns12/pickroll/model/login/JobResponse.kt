/*
 * Holds a status code, a success flag and a message that defaults to empty.
 */
package com.ns12.pickroll.model.login

data class JobResponse(
    var status: Int,
    var success: Boolean,
    var message: String = ""
)
