/*
 * Wraps a single Place object in message, together with status and success.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Place

data class GetStructureForNotificheResponse (
    val status : Int,
    val success : Boolean,
    val message : Place
)
