/*
 * Fetches one page of 3x3 team rankings and turns the response into a list of Ranking3x3 items
 * plus paging data. getRanking awaits the deferred API call; on success it feeds the same body to
 * the two private builders, and on an HTTP error it parses the error body with Gson into an
 * ErrorResponse and throws it. Every exception is logged and rethrown, so callers must catch.
 */
package com.ns12.pickroll.home.repository

import com.google.gson.Gson
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3Paging
import com.ns12.pickroll.model.response.fip3x3.GetRanking3x3Response
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.profile.repository.FIP3x3RankingApi
import timber.log.Timber

class FIP3x3RankingRepositoryImpl(
    private val fiP3x3RankingApi: FIP3x3RankingApi
) : FIP3x3RankingRepository {
    override suspend fun getRanking(
        pageIndex: Int,
        orderBy: String?,
        sexFilter: String?
    ): Pair<List<Ranking3x3>, Ranking3x3Paging?> {
        return try {
            Timber.d("in getRanking, pageIndex => $pageIndex")
            var rankingList: List<Ranking3x3> = ArrayList()
            var ranking3x3Paging: Ranking3x3Paging? = Ranking3x3Paging()
            var response = fiP3x3RankingApi.getRankingAsync(
                page = pageIndex,
                order = orderBy,
                sex = sexFilter
            ).await()
            if (response.isSuccessful) {
                rankingList = createRanking3x3List(response.body())
                ranking3x3Paging = createRanking3x3Paging(response.body())
                Pair(rankingList, ranking3x3Paging)
            } else {
                var errorObj: com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse =
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse::class.java
                    )
                // When the parsed errors list is non-empty, only its first message is kept. For
                // example, errors ["a", "b"] throws an ErrorResponse built from "a". Otherwise the
                // parsed object is thrown as it is.
                errorObj = if (!errorObj.errors.isNullOrEmpty()) {
                    ErrorResponse(errorObj.errors?.get(0) ?: "")
                } else {
                    errorObj
                }
                throw errorObj
            }
        } catch (e: Exception) {
            Timber.e("error in joinTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Builds one Ranking3x3 per table row from team name, total points and logo. A null body, data
     * or table gives an empty list, not an error.
     */
    private fun createRanking3x3List(body: GetRanking3x3Response?): ArrayList<Ranking3x3> {
        val list = ArrayList<Ranking3x3>()
        body?.data?.rankingTeamTable?.let {
            for (rankingTeam in it) {
                list.add(Ranking3x3(rankingTeam.team.teamName, rankingTeam.totalPoints, rankingTeam.team.teamLogo))
            }
        }
        return list
    }
    /**
     * Copies page and pages into a fresh object. If the pagination block is missing, the
     * Ranking3x3Paging defaults stay, so the result is never null.
     */
    private fun createRanking3x3Paging(body: GetRanking3x3Response?): Ranking3x3Paging {
        val ranking3x3Paging = Ranking3x3Paging()
        body?.data?.rankingTeamTablePagination?.let {
            ranking3x3Paging.currentPage = it.page
            ranking3x3Paging.totalPages = it.pages
        }
        return ranking3x3Paging
    }

}
