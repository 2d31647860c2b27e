/*
 * Looks up another user's type through model.repository.getOtherUserType and posts it to
 * model.userType only when it is "0" or "1"; thrown exceptions reach model.showError.
 */
package com.ns12.pickroll.profile

import com.ns12.pickroll.R

internal suspend fun getUserTypeByIdCoroutine(model: ProfileViewModel, id: String) {
    try {
        val type = model.repository.getOtherUserType(id)
        // Any type other than "0" or "1" is treated as a deleted user and shown as a toast.
        if (type == "0" || type == "1") {
            model.userType.postValue(type)
        } else {
            // l'utente è stato eliminato
            model.showToast(model.context.getString(R.string.user_deleted))
        }
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
