/*
 * Asks the event repository to add people to one event and posts the returned result to one of two
 * LiveData fields, chosen by choice; any exception goes to showError.
 */
package com.ns12.pickroll.home.ui

internal class AddPeopleAction(
    private val model: HomeViewModel,
    private val eventId: String,
    private val choice: Int
) {

    suspend fun run() {
        try {
            val boolean = model.repoEventi.addPeople(eventId, choice)
            // choice 1 adds the user as participant, anything else as interested
            if (choice == 1) {
                model.addPartecipantPeople.postValue(boolean)
            } else {
                model.addInterestedPeople.postValue(boolean)
            }
        } catch (e: Exception) {
            model.showError(e)
        }
    }
}
