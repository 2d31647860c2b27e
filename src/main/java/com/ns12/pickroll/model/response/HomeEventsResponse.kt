/*
 * Carries a success flag and a list of Event items, with no status field.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Event

data class HomeEventsResponse (
        val success : Boolean,
        val events : List<Event>
)
