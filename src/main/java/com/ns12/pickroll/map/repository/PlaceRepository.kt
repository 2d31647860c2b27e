/*
 * Defines map-side operations on places: loading nearby or all places, creating a structure,
 * attaching a photo and voting. Unlike the data source, no method here takes an access token, so
 * implementations must supply it.
 */
package com.ns12.pickroll.map.repository

import android.location.Location
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.GenericServerResponse
import io.reactivex.Observable
import io.reactivex.Single

interface PlaceRepository {
    fun getPlacesForLocation(location: Location, userLocation: Location): Observable<Pair<List<Place>, Int>>
    suspend fun creaStruct(type:String, request: Any?, lat: Double, lng: Double): String
    suspend fun uploadStructPic(structuId:String, path: String): String
    fun getAllPlaces(): Single<List<Place>>
    suspend fun valutaStruttura(request: VoteStructrureRequest, id:String): GenericServerResponse?
}
