/*
 * Fetches the profile for id from the network; if that call throws, model.user keeps its previous
 * value and model.showError gets the exception.
 */
package com.ns12.pickroll.profile

/**
 * Overwrites model.user with the other user's profile and posts to userProfileVoted.
 */
internal suspend fun caricaUserProfileByIdCoroutine(model: ProfileViewModel, id: String) {

    try {
        model.user = model.repository.getUserProfileFromNetwork(id)
        model.userProfileVoted.postValue(model.user)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
