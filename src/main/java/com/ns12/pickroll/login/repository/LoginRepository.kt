/*
 * Defines the login-side operations the use cases call: email and Facebook login, registration,
 * logout, password recovery, token checks and storing the user. Login and registration are exposed
 * as RxJava streams, the other network calls as suspend functions.
 */
package com.ns12.pickroll.login.repository

import com.ns12.pickroll.model.login.JobResponse
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.model.request.LoginFBRequest
import com.ns12.pickroll.model.request.RegisterFBRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.model.response.LoginFBResponse
import io.reactivex.Observable
import io.reactivex.Single

interface LoginRepository {
    /**
     * An Observable, unlike the Single used for registration, so it may emit more than one
     * JobResponse.
     */
    fun performLogin(email: String, pwd: String): Observable<JobResponse>
    /**
     * Synchronous counterpart of getAccessTokenSingle; the Single form defers the lookup until
     * subscription. Setting it stores the token that the header-authenticated calls read.
     */
    var accessToken: String
    fun getAccessTokenSingle(): Single<String>
    suspend fun getUserInfo(): UserEntity?
    suspend fun loginFb(request: LoginFBRequest): LoginFBResponse
    suspend fun unlockSeenTutorial(): Boolean
    suspend fun checkToken(token:String): Int
    fun registerUser(request:RegistraUtenteRequest):Single<JobResponse>
    suspend fun logout()
    fun registerUserFB(request:RegisterFBRequest):Single<JobResponse>
    suspend fun passwordDimenticata(email:String):Int
    suspend fun sendTokenToServer(token:String, tipoDevice:String)
    fun saveUserEntity(user:UserEntity)
}
