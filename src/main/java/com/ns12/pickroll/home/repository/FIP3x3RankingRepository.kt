/*
 * Paged 3x3 ranking lookup with optional ordering and sex filter, returning the rows plus optional
 * paging data.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3Paging

interface FIP3x3RankingRepository {
    suspend fun getRanking(pageIndex: Int, orderBy: String?, sexFilter: String?): Pair<List<Ranking3x3>, Ranking3x3Paging?>
}
