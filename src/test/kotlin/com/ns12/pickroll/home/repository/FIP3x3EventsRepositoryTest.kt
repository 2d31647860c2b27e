/*
 * Runs the 3x3 tournament flow end to end through repositories taken from the global Koin context.
 * A new player logs in, finds the only event near the given coordinates, picks its "M" tournament
 * and counts its current entrants. The test then validates a player record, saves it against the
 * account and enters a team. The user id read from the login's access token is what links the
 * pairing to the team, so savePlayer has to succeed before createTeam. The last checks expect
 * exactly one new entrant, and it must carry the paired player's first and last name.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.utility.getUserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The 3x3 repositories as PickRollApp's Koin builds them, against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class FIP3x3EventsRepositoryTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aPairedPlayerFindsAnEventNearbyAndEntersATeamInItsTournament() = runBlocking {
        val koin = GlobalContext.get()
        val login = server.logInAsNewPlayer("mario@example.com", "Mario", "Rossi")
        val pickRollId = login.accessToken.getUserId()
        val fip3x3 = koin.get<FIP3x3EventsRepository>()

        // single() fails the test if the search returns no event or more than one, so the server
        // must hold exactly one event around this point.
        val event = fip3x3.seeEvents3x3(45.4642, 9.19, true).single()
        // The data's hours are Rome's, on a device elsewhere (UTC, surefire's argLine) too.
        assertEquals(listOf("10:00", "19:00"), listOf(event.beginHour, event.endHour))
        val tournament = fip3x3.getEventInfo3x3(event.id.toInt()).tournaments.first { it.gender == "M" }
        val entrants = fip3x3.getTeamsForTournament(tournament.id)
        assertTrue(entrants.isNotEmpty())

        // Pairing first: a 3x3 team needs a player behind the pick-and-roll account.
        val pairing = koin.get<FIP3x3PairingMembershipRepository>()
        val player = pairing.getValidatedPlayerData("RSSMRA80A01H501U", "Rossi", "Mario", "111")
        assertTrue(pairing.savePlayer(player, pickRollId, Citizenship("111", "ITALIA")))
        assertTrue(fip3x3.createTeam(pickRollId, 1, "Sempione Ballers", null, tournament.id))

        val teams = fip3x3.getTeamsForTournament(tournament.id)
        // Counting before and after keeps the check independent of the server's existing entrants:
        // with 3 entrants already present, the list must grow to 4.
        assertEquals(entrants.size + 1, teams.size)
        assertEquals("Mario Rossi", teams.single { it.pickRollId == pickRollId }.let { "${it.firstname} ${it.lastname}" })
    }
}
