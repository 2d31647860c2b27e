/*
 * Wraps one Coords value as its only field.
 */
package com.ns12.pickroll.model.request

import com.ns12.pickroll.model.Coords

data class CheckinRequest(
    val coords: Coords
)
