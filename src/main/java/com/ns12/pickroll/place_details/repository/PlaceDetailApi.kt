/*
 * Declares the Retrofit endpoints the place detail feature uses: reading a place, a check-in, shop
 * data, rating, message board and images; creating events; checking in; toggling favourites;
 * posting messages; voting; editing a structure; and uploading photos. Every call sends its token
 * argument in the x-access-token header, and most fill path segments from string arguments.
 * getPlaceDetail, getPlaceDetailV2 and getPlaceCheckin return the parsed body directly. All other
 * calls return Deferred<Response<T>>, so a non-2xx status arrives as a Response that the caller
 * must inspect rather than as an error.
 */
package com.ns12.pickroll.place_details.repository

import com.google.gson.JsonObject
import com.ns12.pickroll.model.request.AddStructureMessage
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.AddStructureMessageResponse
import com.ns12.pickroll.model.response.CreaEventoResponse
import com.ns12.pickroll.model.response.CreaPartitaResponse
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.GetCheckinResponse
import com.ns12.pickroll.model.response.GetImagesResponse
import com.ns12.pickroll.model.response.GetRatingResponse
import com.ns12.pickroll.model.response.GetStructureMessageResponse
import com.ns12.pickroll.model.response.PlaceCheckinResponse
import com.ns12.pickroll.model.response.PlaceDetailResponse
import com.ns12.pickroll.model.response.ShopLogoResponse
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

interface PlaceDetailApi {
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path; the paths
     * below that start with '/' resolve from the host root instead.
     */
    @GET("api/structure/V2/{id}")
    fun getPlaceDetail(
        @Header("x-access-token") token: String,
        @Path("id") placeId: String
    ): Single<PlaceDetailResponse>

    /**
     * Same endpoint and path as getPlaceDetail, but exposed as a Deferred for coroutine callers
     * instead of an RxJava Single.
     */
    @GET("api/structure/V2/{id}")
    fun getPlaceDetailV2(
        @Header("x-access-token") token: String,
        @Path("id") placeId: String
    ): Deferred<PlaceDetailResponse>

    @GET("api/checkin/{checkinId}")
    fun getPlaceCheckin(
        @Header("x-access-token") token: String,
        @Path("checkinId") checkinId : String
    ) : Single<PlaceCheckinResponse>

    @GET("/api/structures/orariShop/{placeId}")
    fun getShopLogo(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<ShopLogoResponse>>

    @GET("/api/structure/getStructureRating/{placeId}")
    fun getRating(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<GetRatingResponse>>

    @GET("/api/structures/message/getMessages/{placeId}")
    fun getStructureMessages(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<GetStructureMessageResponse>>

    /**
     * Both type and placeId are path segments, with type placed first, so callers must pass a type
     * value the server accepts in that position.
     */
    @GET("/api/images/structure/{type}/{placeId}")
    fun getImages(
        @Header("x-access-token") token: String,
        @Path("type") type : String,
        @Path("placeId") placeId : String
    ): Deferred<Response<GetImagesResponse>>

    /**
     * creaEvento and creaPartita post to the same newEvent path; they differ only in the request
     * body class serialized and the response class parsed.
     */
    @POST("/api/event/newEvent")
    fun creaEvento(
        @Header("x-access-token") token: String,
        @Body creaEventoRequest: CreaEventoRequest
    ): Deferred<Response<CreaEventoResponse>>

    @POST("/api/event/newEvent")
    fun creaPartita(
        @Header("x-access-token") token: String,
        @Body creaPartitaRequest: CreaPartitaRequest
    ): Deferred<Response<CreaPartitaResponse>>

    /**
     * lat and lng go into the query string, not the body, next to placeId in the path; the Double
     * values are written in their default string form.
     */
    @POST("api/checkin/{placeId}")
    fun setPlaceCheckin(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String,
        @Query("lat") lat : Double,
        @Query("lng") lng : Double
    ): Deferred<Response<GetCheckinResponse>>

    /**
     * The reply is kept as a raw Gson JsonObject, so callers read its fields by name rather than
     * through a model class; removeFavouriteStructure works the same way.
     */
    @POST("/api/users/addNewFavouriteStructure/{placeId}")
    fun addFavouriteStructure(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<JsonObject>>

    @POST("/api/users/removeFavourite/{placeId}")
    fun removeFavouriteStructure(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<JsonObject>>

    @POST("/api/users/addNewMessage/{placeId}")
    fun addStructureMessage(
        @Header("x-access-token") token: String,
        @Body addStructureMessage: AddStructureMessage?,
        @Path("placeId") placeId: String
    ): Deferred<Response<AddStructureMessageResponse>>

    @POST("api/vote/expressStructureVote/{structureId}")
    fun voteStructure(
        @Header("x-access-token") token: String,
        @Body voteRequest: VoteStructrureRequest,
        @Path("structureId") structureId: String
    ): Deferred<Response<GenericServerResponse>>

    /**
     * request is typed Any, so the converter serializes whatever runtime object is passed; its
     * shape has to match what the server expects for the given structureType.
     */
    @POST("/api/v2/structure/{type}/{placeId}")
    fun modificaStruct(
        @Header("x-access-token") token: String,
        @Body request: Any,
        @Path("type") structureType: String,
        @Path("placeId") placeId: String
    ): Deferred<Response<GenericServerResponse>>

    /**
     * Multipart upload: the caller builds the MultipartBody.Part, including its form name and file
     * name, and it is sent as the single part.
     */
    @Multipart
    @POST("/api/event/eventImageUpload/{eventId}")
    fun uploadPic(
        @Header("x-access-token") token: String,
        @Path("eventId") eventId : String,
        @Part image : MultipartBody.Part
    ) : Deferred<Response<UploadEventPicResponse>>

    /**
     * Same multipart shape as uploadPic but sent to the structure photos path; both calls reuse
     * UploadEventPicResponse for the reply.
     */
    @Multipart
    @POST("/api/images/structure/photos/{placeId}")
    fun uploadStructPic(
        @Header("x-access-token") token: String,
        @Path("placeId") placeId: String,
        @Part image : MultipartBody.Part
    ) : Deferred<Response<UploadEventPicResponse>>

}
