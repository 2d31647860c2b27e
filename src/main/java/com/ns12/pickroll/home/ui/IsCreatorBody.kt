/*
 * Asks the event repository whether eventId passes the creator check and posts the Boolean,
 * running on the caller's dispatcher.
 */
package com.ns12.pickroll.home.ui

class IsCreatorBody(
    private val viewModel: HomeViewModel,
    private val eventId: String
) {
    suspend operator fun invoke() {
        try {
            val isCreator = viewModel.repoEventi.isCreator(eventId)
            viewModel.eventCreator.postValue(isCreator)
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}
