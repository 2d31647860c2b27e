/*
 * Asks model.repository to change the password from old to newPassword and publishes whatever it
 * returns through model.passwordUpdated for observers.
 */
package com.ns12.pickroll.profile

/**
 * Posts the repository result to passwordUpdated; any exception goes to showError.
 */
internal suspend fun changePasswordCoroutine(model: ProfileViewModel, old: String, newPassword: String) {
    try {
        val result = model.repository.changePassword(old, newPassword)
        model.passwordUpdated.postValue(result)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
