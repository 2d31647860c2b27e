/*
 * Runs logout through the login repository; execute must be called from a coroutine.
 */
package com.ns12.pickroll.login.usecase

import com.ns12.pickroll.login.repository.LoginRepository

class LogoutUseCase(
    val loginRepository: LoginRepository
) {

    suspend fun execute(){
        loginRepository.logout()
    }

}
