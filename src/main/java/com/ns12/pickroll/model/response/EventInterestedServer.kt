/*
 * A plain class, not a data class, so equality is by reference; it holds an id, a rating and a
 * picture.
 */
package com.ns12.pickroll.model.response

class EventInterestedServer(
    val rating: Int,
    val profilePicture: String,
    val _id: String
)
