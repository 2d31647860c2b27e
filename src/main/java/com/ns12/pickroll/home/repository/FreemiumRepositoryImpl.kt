/*
 * Wraps the FreemiumApi calls for premium status, subscriptions, ranked matches, seasons, rankings
 * and prizes, and turns their responses into domain values. Each method awaits one call. Most
 * methods first parse any error body and throw it as a FreemiumException, and only then check
 * isSuccessful, so a parseable server error outranks the plain false, null or empty result. The
 * two match searches instead catch every exception, log it and return an empty list. The shared
 * dateTimeFormat is used to encode match start times for both create and update requests.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model.PremiumPrize
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.ParticipantEvaluation
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.freemium.FreemiumSeason
import com.ns12.pickroll.model.freemium.PremiumUserSubscription
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.model.request.freemium.CreateMatchReportRequestBody
import com.ns12.pickroll.model.request.freemium.CreatePremiumSubscriptionRequest
import com.ns12.pickroll.model.request.freemium.CreateRankedMatchRequest
import com.ns12.pickroll.model.request.freemium.JoinTeamRequestBody
import com.ns12.pickroll.model.request.freemium.UpdateRankedMatchRequest
import com.ns12.pickroll.model.response.freemium.CreatePremiumSubscriptionResponse
import com.ns12.pickroll.model.response.freemium.FreemiumSeasonsListResponse
import com.ns12.pickroll.model.response.freemium.RankedMatchDetailsResponse
import com.ns12.pickroll.model.response.freemium.toDomain
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchForm
import com.ns12.pickroll.profile.repository.FreemiumApi
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.UnauthorizedException
import com.ns12.pickroll.utility.toAPIErrorBodyDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class FreemiumRepositoryImpl(
        val freemiumApi: FreemiumApi
) : FreemiumRepository {

    /**
     * The UTC zone must be set, because the pattern writes a literal 'Z' and would otherwise stamp
     * local wall-clock time as if it were UTC.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Non-success responses give false. On success the body is dereferenced with !!, so an empty
     * 2xx body throws a NullPointerException, and no error body is inspected here.
     */
    override suspend fun verifyIsPremium(notSelfPickRollId: String?): Boolean {
        val result = freemiumApi.isPremiumUser(notSelfPickRollId).await()

        return if (result.isSuccessful) {
            result.body()!!.data
        } else {
            false
        }
    }

    /**
     * Unlike the other methods, it reads createSubscriptionDTO straight from the awaited result,
     * with no success check and no error-body parsing.
     */
    override suspend fun createSubscription(name: String, surname: String, email: String): CreatePremiumSubscriptionResponse.CreateSubscriptionDTO {
        val result = freemiumApi.createSubscription(CreatePremiumSubscriptionRequest(name, surname, email)).await()
        Timber.d("result => $result")
        return result.createSubscriptionDTO
    }

    override suspend fun getSubscription(): PremiumUserSubscription? {
        Timber.d("in getSubscription")

        val result = freemiumApi.getSubscription().await()
        Timber.d("getSubscription result => $result")

        // If the error body parses, it is thrown here. So a null return means a failure without a
        // parseable error body, or a successful response with no body or data.
        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return if (result.isSuccessful) {
            result.body()?.data?.toDomain()
        } else {
            null
        }
    }

    override suspend fun getMatchById(matchId: Int): Event? {
        Timber.d("in getMatchById, matchId: $matchId")

        val result = freemiumApi.getRankedMatchById(matchId).await()
        Timber.d("getMatchById result => $result")

        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return if (result.isSuccessful) {
            // Passes 0.0, 0.0 as the coordinates to toEvent, whereas the searches pass the
            // caller's position.
            result.body()?.rankedMatchDTO?.toEvent(0.0, 0.0)
        } else {
            null
        }
    }

    /**
     * Failures, including UnauthorizedException and a NullPointerException from the !! on an empty
     * body, are only logged and become an empty list, so callers cannot tell an error from having
     * no nearby matches.
     */
    override suspend fun searchNearbyMatches(lat: Double, lng: Double): ArrayList<Event> {
        Timber.d("in searchNearbyMatches, lat => $lat, lng => $lng")

        try {
            val result = freemiumApi.searchNearbyRankedMatches(lat, lng).await()
            Timber.d("searchNearbyMatches result => $result")

            return if (result.isSuccessful) {
                createCardFreemium(result.body()!!.rankedMatchDTOList, lat, lng)
            } else {
                ArrayList()
            }
        } catch (ex: UnauthorizedException) {
            Timber.e(ex)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return ArrayList()
    }

    /**
     * The request sends only structureId. lat and lng are not sent to the server; they are only
     * passed to createCardFreemium with the returned list.
     */
    override suspend fun searchMatchesByStructureId(
        structureId: String,
        lat: Double,
        lng: Double
    ): ArrayList<Event> {
        try {
            val result = freemiumApi.searchNearbyMatchesByStructureId(structureId).await()
            Timber.d("searchMatchesByStructureId result => $result")

            return if (result.isSuccessful) {
                createCardFreemium(result.body()!!.rankedMatchDTOList, lat, lng)
            } else {
                ArrayList()
            }
        } catch (ex: UnauthorizedException) {
            Timber.e(ex)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return ArrayList()
    }

    override suspend fun createRankedMatch(matchForm: CreateRankedMatchForm, structureLat: Double, structureLng: Double, ownerId: Int): Event? {
        // Requires matchForm.begin to be epoch milliseconds, since it is wrapped in a Date here
        // and formatted by dateTimeFormat below.
        Timber.d(Date(matchForm.begin).toString())

        // rankedMatchType must be set or the !! throws. The count sent is twice the type's
        // participantsCount, so a type with 5 requests 10.
        val body = CreateRankedMatchRequest(
            name = matchForm.name,
            begin = dateTimeFormat.format(matchForm.begin),
            description = matchForm.description,
            structureId = matchForm.structureId,
            lat = structureLat,
            lng = structureLng,
            ownerId = ownerId,
            participantsCount = matchForm.rankedMatchType!!.participantsCount * 2
        )

        val result = freemiumApi.createRankedMatch(body).await()

        Timber.d("result => $result")
        Timber.d("errorBody => ${result.errorBody()}")

        return if (result.isSuccessful) {
            val matchDetails = result.body()!!
            // The returned Event is assembled from the form's own strings; only id comes from the
            // server response. Coordinates are 0.0 and most text fields are empty regardless of
            // structureLat and structureLng.
            Event(
                type = Event.TYPE_RANKED_MATCH,
                user = "",
                beginDate = matchForm.dateString,
                endDate = "",
                distance = "",
                backgroundUrl = "",
                userUrl = null,
                title = "",
                structureName = matchForm.structureName,
                location = "",
                idStruttura = "",
                lat = 0.0,
                lng = 0.0,
                rating = 0,
                description = body.description,
                beginHour = matchForm.timeString,
                endHour = null,
                ended = false,
                nomeUtente = null,
                id = matchDetails.data.id.toString()
            )
        } else {
            if (!result.isSuccessful) {
                Timber.d("createRankedMatch response => $result")
                Timber.d("createRankedMatch errorBody => ${result.errorBody()}")

                // A parseable error body is thrown as a FreemiumException. Without one, the method
                // falls through to null.
                val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
                errorBody?.let {
                    throw FreemiumException(it.code, it.error)
                }
            }
            null
        }
    }

    override suspend fun updateRankedMatch(matchForm: CreateRankedMatchForm, matchId: Int): Boolean {
        // Uses the same begin encoding and the same doubling of participantsCount as
        // createRankedMatch. Structure and coordinates are not part of an update.
        val body = UpdateRankedMatchRequest(
            name = matchForm.name,
            begin = dateTimeFormat.format(matchForm.begin),
            description = matchForm.description,
            participantsCount = matchForm.rankedMatchType!!.participantsCount * 2
        )

        val result = freemiumApi.updateRankedMatch(matchId, body).await()

        Timber.d("result => $result")
        Timber.d("errorBody => ${result.errorBody()}")

        // Throwing before the return means false is only seen for a failure whose error body does
        // not parse.
        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return result.isSuccessful
    }

    /**
     * The error body is logged but never parsed, so every failure, parseable or not, becomes null
     * rather than an exception.
     */
    override suspend fun getRankedMatchDetails(matchId: Int): RankedMatchDetailsResponse.RankedMatchDetailsDTO? {
        val result = freemiumApi.getRankedMatchDetails(matchId).await()
        Timber.d("result => $result")
        Timber.d("errorBody => ${result.errorBody()}")

        return if (result.isSuccessful) {
            result.body()?.rankedMatchDetailsDTO
        } else {
            null
        }
    }

    /**
     * Sends only the team id in the body; the match goes in the path. A parseable error is thrown
     * and otherwise isSuccessful is returned.
     */
    override suspend fun joinTeam(matchId: Int, teamId: Int): Boolean {
        val body = JoinTeamRequestBody(
            teamId = teamId
        )

        val result = freemiumApi.joinTeam(matchId, body).await()

        Timber.d("jointTeam respone => $result")
        Timber.d("joinTeam errorBody => ${result.errorBody()}")

        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return result.isSuccessful
    }

    /**
     * Same throw-then-isSuccessful pattern as joinTeam, with no request body.
     */
    override suspend fun leaveTeam(matchId: Int): Boolean {
        val result = freemiumApi.leaveTeam(matchId).await()

        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return result.isSuccessful
    }

    /**
     * A parseable error body is thrown, so a false return means a failed delete without a readable
     * error.
     */
    override suspend fun deleteMatch(matchId: Int): Boolean {
        val result = freemiumApi.deleteMatch(matchId).await()

        val errorBody = result.errorBody()?.toAPIErrorBodyDTO()
        errorBody?.let {
            throw FreemiumException(it.code, it.error)
        }

        return result.isSuccessful
    }

    /**
     * Builds one ValutationsUser per evaluation, in list order, pairing each participant's
     * premiumUserId and pickRollId with its evaluation as famePoint. The winner is sent only by
     * teamId.
     */
    override suspend fun reportMatch(matchId: Int, winningTeam: RankedMatch.Team, evaluations: List<ParticipantEvaluation>): Boolean {
        val body = CreateMatchReportRequestBody(
            teamWinnerId = winningTeam.teamId,
            valutationsUsers = evaluations.map {
                CreateMatchReportRequestBody.ValutationsUser(
                    premiumUserId = it.participant.premiumUserId,
                    pickRollId = it.participant.pickRollId,
                    famePoint = it.evaluation
                )
            }
        )

        // The also block throws on a parseable error body before isSuccessful is read, so the
        // Boolean only reflects responses without one.
        return freemiumApi.evaluateMatch(matchId, body).await()
            .also { result ->
                result.errorBody()
                    ?.toAPIErrorBodyDTO()
                    ?.let { throw FreemiumException(it.code, it.error) }
            }.isSuccessful
    }

    override suspend fun getSeasons(current: Boolean): List<FreemiumSeason> {
        return freemiumApi.seasonsList(current).await()
            .also { result ->
                result.errorBody()
                    ?.toAPIErrorBodyDTO()
                    ?.let { throw FreemiumException(it.code, it.error) }
            }.let { result ->
                if (!result.isSuccessful) return@let emptyList()
                result.body()?.seasons?.map(FreemiumSeasonsListResponse.FreemiumSeasonDTO::toDomain) ?: emptyList()
            }
    }

    override suspend fun getRanking(
        seasonId: Int,
        pageIndex: Int,
        withSelfPosition: Boolean,
        locale: String
    ): Pair<List<RankingPremiumItem>, RankingPremiumItem?> {
        // No error-body parsing here: every failure yields an empty page with a null self
        // position.
        val result = freemiumApi.rankingList(
            seasonId = seasonId,
            pageIndex = pageIndex,
            withSelfPosition = withSelfPosition,
            locale = locale
        ).await()

        // The self position stays null whenever the body has no userSelfPosition, even if
        // withSelfPosition was true.
        return if (result.isSuccessful) {
            (result.body()?.data?.let { body ->
                Pair(
                    body.premiumRankingList.map {
                        it.toDomain()
                    },
                    body.userSelfPosition?.toDomain()
                )
            } ?: Pair<List<RankingPremiumItem>, RankingPremiumItem?>(emptyList(), null))
        } else {
            Pair<List<RankingPremiumItem>, RankingPremiumItem?>(emptyList(), null)
        }
    }

    override suspend fun getPrizesList(locale: String, seasonId: Int): List<PremiumPrize> {
        // The safe calls after await treat a null result as an empty list, the same as a
        // non-success response or a body without prizes. A parseable error body is still thrown
        // first.
        return freemiumApi.prizesLit(seasonId, locale)
            .await()
                ?.also { result ->
                    result.errorBody()
                            ?.toAPIErrorBodyDTO()
                            ?.let { throw FreemiumException(it.code, it.error) }
                }?.let { result ->
                    if (!result.isSuccessful) emptyList()
                    else {
                        result.body()?.prizes?.map { it.toDomain() } ?: emptyList()
                    }
                }
        ?: emptyList()
    }

}
