/*
 * Declares the Retrofit calls for pairing a pick_and_roll_id with a 3x3 player and for that
 * player's membership, each returning a Deferred to await. Lookup calls return reference lists,
 * with nations, provinces and municipalities also filtered by a birthday string.
 * createTaxCodeAsync and getValidatedPlayerDataAsync work with tax codes, savePlayerAsync stores
 * the player under a pick_and_roll_id, and the membership calls (playerCanBeMemberAsync,
 * registerPlayerAsync, updateMembershipDataAsync) also take that pick_and_roll_id. Multipart
 * bodies for the create and save calls are built by the caller and sent unchanged.
 */
package com.ns12.pickroll.profile.repository

import com.ns12.pickroll.model.response.fip3x3.pairing_membership.CreateTaxCodeResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetBirthNationsResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetCitizenshipUtesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetMunicipalitiesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetProvincesResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetRegionsResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.GetValidatedPlayerData
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.PairingMembershipResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.PlayerCanBeMemberResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.RegisterMembershipResponse
import com.ns12.pickroll.utility.Constants
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit API of the FIP 3x3 server (base URL Constants.FIP_3x3_PAIRING_MEMBERSHIP_BASE_URL) for
 * pairing a pick-and-roll user with a 3x3 player and for membership. Every call returns the raw
 * Response, so callers check isSuccessful and parse the error body ({message, errors}) themselves.
 */
interface FIP3x3PairingMembershipApi {

    /**
     * A 404 means the user is not paired yet.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_GET_BY_PICK_ROLL_ID)
    fun getByPickRollIdAsync(@Query("pick_and_roll_id") pickRollId: String): Deferred<Response<PairingMembershipResponse>>

    /**
     * The body is a multipart form with lastname, firstname, gender, birthday, citizenship_id and
     * the optional birthnation_id and birthcity_id.
     */
    @POST(Constants.FIP_3x3_PAIRING_MEMBERSHIP_CREATE_TAX_CODE)
    fun createTaxCodeAsync(@Body body: MultipartBody): Deferred<Response<CreateTaxCodeResponse>>

    /**
     * All four values go out as query parameters and none is nullable, so every call sends
     * tax_code, lastname, firstname and citizenship_id; the answer is parsed into
     * GetValidatedPlayerData.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_GET_VALIDATED_PLAYER_DATA)
    fun getValidatedPlayerDataAsync(@Query("tax_code") taxCode: String,
                                    @Query("lastname") lastname: String,
                                    @Query("firstname") firstname: String,
                                    @Query("citizenship_id") citizenshipId: String): Deferred<Response<GetValidatedPlayerData>>

    /**
     * The body is a multipart form with tax_code, pick_and_roll_id, lastname, firstname, gender,
     * birthday, citizenship_id and the optional birthcity_id and birthnation_id.
     */
    @POST(Constants.FIP_3x3_PAIRING_MEMBERSHIP_SAVE_PLAYER)
    fun savePlayerAsync(@Body body: MultipartBody): Deferred<Response<PairingMembershipResponse>>

    /**
     * No parameters: the whole citizenship list comes back in GetCitizenshipUtesResponse.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_CITIZENSHIP)
    fun getCitizenshipUtesAsync(): Deferred<Response<GetCitizenshipUtesResponse>>

    /**
     * The birth date is sent as the birthday query parameter exactly as the caller formats it; the
     * server decides which nations apply to it.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_BIRTH_NATIONS)
    fun getBirthNationsAsync(@Query("birthday") birthDate: String): Deferred<Response<GetBirthNationsResponse>>

    /**
     * Regions take no filter, unlike provinces and municipalities, which also need a birthday.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_GET_REGIONS)
    fun getRegionsAsync(): Deferred<Response<GetRegionsResponse>>

    /**
     * Provinces are requested per region_id together with the birthday; both are required Strings,
     * including the region id.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_GET_PROVINCES)
    fun getProvincesAsync(@Query("birthday") birthDate: String,
                          @Query("region_id") regionId: String): Deferred<Response<GetProvincesResponse>>

    /**
     * Same pattern as getProvincesAsync one level down: a province_id plus the birthday.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_GET_MUNICIPALITIES)
    fun getMunicipalitiesAsync(@Query("birthday") birthDate: String,
                               @Query("province_id") provinceId: String): Deferred<Response<GetMunicipalitiesResponse>>

    /**
     * Sends only the pick_and_roll_id query parameter; the outcome is parsed into
     * PlayerCanBeMemberResponse.
     */
    @GET(Constants.FIP_3x3_PAIRING_MEMBERSHIP_PLAYER_CAN_BE_MEMBER)
    fun playerCanBeMemberAsync(@Query("pick_and_roll_id") pickRollId: String): Deferred<Response<PlayerCanBeMemberResponse>>

    /**
     * Url-encoded POST whose single field is pick_and_roll_id; the reply is parsed into
     * RegisterMembershipResponse.
     */
    @FormUrlEncoded
    @POST(Constants.FIP_3x3_PAIRING_MEMBERSHIP_REGISTER_PLAYER)
    fun registerPlayerAsync(@Field("pick_and_roll_id") pickRollId: String): Deferred<Response<RegisterMembershipResponse>>

    /**
     * Null file or text parts are not sent; only pick_and_roll_id is always present.
     */
    @Multipart
    @POST(Constants.FIP_3x3_PAIRING_MEMBERSHIP_UPDATE_MEMBERSHIP_DATA)
    fun updateMembershipDataAsync(@Part idCardFront: MultipartBody.Part?,
                                  @Part idCardRear: MultipartBody.Part?,
                                  @Part medicalCertificate: MultipartBody.Part?,
                                  @Part("pick_and_roll_id") pickRollId: RequestBody,
                                  @Part("phone") phone: RequestBody?,
                                  @Part("id_card_due_date") dueDateIdCard: RequestBody?,
                                  @Part("medical_certificate_due_date") dueDateMedicalCertificate: RequestBody?,
                                  @Part("email") email: RequestBody?): Deferred<Response<ResponseBody>>
}
