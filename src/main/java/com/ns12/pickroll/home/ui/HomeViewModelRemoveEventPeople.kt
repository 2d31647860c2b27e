package com.ns12.pickroll.home.ui

/**
 * Permette di rimuovere una persona interessata per un evento
 * @param eventId Identificativo dell'evento
 * @param choice Valore passato al repository insieme all'evento
 */
suspend fun HomeViewModel.removeEventPeopleRequest(eventId: String, choice: Int) {
    try {
        val responseRemoveEventPeople = repoEventi.removeEventPeople(eventId, choice)
        // Observers are notified only on success; a false result posts nothing and raises no
        // error.
        if (responseRemoveEventPeople) {
            // This branch only runs when the result is true, so the value posted is always true.
            removeInterestedPeople.postValue(
                if (responseRemoveEventPeople) {
                    true
                } else {
                    false
                }
            )
        }
    } catch (e: Exception) {
        showError(e)
    }
}
