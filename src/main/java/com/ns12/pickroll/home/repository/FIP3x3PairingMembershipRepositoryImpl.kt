/*
 * Wraps each call on FIP3x3PairingMembershipApi for the 3x3 pairing and membership flow in one
 * suspend function. Each function awaits the Deferred response and, on success, maps the body into
 * app models through the private create* helpers at the bottom. On failure it decodes the error
 * body with Gson into an ErrorResponse and throws it, with getCitizenshipUtes as the one exception
 * that returns an empty list instead. Every public function catches any exception, logs it and
 * rethrows it unchanged. The class keeps no state besides the injected API, and the ids it returns
 * feed later calls: a region id selects provinces, a province id selects municipalities, and the
 * PlayerInfo built from validated data is what savePlayer sends.
 */
package com.ns12.pickroll.home.repository

import com.google.gson.Gson
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.CreateTaxCodeResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetBirthNationsResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetCitizenshipUtesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetMunicipalitiesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetProvincesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetRegionsResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetValidatedPlayerData
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.PairingMembershipResponse
import com.ns12.pickroll.profile.repository.FIP3x3PairingMembershipApi
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds nothing but the API passed in, so every call goes to the network again; nothing is cached
 * between calls and a new Gson is built for each error that is decoded.
 */
class FIP3x3PairingMembershipRepositoryImpl(
    private val fiP3x3PairingMembershipApi: FIP3x3PairingMembershipApi
    ) :
    FIP3x3PairingMembershipRepository {
    /**
     * Yields a Player3x3 on success, null when the server answers 404, and throws an ErrorResponse
     * for any other failed status.
     */
    override suspend fun getByPickRollId(pickRollId: String): Player3x3? {
        Timber.d("in getByPickRollId, pickRollId => %s", pickRollId)
        try {
            val response = fiP3x3PairingMembershipApi.getByPickRollIdAsync(pickRollId).await()
            return when {
                response.isSuccessful -> {
                    // A successful reply whose body is null also yields null, so callers cannot
                    // tell it apart from the 404 case by the return value alone.
                    response.body()?.let {
                        createPlayer3x3(it)
                    }
                }
                // A 404 is read as "no record for this id" and returned as null instead of raised,
                // so a missing player is a normal outcome for the caller.
                response.code() == 404 -> {
                    null
                }
                else -> {
                    // errorBody().string() reads the OkHttp stream, which can be consumed only
                    // once, so the text is kept in errorJson and parsed from there.
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    // When the server sends a list of errors, the thrown exception is rebuilt so
                    // its message is just the first entry and callers can show one line.
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            // Example: errors ["invalid date", "missing city"] gives an
                            // ErrorResponse whose message is "invalid date"; a null first entry
                            // becomes an empty message through orEmpty.
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            // The ErrorResponse thrown above also passes through this catch, so it is logged here
            // and rethrown as the same object, and callers receive the original exception type.
            Timber.e("error in getByPickRollId => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
    }

    /**
     * Posts the personal data as a multipart form and returns the tax code the server computes
     * from it. Either birth place argument may be null and is then left out of the form entirely.
     */
    override suspend fun createTaxCode(
        firstname: String,
        lastname: String,
        gender: String,
        birthDate: String,
        citizenship_id: String,
        birthcity_id: String?,
        birthnation_id: String?
    ): String {
        Timber.d("in createTaxCode")
        try {
            // The field names on the left are what the server reads; birthDate travels under the
            // key "birthday", and lastname is added before firstname.
            val body: MultipartBody.Builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("lastname", lastname)
                .addFormDataPart("firstname", firstname)
                .addFormDataPart("gender", gender)
                .addFormDataPart("birthday", birthDate)
                .addFormDataPart("citizenship_id", citizenship_id)
            // The builder is changed in place, so these optional parts go after the required ones
            // only when present; passing both birth place ids sends both.
            if (birthnation_id != null)
                body.addFormDataPart("birthnation_id", birthnation_id)
            if (birthcity_id != null)
                body.addFormDataPart("birthcity_id", birthcity_id)
            // build() is called only after every optional part has been added, since parts added
            // later would not be in the request.
            val response = fiP3x3PairingMembershipApi.createTaxCodeAsync(body.build()).await()
            return when {
                response.isSuccessful -> {
                    // If the body, its data or the tax code is null, the nullable toString gives
                    // the text "null" instead of throwing, and that text is what the caller
                    // receives.
                    response.body()?.data?.taxCode.toString()
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in createTaxCode => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
    }

    /**
     * Sends the tax code and identity fields for a server-side check and returns the player data
     * the server sends back, mapped by createPlayerInfo.
     */
    override suspend fun getValidatedPlayerData(
        taxCode: String,
        lastname: String,
        firstname: String,
        citizenship_id: String
    ): PlayerInfo {
        Timber.d("in getValidatedPlayerData")
        Timber.d("taxCode => %s, lastname => %s, firstname => %s, cirizenship:_id => %s", taxCode, lastname, firstname, citizenship_id)
        var playerInfo: PlayerInfo = PlayerInfo()
        try {
            val response = fiP3x3PairingMembershipApi.getValidatedPlayerDataAsync(taxCode, lastname, firstname, citizenship_id).await()
            return when {
                response.isSuccessful -> {
                    // createPlayerInfo accepts a null body and then returns an empty PlayerInfo,
                    // so a success with no body does not throw here.
                    createPlayerInfo(response.body())
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getValidatedPlayerData => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
    }

    /**
     * Posts the validated player data together with this app's pick-and-roll id and the chosen
     * citizenship. It returns true on a successful status and otherwise throws, so a false result
     * never comes back.
     */
    override suspend fun savePlayer(
        playerInfo: PlayerInfo,
        pickRollId: String,
        citizenship: Citizenship
    ): Boolean {
        Timber.d("in savePlayer")
        try {
            // Null values in playerInfo are sent as empty strings, so these keys are always in the
            // form. The citizenship id is taken from the separate argument, not from playerInfo.
            val body: MultipartBody.Builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("tax_code", playerInfo.taxCode ?: "")
                .addFormDataPart("pick_and_roll_id", pickRollId)
                .addFormDataPart("lastname", playerInfo.lastname ?: "")
                .addFormDataPart("firstname", playerInfo.firstname ?: "")
                .addFormDataPart("gender", playerInfo.gender ?: "")
                .addFormDataPart("birthday", playerInfo.birthday ?: "")
                .addFormDataPart("citizenship_id", citizenship.id)
            // Birth city and birth nation are added only when playerInfo carries them; each is
            // sent as its id, not its name.
            if (playerInfo.birthCity != null) {
                body.addFormDataPart("birthcity_id", playerInfo.birthCity.id)
            }
            if (playerInfo.birthNation != null) {
                body.addFormDataPart("birthnation_id", playerInfo.birthNation.id)
            }
            // The Deferred is kept instead of awaited at once, and it is awaited inside the when
            // below.
            val response: Deferred<Response<PairingMembershipResponse>> = fiP3x3PairingMembershipApi.savePlayerAsync(body.build())
            return when {
                response.await().isSuccessful -> {
                    true
                }
                else -> {
                    // Awaiting the same Deferred again returns its already finished result, so the
                    // error body comes from the same response and no second request is sent.
                    val errorJson = response.await().errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in savePlayer => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
    }

    /**
     * Fetches the citizenship choices. Unlike the other list calls, a failed status is not thrown:
     * the function returns the empty list it started with.
     */
    override suspend fun getCitizenshipUtes(): ArrayList<Citizenship> {
        Timber.d("in getCitizenshipUtes")
        var list: ArrayList<Citizenship> = ArrayList()
        Timber.d("list.size => %s", list.size)
        try {
            val response = fiP3x3PairingMembershipApi.getCitizenshipUtesAsync().await()
            // Only a successful reply replaces the empty list, and a null body still gives an
            // empty list through createCitizenshipList.
            if (response.isSuccessful) {
                list = createCitizenshipList(response.body())
            }
        } catch (e: Exception) {
            Timber.e("error in getCitizenshipUtes => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        Timber.d("list.size => %s", list.size)
        return list
    }

    /**
     * Returns the birth nations for the given birth date, which is passed to the API unchanged; a
     * failed status throws an ErrorResponse.
     */
    override suspend fun getBirthNations(birthDate: String): ArrayList<BirthNation> {
        Timber.d("in getBirthNations")
        var list: ArrayList<BirthNation> = ArrayList()
        Timber.d("list.size => %s", list.size)
        try {
            val response =
                fiP3x3PairingMembershipApi.getBirthNationsAsync(birthDate).await()
            when {
                response.isSuccessful -> {
                    // createBirthNationList maps each item one to one and keeps the server's
                    // order, and a null body yields an empty list.
                    list = createBirthNationList(response.body())
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getBirthNations => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        Timber.d("list.size => %s", list.size)
        return list
    }

    /**
     * Returns every region with no filter; its ids are what getProvinces expects as regionId.
     */
    override suspend fun getRegions(): ArrayList<Region> {
        Timber.d("in getRegions")
        var list: ArrayList<Region> = ArrayList()
        Timber.d("list.size => %s", list.size)
        try {
            val response =
                fiP3x3PairingMembershipApi.getRegionsAsync().await()
            when {
                response.isSuccessful -> {
                    list = createRegionList(response.body())
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getRegions => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        Timber.d("list.size => %s", list.size)
        return list
    }

    /**
     * Returns the provinces of one region for the given birth date; a province id from here is
     * what getMunicipalities takes.
     */
    override suspend fun getProvinces(birthDate: String, regionId: String): ArrayList<Province> {
        Timber.d("in getProvinces")
        var list: ArrayList<Province> = ArrayList()
        Timber.d("list.size => %s", list.size)
        try {
            val response = fiP3x3PairingMembershipApi.getProvincesAsync(birthDate, regionId).await()
            when {
                response.isSuccessful -> {
                    list = createProvinceList(response.body())
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getProvinces")
            Timber.e(e)
            throw e
        }
        Timber.d("list.size => %s", list.size)
        return list
    }

    /**
     * Returns the municipalities of one province for the given birth date; these carry the city
     * ids used as birthcity_id elsewhere.
     */
    override suspend fun getMunicipalities(birthDate: String, provinceId: String): ArrayList<Municipality> {
        Timber.d("in getMunicipalities")
        var list: ArrayList<Municipality> = ArrayList()
        Timber.d("list.size => %s", list.size)
        try {
            val response = fiP3x3PairingMembershipApi.getMunicipalitiesAsync(birthDate, provinceId).await()
            when {
                response.isSuccessful -> {
                    list = createMunicipalityList(response.body())
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getProvinces")
            Timber.e(e)
            throw e
        }
        Timber.d("list.size => %s", list.size)
        return list
    }

    /**
     * Asks the server whether the player can become a member. The answer is true only when the
     * reply succeeds and its result flag is true.
     */
    override suspend fun playerCanBeMember(pickRollId: String): Boolean {
        Timber.d("in playerCanBeMember")
        var res: Boolean = false
        try {
            val response = fiP3x3PairingMembershipApi.playerCanBeMemberAsync(pickRollId).await()
            when {
                response.isSuccessful -> {
                    val repsonseBody = response.body()
                    // A missing body, missing data or null result leaves res at false, the same as
                    // an explicit false from the server.
                    if (repsonseBody?.data?.result != null) {
                        if (repsonseBody.data?.result!!) {
                            res = true
                        }
                    }
                }
                else -> {
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    if (errorResponse.errors != null)
                        if (errorResponse.errors!!.size > 0)
                            errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in getByPickRollId => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        return res
    }

    /**
     * Uploads the membership documents and contact details. Every argument but pickRollId is
     * optional, and a null one is passed to the API as a null part. Returns true after a
     * successful status and throws otherwise.
     */
    override suspend fun updateMembershipData(
        pickRollId: String,
        phone: String?,
        idCardFront: File?,
        idCardRear: File?,
        medicalCertificate: File?,
        dueDateIdCard: String?,
        dueDateMedicalCertificate: String?,
        email: String?
    ): Boolean {
        Timber.d("in updateMembershipData")
        Timber.d("pickRollId => %s, phone => %s, idCardFront => %s, idCardRear => %s, medicalCertificate => %s, dueDateIdCard => %s, dueDateMedicalCertificate => %s", pickRollId, phone, idCardFront, idCardRear, medicalCertificate, dueDateIdCard, dueDateMedicalCertificate)
        try {
            var file: MultipartBody.Part? = null
            if (idCardFront != null) {
                val requestFile = idCardFront.asRequestBody("image/*".toMediaTypeOrNull())
                file = MultipartBody.Part.createFormData(
                    "id_card_front",
                    idCardFront.name,
                    requestFile
                )
            }

            var file1: MultipartBody.Part? = null
            if (idCardRear != null) {
                val requestFile1 = idCardRear.asRequestBody("image/*".toMediaTypeOrNull())
                file1 = MultipartBody.Part.createFormData(
                    "id_card_rear",
                    idCardRear.name,
                    requestFile1
                )
            }

            var file2: MultipartBody.Part? = null
            if (medicalCertificate != null) {
                val requestFile2 =
                    medicalCertificate.asRequestBody("image/*".toMediaTypeOrNull())
                file2 = MultipartBody.Part.createFormData(
                    "medical_certificate",
                    medicalCertificate.name,
                    requestFile2
                )
            }

            // Text values are wrapped as request bodies with the multipart form media type; the
            // deprecated RequestBody.create(MediaType, String) form is used here.
            var body: RequestBody? = null
            if (phone != null) {
                body = RequestBody.create(MultipartBody.FORM, phone)
            }

            var rBdueDateIdCard: RequestBody? = null
            if (dueDateIdCard != null) {
                rBdueDateIdCard = RequestBody.create(MultipartBody.FORM, dueDateIdCard)
            }

            var rBdueDateMedicalCertificate: RequestBody? = null
            if (dueDateMedicalCertificate != null) {
                rBdueDateMedicalCertificate = RequestBody.create(MultipartBody.FORM, dueDateMedicalCertificate)
            }

            var rBEmail: RequestBody? = null
            if (email != null) {
                rBEmail = RequestBody.create(MultipartBody.FORM, email)
            }
            // The pick-and-roll id is always sent, so the server can tell which player the
            // optional parts belong to.
            val r1 = RequestBody.create(MultipartBody.FORM, pickRollId)

            // Arguments are positional and must match the API method's parameter order: the three
            // files first, then the id, phone, the two due dates and the email.
            val response = fiP3x3PairingMembershipApi.updateMembershipDataAsync(
                file,
                file1,
                file2,
                r1,
                body,
                rBdueDateIdCard,
                rBdueDateMedicalCertificate,
                rBEmail
            ).await()
            // Only a failed status is examined; the body of a successful reply is not read.
            if (!response.isSuccessful) {
                val errorJson = response.errorBody()?.string()
                var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                Timber.d("errorResponse => %s", errorResponse.toString())
                Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                if (errorResponse.errors != null)
                    if (errorResponse.errors!!.size > 0)
                        errorResponse = ErrorResponse(errorResponse.errors!![0].orEmpty())
                Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                Timber.d("errorResponse.errors => %s", errorResponse.errors.toString())
                throw errorResponse
            }
        } catch (e: Exception) {
            Timber.e("error in updateMembershipData => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        // Reached only when the request succeeded, since every failure before it throws.
        return true
    }

    /**
     * Registers the player as a member and returns true only when the reply succeeds and reports
     * playerRegistered as true.
     */
    override suspend fun registerMembership(pickRollId: String): Boolean {
        Timber.d("in registerMembership")
        var res: Boolean = false
        try {
            val response = fiP3x3PairingMembershipApi.registerPlayerAsync(pickRollId).await()
            when {
                response.isSuccessful -> {
                    val registerResponse = response.body()
                    // A null body, null data or null flag gives false, as does an explicit false.
                    if (registerResponse?.data?.playerRegistered != null) {
                        if (registerResponse.data?.playerRegistered!!) {
                            res = true
                        }
                    }
                }
                else -> {
                    // Unlike the other functions, this error path does not shorten the errors list
                    // to its first entry, so the thrown ErrorResponse keeps the message exactly as
                    // Gson decoded it.
                    val errorJson = response.errorBody()?.string()
                    var errorResponse = Gson().fromJson(errorJson, ErrorResponse::class.java)
                    Timber.d("errorResponse => %s", errorResponse.toString())
                    Timber.d("errorResponse.message => %s", errorResponse.message.toString())
                    throw errorResponse
                }
            }
        } catch (e: Exception) {
            Timber.e("error in registerMembership => %s", e.message.toString())
            Timber.e(e)
            throw e
        }
        return res
    }

    /**
     * Flattens the nested response into a Player3x3, turning nullable server fields into plain
     * values so the UI can read them without null checks.
     */
    private fun createPlayer3x3(pairingMembershipResponse: PairingMembershipResponse): Player3x3 {
        val id = pairingMembershipResponse.data.player.id
        val firstname = pairingMembershipResponse.data.player.firstname
        val lastname = pairingMembershipResponse.data.player.lastname
        val taxCode = pairingMembershipResponse.data.player.taxCode
        // The email keeps null when it is absent, while the phone, due dates and document URLs
        // below fall back to an empty string.
        val email: String? = pairingMembershipResponse.data.player.email?.toString()
        val phone: String = pairingMembershipResponse.data.player.phone?.toString() ?: ""
        val dueDateIdCard = pairingMembershipResponse.data.player.idCardDueDate?.toString() ?: ""
        val dueDateMedicalCertificate = pairingMembershipResponse.data.player.medicalCertificateDueDate?.toString() ?: ""
        val urlIdAttachmentFront = pairingMembershipResponse.data.player.idCardFrontUrl?.toString() ?: ""
        val urlIdAttachmentRear = pairingMembershipResponse.data.player.idCardRearUrl?.toString() ?: ""
        val medicalCertificate = pairingMembershipResponse.data.player.medicalCertificateUrl?.toString() ?: ""
        // The flags come as text, and only "1" counts as true. Example: isPaired "1" gives paired
        // = true, while "0", "true" or null all give false.
        val paired: Boolean = pairingMembershipResponse.data.player.isPaired == "1"
        val member: Boolean = pairingMembershipResponse.data.player.isMember == "1"
        // Privacy is copied as the Int the response holds, with no conversion.
        val privacy: Int = pairingMembershipResponse.data.player.privacy
        return Player3x3(
            id = id,
            firstname = firstname,
            lastname = lastname,
            taxCode = taxCode,
            email = email,
            phone = phone,
            privacy = privacy,
            idCardDueDate = dueDateIdCard,
            medicalCertificateDueDate = dueDateMedicalCertificate,
            isPaired = paired,
            isMember = member,
            idCardRearUrl = urlIdAttachmentRear,
            idCardFrontUrl = urlIdAttachmentFront,
            medicalCertificateUrl = medicalCertificate
        )
    }

    /**
     * Maps the citizenship items to Citizenship objects in server order, skipping any entry whose
     * name is exactly "ITALIA". A null response, data or items list yields an empty list.
     */
    private fun createCitizenshipList(response: GetCitizenshipUtesResponse?): ArrayList<Citizenship> {
        val citizenshipList: ArrayList<Citizenship> = ArrayList()
        Timber.d("citizenshipList.size => %s", citizenshipList.size)
        response?.data?.items?.let { list ->
            Timber.d("in let")
            list.forEach {
                var citizenship: Citizenship? = null
                // The comparison is exact and case-sensitive, so an entry spelled "Italia" would
                // be kept.
                if (it.name != "ITALIA") {
                    citizenship = Citizenship(id = it.id, name = it.name)
                }
                citizenship?.let { citizenshipNotNull ->  citizenshipList.add(citizenshipNotNull) }
            }
        }
        Timber.d("citizenshipList.size => %s", citizenshipList.size)
        return citizenshipList
    }

    /**
     * Maps each birth nation item to a BirthNation with the same id and name in server order, and
     * yields an empty list when any level of the response is null.
     */
    private fun createBirthNationList(response: GetBirthNationsResponse?): ArrayList<BirthNation> {
        val birthNationList: ArrayList<BirthNation> = ArrayList()
        Timber.d("citizenshipList.size => %s", birthNationList.size)
        response?.data?.items?.let { list ->
            Timber.d("in let")
            list.forEach {
                val citizenship = BirthNation(id = it.id, name = it.name)
                birthNationList.add(citizenship)
            }
        }
        Timber.d("citizenshipList.size => %s", birthNationList.size)
        return birthNationList
    }

    /**
     * Maps the region items one to one into Region objects and keeps their order; a null response
     * gives an empty list.
     */
    private fun createRegionList(response: GetRegionsResponse?): ArrayList<Region> {
        val regionsList: ArrayList<Region> = ArrayList()
        Timber.d("regionsList.size => %s", regionsList.size)
        response?.data?.items?.let { list ->
            Timber.d("in let")
            list.forEach {
                val region = Region(id = it.id, name = it.name)
                regionsList.add(region)
            }
        }
        Timber.d("regionsList.size => %s", regionsList.size)
        return regionsList
    }

    /**
     * Same mapping for provinces: each item becomes a Province with its id and name, and a missing
     * response gives an empty list.
     */
    private fun createProvinceList(response: GetProvincesResponse?): ArrayList<Province> {
        val provincesList: ArrayList<Province> = ArrayList()
        Timber.d("provincesList.size => %s", provincesList.size)
        response?.data?.items?.let { list ->
            Timber.d("in let")
            list.forEach {
                val province = Province(id = it.id, name = it.name)
                provincesList.add(province)
            }
        }
        Timber.d("provincesList.size => %s", provincesList.size)
        return provincesList
    }

    /**
     * Same mapping for municipalities, each item becoming a Municipality with its id and name, and
     * an empty list when nothing arrives.
     */
    private fun createMunicipalityList(response: GetMunicipalitiesResponse?): ArrayList<Municipality> {
        val municipalitiesList: ArrayList<Municipality> = ArrayList()
        Timber.d("municipalitiesList.size => %s", municipalitiesList.size)
        response?.data?.items?.let { list ->
            Timber.d("in let")
            list.forEach {
                val municipality = Municipality(id = it.id, name = it.name)
                municipalitiesList.add(municipality)
            }
        }
        Timber.d("municipalitiesList.size => %s", municipalitiesList.size)
        return municipalitiesList
    }

    /**
     * Builds a PlayerInfo from the validated data and returns a default PlayerInfo when the
     * response or its data is null.
     */
    private fun createPlayerInfo(data: GetValidatedPlayerData?): PlayerInfo {
        var playerInfo = PlayerInfo()
        Timber.d("playerInfo => %s", playerInfo)
        data?.data?.let {
            Timber.d("in let")
            val taxCode = it.taxCode
            val gender = it.gender
            // The birthday is parsed and then printed again in the same pattern, which pads the
            // numbers. Example: "1990-1-5" parses and comes back as "1990-01-05". Text that does
            // not match throws a ParseException, which getValidatedPlayerData logs and rethrows.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).parse(it.birthday)
            val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).format(date)
            Timber.d("formattedDate => %s", formattedDate)
            val birthNation = it.birthNation
            BirthNation(id = it.birthNation.id, name = it.birthNation.name)
            var birthCity: Municipality? = null
            // The birth city is optional in the response and stays null when missing, which
            // savePlayer then reads as "leave out birthcity_id".
            if (it.birthCity != null) {
                birthCity = it.birthCity
                Municipality(id = it.birthCity.id, name = it.birthCity.name)
            }
            val lastname = it.lastname
            val firstname = it.firstname
            // The arguments are positional, so they must follow the PlayerInfo constructor order:
            // tax code, gender, date, birth nation, birth city, last name, first name.
            playerInfo = PlayerInfo(taxCode, gender, formattedDate, birthNation, birthCity, lastname, firstname)
        }
        Timber.d("playerInfo => %s", playerInfo)
        return playerInfo
    }
}
