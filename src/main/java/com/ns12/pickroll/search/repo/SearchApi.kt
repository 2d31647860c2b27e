/*
 * Declares two Retrofit POST search calls, each sending the access token header and a
 * SearchRequest body; players return an Rx Single of the full Response, places a coroutine
 * Deferred of raw JSON.
 */
package com.ns12.pickroll.search.repo

import com.google.gson.JsonObject
import com.ns12.pickroll.model.request.SearchRequest
import com.ns12.pickroll.model.response.FindUserResponse
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SearchApi {
    @POST("api/findUsers")
    fun searchPlayer(
        @Header("x-access-token") token: String,
        @Body name: SearchRequest
    ): Single<Response<FindUserResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the relative
     * player path.
     */
    @POST("/api/structure/findStructures")
    fun searchPlace(
        @Header("x-access-token") token: String,
        @Body name: SearchRequest
    ): Deferred<JsonObject>


}
