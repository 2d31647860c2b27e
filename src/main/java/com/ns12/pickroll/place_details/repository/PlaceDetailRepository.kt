/*
 * Declares the suspend operations the place detail feature needs, returning unwrapped results such
 * as Boolean success flags, lists and response models rather than HTTP responses. No method takes
 * a token, so implementations must obtain it themselves. Uploads take a local file path instead of
 * a ready multipart part.
 */
package com.ns12.pickroll.place_details.repository

import android.location.Location
import com.google.gson.JsonObject
import com.ns12.pickroll.model.BachecaMessage
import com.ns12.pickroll.model.Photo
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.CreaEventoResponse
import com.ns12.pickroll.model.response.CreaPartitaResponse
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.GetCheckinResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import java.text.ParseException
import java.util.ArrayList

interface PlaceDetailRepository {
    @Throws(ParseException::class)
    suspend fun getPlaceDetailFromNetwork(placeId: String): PlaceDetailEntity?
    suspend fun addFavouriteStructure(placeId: String): Boolean
    suspend fun removeFavouriteStructure(placeId: String): Boolean
    suspend fun getShopOrari(placeId: String) : JsonObject
    /**
     * Nullable, so a missing rating is an outcome distinct from 0.0.
     */
    suspend fun getRating(placeId: String) : Double?
    suspend fun addStructureMessage(id : String, msg: String) : Boolean
    suspend fun getStructureMessage(placeId: String) : ArrayList<BachecaMessage>
    suspend fun getImages(id : String, type: String) : ArrayList<Photo>
    suspend fun creaEvento(creaEventoRequest: CreaEventoRequest) : CreaEventoResponse
    suspend fun creaPartita(creaEventoRequest: CreaPartitaRequest) : CreaPartitaResponse
    suspend fun setPlaceCheckin(placeId: String, loc : Location) : GetCheckinResponse
    suspend fun valutaStruttura(voteRequest: VoteStructrureRequest, placeId: String) : GenericServerResponse?
    suspend fun modificaStruct(request : Any, id: String, type: String) : Boolean
    /**
     * Returns a String, while uploadEventPic below returns the whole response model.
     */
    suspend fun uploadStructPic(structureId : String, path : String) : String
    suspend fun uploadEventPic(eventId : String, path : String) : UploadEventPicResponse
}
