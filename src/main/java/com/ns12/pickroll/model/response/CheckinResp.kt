/*
 * Check-in result embedding a full User, plus distance, structure id and name, owner and checkout
 * flags.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.User

data class CheckinResp(
    val __t: String,
    val __v: Int,
    val _id: String,
    val isOwner: Boolean,
    val checkout: Boolean,

    val createdAt: String,
    val distance: Double,
    val structureId: String,
    val updatedAt: String,
    val user: User,

    val structureName: String
)
