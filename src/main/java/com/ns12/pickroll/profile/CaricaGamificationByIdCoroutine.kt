/*
 * Fetches the other user's gamification through model.repository.getOtherUserGamification and
 * posts it to model.gamification; any exception goes to model.showError instead.
 */
package com.ns12.pickroll.profile

/**
 * Loads another user's gamification by id; loading is cleared only when the call succeeds.
 */
internal suspend fun caricaGamificationByIdCoroutine(model: ProfileViewModel, id: String) {
    try {
        val result = model.repository.getOtherUserGamification(id)
        model.gamification.postValue(result)
        model.showLoading.postValue(false)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
