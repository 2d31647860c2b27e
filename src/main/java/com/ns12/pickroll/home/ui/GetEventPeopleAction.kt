/*
 * Fetches the people list of one event and posts it to interestedPeople, sending any exception to
 * showError.
 */
package com.ns12.pickroll.home.ui

import com.ns12.pickroll.model.Event

internal class GetEventPeopleAction(
    private val model: HomeViewModel,
    private val event: Event
) {

    suspend fun run() {
        try {
            val peopleId = model.repoEventi.getPeople(event.id)

            model.interestedPeople.postValue(peopleId)
        } catch (e: Exception) {
            model.showError(e)
        }
    }
}
