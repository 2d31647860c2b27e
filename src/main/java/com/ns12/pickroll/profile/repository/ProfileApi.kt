/*
 * Declares the Retrofit endpoints for profile work: reading your own and other users' profiles,
 * updating profile fields, password, terms, position and device language, reporting problems,
 * voting, gamification and logout. Every method returns a Deferred that the caller awaits. Every
 * method except collectNewCo sends the session token in the x-access-token header. Methods typed
 * Deferred<Response<...>> let callers read the status code and error body, while the rest yield
 * only the parsed body.
 */
package com.ns12.pickroll.profile.repository

import com.google.gson.JsonObject
import com.ns12.pickroll.model.request.CambioPasswordRequest
import com.ns12.pickroll.model.request.NewCoCollectRequest
import com.ns12.pickroll.model.request.SegnalaBugRequest
import com.ns12.pickroll.model.request.UpdateBrandRequest
import com.ns12.pickroll.model.request.UpdateHobbyRequest
import com.ns12.pickroll.model.request.UpdateTeamRequest
import com.ns12.pickroll.model.request.UpdateTermsConditionsRequest
import com.ns12.pickroll.model.request.UpdateUserPosition
import com.ns12.pickroll.model.request.UpvoteRequest
import com.ns12.pickroll.model.response.GetChangePwdResponse
import com.ns12.pickroll.model.response.GetProfileResponse
import com.ns12.pickroll.model.response.GetSegnalaBugResponse
import com.ns12.pickroll.model.response.GetUserGamification
import com.ns12.pickroll.model.response.GetUserTypeResponse
import com.ns12.pickroll.model.response.GetValutazioneResponse
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileApi {

    /**
     * An absolute URL replaces the Retrofit base URL, so this call goes to a different host and
     * carries no token header.
     */
    @POST("https://ad.tncid.app/collect")
    fun collectNewCo(@Body newCoCollectRequest: NewCoCollectRequest): Deferred<Void>

    /**
     * A path with a leading slash resolves from the host root and drops any path segment in the
     * base URL. A path without one, such as getProfile's, is appended to the base URL's path
     * instead.
     */
    @POST("/api/users/setSede/{idStruttura}")
    fun collegaSede(@Header("x-access-token") token: String,
                    @Path("idStruttura") idStruttura: String): Deferred<GetProfileResponse>

    @GET("api/user")
    fun getProfile(@Header("x-access-token") token: String): Deferred<GetProfileResponse>

    @PATCH("/api/users/deviceLanguage/{deviceLanguage}")
    fun updateDeviceLanguage(@Header("x-access-token") token: String,
                             @Path("deviceLanguage") deviceLanguage: String): Deferred<Void>

    /**
     * Retrofit URL-encodes userId before putting it into the path, so characters such as a slash
     * cannot add path segments.
     */
    @GET("api/users/{userId}")
    fun getOtherProfile(@Header("x-access-token") token: String, @Path("userId") userId: String): Deferred<GetProfileResponse>

    /**
     * The request and reply are raw JsonObject, so field names are not checked at compile time and
     * callers must build and read the keys themselves.
     */
    @POST("api/users/updateMySelf")
    fun updateProfile(@Header("x-access-token") token: String, @Body request: JsonObject): Deferred<JsonObject>

    /**
     * The reply stays an unparsed ResponseBody, which can be read only once and is left to the
     * caller to consume.
     */
    @POST("api/hobby/update")
    fun updateHobby(@Header("x-access-token") token: String, @Body request: UpdateHobbyRequest): Deferred<Response<ResponseBody>>

    @POST("api/brand/update")
    fun updateBrand(@Header("x-access-token") token: String, @Body request: UpdateBrandRequest): Deferred<Response<ResponseBody>>

    @POST("api/proteam/update")
    fun updateTeam(@Header("x-access-token") token: String, @Body request: UpdateTeamRequest): Deferred<Response<ResponseBody>>

    @POST("/api/passwordChange")
    fun changePassword(@Header("x-access-token") token: String, @Body change: CambioPasswordRequest): Deferred<Response<GetChangePwdResponse>>

    @POST("/api/logicalDeleteUser")
    fun logicalDeleteProfile(@Header("x-access-token") token: String): Deferred<Response<JsonObject>>

    @POST("/api/users/reportProblem")
    fun segnalaProblema(@Header("x-access-token") token: String, @Body bug: SegnalaBugRequest): Deferred<Response<GetSegnalaBugResponse>>

    /**
     * The vote payload is a free-form JsonObject, but the reply is parsed into
     * GetValutazioneResponse.
     */
    @POST("/api/vote/expressVote")
    fun uploadRating(@Header("x-access-token") token: String, @Body request: JsonObject): Deferred<Response<GetValutazioneResponse>>

    @GET("/api/pickgamification/getUserGamificationGoals")
    fun getUserGamification(@Header("x-access-token") token: String): Deferred<Response<GetUserGamification>>

    @POST("/api/users/logoutUser")
    fun deleteNotificaToken(@Header("x-access-token") token: String): Deferred<Response<JsonObject>>

    @POST("/api/user/verifyEmail")
    fun verificaEmail(@Header("x-access-token") token: String, @Body json: JsonObject): Deferred<Response<JsonObject>>

    @GET("/api/users/type/getUserType")
    fun getUserType(@Header("x-access-token") token: String): Deferred<Response<GetUserTypeResponse>>

    @GET("/api/users/type/getOtherUserType/{id}")
    fun getOtherUserType(@Header("x-access-token") token: String, @Path("id") id: String): Deferred<Response<GetUserTypeResponse>>

    @GET("/api/pickgamification/getOtherUserGamificationGoals/{id}")
    fun getOtherUserGamification(@Header("x-access-token") token: String, @Path("id") id: String): Deferred<Response<GetUserGamification>>

    /**
     * The trailing slash is part of the path and is sent exactly as written.
     */
    @POST("/api/upvote/add/")
    fun addUpvote(@Header("x-access-token") token: String, @Body upvote: UpvoteRequest): Deferred<JsonObject>

    @POST("api/users/updateMySelf/termsConditions")
    fun updateTermsConditions(@Header("x-access-token") token: String, @Body request: UpdateTermsConditionsRequest): Deferred<Response<JsonObject>>

    @POST("/api/users/setPosition")
    fun updateUserPosition(@Header("x-access-token") token: String,
                           @Body body: UpdateUserPosition): Deferred<Void?>

}
