/*
 * Posts the repository's interest answer for an event; any exception goes to showError.
 */
package com.ns12.pickroll.home.ui

suspend fun HomeViewModel.checkUserInterested(eventId: String) {
    try {
        val response = repoEventi.isUserInterested(eventId)
        userEventInterested.postValue(response)
    } catch (e: Exception) {
        showError(e)
    }
}
