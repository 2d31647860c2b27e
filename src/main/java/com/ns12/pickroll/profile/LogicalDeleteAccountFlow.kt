/*
 * Soft-deletes the profile through the repository, then logs out and publishes the result; any
 * exception goes to showError.
 */
package com.ns12.pickroll.profile

import android.util.Log

suspend fun ProfileViewModel.logicalDeleteAccountFlow()  {
    try {

        val result = repository.logicalDeleteProfile()
        Log.d("Logical Delete", "Result $result")
        logout()
        showLoading.postValue(false)
        operationResult.postValue(result)

    } catch (e: Exception) {
        showError(e)
    }
}
