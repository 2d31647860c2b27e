/*
 * Check-in record linking a UserId to string timestamps and a checkout flag.
 */
package com.ns12.pickroll.model.response

data class Checkin(
    val updatedAt: String,
    val createdAt: String,
    val user: UserId,
    val checkout: Boolean

)
