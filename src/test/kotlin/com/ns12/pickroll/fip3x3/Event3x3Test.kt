/*
 * Drives the app's 3x3 event screens under Robolectric against the StandInServer rule, from the
 * launcher through the event detail and its sign-up flow. A test logs players in on the rule and,
 * when it needs to, makes them paired members through the pairing repository; it then launches the
 * app and opens an event by title. subscribe starts FIPActivity's check, waits for it to end and
 * hands its result back to the event activity. picker and pickTournament choose rows in dialogs
 * that screens add as child fragments, and backOnTheEvent waits until navigation is back on the
 * event detail. Since me() follows the last login, every repository call made for a player must
 * come after that player logs in.
 */
package com.ns12.pickroll.fip3x3

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.FIPActivity
import com.ns12.pickroll.picture
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.confirm
import com.ns12.pickroll.custom_view.Event3x3RankPositionView
import com.ns12.pickroll.gpsFixAt
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.BoardEvent3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.ChooseExistingTeam3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.ChoosePlayerExistingTeam3x3ListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.ChooseTeam3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.ChooseTournamentCategory3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.CreateTeam3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.DetailEvent3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.RankingEvent3x3Fragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.openNearbyEvent
import com.ns12.pickroll.rowWith
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.settle
import com.ns12.pickroll.tap
import com.ns12.pickroll.texts
import com.ns12.pickroll.type
import com.ns12.pickroll.utility.getUserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

// The 3x3 events of the stand-in server's data: Rome's summer cup has been played (groups,
// standings, final stage), Milan's winter tour (tournaments 21 Open M and 22 Under 18 F) is open
// for sign-ups. Players pair with the federation and become members through the app's own
// FIP3x3PairingMembershipRepository, as its pairing and membership screens do.
@RunWith(RobolectricTestRunner::class)
class Event3x3Test {

    /**
     * Holds the event data the screens show, and logs players in through logInAsNewPlayer and
     * logIn.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * Read on each use rather than kept, so it is always the container running at that moment.
     */
    private val koin get() = GlobalContext.get()
    private val events get() = koin.get<FIP3x3EventsRepository>()
    /**
     * Derives the user id from the stored access token, so it follows whoever logged in last;
     * after another login the same call gives the new player's id.
     */
    private fun me() = getUserId(koin.get<LoginRepository>().accessToken)

    /** The logged-in player, born in Milan, paired with the federation and a member; his player id. */
    private fun pairedMember(firstname: String, lastname: String, gender: String): Int = runBlocking {
        // pairedPlayer gives the player id that pairedMember finally returns; the birth date is
        // fixed.
        val player = pairedPlayer(me(), firstname, lastname, gender, "1998-05-14")
        val fip = koin.get<FIP3x3PairingMembershipRepository>()
        // One picture serves as all three documents passed below.
        val document = picture("documento.png")
        // Two years from today, so the dates are in the future whenever the test runs.
        val due = LocalDate.now().plusYears(2).toString()
        fip.updateMembershipData(me(), "+39 333 1234567", document, document, document, due, due, null)
        // Registration must succeed; otherwise the test fails here rather than later on a screen.
        assertTrue(fip.registerMembership(me()))
        player
    }

    /**
     * Reads the tournaments of event 2 from the repository and takes the one with this id; single
     * throws unless exactly one matches, for example 21 for the men's Open.
     */
    private fun tournament(id: Int) = runBlocking { events.getEventInfo3x3(2) }.tournaments.single { it.id == id }

    /** The info tab's subscribe button; FIPActivity checks the player and its result comes back. */
    private fun subscribe(activity: FragmentActivity, detail: DetailEvent3x3Fragment, inFip: (FIPActivity) -> Unit = {}) {
        // startFipCheck gives the intent that started FIPActivity, and that activity.
        val (started, fip) = startFipCheck(activity, detail)
        val pairing = fip.findNavController(R.id.pairing_membership_navhost)
        // takeIf keeps the block null until FIPActivity has either finished on its own or shown a
        // pairing screen, so inFip runs with a destination in place.
        awaitOnMain { fip.takeIf { it.isFinishing || pairing.currentDestination != null } }
        inFip(fip)
        // Then waits for FIPActivity to finish, whatever inFip did.
        awaitOnMain { fip.takeIf { it.isFinishing } }
        // Robolectric doesn't deliver activity results by itself, so FIPActivity's result code and
        // intent are handed to the event activity for the intent that started it.
        shadowOf(activity).receiveResult(started.intent, shadowOf(fip).resultCode, shadowOf(fip).resultIntent)
        idle()
    }

    /** The text of each game on the rows of a list of matches or of the board. */
    private fun RecyclerView.games() = (0 until adapter!!.itemCount).map { row(it).let { r ->
        listOf(R.id.txtv_team1, R.id.txtv_game_score, R.id.txtv_team2).joinToString(" ") { id -> r.findViewById<TextView>(id).text } } }

    /** The list of the picker dialog that the screen shows with this tag, once it has this many rows. */
    private fun picker(screen: Fragment, tag: String, rows: Int, list: (Fragment) -> RecyclerView) =
        awaitOnMain { screen.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }?.let(list)?.takeIf { it.adapter?.itemCount == rows } }

    /**
     * The picker has four rows: two category headers and two tournaments. rowWith then clicks the
     * row whose tournament text equals the name.
     */
    private fun pickTournament(screen: Fragment, name: String) {
        picker(screen, "ChooseTournamentCategory3x3Fragment", 4) { (it as ChooseTournamentCategory3x3Fragment).binding.rclvCategories }
            .rowWith(R.id.txtv_choose_tournament, name).performClick()
        idle()
    }

    /**
     * Waits for the main nav controller to reach the event detail, then asserts the id that the
     * wait returns.
     */
    private fun backOnTheEvent(activity: FragmentActivity) = assertEquals(R.id.dettaglioEvento3x3Fragment,
        awaitOnMain { activity.findNavController(R.id.container).currentDestination!!.id.takeIf { it == R.id.dettaglioEvento3x3Fragment } })

    @Test
    fun theRomeEventShowsItsPlayersTheRankingByCategoryAndGroupWithTheMatchesAndTheBoard() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as FragmentActivity
        // Anna is in Rome now, by the cup that was played there (Milan's tour has no results yet).
        gpsFixAt(41.88, 12.47)
        val detail = openNearbyEvent<DetailEvent3x3Fragment>(activity) { it.title == "Roma 3x3 Summer Cup" }

        val info = detail.infoEvent3X3Fragment
        // The players load half a second after the event.
        awaitOnMain { settle(); info.mainView.rclvPlayers.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals("Roma 3x3 Summer Cup", info.mainView.titoloPartita.text.toString())
        // The registration deadline shown is 157 days before today, with today taken in the
        // Europe/Rome zone.
        assertEquals(LocalDate.now(ZoneId.of("Europe/Rome")).minusDays(157).toString(), info.mainView.fineIscrizione.text.toString())
        // The players of both tournaments: four men's teams and two women's, three players each.
        val players = (0 until info.tournamentsPlayersAdapter.itemCount).map { info.tournamentsPlayersAdapter.getItem(it).let { p -> "${p.firstname} ${p.lastname}" } }
        // (4 + 2) teams times 3 players gives 18 rows.
        assertEquals(18, players.size)
        assertTrue(players.containsAll(listOf("Luca Bianchi", "Alessio Costa", "Giulia Marino", "Laura Serra")))

        // Tab 1 is the ranking and tab 2 the board; each fragment is looked up only after its tab
        // is selected.
        detail.binding.tabsEvento3x3.getTabAt(1)!!.select()
        settle()
        // single fails if the ranking fragment is absent or present twice.
        val ranking = detail.childFragmentManager.fragments.filterIsInstance<RankingEvent3x3Fragment>().single()
        // Each child of the container is an Event3x3RankPositionView, read as its team text and
        // its points.
        fun standings() = ranking.bindingRanking.rankingContainer.let { rows ->
            (0 until rows.childCount).map { (rows.getChildAt(it) as Event3x3RankPositionView).let { r -> "${r.team}: ${r.points}" } } }
        // Clicks the label to open the selector, then clicks the item with that exact text; an
        // item that isn't there gives index -1.
        fun choose(label: TextView, item: String) {
            label.performClick()
            val selector = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            selector.clickOnItem(selector.items.map { it.toString() }.indexOf(item))
            idle()
        }
        // The ranking fills in after the tab opens; the wait ends once the first group is shown.
        awaitOnMain { ranking.binding.txtvGroup.text.toString().takeIf { it == "Girone A" } }
        assertEquals("Open - M - Senior", ranking.binding.txtvCategory.text.toString())
        assertEquals(listOf("1 Testaccio Ballers: 3", "2 Trastevere Hoops: 1"), standings())
        assertEquals(listOf("Testaccio Ballers 21 - 17 Trastevere Hoops"), ranking.bindingMatches.rclvMatches.games())
        // Switching the group reloads both the standings and the matches.
        choose(ranking.binding.txtvGroup, "Girone B")
        assertEquals("Girone B", ranking.binding.txtvGroup.text.toString())
        assertEquals(listOf("1 Ostia Sharks: 3", "2 Pigneto Bulls: 1"), standings())
        assertEquals(listOf("Pigneto Bulls 15 - 19 Ostia Sharks"), ranking.bindingMatches.rclvMatches.games())

        // The board of the men's final stage: the final, then the semifinals.
        detail.binding.tabsEvento3x3.getTabAt(2)!!.select()
        settle()
        val board = detail.childFragmentManager.fragments.filterIsInstance<BoardEvent3x3Fragment>().single()
        // The board opens on the final.
        assertEquals("Finale", board.binding.txtvGroup.text.toString())
        assertEquals(listOf("Testaccio Ballers 20 - 22 Trastevere Hoops"), board.binding.rclvBoard.games())
        // The board's selector is an appcompat AlertDialog, which
        // ShadowAlertDialog.getLatestAlertDialog doesn't return, so its list is clicked directly;
        // position 1 is the semifinals.
        board.binding.txtvGroup.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        assertEquals("Semifinali", board.binding.txtvGroup.text.toString())
        // Two semifinals, each row showing team 1, the score and team 2.
        assertEquals(listOf("Testaccio Ballers 21 - 18 Pigneto Bulls", "Ostia Sharks 16 - 21 Trastevere Hoops"), board.binding.rclvBoard.games())

        // The women's tournament: no final stage, and one group.
        choose(board.binding.txtvCategory, "Open - F - Senior")
        assertEquals("Open - F - Senior", board.binding.txtvCategory.text.toString())
        // The visible empty text is the board's only content for this tournament.
        assertEquals(View.VISIBLE, board.binding.txtvEmptyBoard.visibility)
        // The category chosen on the board tab also moved the ranking tab to the women's
        // tournament and its single group, so both tabs share one choice.
        assertEquals("Girone A", ranking.binding.txtvGroup.text.toString())
        assertEquals(listOf("1 Monti Stars: 3", "2 Roma Queens: 1"), standings())
        assertEquals(listOf("Roma Queens 14 - 21 Monti Stars"), ranking.bindingMatches.rclvMatches.games())
    }

    @Test
    fun aPlayerNotPairedIsSentBackThenAsksToJoinATeamAndOnceApprovedSignsUpWithIt() {
        // The captain logs in first, so me() is the captain's id when the team is created.
        server.logInAsNewPlayer("carlo@example.org", "Carlo", "Neri")
        // Keeps the captain's player id for the approval further down.
        val carlo = pairedMember("Carlo", "Neri", "m")
        // Creates the team in tournament 21 with the captain's id and no logo; the call must
        // return true.
        assertTrue(runBlocking { events.createTeam(me(), 1, "Navigli Flyers", null, 21) })
        val flyers = tournament(21).teams.single { it.name == "Navigli Flyers" }
        // Each mate as first name and status, read straight from the repository.
        fun mates() = runBlocking { events.getTeamMates(flyers.uniqueTeamId) }.map { "${it.firstname} ${it.status}" }
        // From here on, the app and me() act as the joining player.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Esposito")

        val activity = launchFromLauncher() as FragmentActivity
        val detail = openNearbyEvent<DetailEvent3x3Fragment>(activity) { it.title == "Milano 3x3 Winter Tour" }
        // Bruno isn't paired yet: FIP shows its pairing screen, and back from it the sign-up returns to the event.
        subscribe(activity, detail) { fip ->
            assertEquals(R.id.Pairing3x3Fragment, fip.findNavController(R.id.pairing_membership_navhost).currentDestination!!.id)
            // Going back from the pairing screen ends FIPActivity without pairing, so subscribe
            // gets its result and the app stays on the event.
            fip.onBackPressedDispatcher.onBackPressed()
        }
        backOnTheEvent(activity)
        // The player becomes paired and a member only now, after the first attempt was turned
        // back.
        val bruno = pairedMember("Bruno", "Esposito", "m")

        /** Choose team, then a tap on the Flyers: the dialog that it opens. */
        fun tapTheFlyers(): String {
            // Each call runs the whole sign-up again before choosing a team.
            subscribe(activity, detail)
            activity.tap(R.id.imgv_choose_team)
            // Three rows: one category header and the two teams of the men's tournament.
            val teams = awaitOnMain { (activity.screen() as? ChooseTeam3x3Fragment)?.binding?.rclvTeams?.takeIf { it.adapter?.itemCount == 3 } }
            assertEquals(listOf("Open - M - Senior"), teams.texts(R.id.header))
            assertEquals(setOf("Testaccio Ballers", "Navigli Flyers"), teams.texts(R.id.txtv_choose_team).toSet())
            teams.rowWith(R.id.txtv_choose_team, "Navigli Flyers").performClick()
            // Waits for a showing AlertDialog and returns its message, which tells the three cases
            // below apart.
            return shadowOf(awaitOnMain { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }).message.toString()
        }

        // Not yet on the team, so the dialog asks to join it.
        assertEquals(activity.getString(R.string.event_3x3_ask_join_team_player, "Navigli Flyers"), tapTheFlyers())
        confirm()
        awaitToast(activity.getString(R.string.event_3x3_join_team_ok, "Navigli Flyers"))
        backOnTheEvent(activity)
        // After the confirmed request, the joining player is pending beside the active captain.
        assertEquals(listOf("Carlo active", "Bruno pending"), mates())

        // Asked again while the captain hasn't answered: only a message, and nothing changes.
        assertEquals(activity.getString(R.string.event_3x3_pending_team_player, "Navigli Flyers"), tapTheFlyers())
        // Confirming this message sends nothing, so the mates stay as they were.
        confirm()
        assertEquals(listOf("Carlo active", "Bruno pending"), mates())
        // Two back taps lead from the team list to the event detail.
        activity.tap(R.id.imgb_back)
        activity.tap(R.id.imgb_back)
        backOnTheEvent(activity)

        // Carlo, the captain, approves him; now the tap signs Bruno up to the tournament with the team.
        assertTrue(runBlocking { events.approveTeamMate(carlo, flyers.uniqueTeamId, bruno) })
        // Once the player is approved, the same tap asks to confirm signing up with the team.
        assertEquals(activity.getString(R.string.event_3x3_choose_team_confirm, "Navigli Flyers"), tapTheFlyers())
        confirm()
        awaitToast(activity.getString(R.string.event_3x3_choose_team_ok))
        backOnTheEvent(activity)
        // Both players now appear under the team's entry in tournament 21, matched by its id.
        assertEquals(setOf("Carlo Neri", "Bruno Esposito"),
            runBlocking { events.getTeamsForTournament(21) }.filter { it.teamId == flyers.id }.map { "${it.firstname} ${it.lastname}" }.toSet())
    }

    @Test
    fun aPlayerCreatesATeamWithItsLogoAndATeammateSignsItUpToAnotherTournament() {
        server.logInAsNewPlayer("dario@example.org", "Dario", "Ferrari")
        val dario = pairedMember("Dario", "Ferrari", "m")
        // This player logs in last, so the app runs as her until logIn switches it.
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val anna = pairedMember("Anna", "Rossi", "f")

        val activity = launchFromLauncher() as FragmentActivity
        subscribe(activity, openNearbyEvent<DetailEvent3x3Fragment>(activity) { it.title == "Milano 3x3 Winter Tour" })
        activity.tap(R.id.imgv_create_team)
        val create = activity.screen() as CreateTeam3x3Fragment
        // Tapping the category field opens the tournament picker as a child dialog fragment.
        activity.tap(R.id.edtx_category)
        val tournaments = picker(create, "ChooseTournamentCategory3x3Fragment", 4) { (it as ChooseTournamentCategory3x3Fragment).binding.rclvCategories }
        // Two headers and two tournaments make the four rows the picker waits for.
        assertEquals(listOf("Senior", "Under 18"), tournaments.texts(R.id.header))
        assertEquals(listOf("Open - M", "Under 18 - F"), tournaments.texts(R.id.txtv_choose_tournament))
        pickTournament(create, "Under 18 - F")
        // The chosen tournament's label fills the category field.
        assertEquals("Under 18 - F", create.binding.edtxCategory.text.toString())

        // The logo from the gallery: the media store gives the picked image's file.
        create.binding.imgvTeamLogo.performClick()
        pickFromGallery(activity, picture("logo.png"))

        // No name yet: the field says it is needed and the button stays off.
        assertEquals(activity.getString(R.string.empty_body), awaitOnMain { create.binding.txtinlTeamName.error?.toString() })
        // With no name, the sign-up button stays disabled even with a logo and category set.
        assertFalse(create.binding.btnSignupToTeam.isEnabled)
        activity.type(R.id.edtx_team_name, "Brera Queens")
        // Waits until typing the name turns the button on, then taps it.
        awaitOnMain { create.binding.btnSignupToTeam.takeIf { it.isEnabled } }.performClick()
        awaitToast(activity.getString(R.string.event_3x3_create_team_ok))
        backOnTheEvent(activity)
        // The new team is in tournament 22, the Under 18 women's one.
        val queens = tournament(22).teams.single { it.name == "Brera Queens" }
        // The logo picked from the gallery was stored with the team.
        assertNotNull(queens.logo)
        // The creator is the only player of the new team.
        assertEquals(listOf("Anna Rossi"), runBlocking { events.getTeamsForTournament(22) }.map { "${it.firstname} ${it.lastname}" })

        // Dario joins the Queens and Anna approves him; then, logged in on the phone, he signs the team up to the men's tournament.
        assertTrue(runBlocking { events.joinTeam(queens.uniqueTeamId, dario) && events.approveTeamMate(anna, queens.uniqueTeamId, dario) })
        // Switches the logged player without relaunching, so the screens stay where they were.
        server.logIn("dario@example.org")
        // The current screen is still the event detail that the app returned to after the team was
        // created.
        subscribe(activity, activity.screen() as DetailEvent3x3Fragment)
        activity.tap(R.id.imgv_choose_existing_team)
        // This tap shows a dialog that must be confirmed before the existing-team screen opens.
        confirm()
        val existing = activity.screen() as ChooseExistingTeam3x3Fragment
        activity.tap(R.id.edtx_team_name)
        // One row: the only team this player belongs to.
        val mine = picker(existing, "ChoosePlayerExistingTeam3x3ListFragment", 1) { (it as ChoosePlayerExistingTeam3x3ListFragment).binding.rclvTeams }
        assertEquals(listOf("Brera Queens"), mine.texts(R.id.txtv_choose_team))
        mine.row(0).performClick()
        idle()
        // The chosen team fills the name field.
        assertEquals("Brera Queens", existing.binding.edtxTeamName.text.toString())
        // No tournament picked yet: the button stays off.
        assertFalse(existing.binding.btnSignupToTeam.isEnabled)

        // The Queens are in the Under 18 already: the server refuses, and the screen says why.
        activity.tap(R.id.edtx_category)
        pickTournament(existing, "Under 18 - F")
        // With both a team and a tournament chosen, the button turns on.
        assertTrue(existing.binding.btnSignupToTeam.isEnabled)
        existing.binding.btnSignupToTeam.performClick()
        // The server's refusal is shown as a toast, word for word.
        awaitToast("La squadra è già iscritta a questo torneo")
        activity.tap(R.id.edtx_category)
        // The men's Open is picked instead.
        pickTournament(existing, "Open - M")
        existing.binding.btnSignupToTeam.performClick()
        // This time the server accepts the sign-up.
        awaitToast(activity.getString(R.string.subscribe_team_to_tournament_ok))
        val entry = tournament(21).teams.single { it.name == "Brera Queens" }.id
        // The men's entry has its own id, and only the player who signed it up is on it; the
        // creator stays on the Under 18 entry and isn't listed here.
        assertEquals(listOf("Dario Ferrari"), runBlocking { events.getTeamsForTournament(21) }.filter { it.teamId == entry }.map { "${it.firstname} ${it.lastname}" })
    }
}
