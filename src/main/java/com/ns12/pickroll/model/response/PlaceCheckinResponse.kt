/*
 * Pairs a status and a success flag with a list of Checkin values.
 */
package com.ns12.pickroll.model.response

data class PlaceCheckinResponse(val status: Int, val success: Boolean, val checkins: List<Checkin>)
