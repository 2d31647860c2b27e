/*
 * Serves a place-detail screen by calling PlaceDetailApi with the access token from
 * LoginRepository, awaiting each response and turning failures into empty lists, null, false, ""
 * or ready-made failure responses. getPlaceDetailFromNetwork passes the server's PlaceDetail to a
 * private parser that builds a PlaceDetailEntity, converting check-ins, events and board messages
 * into lists with display strings for dates and times. Every network method reads
 * repoUser.accessToken with !!, so it throws unless a token is set before the call. The shared
 * SimpleDateFormat fields are instance state, and the message conversion reads two of them.
 */
package com.ns12.pickroll.place_details.repository

import android.annotation.SuppressLint
import android.location.Location

import com.google.gson.JsonObject
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.BachecaMessage
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Messaggio
import com.ns12.pickroll.model.Photo
import com.ns12.pickroll.model.PlaceDetail
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.model.request.AddStructureMessage
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.model.request.VoteStructrureRequest
import com.ns12.pickroll.model.response.CreaEventoResponse
import com.ns12.pickroll.model.response.CreaPartitaResponse
import com.ns12.pickroll.model.response.GenericServerResponse
import com.ns12.pickroll.model.response.GetCheckinResponse
import com.ns12.pickroll.model.response.UploadEventPicResponse
import com.ns12.pickroll.utility.Constants

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each method takes its token from repoUser at call time, so a token that changes between calls is
 * picked up without rebuilding this object.
 */
class PlaceDetailRepositoryImpl(
    val api: PlaceDetailApi,
    val dao: PlaceDetailDao,
    val repoUser: LoginRepository
) : PlaceDetailRepository {

    var placeDetail: PlaceDetailEntity? = null
    /**
     * The 'Z' in this pattern is matched as a literal character, so the parsed time is read in the
     * formatter's default time zone rather than as UTC.
     */
    @SuppressLint("SimpleDateFormat")
    val dataFormatI = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ITALY)
    /**
     * Gives two-digit day, month and year separated by slashes, used for the sending date of board
     * messages.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    @SuppressLint("SimpleDateFormat")
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)



    override suspend fun getStructureMessage(id: String): ArrayList<BachecaMessage> {
        val reponse = api.getStructureMessages(repoUser.accessToken!!, id).await()
        // Anything but status 200 in the body, or a null body, yields an empty list.
        return if (reponse.body()?.status == 200)
            reponse.body()!!.message else arrayListOf()
    }

    override suspend fun addStructureMessage(id: String, msg: String): Boolean {
        val request = AddStructureMessage(msg)
        val reponse = api.addStructureMessage(repoUser.accessToken!!, request, id).await()
        // True only for an HTTP success whose body status is 200. Both later branches return
        // false, so a 500 status and any other outcome give the same result. An HTTP success with
        // a null body throws at the !!.
        return if (reponse.isSuccessful && reponse.body()!!.status == 200)
            true else if (reponse.body()?.status == 500) false else false
    }

    override suspend fun getPlaceDetailFromNetwork(id: String): PlaceDetailEntity? {
        val placeResponse = api.getPlaceDetailV2(repoUser.accessToken!!, id).await()
        // The success flag in the body chooses the path: false gives null, and true sends data
        // through the parser.
        return if(placeResponse.success){
            val p = placeResponse.data
            parsingResponseinDetailEntity(p)
        }else null
    }

    override suspend fun getImages(id: String, type: String): ArrayList<Photo> {
        val reponse = api.getImages(repoUser.accessToken!!,type, id).await()
        // A failed request or a null data field gives an empty list.
        return if(reponse.isSuccessful && reponse.body()!!.data != null){
            reponse.body()!!.data
        }else arrayListOf()
    }

    override suspend fun getShopOrari(id: String): JsonObject {
        val reponse = api.getShopLogo(repoUser.accessToken!!, id).await()
        // Calls the getShopLogo endpoint. When the call fails or the status is not 200, a new
        // empty JsonObject is returned, so callers never get null.
        return if(reponse.isSuccessful && reponse.body()!!.status==200) reponse.body()!!.data else JsonObject()
    }

    private fun parsingResponseinDetailEntity(p: PlaceDetail): PlaceDetailEntity {

        val df = DecimalFormat.getInstance()

        // "street" and any unlisted type keep the default, so only "arena", "gym" and "shop"
        // change the label. For example, "gym" gives "Palestra".
        var type = Constants.TIPO_PLACE_CAMPETTO
        when(p.type){
            "arena" -> type = "Palazzetto"
            "street" -> type = Constants.TIPO_PLACE_CAMPETTO
            "gym" -> type = "Palestra"
            "shop" -> type = "Shop"
        }

        val descrizione = if(p.description != null) p.description!! else ""


        //creo la lista utenti check-in dalla risposta del server
        val playerList: ArrayList<Player> = arrayListOf<Player>()
        // A null or empty check-in list leaves playerList empty.
        if (p.checkin != null && p.checkin.size > 0){
            for(check in p.checkin){
                var date = Calendar.getInstance()
                var oraDaMostrare = ""
                try {
                    // Pattern X accepts a trailing "Z" as a UTC offset. The zone is then set to
                    // Rome, so HOUR_OF_DAY and MINUTE give Rome local time.
                    date.time =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY).parse(check.updatedAt!!)!!
                    date.timeZone = TimeZone.getTimeZone("Europe/Rome")
                }catch (e:Exception){
                    // Fallback parse: the last character is dropped and the rest is split on T, -,
                    // : and . into year, month, day, hour, minute and second. Index 6, the
                    // milliseconds, is ignored. For example, "…T14:05:09.123Z" gives hour 14,
                    // minute 5 and second 9.
                    var objectDate = check.updatedAt!!.substring(0, check.updatedAt.length - 1).split("T", "-", ":", ".")
                    date.timeZone = TimeZone.getTimeZone("GMT")
                    // Calendar months start at zero, hence the minus one on the month.
                    date.set(objectDate[0].toInt(), objectDate[1].toInt() -1, objectDate[2].toInt(),objectDate[3].toInt(),objectDate[4].toInt(),objectDate[5].toInt())
                    // Reading timeInMillis fixes the instant while the zone is still GMT. The next
                    // line's zone change then makes the fields read Rome time, so 14:05 GMT shows
                    // as 15:05 or 16:05 depending on daylight saving.
                    date.timeInMillis = date.timeInMillis
                    date.timeZone = TimeZone.getTimeZone("Europe/Rome")
                }

                // Hour and minute are each padded to two digits, so hour 9 and minute 5 give
                // "09:05".
                oraDaMostrare = (if(date.get(Calendar.HOUR_OF_DAY).toString().length<2) {"0"+date.get(Calendar.HOUR_OF_DAY)}else {date.get(Calendar.HOUR_OF_DAY).toString()}) + ":"+ (if(date.get(Calendar.MINUTE).toString().length<2) "0"+date.get(Calendar.MINUTE) else date.get(Calendar.MINUTE).toString())

                // The user, userID, score and profilePicture are read with !!, so a null among
                // them throws and stops the whole parse. The check-in time goes in the eighth
                // argument.
                val utente = Player(
                    check.user!!.userID!!,
                    check.user.name ?: "",
                    check.user.surname ?: "",
                    "","",check.user.score!!,
                    check.user.profilePicture!!,
                    oraDaMostrare,
                    0,
                    ""
                )
                playerList.add(utente)
            }
        }

        //creo la lista degli eventi
        val listaEventi : ArrayList<Event> = arrayListOf<Event>()
        // A null eventList throws here, but an empty one gives no events.
        for(e in p.eventList!!){
            val dataInizio = Calendar.getInstance()
            val dataFine = Calendar.getInstance()
            var dataInizioDaMostrare = ""
            var oraInizioDaMostrare = ""
            var dataFineDaMostrare = ""
            var oraFineDaMostrare = ""
            // Begin and end share one try. If end fails after begin parsed, the catch parses both
            // again by hand.
            try {
                dataInizio.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY).parse(e.begin!!)!!
                dataInizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
                dataFine.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY).parse(e.end!!)!!
                dataFine.timeZone = TimeZone.getTimeZone("Europe/Rome")
            }catch (ex:Exception){
                var objectDate = e.begin!!.substring(0, e.begin.length - 1).split("T", "-", ":", ".")
                dataInizio.timeZone = TimeZone.getTimeZone("GMT")
                dataInizio.set(objectDate[0].toInt(), objectDate[1].toInt() -1, objectDate[2].toInt(),objectDate[3].toInt(),objectDate[4].toInt(),objectDate[5].toInt())
                dataInizio.timeInMillis = dataInizio.timeInMillis
                dataInizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
                objectDate = e.end!!.substring(0, e.end.length - 1).split("T", "-", ":", ".")
                dataFine.timeZone = TimeZone.getTimeZone("GMT")
                dataFine.set(objectDate[0].toInt(), objectDate[1].toInt() -1, objectDate[2].toInt(),objectDate[3].toInt(),objectDate[4].toInt(),objectDate[5].toInt())
                dataFine.timeInMillis = dataFine.timeInMillis
                dataFine.timeZone = TimeZone.getTimeZone("Europe/Rome")
            }
            oraInizioDaMostrare = (if(dataInizio.get(Calendar.HOUR_OF_DAY).toString().length<2) {"0"+dataInizio.get(Calendar.HOUR_OF_DAY)}else {dataInizio.get(Calendar.HOUR_OF_DAY).toString()}) + ":"+ (if(dataInizio.get(Calendar.MINUTE).toString().length<2) "0"+dataInizio.get(Calendar.MINUTE) else dataInizio.get(Calendar.MINUTE).toString())
            // Day and month have no padding and the year keeps its last two digits, so day 7,
            // month index 4 and year 2023 give "7/5/23".
            dataInizioDaMostrare = (dataInizio.get(Calendar.DAY_OF_MONTH).toString() + "/" + (dataInizio.get(Calendar.MONTH)+1).toString() + "/" + dataInizio.get(Calendar.YEAR).toString().substring(2))
            dataFineDaMostrare = (dataFine.get(Calendar.DAY_OF_MONTH).toString() + "/" + (dataFine.get(Calendar.MONTH) +1).toString() + "/" + dataFine.get(Calendar.YEAR).toString().substring(2))
            oraFineDaMostrare = (if(dataFine.get(Calendar.HOUR_OF_DAY).toString().length<2) {"0"+dataFine.get(Calendar.HOUR_OF_DAY)}else {dataFine.get(Calendar.HOUR_OF_DAY).toString()}) + ":"+ (if(dataFine.get(Calendar.MINUTE).toString().length<2) "0"+dataFine.get(Calendar.MINUTE) else dataFine.get(Calendar.MINUTE).toString())
            val urlImage = e.backgroundUrl
            // A missing name or description is replaced by fixed Italian placeholder text.
            val nomeEvento = e.name ?: "Senza nome"
            val descrizioneEvento = e.description ?: "Nessuna Descrizione"

            // "event" gives Event.TYPE_EVENT, with a sentence naming the creator as its text. Any
            // other type gives type code 2, with the event name as text and the creator in
            // nomeUtente. The distance is always the fixed "5.0km".
            if (e.type == "event"){
                listaEventi.add(
                    Event(
                        Event.TYPE_EVENT,
                        e.idUtente,
                        dataInizioDaMostrare,
                        dataFineDaMostrare,
                        "5.0km",
                        urlImage,
                        e.userPic,
                        nomeEvento,
                        p.name,
                        "${e.utenteCreatore} ha creato l'evento",
                        p._id, e.lat, e.lng,
                        rating = 0,
                        description = descrizioneEvento,
                        beginHour = oraInizioDaMostrare,
                        endHour = oraFineDaMostrare,
                        ended = false,
                        nomeUtente = null,
                        id = e.eventID)
                )
            }else{
                listaEventi.add(
                    Event(
                        2,
                        e.idUtente,
                        dataInizioDaMostrare,
                        dataFineDaMostrare,
                        "5.0km",
                        urlImage,
                        e.userPic,
                        nomeEvento,
                        p.name,
                        e.name,
                        p._id, e.lat, e.lng,
                        rating = 0,
                        description = descrizioneEvento,
                        beginHour = oraInizioDaMostrare,
                        endHour = oraFineDaMostrare,
                        ended = false,
                        nomeUtente = e.utenteCreatore,
                        id = e.eventID)
                )
            }
        }


        //creo la lista dei messaggi delle struttura
        val listaMessaggi = java.util.ArrayList<Messaggio>()
        for(m in p.messaggi){
            // Parsing with dataFormatI is not guarded, so a dateAdded in another shape throws
            // ParseException out of the parser and out of getPlaceDetailFromNetwork.
            val data = dateFormat.format(dataFormatI.parse(m.dateAdded)!!)//formattazione data di invio messaggio
            listaMessaggi.add(Messaggio(
                m.message, m.userName, m.profilePic, data, m.userID
            ))
        }

        // The distance slot is always 0.0 here.
        return PlaceDetailEntity(
            p.name,
            p._id,
            type,
            p.rating,
            p.favorite,
            0.0,
            p.numeroValutazioni,
            p.photos,
            p.hasLighting,
            p.hasFountains,
            p.nets,
            p.statehood,
            p.hasStripes,
            p.baskets,
            p.regular,
            descrizione,
            playerList,
            listaEventi,
            listaMessaggi,
            p.hasParking,
            p.hasShowers,
            p.hasPlatforms,
            p.disabili,
            p.flooring,
            p.phone,
            p.email,
            p.facebook,
            p.instagram,
            p.website,
            p.address,
            isCreatore = p.isCreatore
        )
    }

    override suspend fun creaPartita(request: CreaPartitaRequest): CreaPartitaResponse {
        // Sets eventType on the caller's own request object before sending it, so the change is
        // visible to the caller afterwards.
        request.eventType = true
        val res = api.creaPartita(repoUser.accessToken!!, request).await()
        // A null body returns the failure response.
        return if (res.body()?.success == true)
            res.body()!! else CreaPartitaResponse(false, "Errore nella creazione della partita")
    }

    override suspend fun creaEvento(request: CreaEventoRequest): CreaEventoResponse {
        // The same request family with eventType false. On failure it returns the same failure
        // message text that creaPartita uses.
        request.eventType = false
        val res = api.creaEvento(repoUser.accessToken!!, request).await()
        return if (res.body()?.success == true)
            res.body()!! else CreaEventoResponse(false, "Errore nella creazione della partita")
    }

    override suspend fun valutaStruttura(request: VoteStructrureRequest, id: String): GenericServerResponse? {
        val reponse = api.voteStructure(repoUser.accessToken!!, request, id).await()
        // Null unless the HTTP call succeeds and the body status is 200.
        return if(reponse.isSuccessful && reponse.body()!!.status==200) reponse.body()!! else null
    }

    override suspend fun setPlaceCheckin(placeId: String, loc: Location): GetCheckinResponse {
        // Sends the latitude and longitude of loc. An unsuccessful response gives a built response
        // with code 500. A successful one with a null body throws at the !!.
        val reponse = api.setPlaceCheckin(repoUser.accessToken!!, placeId, loc.latitude, loc.longitude).await()
        return if (reponse.isSuccessful)
            reponse.body()!! else GetCheckinResponse(false, 500, "Errore nei sistemi. Riprovare", null)
    }

    override suspend fun addFavouriteStructure(placeId: String): Boolean {
        // The result reflects only HTTP success. The body is not read.
        val reponse = api.addFavouriteStructure(repoUser.accessToken!!, placeId).await()
        return if (reponse.isSuccessful)
            true else false
    }

    override suspend fun removeFavouriteStructure(placeId: String): Boolean {
        val reponse = api.removeFavouriteStructure(repoUser.accessToken!!, placeId).await()
        return if (reponse.isSuccessful)
            true else false
    }

    override suspend fun getRating(placeId: String): Double? {
        val reponse = api.getRating(repoUser.accessToken!!, placeId).await()
        // The rating is taken from the body's message field. A failed call gives null.
        return if(reponse.isSuccessful)
            reponse.body()!!.message else null
    }

    override suspend fun uploadEventPic(eventId: String, path: String): UploadEventPicResponse {
        // The file is sent as a multipart part named "image" under its own file name, always typed
        // image/jpeg. Any exception, including a missing file or a null body at the !!, is turned
        // into a built response with code 500.
        return try {
            val sourceFile = File(path)
            val imgFile = sourceFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val file = MultipartBody.Part.createFormData("image",sourceFile.name,imgFile)
            val reponse = api.uploadPic(repoUser.accessToken!!,eventId, file).await()
            reponse.body()!!
        }catch (e:Exception){
            UploadEventPicResponse(500, false, "Errore nei sistemi. Riprovare", "")
        }
    }

    override suspend fun uploadStructPic(structId: String, path: String): String {
        try {
            val sourceFile = File(path)
            val imgFile = sourceFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val file = MultipartBody.Part.createFormData("image",sourceFile.name,imgFile)
            val reponse = api.uploadStructPic(repoUser.accessToken!!,structId, file).await()
            // Returns the uploaded image URL only for status 200. Any other status or exception
            // gives "", which callers can test as failure.
            val res = if(reponse.isSuccessful && reponse.body()!!.status==200)
                reponse.body()!!.imageUrl!! else ""
            return res
        }catch (e:Exception){
            return ""
        }
    }

    override suspend fun modificaStruct(request: Any, id: String, type: String): Boolean {
        // request is passed as Any together with type and id. The Boolean is true only for HTTP
        // success.
        val reponse = api.modificaStruct(repoUser.accessToken!!, request, type, id).await()
        return if (reponse.isSuccessful)
            true else false
    }


}
