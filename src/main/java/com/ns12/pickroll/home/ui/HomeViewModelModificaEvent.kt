package com.ns12.pickroll.home.ui

import com.ns12.pickroll.R
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.request.ModificaPartitaRequest
import com.ns12.pickroll.model.response.ModificaPartitaResponse

/**
 * Permette di modificare un evento esistente
 * @param event Evento da modificare
 * @param modificaPartitaRequest Dati del request
 */
suspend fun HomeViewModel.modifyEvent(event: Event, modificaPartitaRequest: ModificaPartitaRequest) {
    try {
        var responseUpdate = repoEventi.updateEvent(event.id, modificaPartitaRequest)

        // Controllo se l'evento da modificare non sia più presente
        if (responseUpdate.status == 500
            && responseUpdate.message == "Errore nella modifica"
        ) {
            // A 500 with that exact server message is replaced by a localized text, so the view
            // shows the deleted-event error rather than the raw message.
            responseUpdate = ModificaPartitaResponse(
                500,
                context.getString(R.string.delete_event_error)
            )
        }
        // Every non-throwing response is posted, including other error statuses, unchanged.
        updateEvent.postValue(responseUpdate)
    } catch (e: Exception) {
        showError(e)
    }
}
