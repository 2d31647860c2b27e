/*
 * Declares the Retrofit calls for 3x3 events, tournament teams, player sign-ups and captain
 * actions, each returning a Deferred that callers await. Placeholders in the Constants paths are
 * filled from the @Path arguments, GET filters travel as query parameters, and writes use
 * url-encoded fields, individual multipart parts or a caller-built MultipartBody. Numeric ids are
 * Ints, while pick_and_roll_id is always passed as a String or a RequestBody.
 */
package com.ns12.pickroll.profile.repository

import com.ns12.pickroll.model.response.fip3x3.GetEventInfo
import com.ns12.pickroll.model.response.fip3x3.GetTeamMatesResponse
import com.ns12.pickroll.model.response.fip3x3.GetTeamsForTournament
import com.ns12.pickroll.model.response.fip3x3.SeeEventsResponse
import com.ns12.pickroll.model.response.fip3x3.SeeTeamsResponse
import com.ns12.pickroll.model.response.fip3x3.SeeUniqueTeamsResponse
import com.ns12.pickroll.utility.Constants
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API of the FIP 3x3 server (base URL Constants.FIP_3x3_BASE_URL): events, tournaments,
 * teams and inscriptions. Every call returns the raw Response, so callers check isSuccessful and
 * parse the error body ({message, errors}) themselves.
 */
interface FIP3x3Api {

    /**
     * Without coordinates the server returns every event; null query values are not sent.
     */
    @GET(Constants.FIP_3x3_SEE_EVENTS)
    fun seeEventsAsync(@Query("lat") lat: Double? = null,
                       @Query("lng") lng: Double? = null,
                       @Query("radius") radius: Int? = null): Deferred<Response<SeeEventsResponse>>

    /**
     * eventId fills the {eventId} placeholder in the path; the event details come back in the
     * Response body.
     */
    @GET(Constants.FIP_3x3_GET_EVENT_INFO)
    fun getEventInfoAsync(@Path("eventId") eventId: Int): Deferred<Response<GetEventInfo>>

    /**
     * Lists the teams of one tournament, with tournamentId substituted into the URL path.
     */
    @GET(Constants.FIP_3x3_TEAMS)
    fun getTeamsForTournamentAsync(@Path("tournamentId") tournamentId: Int): Deferred<Response<GetTeamsForTournament>>

    /**
     * Sends pick_and_roll_id and team_id as url-encoded form fields; the reply is read as a raw
     * ResponseBody.
     */
    @FormUrlEncoded
    @POST(Constants.FIP_3x3_SIGN_UP_TO_TEAM)
    fun signUpToTeamAsync(@Field("pick_and_roll_id") pickrollId: String,
                          @Field("team_id") teamId: String): Deferred<Response<ResponseBody>>

    /**
     * A null logoFile sends no file part.
     */
    @Multipart
    @POST(Constants.FIP_3x3_CREATE_TEAM)
    fun createTeamAsync(@Part logoFile: MultipartBody.Part?,
                        @Part("pick_and_roll_id") pickrollId: RequestBody,
                        @Part("privacy") privacy: RequestBody,
                        @Part("name") name: RequestBody,
                        @Part("tournament_id") tournamentId: RequestBody): Deferred<Response<ResponseBody>>

    /**
     * Teams of one player, selected by the numeric player_id query parameter.
     */
    @GET(Constants.FIP_3x3_SEE_TEAMS)
    fun seeTeamsAsync(@Query("player_id") playerId: Int): Deferred<Response<SeeTeamsResponse>>

    /**
     * onlyActive is 1 or 0.
     */
    @GET(Constants.FIP_3x3_SEE_UNIQUE_TEAMS)
    fun seeUniqueTeamsAsync(@Query("pick_and_roll_id") pickrollId: String,
                            @Query("onlyActive") onlyActive: Int): Deferred<Response<SeeUniqueTeamsResponse>>

    /**
     * The body is a multipart form with "player_id".
     */
    @POST(Constants.FIP_3x3_JOIN_TEAM)
    fun joinTeamAsync(@Path("teamId") id: Int, @Body inscriptions: MultipartBody): Deferred<Response<ResponseBody>>

    /**
     * Reads the mates of team teamId from the captain endpoint.
     */
    @GET(Constants.FIP_3x3_CAPTAIN_TEAM_MATES)
    fun getTeamMatesAsync(@Path("teamId") teamId: Int): Deferred<Response<GetTeamMatesResponse>>

    /**
     * Both captainId and teamId go into the path; the MultipartBody is sent as the whole request
     * body, unchanged and with its own multipart content type.
     */
    @POST(Constants.FIP_3x3_CAPTAIN_APPROVE_TEAM_MATE)
    fun approveTeamMatesAsync(@Path("captainId") captainId: Int, @Path("teamId") teamId: Int,
                              @Body inscriptions: MultipartBody): Deferred<Response<ResponseBody>>

    /**
     * Same path shape as approveTeamMatesAsync but aimed at the delete endpoint; the body is again
     * a caller-built MultipartBody.
     */
    @POST(Constants.FIP_3x3_CAPTAIN_DELETE_TEAM_MATE)
    fun deleteTeamMatesAsync(@Path("captainId") captainId: Int, @Path("teamId") teamId: Int,
                             @Body inscriptions: MultipartBody): Deferred<Response<ResponseBody>>

    /**
     * Null file or name parts are not sent.
     */
    @Multipart
    @POST(Constants.FIP_3x3_UPDATE_UNIQUE_TEAM)
    fun updateUniqueTeam(@Path("teamId") teamId: Int,
                         @Part file: MultipartBody.Part?,
                         @Part("name") name: RequestBody?): Deferred<Response<ResponseBody>>

    /**
     * Mirrors joinTeamAsync: teamId goes in the path and a caller-built MultipartBody is the body.
     */
    @POST(Constants.FIP_3x3_REMOVE_FROM_TEAM)
    fun removeFromTeamAsync(@Path("teamId") id: Int, @Body inscriptions: MultipartBody): Deferred<Response<ResponseBody>>

    /**
     * Same shape as removeFromTeamAsync against the inscription-deletion endpoint, still keyed by
     * teamId in the path.
     */
    @POST(Constants.FIP_3x3_DELETE_INSCRIPTION)
    fun deleteTournamentInscriptionAsync(@Path("teamId") id: Int, @Body inscriptions: MultipartBody): Deferred<Response<ResponseBody>>

    /**
     * A null playerId sends no "player_id" part.
     */
    @Multipart
    @POST(Constants.FIP_3x3_SUBSCRIBE_TO_TOURNAMENT)
    fun subscribeTeamToTournamentAsync(@Path("tournamentId") tournamentId: Int,
                                       @Part("unique_team_id") uniqueTeamId: RequestBody,
                                       @Part("player_id") playerId: RequestBody?): Deferred<Response<ResponseBody>>

    /**
     * HTTP DELETE with captainId and teamId in the path and no request body.
     */
    @DELETE(Constants.FIP_3x3_CAPTAIN_DELETE_TEAM)
    fun deleteTeamAsync(@Path("captainId") captainId: Int, @Path("teamId") teamId: Int): Deferred<Response<ResponseBody>>
}
