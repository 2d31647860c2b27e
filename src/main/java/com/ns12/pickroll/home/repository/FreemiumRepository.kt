/*
 * Declares the suspend operations behind the premium ranked-match feature. They cover searching
 * matches near a point or at a structure, checking and creating a premium subscription, creating,
 * updating and deleting ranked matches, joining and leaving teams, reporting results, and reading
 * seasons, rankings, prizes and subscriptions. All members are suspend functions, so they must be
 * called from a coroutine.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model.PremiumPrize
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.ParticipantEvaluation
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.freemium.FreemiumSeason
import com.ns12.pickroll.model.freemium.PremiumUserSubscription
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.model.response.freemium.CreatePremiumSubscriptionResponse
import com.ns12.pickroll.model.response.freemium.RankedMatchDetailsResponse
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchForm
import com.ns12.pickroll.utility.FreemiumException
import java.io.IOException

interface FreemiumRepository {

  suspend fun searchNearbyMatches(lat:Double, lng:Double): ArrayList<Event>
  suspend fun searchMatchesByStructureId(structureId:String, lat:Double, lng:Double): ArrayList<Event>
  /**
   * The null default lives on the interface, and Kotlin forbids implementations from redeclaring
   * it, so callers that omit the argument always pass null.
   */
  suspend fun verifyIsPremium(notSelfPickRollId: String? = null): Boolean
  suspend fun createSubscription(name: String, surname: String, email: String): CreatePremiumSubscriptionResponse.CreateSubscriptionDTO

  @Throws(FreemiumException::class, IOException::class)
  suspend fun getSeasons(current: Boolean): List<FreemiumSeason>
  @Throws(FreemiumException::class, IOException::class)
  suspend fun deleteMatch(matchId: Int): Boolean
  @Throws(FreemiumException::class, IOException::class)
  suspend fun createRankedMatch(matchForm: CreateRankedMatchForm, structureLat:Double, structureLng:Double, ownerId: Int): Event?
  @Throws(FreemiumException::class, IOException::class)
  suspend fun updateRankedMatch(matchForm: CreateRankedMatchForm, matchId: Int): Boolean
  suspend fun getRankedMatchDetails(matchId: Int): RankedMatchDetailsResponse.RankedMatchDetailsDTO?
  @Throws(FreemiumException::class, IOException::class)
  suspend fun joinTeam(matchId: Int, teamId: Int): Boolean
  @Throws(FreemiumException::class, IOException::class)
  suspend fun leaveTeam(matchId: Int): Boolean
  @Throws(FreemiumException::class, IOException::class)
  suspend fun reportMatch(matchId: Int, winningTeam: RankedMatch.Team, evaluations: List<ParticipantEvaluation>): Boolean
  suspend fun getRanking(seasonId: Int, pageIndex: Int, withSelfPosition: Boolean, locale: String):Pair<List<RankingPremiumItem>, RankingPremiumItem?>
  @Throws(FreemiumException::class, IOException::class)
  suspend fun getPrizesList(locale: String, seasonId: Int): List<PremiumPrize>
  @Throws(FreemiumException::class, IOException::class)
  suspend fun getMatchById(matchId: Int): Event?
  @Throws(FreemiumException::class, IOException::class)
  suspend fun getSubscription(): PremiumUserSubscription?
}
