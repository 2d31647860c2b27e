/*
 * Holds an integer status, a success flag and a String message, all read-only.
 */
package com.ns12.pickroll.model.response

data class GetNotificationCheckinResponse (
    val status : Int,
    val success : Boolean,
    val message : String
)
