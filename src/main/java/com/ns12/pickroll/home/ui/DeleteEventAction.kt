/*
 * Deletes one event through the repository and posts a reduced status code for observers to read;
 * failures go to showError instead.
 */
package com.ns12.pickroll.home.ui

import com.ns12.pickroll.model.Event

internal class DeleteEventAction(
    private val model: HomeViewModel,
    private val event: Event
) {

    suspend fun run() {
        try {
            val res = model.repoEventi.deleteEvent(event.id)

            // Only 200 and 401 pass through unchanged; any other status, for example 404, is
            // posted as 500.
            if (res.status == 200) {
                model.deleteEvent.postValue(200)
            } else if (res.status == 401) {
                model.deleteEvent.postValue(401)
            } else {
                model.deleteEvent.postValue(500)
            }
        } catch (e: Exception) {
            model.showError(e)
        }
    }
}
