/*
 * Requests a verification email and posts a message chosen by the status code to verificaEmail;
 * exceptions go to showError.
 */
package com.ns12.pickroll.profile

import com.ns12.pickroll.R

internal suspend fun ProfileViewModel.verificaEmailCoroutine(email: String) {
    try {
        val response = repository.verificaEmail(email)
        // user.email is set for 200, 501 and 400, but not for 403 or any unlisted code; for
        // example, a 403 keeps the old address.
        val result = when (response) {
            200 -> {
                user.email = email
                context.getString(R.string.send_verify_email_ok)
            }
            501 -> {
                user.email = email
                context.getString(R.string.send_verify_email_email_send_error)
            }
            403 -> {
                context.getString(R.string.send_verify_email_already_exist_error)
            }
            400 -> {
                user.email = email
                context.getString(R.string.send_verify_email_email_not_exist_error)
            }
            else -> {
                context.getString(R.string.generic_error)
            }
        }
        verificaEmail.postValue(result)
    } catch (e: Exception) {
        showError(e)
    }
}
