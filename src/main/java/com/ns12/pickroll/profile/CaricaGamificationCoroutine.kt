/*
 * Fetches the current user's gamification from model.repository and posts it to model.gamification
 * before hiding loading; exceptions are handed to model.showError.
 */
package com.ns12.pickroll.profile

/**
 * Loading is cleared only on success; on failure showLoading is not posted here.
 */
internal suspend fun caricaGamificationCoroutine(model: ProfileViewModel) {
    try {
        val result = model.repository.getUserGamification()
        model.gamification.postValue(result)
        model.showLoading.postValue(false)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
