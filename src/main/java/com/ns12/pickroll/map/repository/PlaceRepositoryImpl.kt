/*
 * Turns server structure data into Place lists for the map and sends structure create, photo
 * upload and vote requests, each with the user's access token from repoUser. Location lookups run
 * on the IO scheduler. Each result is mapped to a pair of places and the server's maxDistance,
 * then pushed to observablePlaces. Callers subscribe to that subject through getPlacesForLocation.
 * The suspend methods await each response and return "" or null when the call fails or the body
 * status is not 200.
 */
package com.ns12.pickroll.map.repository

import android.location.Location

import com.google.gson.JsonSyntaxException
import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.Marker
import com.ns12.pickroll.model.response.Structure
import com.ns12.pickroll.utility.Constants

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlin.Pair

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.HttpException

import timber.log.Timber

class PlaceRepositoryImpl(private val placeDataSource: PlaceDataSource
    ,  val placesDao: PlacesDao,
val locationRepository : LocationRepository,
val repoUser : LoginRepository) : PlaceRepository {

    var places: List<Place>? = null
    /**
     * PublishSubject replays nothing, so a pair reaches only the observers subscribed when onNext
     * runs.
     */
    val observablePlaces = PublishSubject.create<Pair<List<Place>,Int>>()

    override fun getAllPlaces(): Single<List<Place>> {

        return placeDataSource
            .getAllPlaces(repoUser.accessToken)
            .subscribeOn(Schedulers.io())
    }


    override fun getPlacesForLocation(location: Location, userLocation: Location) : Observable<Pair<List<Place>, Int>> {
        places = null

        // The request starts when the caller subscribes to the subject, so a fast response is not
        // emitted before anyone listens; the disposable is discarded.
        return observablePlaces.doOnSubscribe {
            // Success is ignored here because the value already goes out through doOnSuccess; only
            // errors that reach this point are logged.
            getPlacesFromNetwork(location.latitude,location.longitude,userLocation).subscribe({ }, { Timber.e(it) }) }
    }

    private fun fromStructuresToPlace(structures: List<Structure>?,maxDistance: Int): Pair<List<Place>,Int> {
        val listPlaces : MutableList<Place> = mutableListOf()
        // A null structures list yields an empty place list. Structures of type "injury" are
        // dropped, and unknown types get an empty type label.
        structures?.filter { it.type != "injury" }?.forEach { struct ->
            val type : String = when (struct.type) {
                "shop" -> "Shop"
                "arena" -> "Palazzetto"
                "gym" -> "Palestra"
                "street" -> Constants.TIPO_PLACE_CAMPETTO
                else ->  ""
            }
            val desc = if(struct.description != null ) struct.description else ""

            val marker = struct.marker ?: Marker()

            // Each coord needs at least two elements. The distance is floored to one decimal, so
            // 3.47 becomes floor(34.7) / 10 = 3.4.
            listPlaces.add(Place(struct.name,struct.coord[0],struct.coord[1],
                               struct.rating,Math.floor(struct.distanceFromUser*10) / 10,
                               struct.numeroValutazioni,desc,struct.favorite ,type
                               ,"",struct.event,struct.match,struct.checkin,struct._id, true ,
                marker.useDefault,marker.url
            ))
        }
        // maxDistance passes through unchanged from the response.
        return Pair(listPlaces,maxDistance)
    }

    /**
     * Fetches the places around the given coordinates and publishes them on
     * observablePlaces; on a handled error an empty result is emitted instead.
     */
    fun  getPlacesFromNetwork( lat : Double, lon : Double, userLocation: Location): Single<Pair<List<Place>,Int>> {

        return placeDataSource
            .getPlacesByLocation(repoUser.accessToken,lat,lon,
                                 userLocation.latitude,userLocation.longitude)
            .subscribeOn(Schedulers.io())
            .map { responses -> fromStructuresToPlace(responses.structures,responses.maxDistance) }
            .doOnSuccess {
                // Runs on the IO thread. It sits before onErrorResumeNext, so the empty fallback
                // pair is never pushed to observablePlaces.
                observablePlaces.onNext(it)
            }
            .doOnError{
            Timber.d("error : ${it.message}")
        }
        .onErrorResumeNext { t: Throwable ->
                handleNonHttpException(t)
                // Reached only when handleNonHttpException returns normally. The caller then gets
                // an empty list with distance 0.
                Single.just(Pair(ArrayList(),0))
        }
    }

    /**
     * HTTP, JSON syntax, socket timeout and connect errors are only logged. Any other throwable is
     * wrapped and thrown, so the Single fails instead of resuming.
     */
    protected fun handleNonHttpException(throwable: Throwable) {
        if (throwable is HttpException) {
            val error = throwable.response()
            Timber.e("message : ${error?.isSuccessful}")

        } else if (throwable is JsonSyntaxException){
            Timber.e("message : ${throwable.message}")
        } else if (throwable is SocketTimeoutException){
            Timber.e("message : ${throwable.message}")
        } else if (throwable is ConnectException){
            Timber.e("message : ${throwable.message}")
        } else{
            throw RuntimeException(throwable)
        }
    }

    /**
     * Returns the "id" string from the body's data object only when the HTTP call succeeds and the
     * body status is 200; otherwise it returns "". A successful response with a null body throws.
     */
    override suspend fun creaStruct(type: String, request: Any?, lat: Double, lng: Double): String {

        val result =  placeDataSource.creaStreet(repoUser.accessToken,type,request,lat,lng).await()
        if (result.isSuccessful && result.body()!!.status == 200){
            return result.body()!!.data.get("id").asString

        }
        return ""
    }

    override suspend fun uploadStructPic(structuId: String, path: String): String {

        val bitmap = File(path)


        try {
            val requestBody = bitmap.asRequestBody("image/jpeg".toMediaTypeOrNull())

            // The file is sent as the "image" form part, typed image/jpeg, under its own file
            // name.
            val filePart = MultipartBody.Part.createFormData("image", bitmap.name, requestBody)


            val result =  placeDataSource.uploadPic(repoUser.accessToken,structuId,filePart).await()
            if (result.isSuccessful && result.body()!!.status == 200){
                return result.body()?.imageUrl ?: ""

            }
        }catch (e: Exception){}
        return ""
    }

    override suspend fun valutaStruttura(
        request: VoteStructrureRequest,
        id: String
    ): GenericServerResponse? {

        // Unlike uploadStructPic, this method catches nothing, so failures from the await
        // propagate to the caller.
        val result =  placeDataSource.voteStructure(repoUser.accessToken,request,id).await()
        if (result.isSuccessful && result.body()!!.status == 200){

            return result.body()
        }
        return null

    }


}
