/*
 * Holds a status and two separate EventInterestedServer lists, partecipant and interested.
 */
package com.ns12.pickroll.model.response

data class GetEventInterestedResponse(
    val status: Int,
    val partecipant: ArrayList<EventInterestedServer>,
    val interested: ArrayList<EventInterestedServer>,
)
