/*
 * Deletes the notification token, running the logout use case only when that returns true; Adapty
 * logout then follows even after a caught error.
 */
package com.ns12.pickroll.profile

import com.adapty.Adapty
import com.adapty.utils.ErrorCallback
import timber.log.Timber

suspend fun ProfileViewModel.logoutFlow() {
    try {
        val response = repository.deleteNotificaToken()
        if (response){
            logoutUseCase.execute()
            operationResult.postValue(true)
        }
    } catch (e: Exception){
        showError(e)
    }
    Adapty.logout(
        ErrorCallback{
            Timber.d("adapty logout, any error => $it")
        }
    )
}
