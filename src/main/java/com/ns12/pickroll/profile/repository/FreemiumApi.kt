/*
 * Declares the Retrofit calls of the premium server as Deferred results: a premium check,
 * subscription creation and lookup, ranked-match search, creation, update, join, leave, deletion
 * and evaluation, and season, ranking and prize lists. Match calls put matchId into the path,
 * while the two searches hit the same endpoint with either coordinates or a structure_id.
 */
package com.ns12.pickroll.profile.repository

import com.ns12.pickroll.model.request.freemium.CreateMatchReportRequestBody
import com.ns12.pickroll.model.request.freemium.CreatePremiumSubscriptionRequest
import com.ns12.pickroll.model.request.freemium.CreateRankedMatchRequest
import com.ns12.pickroll.model.request.freemium.JoinTeamRequestBody
import com.ns12.pickroll.model.request.freemium.UpdateRankedMatchRequest
import com.ns12.pickroll.model.response.freemium.CreatePremiumSubscriptionResponse
import com.ns12.pickroll.model.response.freemium.CreateRankedMatchResponse
import com.ns12.pickroll.model.response.freemium.FreemiumIsPremiumResponse
import com.ns12.pickroll.model.response.freemium.FreemiumRankingListResponse
import com.ns12.pickroll.model.response.freemium.FreemiumSeasonsListResponse
import com.ns12.pickroll.model.response.freemium.GetPremiumPrizeListResponse
import com.ns12.pickroll.model.response.freemium.GetRankedMatchByIdResponse
import com.ns12.pickroll.model.response.freemium.GetUserSubscriptionResponse
import com.ns12.pickroll.model.response.freemium.RankedMatchDetailsResponse
import com.ns12.pickroll.model.response.freemium.SearchNearbyRankedMatches
import com.ns12.pickroll.utility.Constants
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Premium ("freemium") server: ranked matches, seasons, rankings, prizes and subscriptions. The
 * FREEMIUM_* paths are absolute URLs. The Authorization Bearer header is added by
 * FreemiumAuthTokenInterceptor; error bodies are `{code, error}`.
 */
interface FreemiumApi {

    /** With a null id the current user is checked. */
    @GET(Constants.FREEMIUM_IS_PREMIUM)
    fun isPremiumUser(@Query("pick_roll_id") pickRollId: String?): Deferred<Response<FreemiumIsPremiumResponse>>

    /**
     * Returns the parsed body directly instead of a Response, so callers get no status code or
     * error body from this call.
     */
    @POST(Constants.FREEMIUM_CREATE_SUBSCRIPTION)
    fun createSubscription(@Body request: CreatePremiumSubscriptionRequest): Deferred<CreatePremiumSubscriptionResponse>

    /**
     * Sends no parameters of its own; the reply is parsed into GetUserSubscriptionResponse.
     */
    @GET(Constants.FREEMIUM_GET_SUBSCRIPTION)
    fun getSubscription(): Deferred<Response<GetUserSubscriptionResponse>>

    /**
     * matchId fills the path placeholder; the match is parsed into GetRankedMatchByIdResponse.
     */
    @GET(Constants.FREEMIUM_GET_MATCH)
    fun getRankedMatchById(@Path("matchId") matchId: Int): Deferred<Response<GetRankedMatchByIdResponse>>

    /**
     * Shares its endpoint with searchNearbyMatchesByStructureId; here lat and lng are both
     * required and sent as query parameters.
     */
    @GET(Constants.FREEMIUM_SEARCH_MATCHES)
    fun searchNearbyRankedMatches(@Query("lat") lat: Double, @Query("lng") lng: Double): Deferred<Response<SearchNearbyRankedMatches>>

    /**
     * Same endpoint as the coordinate search but filtered by structure_id, so only that query
     * parameter is sent.
     */
    @GET(Constants.FREEMIUM_SEARCH_MATCHES)
    fun searchNearbyMatchesByStructureId(@Query("structure_id") structureId: String): Deferred<Response<SearchNearbyRankedMatches>>

    /**
     * The CreateRankedMatchRequest is serialized into the request body by Retrofit's converter;
     * the reply is parsed into CreateRankedMatchResponse.
     */
    @POST(Constants.FREEMIUM_CREATE_MATCH)
    fun createRankedMatch(@Body request: CreateRankedMatchRequest): Deferred<Response<CreateRankedMatchResponse>>

    /**
     * PUT keyed by matchId in the path with an UpdateRankedMatchRequest body; only a raw body
     * comes back.
     */
    @PUT(Constants.FREEMIUM_UPDATE_MATCH)
    fun updateRankedMatch(@Path("matchId") matchId: Int, @Body request: UpdateRankedMatchRequest): Deferred<Response<ResponseBody>>

    @GET(Constants.FREEMIUM_MATCH_DETAILS)
    fun getRankedMatchDetails(@Path("matchId") matchId: Int): Deferred<Response<RankedMatchDetailsResponse>>

    /**
     * POST for match matchId whose JoinTeamRequestBody carries the details of the join.
     */
    @POST(Constants.FREEMIUM_JOIN_TEAM)
    fun joinTeam(@Path("matchId") matchId: Int, @Body request: JoinTeamRequestBody): Deferred<Response<ResponseBody>>

    /**
     * Sends a POST with no request body; only matchId varies between calls.
     */
    @POST(Constants.FREEMIUM_LEAVE_TEAM)
    fun leaveTeam(@Path("matchId") matchId: Int): Deferred<Response<ResponseBody>>

    /**
     * HTTP DELETE on the match path with no body.
     */
    @DELETE(Constants.FREEMIUM_DELETE_MATCH)
    fun deleteMatch(@Path("matchId") matchId: Int): Deferred<Response<ResponseBody>>

    /**
     * Posts a CreateMatchReportRequestBody for matchId to the evaluation endpoint.
     */
    @POST(Constants.FREEMIUM_EVALUATE_MATCH)
    fun evaluateMatch(@Path("matchId") matchId: Int, @Body request: CreateMatchReportRequestBody): Deferred<Response<ResponseBody>>

    /**
     * Retrofit sends the Boolean as its text form, so the query becomes current=true or
     * current=false.
     */
    @GET(Constants.FREEMIUM_SEASONS)
    fun seasonsList(@Query("current") current: Boolean): Deferred<Response<FreemiumSeasonsListResponse>>

    /**
     * seasonId goes into the path; page_index, with_self_position and locale are query parameters,
     * and the Boolean is sent as true or false.
     */
    @GET(Constants.FREEMIUM_RANKING)
    fun rankingList(
        @Path("seasonId") seasonId: Int,
        @Query("page_index") pageIndex: Int,
        @Query("with_self_position") withSelfPosition: Boolean,
        @Query("locale") locale: String
    ): Deferred<Response<FreemiumRankingListResponse>>

    /**
     * Prizes for one season, with season_id and locale as query parameters; unlike rankingList the
     * season is not part of the path.
     */
    @GET(Constants.FREEMIUM_PRIZES)
    fun prizesLit(@Query("season_id") seasonId: Int, @Query("locale") locale: String): Deferred<Response<GetPremiumPrizeListResponse>>
}
