/*
 * Declares the Retrofit endpoints for email and Facebook login, password recovery, checking a
 * session token and saving a push-notification token. Each result is wrapped in Response so
 * callers can read the HTTP status; login alone is an RxJava Single, the rest are coroutine
 * Deferred values.
 */
package com.ns12.pickroll.login.repository

import com.google.gson.JsonObject
import com.ns12.pickroll.model.login.LoginApiResponse
import com.ns12.pickroll.model.login.LoginRequest
import com.ns12.pickroll.model.request.LoginFBRequest
import com.ns12.pickroll.model.request.PasswordDimenticataRequest
import com.ns12.pickroll.model.response.LoginFBResponse
import com.ns12.pickroll.model.response.PasswordDimenticataResponse
import com.ns12.pickroll.model.response.TokenResponse
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {
    @POST("user/authenticate")
    fun login(@Body loginRequest: LoginRequest): Single<Response<LoginApiResponse>>

    @POST("user/fblogin")
    fun loginFB(@Body loginFBRequest: LoginFBRequest): Deferred<Response<LoginFBResponse>>

    /**
     * The leading slash resolves this path from the server root instead of appending it to the
     * base URL's path, unlike user/authenticate.
     */
    @POST("/user/recovery")
    fun passwordDimenticata(@Body request: PasswordDimenticataRequest): Deferred<Response<PasswordDimenticataResponse>>

    @GET("/api/users/type/getUserType")
    fun checkToken(@Header("x-access-token") token:String): Deferred<Response<TokenResponse>>

    /**
     * Sends the two fields as a form-encoded body rather than JSON.
     */
    @FormUrlEncoded
    @POST("api/notifications/saveToken")
    fun sendToken(
        @Header("x-access-token") tokenUser:String,
        @Field("notificationToken") token:String,
        @Field("tipoDevice") tipoDevice:String
    ):Deferred<Response<JsonObject>>
}
