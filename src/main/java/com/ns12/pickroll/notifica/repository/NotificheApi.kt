/*
 * Retrofit declarations for the notification, event and structure endpoints used by
 * NotificaRepositoryImpl. Authenticated calls take the token in the x-access-token header and
 * return Deferred results, which the repository awaits inside suspend functions. The
 * Single-returning methods suit RxJava callers instead. Event and structure lookups put the record
 * id in the path and send the user's position as lat and lng query parameters.
 */
package com.ns12.pickroll.notifica.repository

import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.response.GetDeleteNotificaResponse
import com.ns12.pickroll.model.response.GetEventByIdResponse
import com.ns12.pickroll.model.response.GetNotificheResponse
import com.ns12.pickroll.model.response.GetStructureForNotificheResponse
import com.ns12.pickroll.model.response.NotificheResponse

import io.reactivex.Single

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificheApi {

    @GET
    fun getUserNotifica(@Query("lat") lat: Double, @Query("lon") lon: Double): Single<List<Notifica>>

    /**
     * Returns the parsed body directly, not a Response, so a non-2xx reply surfaces as an error
     * when awaited.
     */
    @GET("/api/event/getEvent/{id}")
    fun getEvent(@Header("x-access-token") token: String, @Path("id") id: String, @Query("lat") lat: Double, @Query("lng") lng: Double): Deferred<GetEventByIdResponse>

    @GET("/api/structures/notifica/getStructureForNotifica/{id}")
    fun getPlace(@Header("x-access-token") token: String, @Path("id") id: String, @Query("lat") lat: Double, @Query("lng") lng: Double): Deferred<GetStructureForNotificheResponse>

    /**
     * Wrapped in Response so the caller can check isSuccessful before reading the body.
     */
    @POST("/api/notifications/removeNotification/{id}")
    fun deleteNotifica(@Header("x-access-token") token: String, @Path("id") id: String): Deferred<Response<GetDeleteNotificaResponse>>

    @GET("/api/notifications/getAllUserNotifications")
    fun getUserNotifications(
        @Header("x-access-token") token: String
    ): Deferred<Response<GetNotificheResponse>>

    /**
     * Uses the same path as getUserNotifications, but sends no token header and is consumed as a
     * Single.
     */
    @GET("/api/notifications/getAllUserNotifications")
    fun getUserNotificationsResponse(): Single<Response<NotificheResponse>>
}
