/*
 * Fetches the current user's profile from the network; a failure leaves model.user untouched and
 * goes to model.showError.
 */
package com.ns12.pickroll.profile

/**
 * Stores the fetched profile on model.user before posting it to userProfile.
 */
internal suspend fun caricaUserProfileCoroutine(model: ProfileViewModel) {
    try {
        model.user = model.repository.getUserProfileFromNetwork()
        model.userProfile.postValue(model.user)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
