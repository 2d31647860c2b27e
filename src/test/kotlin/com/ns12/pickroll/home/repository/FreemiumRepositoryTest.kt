/*
 * Checks that creating a ranked match is gated by a subscription, and that a match once created is
 * found by both searches. A new player logs in, a court is added, and a form is built for a 3x3
 * match one day ahead. The first create must throw FreemiumException. createSubscription returns a
 * server token that replaces the session's access token. After that, verifyIsPremium reports true
 * and the same form goes through. getPremiumUserId reads the current token each time, so the
 * reassignment must come before the second create.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.court
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchForm
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.getPremiumUserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The premium repository as PickRollApp's Koin builds it, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class FreemiumRepositoryTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aSubscriberCreatesARankedMatchAndFindsItNearItsPlace() = runBlocking {
        val koin = GlobalContext.get()
        val login = server.logInAsNewPlayer("luca@example.com", "Luca", "Bianchi")
        val placeId = court("Campetto Sempione", 45.4756, 9.1722)
        val freemium = koin.get<FreemiumRepository>()
        // 86_400_000 ms is one day, so begin lies 24 hours after the current time.
        val form = CreateRankedMatchForm(name = "Sfida al Sempione", begin = System.currentTimeMillis() + 86_400_000,
            structureId = placeId, structureName = "Campetto Sempione", dateString = "domani",
            rankedMatchType = RankedMatchType.THREE_VS_THREE, maxAllowedStartDate = null)

        // Without a subscription the server answers "not premium".
        val refused = assertThrows(FreemiumException::class.java) {
            runBlocking { freemium.createRankedMatch(form, 45.4756, 9.1722, getPremiumUserId(login.accessToken)) }
        }
        assertEquals(405, refused.code)

        // As PaywallViewModel does after a purchase: the subscription's token replaces the session's.
        login.accessToken = freemium.createSubscription("Luca", "Bianchi", "luca@example.com").serverToken
        assertEquals(true, freemium.verifyIsPremium(null))
        val match = freemium.createRankedMatch(form, 45.4756, 9.1722, getPremiumUserId(login.accessToken))!!
        // The search point is a few thousandths of a degree from the court, so the match must fall
        // within the nearby search. listOf(match.id) also requires it to be the only match
        // returned.
        assertEquals(listOf(match.id), freemium.searchNearbyMatches(45.4800, 9.1800).map { it.id })
        assertEquals(listOf("Sfida al Sempione"), freemium.searchMatchesByStructureId(placeId, 45.48, 9.18).map { it.title })
    }
}
