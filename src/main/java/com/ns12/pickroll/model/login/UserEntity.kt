/*
 * Defines a Room table row for a user keyed by email, where only accessToken can change and type
 * defaults to 0.
 */
package com.ns12.pickroll.model.login

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey val email: String,
    val first: String,
    val last: String,
    var accessToken: String,
    val type: Int = 0
)
