/*
 * Fronts the profile REST API, the local profile DAO and an image-upload API, and passes the
 * LoginRepository's current access token on nearly every network call. Profiles come either from
 * server JSON through parseGetProfileResponse or from the DAO's ProfileEntity through
 * creaUserFromProfileEntity. The DB readers store the converted profile in one of two in-memory
 * slots, the own profile and the viewed profile, and each slot is mirrored by a PublishSubject.
 * updateUserProfile completes the cycle by parsing the profile the server returns and writing it
 * back to the DB off the calling thread. Most network methods turn failures into sentinel values
 * such as 500, "500", false, an empty list or a placeholder profile, while updateTermsConditions
 * logs its errors and rethrows them.
 */
package com.ns12.pickroll.profile

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Gamification
import com.ns12.pickroll.model.GamificationGoals
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.profile.ProfileEntity
import com.ns12.pickroll.model.request.CambioPasswordRequest
import com.ns12.pickroll.model.request.NewCoCollectRequest
import com.ns12.pickroll.model.request.SegnalaBugRequest
import com.ns12.pickroll.model.request.UpdateBrandRequest
import com.ns12.pickroll.model.request.UpdateHobbyRequest
import com.ns12.pickroll.model.request.UpdateTeamRequest
import com.ns12.pickroll.model.request.UpdateTermsConditionsRequest
import com.ns12.pickroll.model.request.UpdateUserPosition
import com.ns12.pickroll.model.request.UpvoteRequest
import com.ns12.pickroll.model.response.GenericResponseError
import com.ns12.pickroll.profile.repository.ProfileApi
import com.ns12.pickroll.profile.repository.ProfileDao
import com.ns12.pickroll.profile.repository.UploadProfilePicApi
import com.ns12.pickroll.utility.anko.doAsync
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * repoUser.accessToken is read again on each call, so a token replaced by changePassword is used
 * by every later request.
 */
class ProfileRepositoryImpl(val api: ProfileApi, val profileDao: ProfileDao,
                            val uploadProfilePicApi: UploadProfilePicApi, val repoUser: LoginRepository) : ProfileRepository{

    /**
     * Emits each profile given to saveProfileInMemory. A PublishSubject does not replay, so a
     * subscriber that joins late misses earlier profiles and must read userProfile for the current
     * one.
     */
    val userProfileObservable : PublishSubject<UserProfile> = PublishSubject.create()
    /**
     * The same as userProfileObservable, but for the viewed profile stored by
     * saveProfileInMemoryVoted.
     */
    val userProfileObservableVoted : PublishSubject<UserProfile> = PublishSubject.create()

    /**
     * Null until saveProfileInMemory runs, which only getProfileFromDB() does through its doOnNext
     * in the code here.
     */
    var userProfile :  UserProfile? = null
    /**
     * Null until getProfileFromDB(id) stores a viewed profile through saveProfileInMemoryVoted.
     */
    var userProfileVoted :  UserProfile? = null

    /**
     * Sends {"email": email} and returns the body's integer "status". A null body or a body
     * without "status" gives 500, and exceptions from the call itself propagate to the caller.
     */
    override suspend fun verificaEmail(email : String) : Int {
        val request = JsonObject()
        request.addProperty("email",email)
        val verifica = api.verificaEmail(repoUser.accessToken, request).await()
        val body = verifica.body() as JsonObject?
        return if(body?.get("status") != null){
            body.get("status").asInt
        }else{
            500
        }
    }

    /**
     * Awaits the request and ignores its response, so only a thrown exception tells the caller
     * that something failed.
     */
    override suspend fun updateDeviceLanguage(language : String) {
        api.updateDeviceLanguage(repoUser.accessToken, language).await()
        return
    }


    /**
     * Returns the response's success flag unchanged and does no local caching.
     */
    override suspend fun collegaSedeMinors(idStruttura : String) : Boolean {
        val response = api.collegaSede(repoUser.accessToken, idStruttura).await()
        return response.success
    }
    /*
    in memory operations
     */
    private fun getProfileFromMemory(): Maybe<UserProfile> {
        // Emits the cached own profile once, or completes empty when none has been saved. The null
        // check is needed because RxJava's Maybe.just rejects null.
        if(userProfile != null  ) {
            return Maybe.just(userProfile)
        }
        else{
            return Maybe.empty()
        }
    }

    private fun getProfileFromMemoryVoted(): Maybe<UserProfile> {
        // Has the same contract as getProfileFromMemory, but reads the viewed-profile slot.
        if(userProfileVoted != null  ) {
            return Maybe.just(userProfileVoted)
        }
        else{
            return Maybe.empty()
        }
    }
    /*
    db operations
    */
    fun getProfileFromDB() : Observable<ProfileEntity> {
         // Runs the DAO query on the io scheduler. Each entity is converted by
         // creaUserFromProfileEntity and stored as the own profile, which also pushes it through
         // userProfileObservable, before the subscriber receives it. Nothing is read until someone
         // subscribes.
         return profileDao.getProfile()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    Log.e("profile", it.nome + " db")
                    saveProfileInMemory(creaUserFromProfileEntity(it))
        }
    }

    /**
     * Any exception, including a network failure during await, returns false. Otherwise the result
     * is the HTTP success of the response.
     */
    override suspend fun deleteNotificaToken(): Boolean {
        try {
            val result =       api.deleteNotificaToken(repoUser.accessToken).await()
            return result.isSuccessful
        }
        catch (e:Exception) {
            return false
        }
    }


    /**
     * Mirrors getProfileFromDB() for another user's id. Each emitted entity fills the
     * viewed-profile slot and userProfileObservableVoted, and the own profile is left unchanged.
     */
    fun getProfileFromDB(id : String) : Observable<ProfileEntity> {
        return profileDao.getOtherProfile(id)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    Log.e("profile", it.nome + " db")
                    saveProfileInMemoryVoted(creaUserFromProfileEntity(it))
                }
    }

    /**
     * On HTTP success the new token from the body replaces repoUser.accessToken, so later calls
     * use it, and the body's status is returned. A non-successful response returns 500, and
     * exceptions from await are not caught.
     */
    override suspend fun changePassword(pwd: String, newPassword: String): Int {
        val changePasswordRequest = CambioPasswordRequest(pwd,newPassword)

        val changeResponse = api.changePassword(repoUser.accessToken,changePasswordRequest).await()
        if(changeResponse.isSuccessful){
            // The token is stored before the status is read. A successful response with a null
            // body or a null token throws NullPointerException here instead of returning a status.
            repoUser.accessToken = changeResponse.body()?.token!!
            return changeResponse.body()!!.status
        }
        return 500
    }

    /**
     * Returns true only when the HTTP call succeeds and the body's status equals 200. A non-2xx
     * response returns false without reading the body.
     */
    override suspend fun segnalaProblema(title: String, description: String) : Boolean {
        val response = api.segnalaProblema(repoUser.accessToken, SegnalaBugRequest(title, description)).await()
        return if (response.isSuccessful) {
            response.body()!!.status == 200
        } else {
            false
        }
    }

    /**
     * The API returns a JsonObject directly rather than a wrapped response. The result is true
     * only when the "success" key is present and its value is true.
     */
    override suspend fun addUpvote(toId : String, upvoted : Boolean) : Boolean {
        val response = api.addUpvote(repoUser.accessToken, UpvoteRequest(toId, upvoted)).await()
        return if (response.has("success")) {
            response.get("success").asBoolean
        }
        else {
            false
        }
    }

    /*
    save profile in memory
    */
    internal fun saveProfileInMemory(userProfile: UserProfile){
        // The field is assigned before onNext, so a subscriber that reads userProfile inside its
        // callback already sees the new value, because PublishSubject delivers synchronously on
        // the calling thread.
        Log.e("profile", userProfile.nome)
        this.userProfile= userProfile
        userProfileObservable.onNext(userProfile)
    }

    /**
     * Works like saveProfileInMemory for the viewed profile, setting the field first and then
     * emitting.
     */
    private fun saveProfileInMemoryVoted(userProfileVoted: UserProfile){
        Log.e("profile", userProfileVoted.nome)
        this.userProfileVoted=userProfileVoted
        userProfileObservableVoted.onNext(userProfileVoted)
    }

    /*
    network operations
     */
    override suspend fun getUserType() : String {
        // Returns the body's message only when the HTTP call succeeded and the body's status is
        // 200. Every other outcome gives the string "500", not a number.
        val userType = api.getUserType(repoUser.accessToken).await()
        return if(userType.isSuccessful){
            if(userType.body()!!.status  == 200) userType.body()!!.message else "500"
        } else{
            "500"
        }
    }

    /**
     * Also returns the message when the body's status is 401, even if the HTTP call was not marked
     * successful. A null body in that branch falls through to "500".
     */
    override suspend fun getOtherUserType(id: String): String {
        val userType = api.getOtherUserType(repoUser.accessToken, id).await()
        return if(userType.isSuccessful && userType.body()!!.status  == 200) {
            userType.body()!!.message
        }else if( userType.body()?.status  == 401) {
            userType.body()!!.message
        }
        else{
            "500"
        }
    }

    /**
     * Success here is decided by the body's status being 200, not by an HTTP flag. Any other
     * status gives a placeholder profile with an empty id, "N.D"-style text, zero counts and null
     * gamificationGoals. Neither result is cached or emitted.
     */
    override suspend fun getUserProfileFromNetwork() : UserProfile {
        val response = api.getProfile(repoUser.accessToken).await()
        return if ( response.status == 200 )
            parseGetProfileResponse(response.data)
        else {
            UserProfile("","N.D.","N.D", "", "N.D.", "N.D",
                    id = "",
                    dataNascita = "N.D",
                    valutazione = "0",
                    livello = 0,
                    interestedBrands = "",
                    interestedHobbies = "",
                    interestedProTeams = "",
                    type = "",
                    upvote = 0,
                    experience = 0,
                    updatedAt = "",
                    gamificationGoals = null,
                    tcAndPrivacyAccepted = false,
                    newsletterAccepted = false,
                    marketingAndDataMonetizationAccepted = false)
        }
    }

    /**
     * Decides success from the response's success flag instead of a status code. On failure it
     * returns the same placeholder profile as the parameterless overload.
     */
    override suspend fun getUserProfileFromNetwork(id : String) : UserProfile {
        val response = api.getOtherProfile(repoUser.accessToken, id).await()
        return if ( response.success )
            parseGetProfileResponse(response.data)
        else {
            UserProfile("","N.D.","N.D", "", "N.D.", "N.D",
                    id = "",
                    dataNascita = "N.D",
                    valutazione = "0",
                    livello = 0,
                    interestedBrands = "",
                    interestedHobbies = "",
                    interestedProTeams = "",
                    type = "",
                    upvote = 0,
                    experience = 0,
                    updatedAt = "",
                    gamificationGoals = null,
                    tcAndPrivacyAccepted = false,
                    newsletterAccepted = false,
                    marketingAndDataMonetizationAccepted = false)
        }
    }

    override suspend fun getUserGamification(): ArrayList<Gamification> {
        val response = api.getUserGamification(repoUser.accessToken).await()
        // A null body or any body status other than 200 yields an empty list.
        return if(response.body()?.status == 200) {
            response.body()!!.message
        }else {
            ArrayList()
        }
    }

    /**
     * Applies the same 200-or-empty-list rule as getUserGamification, for the user with the given
     * id.
     */
    override suspend fun getOtherUserGamification(id : String): ArrayList<Gamification> {
        val response = api.getOtherUserGamification(repoUser.accessToken, id).await()
        return if(response.body()?.status == 200) {
            response.body()!!.message
        }else {
            ArrayList()
        }
    }

    /**
     * Builds a UserProfile from a profile JSON object. The object must contain "bio", "_id",
     * "score", "receivedUpvotes", bio's "type" and a "gamificationGoals" object with all fourteen
     * counters; if any of these is missing, parsing throws. Optional text fields fall back to "",
     * bio's "role" and "height" fall back to "ND", and a missing training hour falls back to
     * "inizio" or "fine".
     */
    fun parseGetProfileResponse(response : JsonObject): UserProfile {
        Timber.d("in parseGetProfileResponse, response => $response")
        val myCalendar = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        // The birthday is read with the first pattern and written in day/month/year order. For
        // example, "1990-07-15T00:00:00" becomes "15/07/1990".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ITALY)
        val format1 = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
        var dataNascita ="";
        var eta = 0
        if(response.get("bio").asJsonObject.has("birthday")) {
            dataNascita = format1.format(format.parse(response.get("bio").asJsonObject.get("birthday").asString))
            myCalendar.time = format.parse(response.get("bio").asJsonObject.get("birthday").asString)
            // Age is the difference between the years, reduced by one when today's day of the year
            // comes before the birthday's. For example, born 15 July 1990 and checked on 10 March
            // 2024: 2024 - 1990 = 34, and day 70 < day 196 gives 33. With no birthday, the age
            // stays 0 and the date stays "".
            eta = cal2.get(Calendar.YEAR) - myCalendar.get(Calendar.YEAR)
            if (cal2.get(Calendar.DAY_OF_YEAR) < myCalendar.get(Calendar.DAY_OF_YEAR))
                eta--
        }else
        {
            dataNascita=""
        }

        // This fallback is built only when "rating" is absent, from the number of "ratingsList"
        // entries or "0". When "rating" is present, the constructor uses the rounded rating
        // instead, so 3.6 becomes "4".
        var valutazione = ""
        if(!response.has("rating")){
            valutazione = if(response.has("ratingsList")){
                response.get("ratingsList").asJsonArray.size().toString()
            } else {
                "0"

            } +"/5 \n "

        }
        val sex = if(response.get("bio").asJsonObject.has("sex")){
            response.get("bio").asJsonObject.get("sex").asString
        }else {
            ""
        }
        var sesso = sex
        // "0" stays "0" and "1" is restored to "1" by the next check, so "1" stays "1". Any other
        // value, including a missing sex (""), ends as "ND".
        if ("0" != sex) {
            sesso = "ND"
        }
        if ("1" == sex) {
            sesso = "1"
        }

        //Select all interested values and save to compose string
        val interestedBrands = ArrayList<String>()
        val interestedHobbies = ArrayList<String>()
        val interestedProTeams = ArrayList<String>()
        // Each array element is read as a string. The lists are passed to the constructor through
        // ArrayList.toString, so ["a","b"] is stored as "[a, b]" and a missing key as "[]".
        if(response.has("interestedBrands")) {
            for (item in response.get("interestedBrands").asJsonArray) {
                interestedBrands.add(item.asString)
            }
        }
        if(response.has("interestedHobbies")){
            for (item in response.get("interestedHobbies").asJsonArray) {
                interestedHobbies.add(item.asString)
            }
        }
        if(response.has("interestedProTeams")) {
            for (item in response.get("interestedProTeams").asJsonArray) {
                interestedProTeams.add(item.asString)
            }
        }

        // bio
        val bio = response.get("bio").asJsonObject

        //Parse JSON elements
        val gamificationGoalsM = response.get("gamificationGoals").asJsonObject
        // guide, preparato, invita, palasport and allenato are read as booleans, and the other
        // nine counters are read as ints. They are passed to GamificationGoals in exactly this
        // order, so adding a counter means changing both places together.
        val guideCounterM = gamificationGoalsM.get("guideCounter").asBoolean
        val preparatoCounterM = gamificationGoalsM.get("preparatoCounter").asBoolean
        val checkinCounterM = gamificationGoalsM.get("checkinCounter").asInt
        val giudiceCounterM = gamificationGoalsM.get("giudiceCounter").asInt
        val giudicatoCounterM = gamificationGoalsM.get("giudicatoCounter").asInt
        val cartografoCounterM = gamificationGoalsM.get("cartografoCounter").asInt
        val promotoreCounterM = gamificationGoalsM.get("promotoreCounter").asInt
        val carismaticoCounterM = gamificationGoalsM.get("carismaticoCounter").asInt
        val mvpCounterM = gamificationGoalsM.get("mvpCounter").asInt
        val fotografoCounterM = gamificationGoalsM.get("fotografoCounter").asInt
        val levelupCounterM = gamificationGoalsM.get("levelupCounter").asInt
        val invitaCounterM = gamificationGoalsM.get("invitaCounter").asBoolean
        val palasportCounterM = gamificationGoalsM.get("palasportCounter").asBoolean
        val allenatoCounterM = gamificationGoalsM.get("allenatoCounter").asBoolean

        val gamificationGoals = GamificationGoals(
                guideCounterM, preparatoCounterM, checkinCounterM, giudiceCounterM, giudicatoCounterM,
                cartografoCounterM, promotoreCounterM, carismaticoCounterM, mvpCounterM, fotografoCounterM,
                levelupCounterM, invitaCounterM, palasportCounterM, allenatoCounterM)

        // Each consent flag becomes null when its key is missing or holds JSON null, and otherwise
        // takes its boolean value. The placeholder profiles and creaUserFromProfileEntity use
        // false instead, so null here means the server did not say.
        val tcAndPrivacyAccepted: Boolean?
        val newsletterAccepted: Boolean?
        val marketingAndDataMonetizationAccepted: Boolean?
        if (!response.has("tcAndPrivacyAccepted") || response.get("tcAndPrivacyAccepted")!!.isJsonNull) {
            tcAndPrivacyAccepted = null
        } else {
            tcAndPrivacyAccepted = response.get("tcAndPrivacyAccepted").asBoolean
        }
        if (!response.has("newsletterAccepted") || response.get("newsletterAccepted")!!.isJsonNull) {
            newsletterAccepted = null
        } else {
            newsletterAccepted = response.get("newsletterAccepted").asBoolean
        }
        if (!response.has("marketingAndDataMonetizationAccepted") || response.get("marketingAndDataMonetizationAccepted")!!.isJsonNull) {
            marketingAndDataMonetizationAccepted = null
        } else {
            marketingAndDataMonetizationAccepted = response.get("marketingAndDataMonetizationAccepted").asBoolean
        }

        // The arguments are positional and must follow UserProfile's constructor order. bio's
        // "city" is passed twice, once as the place and once as city. The facebook flag is true
        // only when a facebook object with an "id" exists. The social links default to "". The
        // fourteen training arguments run Monday to Sunday as start-then-end pairs, and each one
        // uses its placeholder when any level from "training" down to the hour key is missing.
        return UserProfile(
                if (response.get("bio").asJsonObject.has("role")) response.get("bio").asJsonObject.get("role").asString else "ND", if(response.has("name")) response.get("name").asString else "" , if(response.has("surname")) response.get("surname").asString else "" ,
              eta.toString(), sesso, if(response.get("bio").asJsonObject.has("height")) response.get("bio").asJsonObject.get("height").asString else "ND",
               if(response.get("bio").asJsonObject.has("city")) response.get("bio").asJsonObject.get("city").asString else "",
                response.get("_id").asString, dataNascita, if(response.has("rating"))Math.round(response.get("rating").asDouble).toString() else valutazione, response.get("score").asInt,
                if(response.has("profilePicture")) response.get("profilePicture").asString else "",
               interestedBrands.toString() ,interestedHobbies.toString() , interestedProTeams.toString(), bio.get("type").asString, response.get("receivedUpvotes").asInt,
                if(response.has("experience"))response.get("experience").asInt else 0,
             if(bio.has("number"))  bio.get("number").asString else "", if(bio.has("address"))  bio.get("address").asString else "",
                if(!response.has("facebook") || response.get("facebook").isJsonNull || response.get("facebook").asJsonObject.has("id") == false) false else  true,
                if(bio.has("team"))  bio.get("team").asString else "",
                if(bio.has("lat"))  bio.get("lat").asString else "",
             if(bio.has("lng"))  bio.get("lng").asString else "",
                if(bio.has("placeId"))  bio.get("placeId").asString else "",
                if(bio.has("country"))  bio.get("country").asString else "",
                if(bio.has("region")) bio.get("region").asString else "",
                if(bio.has("city")) bio.get("city").asString else "",
                "",
               gamificationGoals,
                if(response.has("teamName")) response.get("teamName").asString else "",
                if(response.has("pitchName")) response.get("pitchName").asString else "",
                if(response.has("sede")) response.get("sede").asString else "",
                if(response.has("email")) response.get("email").asString else "",
                if(response.has("webSite")) response.get("webSite").asString else "",
                if(!response.has("social") || response.get("social").isJsonNull || response.get("social").asJsonObject.has("linkFacebook") == false) "" else  response.get("social").asJsonObject.get("linkFacebook").asString,
                if(!response.has("social") || response.get("social").isJsonNull || response.get("social").asJsonObject.has("linkInstagram") == false) "" else  response.get("social").asJsonObject.get("linkInstagram").asString,
                //training
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull || response.get("training").asJsonObject.has("lun") == false || response.get("training").asJsonObject.get("lun").asJsonObject.has("hour") ==false || response.get("training").asJsonObject.get("lun").asJsonObject.get("hour").asJsonObject.has("start") == false ) "inizio" else   response.get("training").asJsonObject.get("lun").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull  || response.get("training").asJsonObject.has("lun") == false || response.get("training").asJsonObject.get("lun").asJsonObject.has("hour") ==false|| response.get("training").asJsonObject.get("lun").asJsonObject.get("hour").asJsonObject.has("end") == false  ) "fine" else   response.get("training").asJsonObject.get("lun").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull || response.get("training").asJsonObject.has("mar") ==false  ||     response.get("training").asJsonObject.get("mar").asJsonObject.has("hour") ==false ||   response.get("training").asJsonObject.get("mar").asJsonObject.get("hour").asJsonObject.has("start") == false ) "inizio" else  response.get("training").asJsonObject.get("mar").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") || response.get("training") == null ||response.get("training").isJsonNull ||   response.get("training").asJsonObject.has("mar") ==false ||    response.get("training").asJsonObject.get("mar").asJsonObject.has("hour") ==false ||     response.get("training").asJsonObject.get("mar").asJsonObject.get("hour").asJsonObject.has("end")==false  ) "fine" else   response.get("training").asJsonObject.get("mar").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull  ||   response.get("training").asJsonObject.has("mer") ==false ||     response.get("training").asJsonObject.get("mer").asJsonObject.has("hour") ==false ||  response.get("training").asJsonObject.get("mer").asJsonObject.get("hour").asJsonObject.has("start")==false  ) "inizio" else    response.get("training").asJsonObject.get("mer").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull   ||      response.get("training").asJsonObject.has("mer") ==false  ||        response.get("training").asJsonObject.get("mer").asJsonObject.has("hour") ==false ||    response.get("training").asJsonObject.get("mer").asJsonObject.get("hour").asJsonObject.has("end") ==false ) "fine" else   response.get("training").asJsonObject.get("mer").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull  ||   response.get("training").asJsonObject.has("giov") ==false ||     response.get("training").asJsonObject.get("giov").asJsonObject.has("hour") ==false ||    response.get("training").asJsonObject.get("giov").asJsonObject.get("hour").asJsonObject.has("start") ==false ) "inizio" else  response.get("training").asJsonObject.get("giov").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull   ||     response.get("training").asJsonObject.has("giov") ==false  ||     response.get("training").asJsonObject.get("giov").asJsonObject.has("hour") ==false  ||    response.get("training").asJsonObject.get("giov").asJsonObject.get("hour").asJsonObject.has("end") ==false  ) "fine" else    response.get("training").asJsonObject.get("giov").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") || response.get("training") == null  || response.get("training").isJsonNull   ||   response.get("training").asJsonObject.has("ven") ==false  ||     response.get("training").asJsonObject.get("ven").asJsonObject.has("hour")==false ||   response.get("training").asJsonObject.get("ven").asJsonObject.get("hour").asJsonObject.has("start")==false  ) "inizio" else   response.get("training").asJsonObject.get("ven").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull   ||    response.get("training").asJsonObject.has("ven") ==false ||  response.get("training").asJsonObject.get("ven").asJsonObject.has("hour")==false ||  response.get("training").asJsonObject.get("ven").asJsonObject.get("hour").asJsonObject.has("end")==false ) "fine" else   response.get("training").asJsonObject.get("ven").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull   ||     response.get("training").asJsonObject.has("sab") ==false ||   response.get("training").asJsonObject.get("sab").asJsonObject.has("hour")==false ||    response.get("training").asJsonObject.get("sab").asJsonObject.get("hour").asJsonObject.has("start")==false   ) "inizio" else    response.get("training").asJsonObject.get("sab").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull  || response.get("training").asJsonObject.has("sab") ==false  || response.get("training").asJsonObject.get("sab").asJsonObject.has("hour") ==false || response.get("training").asJsonObject.get("sab").asJsonObject.get("hour").asJsonObject.has("end")==false  ) "fine" else  response.get("training").asJsonObject.get("sab").asJsonObject.get("hour").asJsonObject.get("end").asString,
                if(!response.has("training") ||response.get("training") == null || response.get("training").isJsonNull   ||  response.get("training").asJsonObject.has("dom") ==false  || response.get("training").asJsonObject.get("dom").asJsonObject.has("hour") ==false ||response.get("training").asJsonObject.get("dom").asJsonObject.get("hour").asJsonObject.has("start") ==false  ) "inizio" else     response.get("training").asJsonObject.get("dom").asJsonObject.get("hour").asJsonObject.get("start").asString,
                if(!response.has("training") || response.get("training") == null || response.get("training").isJsonNull   || response.get("training").asJsonObject.has("dom") ==false   ||  response.get("training").asJsonObject.get("dom").asJsonObject.has("hour") ==false  || response.get("training").asJsonObject.get("dom").asJsonObject.get("hour").asJsonObject.has("end") ==false  ) "fine" else    response.get("training").asJsonObject.get("dom").asJsonObject.get("hour").asJsonObject.get("end").asString,
                tcAndPrivacyAccepted, newsletterAccepted, marketingAndDataMonetizationAccepted
                )
    }



    /**
     * The DAO insert runs on the calling thread. updateUserProfile wraps this call in doAsync so
     * the database work stays off its caller.
     */
    fun saveprofileInDb( profileEntity: ProfileEntity){
        Timber.e("profile ${profileEntity.nome}")
        profileDao.insertUserProfile(profileEntity)
    }


    /**
     * Every field read with !! must be non-null in the stored entity, otherwise the conversion
     * throws. Gamification goals and consent flags are not taken from the entity, so profiles
     * built here always carry all-false or zero goals and false consents.
     */
    fun creaUserFromProfileEntity(profileEntity: ProfileEntity) : UserProfile{
        Timber.d("in creaUserFromProfileEntity profileEntity => $profileEntity" )

        return UserProfile(
            profileEntity.ruolo!!,
            profileEntity.nome!!,
            profileEntity.cognome!!,
            profileEntity.eta!!,
            profileEntity.sesso!!,
            profileEntity.altezza!!,
            profileEntity.luogo!!,
            profileEntity.id,
            profileEntity.dataNascita!!,
            profileEntity.valutazione!!,
            profileEntity.livello!!,
            profileEntity.image!!,
            profileEntity.interestedBrands,
            profileEntity.interestedHobbies,
            profileEntity.interestedProTeams,
            profileEntity.type!!,
            profileEntity.upvote,
            profileEntity.experience,
            profileEntity.number!!,
            profileEntity.address!!,
            team = profileEntity.team!!,
            lat = profileEntity.lat!!,
            lng = profileEntity.lng!!,
            placeId = profileEntity.placeId!!,
            country = profileEntity.country!!,
            region = profileEntity.region,
            city = profileEntity.city,
            updatedAt = profileEntity.updatedAt,
            gamificationGoals = GamificationGoals(false,false,0,0,0,0,0,0,0,0,0,
            false,false,false),
            tcAndPrivacyAccepted = false,
            newsletterAccepted = false,
            marketingAndDataMonetizationAccepted = false)
    }

/**
 * The argument order follows ProfileEntity's constructor, which differs from UserProfile's:
 * dataNascita comes before altezza and sesso. UserProfile values not passed here, such as
 * gamification, consents, social links and training hours, are not stored. updatedAt must be
 * non-null.
 */
fun createProfileEntityFromUserProfile(userProfile: UserProfile) : ProfileEntity{
    return ProfileEntity(userProfile.id,
            userProfile.ruolo,
            userProfile.nome,
            userProfile.cognome,
            userProfile.eta,
            userProfile.dataNascita,
            userProfile.altezza,
            userProfile.sesso,
            userProfile.luogo,
            userProfile.valutazione,
            userProfile.livello,
            userProfile.image,
            userProfile.interestedBrands,
            userProfile.interestedHobbies,
            userProfile.interestedProTeams,
            userProfile.type,
            userProfile.upvote,
            userProfile.experience,
            userProfile.number,
            userProfile.address,
            userProfile.team,
            userProfile.lat,
            userProfile.lng,
            userProfile.placeId,
            userProfile.country,
            userProfile.region,
            userProfile.city,
            userProfile.updatedAt!!)}
    /**
     * Sends the file at path as an image/jpeg multipart part named "image", using the file's own
     * name. Any exception while building or sending the request returns false, and otherwise the
     * HTTP success is returned.
     */
    override suspend fun uploadProfilePic(path: String): Boolean {
        return try {
            val bodyFileImage = File(path)
            val reqBody = bodyFileImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val fileImage = MultipartBody.Part.createFormData("image", bodyFileImage.name, reqBody)
            val response = uploadProfilePicApi.uploadPic(repoUser.accessToken, fileImage).await()
            response.isSuccessful
        }
        catch (e:Exception) {
            false
        }
        
    }

    /**
     * Returns the body's status. Any exception, including the NullPointerException from a null
     * body, is logged and returns 500.
     */
    override suspend fun updateUserRating(request: JsonObject): Int {
        return try {
            val  response = api.uploadRating(repoUser.accessToken, request).await()
            response.body()!!.status
        }catch (e:Exception) {
            Timber.i("UPDATE USER RATING"+e.message)
           500
        }
    }

    /**
     * Accepts status 200 or 210 as success. It parses the returned profile, hands the database
     * write to doAsync and returns true without waiting for that write. Any exception, including a
     * missing "status" or a failure inside parseGetProfileResponse, returns false.
     */
    override suspend fun updateUserProfile(request: JsonObject): Boolean {

        return try {
            val response = api.updateProfile(repoUser.accessToken, request).await()
            if ( response.get("status").asInt == 200 || response.get("status").asInt == 210 ) {
                // parse the returned profile and update it in db
                var responseBody:JsonObject
                // The profile may arrive under "data" or under "obj". If neither key is present,
                // the else branch throws, and the outer catch turns that into false.
                if (response.has("data")) {
                   responseBody = response.get("data").asJsonObject
                } else {
                    responseBody = response.get("obj").asJsonObject
                }
                val userProfile:UserProfile = parseGetProfileResponse(responseBody)


                // update data in database
                doAsync {
                    // Only the database copy is updated here. The in-memory userProfile and its
                    // subject change only when something later reads through getProfileFromDB.
                    saveprofileInDb(createProfileEntityFromUserProfile(userProfile))
                }
                true
            } else {
                false
            }
        } catch (e:Exception) {
            Timber.e("UPDATE USER PROFILE ");
            false
        }
        
        
    }

    /**
     * A non-2xx response throws a GenericResponseError parsed from the error body. A 2xx body
     * whose "status" is missing or not 200 throws one built from that body. Every exception is
     * logged twice and rethrown, so callers must handle both declared types.
     */
    @Throws(GenericResponseError::class, IOException::class)
    override suspend fun updateTermsConditions(request: UpdateTermsConditionsRequest) {
        try {
            val response = api.updateTermsConditions(repoUser.accessToken, request).await()
            if (!response.isSuccessful) {
                throw Gson().fromJson(response.errorBody()?.string(), GenericResponseError::class.java)
            }
            val body = response.body()
            if (body?.get("status") == null || body.get("status").asInt != 200)
            {
                throw Gson().fromJson(body, GenericResponseError::class.java)
            }
        } catch (e: Exception) {
            Timber.e("error in updateTermsConditions => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * The response is ignored and every exception is only logged, so callers cannot tell success
     * from failure.
     */
    override suspend fun updateUserPosition(request : UpdateUserPosition) {
        try {
            api.updateUserPosition(repoUser.accessToken,request).await()
        }
        catch (e : Exception){
            Timber.e("updateUserPosition exception => ${e.toString()} ")
        }

    }

    /**
     * Sends the request without the access token and ignores the result. Exceptions are only
     * logged.
     */
    override suspend fun collectNewCo(newCoCollectRequest: NewCoCollectRequest) {
        try {
            api.collectNewCo(newCoCollectRequest)
        }
        catch (e : Exception){
            Timber.e("collectNewCo exception => ${e.toString()} ")
        }
    }

    /**
     * Returns true only when the body's status is 200. A null body or a missing "status" key
     * throws instead of returning false.
     */
    override suspend fun logicalDeleteProfile(): Boolean {
        val response = api.logicalDeleteProfile(repoUser.accessToken).await().body()!!
         if (response.get("status").asInt == 200) {
             return true
         }
        return false

    }

    /**
     * The body is read and discarded, and errors are only logged, so this acts as fire-and-forget
     * for the caller.
     */
    override suspend fun updateBrand(request: UpdateBrandRequest) {
        try {
            api.updateBrand(repoUser.accessToken,request).await().body()
        }
        catch (e : Exception){
            Timber.e(e.message, "Error update brand")
        }
    }

    /**
     * Follows the same fire-and-forget pattern as updateBrand, for the team request.
     */
    override suspend fun updateTeam(request: UpdateTeamRequest) {
        try {
            api.updateTeam(repoUser.accessToken,request).await().body()
        }
        catch (e : Exception){
            Timber.e(e.message, "Error update team")
        }
    }

    /**
     * Follows the same fire-and-forget pattern as updateBrand, for the hobby request.
     */
    override suspend fun updateHobby(request: UpdateHobbyRequest) {
        try {
            api.updateHobby(repoUser.accessToken,request).await().body()
        }
        catch (e : Exception){
            Timber.e(e.message, "Error update hobby")
        }
    }
}
