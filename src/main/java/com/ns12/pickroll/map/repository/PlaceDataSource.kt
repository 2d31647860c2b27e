/*
 * Declares the Retrofit endpoints for map structures: fetching those near a point, listing all of
 * them, creating one of a given type, uploading its photo and voting on it. Every call
 * authenticates with the x-access-token header. The list reads return RxJava Singles of parsed
 * bodies, so HTTP errors arrive as stream errors. The writes return Deferred Responses whose
 * status the caller checks.
 */
package com.ns12.pickroll.map.repository

import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.InsertStructResponse
import com.ns12.pickroll.model.response.PlacesForLocationResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import io.reactivex.Single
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

interface PlaceDataSource {
    @GET("api/structures/near")
    fun getPlacesByLocation(@Header("x-access-token") token: String, @Query("lat") lat:Double, @Query("lng") lon:Double, @Query("userLat") userLat:Double, @Query("userLng") userLon:Double): Single<PlacesForLocationResponse>

    /**
     * The type path segment picks the kind of structure; the body is Any? so each type can send
     * its own request model through the configured converter.
     */
    @POST("/api/v2/structure/{type}")
    fun creaStreet(@Header("x-access-token") token: String, @Path("type") type:String, @Body request: Any?, @Query("lat") lat: Double, @Query("lng") lng: Double): Deferred<Response<InsertStructResponse>>

    @Multipart
    @POST("/api/images/structure/photos/{id}")
    fun uploadPic(@Header("x-access-token") token: String, @Path("id") id:String, @Part image: MultipartBody.Part): Deferred<Response<UploadEventPicResponse>>

    @GET("api/v2/structures")
    fun getAllPlaces(@Header("x-access-token") token: String): Single<List<Place>>

    @POST("api/vote/expressStructureVote/{id}")
    fun voteStructure(@Header("x-access-token") token: String, @Body request: VoteStructrureRequest, @Path("id") id:String): Deferred<Response<GenericServerResponse>>
}
