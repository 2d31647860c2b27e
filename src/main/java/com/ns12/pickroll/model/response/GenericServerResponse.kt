/*
 * Basic reply carrying a message, a status code and an update flag.
 */
package com.ns12.pickroll.model.response

data class GenericServerResponse(
    val message: String,
    val status: Int,
    val update : Boolean
)
