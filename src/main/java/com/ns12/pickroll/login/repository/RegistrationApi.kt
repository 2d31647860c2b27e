/*
 * Declares the Retrofit endpoints for email and Facebook sign-up, plus the call that marks the
 * tutorial as seen for the user named by the x-access-token header.
 */
package com.ns12.pickroll.login.repository

import com.google.gson.JsonObject
import com.ns12.pickroll.model.request.RegisterFBRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.model.response.LoginFBResponse
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface RegistrationApi {
    /**
     * The body stays a raw Gson JsonObject rather than a typed model.
     */
    @POST("user/register")
    fun registerUser(@Body request:RegistraUtenteRequest):Single<Response<JsonObject>>

    @GET("/api/pickgamification/unlockSeenTutorial")
    fun unlockSeenTutorial(@Header("x-access-token") token:String): Deferred<Response<JsonObject>>


    @POST("user/fbregister")
    fun registerUserFB(@Body request:RegisterFBRequest):Single<Response<LoginFBResponse>>
}
