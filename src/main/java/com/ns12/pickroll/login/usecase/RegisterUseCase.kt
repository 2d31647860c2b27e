/*
 * Passes email and Facebook sign-up requests straight to the login repository and returns its
 * Single<JobResponse>, leaving subscription and threading to the caller.
 */
package com.ns12.pickroll.login.usecase

import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.login.JobResponse
import com.ns12.pickroll.model.request.RegisterFBRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import io.reactivex.Single

class RegisterUseCase (
    val loginRepository: LoginRepository
        ) {

    fun execute(registraUtenteRequest:RegistraUtenteRequest):Single<JobResponse>{
        return loginRepository.registerUser(registraUtenteRequest)
    }

    fun executeFB(registraUtenteRequest: RegisterFBRequest):Single<JobResponse>{
        return loginRepository.registerUserFB(registraUtenteRequest)
    }

}
