/*
 * Checks the network clients that Koin builds against the MockWebServer held by the MockBackEnd
 * rule. Each test enqueues canned answers, which the server hands out in that order, then calls a
 * client or repository. It checks both the parsed result and the requests taken back from the
 * server in arrival order. The tests cover the main server's token handling, the premium server's
 * one-time token refresh, and the parsing of the 3x3 events, pairing and ranking answers.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.home.repository.FIP3x3EventsRepositoryImpl
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepositoryImpl
import com.ns12.pickroll.home.repository.FIP3x3RankingRepositoryImpl
import com.ns12.pickroll.home.repository.FreemiumRepositoryImpl
import com.ns12.pickroll.login.repository.LoginApi
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.utility.UnauthorizedException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With a plain Application, the app's own start doesn't run; the rule's Koin container supplies
 * the clients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDatasourceModuleTest {

    @get:Rule
    val backEnd = MockBackEnd()
    private val server get() = backEnd.server
    private val koin get() = backEnd.koin

    /**
     * Enqueues one answer, with HTTP 200 unless a code is given.
     */
    private fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun theMainClientFailsAnAnswerWhoseTokenExpired() {
        // The HTTP code is 200; only the body says 401 with tokenExpired true, and the client must
        // still fail the call.
        answer("""{"status":401,"tokenExpired":true,"message":"expired"}""")
        // runCatching catches what await throws inside runBlocking, and exceptionOrNull gives null
        // if the call succeeds; the assertion message prints that value.
        val failure = runCatching { runBlocking { koin.get<LoginApi>().checkToken("old").await() } }.exceptionOrNull()
        assertTrue("$failure", failure is UnauthorizedException)
    }

    @Test
    fun theTokenCheckReadsTheMainServersStatus() = runBlocking {
        answer("""{"success":"true","status":200,"tokenExpired":false,"message":"1"}""")
        // The repository returns the status field of the body, 200 here.
        assertEquals(200, koin.get<LoginRepository>().checkToken("jwt"))
        val request = server.takeRequest()
        assertEquals("/api/users/type/getUserType", request.path)
        // The token is sent as given in the x-access-token header, with no prefix.
        assertEquals("jwt", request.getHeader("x-access-token"))
    }

    @Test
    fun thePremiumClientRefreshesAnExpiredTokenOnceAndRetries() = runBlocking {
        val login = koin.get<LoginRepository>()
        login.saveUserEntity(UserEntity("anna@example.org", "Anna", "Verdi", "old-token"))
        // An HTTP 400 whose body code is 401 with "token expired" starts the refresh; the second
        // answer serves the refresh and the third serves the retried call.
        answer("""{"code":401,"error":"token expired"}""", 400)
        answer("""{"code":200,"data":{"premium_user_id":7,"subscription_expires_at":"2027-01-01","server_token":"new-token"}}""")
        answer("""{"code":200,"data":true}""")

        assertTrue(FreemiumRepositoryImpl(koin.get()).verifyIsPremium())

        assertEquals("Bearer old-token", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/v1/subscriptions/refresh-token", refresh.path)
        // The refresh sends the stale token in its JSON body.
        assertEquals("""{"premiumToken":"old-token"}""", refresh.body.readUtf8())
        val retry = server.takeRequest()
        assertEquals("/api/v1/subscriptions/is-premium", retry.path)
        // values returns every Authorization header, so a list of one shows the old header was
        // replaced, not added to.
        assertEquals(listOf("Bearer new-token"), retry.headers.values("Authorization"))
        assertEquals("new-token", login.accessToken)
        // Three requests in all: the failed call, one refresh and one retry, with no second
        // refresh.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun the3x3ServerGivesATournamentsPlayers() = runBlocking {
        answer("""[{"players":[{"id":4,"firstname":"Anna","lastname":"Verdi","team_id":9,"pick_and_roll_players":[{"pick_and_roll_id":"u1"}]},
            {"id":5,"firstname":"Luca","lastname":"Neri","team_id":9,"pick_and_roll_players":[]}]}]""")
        val players = FIP3x3EventsRepositoryImpl(koin.get()).getTeamsForTournament(12)
        // A player with an empty pick_and_roll_players list comes back with an empty pickRollId; a
        // player with an entry takes its pick_and_roll_id.
        assertEquals(listOf("u1" to "Anna", "" to "Luca"), players.map { it.pickRollId to it.firstname })
        assertEquals("/api/np2/ply/torneo/12/squadre", server.takeRequest().path)
    }

    @Test
    fun thePairingServerGivesCitizenshipsLessItaly() = runBlocking {
        answer("""{"data":{"items":[{"id":"1","name":"ITALIA"},{"id":"2","name":"FRANCIA"}]}}""")
        val citizenships = FIP3x3PairingMembershipRepositoryImpl(koin.get()).getCitizenshipUtes()
        // The server lists two citizenships and the repository drops ITALIA, leaving only FRANCIA.
        assertEquals(listOf("FRANCIA"), citizenships.map { it.name })
        assertEquals("/api/np2/ply/cittadinanza", server.takeRequest().path)
    }

    @Test
    fun theRankingServerGivesAPageOfTeams() = runBlocking {
        answer(RANKING_PAGE)
        // Asks for page 2 with null as the second argument and sex M; the path checked below shows
        // the null value left out of the query.
        val (teams, paging) = FIP3x3RankingRepositoryImpl(koin.get()).getRanking(2, null, "M")
        // total_points becomes teamPoints, and the nested team_name becomes teamName.
        assertEquals(listOf("Dunkers" to 30), teams.map { it.teamName to it.teamPoints })
        // page and pages of the pagination block become currentPage and totalPages, 2 and 5 here.
        assertEquals(2 to 5, paging!!.currentPage to paging.totalPages)
        assertEquals("/external/leaguedata/?page=2&sex=M", server.takeRequest().path)
    }
}

/**
 * One team on page 2 of 5; size and total are present but not asserted.
 */
private const val RANKING_PAGE = """{"success":true,"message":"","data":{"ranking_team_table":[
    {"team_id":3,"total_points":30,"team":{"team_id":3,"team_name":"Dunkers","team_photourl":null}}],
    "ranking_team_table_pagination":{"page":2,"pages":5,"size":20,"total":90}}}"""
