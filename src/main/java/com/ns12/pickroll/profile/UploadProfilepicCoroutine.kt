/*
 * Uploads the picture at path, posts the repository result to operationResult, and passes any
 * exception to showError.
 */
package com.ns12.pickroll.profile

internal suspend fun ProfileViewModel.uploadProfilepicCoroutine(path: String) {
    try {
        val response = repository.uploadProfilePic(path)
        operationResult.postValue(response)
    } catch (e: Exception) {
        showError(e)
    }
}
