/*
 * Retrofit declarations for the home screen's structure, event, check-in, notification and ad
 * endpoints. Each call returns a Deferred that the caller awaits, and an access token goes in the
 * x-access-token header; Retrofit omits that header when the token is null. Methods returning a
 * bare body type fail the Deferred on a non-2xx status. Methods wrapped in Response complete
 * normally on such a status, leaving the caller to check isSuccessful and errorBody.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.model.request.ModificaPartitaRequest
import com.ns12.pickroll.model.request.addPeopleRequest
import com.ns12.pickroll.model.response.DeleteEventResponse
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.GetEventInterestedResponse
import com.ns12.pickroll.model.response.GetEventResponse
import com.ns12.pickroll.model.response.GetInterstitialResponse
import com.ns12.pickroll.model.response.GetNearCheckinsResponse
import com.ns12.pickroll.model.response.GetNotificationCheckinResponse
import com.ns12.pickroll.model.response.GetPlaceCoordResponse
import com.ns12.pickroll.model.response.GetSegnalaBugResponse
import com.ns12.pickroll.model.response.GetStructureForNotificheResponse
import com.ns12.pickroll.model.response.ModificaPartitaResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.model.response.UserEventInterestedResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    /**
     * Returns the body directly, so an HTTP error surfaces as an exception on await rather than as
     * a Response.
     */
    @GET("/api/structures/notifica/getStructureForNotifica/{id}")
    fun getPlace(@Header("x-access-token") token: String?, @Path("id") id: String,@Query("lat") lat:Double, @Query("lng") lng:Double):
            Deferred<GetStructureForNotificheResponse>

    @GET("/api/structures/coord/getStructureCoord/{structureId}")
    fun getPlaceCoord(@Header("x-access-token") token: String?, @Path("structureId") id: String): Deferred<GetPlaceCoordResponse>

    /**
     * Shares the addPeopleRequest body type with removeEventPeople, and both take the event id in
     * the path.
     */
    @POST("/api/event/addInterestedPeople/{id}")
    fun addPeople(@Header("x-access-token")token: String?, @Path("id") id: String, @Body request: addPeopleRequest): Deferred<Response<GenericServerResponse>>

    @POST("/api/event/removeInterestedPeople/{id}")
    fun removeEventPeople(@Header("x-access-token")token: String?, @Path("id") id: String, @Body request: addPeopleRequest):
            Deferred<Response<GenericServerResponse>>

    @GET("/api/event/getInterestedPeople/{id}")
    fun getPeople(@Header("x-access-token") token: String?, @Path("id") id:String): Deferred<Response<GetEventInterestedResponse>>

    @GET("/api/event/isCreator/{id}")
    fun isCreator(@Header("x-access-token") token: String?, @Path("id") id:String): Deferred<Response<GetSegnalaBugResponse>>

    @GET("/api/event/isUserInterested/{id}")
    fun isUserInterested(@Header("x-access-token") token: String?, @Path("id") id:String): Deferred<Response<UserEventInterestedResponse>>

    /**
     * Sends a multipart request whose single part is the image. The caller must build the
     * MultipartBody.Part with its own field name and media type.
     */
    @Multipart
    @POST("/api/event/eventImageUpload/{id}")
    fun uploadPic(@Header("x-access-token")token: String?, @Path("id") id: String,@Part image: MultipartBody.Part): Deferred<Response<UploadEventPicResponse>>

    /**
     * Paths without a leading slash are resolved against the base URL's path, while those starting
     * with / replace it. type and pageNumber select the list and page, and lat and lng are sent as
     * query parameters.
     */
    @GET("api/event/getNearEvents/{type}/{pageNumber}")
    fun getNearEvents(
        @Header("x-access-token") token: String?,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int,
        @Query("lat") lat: Double,
        @Query("lng") lon: Double
    ): Deferred<Response<GetEventResponse>>

    /**
     * A POST with no body: the page travels in the path and the coordinates in the query string.
     */
    @POST("api/users/getNearCheckins/{page}")
    fun getNearCheckins(
        @Header("x-access-token") token: String?, @Path("page") page: Int,
        @Query("lat") lat: Double, @Query("lng") lon: Double
    ): Deferred<Response<GetNearCheckinsResponse>>


    /**
     * Same path, parameters and response type as getNearEvents, so both methods hit the same
     * endpoint and differ only in the type value the caller passes.
     */
    @GET("api/event/getNearEvents/{type}/{pageNumber}")
    fun getNearMatches(
        @Header("x-access-token") token: String?,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int,
        @Query("lat") lat: Double,
        @Query("lng") lon: Double
    ): Deferred<Response<GetEventResponse>>


    @POST("/api/event/deleteEvent/{id}")
    fun deleteEvent(@Header("x-access-token") token: String?, @Path("id") id:String) : Deferred<Response<DeleteEventResponse>>

    @POST("/api/notifications/addCheckinNotification/{id}")
    fun sendNotifica(@Header("x-access-token") token: String?,@Path("id")id: String) : Deferred<Response<GetNotificationCheckinResponse>>

    /**
     * The ModificaPartitaRequest body carries the new event fields, and the event id goes in the
     * path.
     */
    @POST("/api/event/updateEvent/{id}")
    fun updateEvent(@Header("x-access-token") token: String?, @Path("id") id:String, @Body request: ModificaPartitaRequest)
        : Deferred<Response<ModificaPartitaResponse>>

    /**
     * Coordinates go as query parameters on a POST with no body, and the path keeps its trailing
     * slash.
     */
    @POST("/api/adv/getVideoAdv/")
    fun getInterstitial(@Header("x-access-token") token: String?, @Query("lat") lat: Double, @Query("lng") lng: Double)
        : Deferred<Response<GetInterstitialResponse>>

}
