/*
 * Uploads a picture for an event through the view model's repoEventi and posts its response to
 * operationResult, or hands any exception to showError.
 */
package com.ns12.pickroll.home.ui

/**
 * Permette di caricare un'immagine per un evento
 * @param eventId Identificativo dell'evento per cui caricare la foto
 * @param path Percorso del file da caricare
 */
suspend fun HomeViewModel.uploadPicture(
    eventId: String,
    path: String
) {
    try {
        // The repository result is posted as is; exceptions are routed to showError and post
        // nothing.
        val response = repoEventi.uploadEventPic(eventId, path)
        operationResult.postValue(response)
    } catch (e: Exception) {
        showError(e)
    }
}
