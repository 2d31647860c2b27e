/*
 * Reads the current user's type from model.repository and publishes accepted values on
 * model.userType; a thrown exception is forwarded to model.showError.
 */
package com.ns12.pickroll.profile

internal suspend fun getUserTypeCoroutine(model: ProfileViewModel) {
    try {
        val type = model.repository.getUserType()
        // Only "0" and "1" are posted; any other value leaves userType unchanged.
        if (type == "0" || type == "1") {
            model.userType.postValue(type)
        }
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
