package com.ns12.pickroll.profile.repository

import com.ns12.pickroll.model.response.fip3x3.GetRanking3x3Response
import com.ns12.pickroll.utility.Constants
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API of the 3x3 ranking server (base URL Constants.FIP_3x3_RANKING_BASE_URL).
 */
interface FIP3x3RankingApi {

    /**
     * One page of the team ranking. The path is the full base URL; null order or sex is not sent.
     */
    @GET(Constants.FIP_3x3_RANKING_GET_LIST)
    fun getRankingAsync(@Query("page") page: Int,
                        @Query("order") order: String?,
                        @Query("sex") sex: String?): Deferred<Response<GetRanking3x3Response>>
}
