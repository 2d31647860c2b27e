/*
 * Exercises team management in FIPActivity under Robolectric. Players are registered on the server
 * rule and paired through pairedPlayer; teams are made, joined, approved and entered through
 * FIP3x3EventsRepository. Only then is the app launched and FIPActivity built with the management
 * extra. teamList logs in, opens the team list and waits for its refresh to end. The tests then
 * drive the captain's or a member's page and check each action both on screen and by reading the
 * server back through the same repository.
 */
package com.ns12.pickroll.fip3x3

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.ns12.pickroll.FIPActivity
import com.ns12.pickroll.picture
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.confirm
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.ManageTeam3x3CaptainFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.ManageTeam3x3PlayerFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.Team3x3ListFragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.row
import com.ns12.pickroll.rowWith
import com.ns12.pickroll.tap
import com.ns12.pickroll.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Team management, which FIPActivity shows when started in team management mode (nothing in the
// app starts it so: the tests start it with the extra). Marco is paired with a FIP player; the
// other players pair, make and join teams through the app's own repositories.
@RunWith(RobolectricTestRunner::class)
class Team3x3Test {

    @get:Rule
    val server = StandInServer()

    private val koin get() = GlobalContext.get()
    /**
     * Looked up from Koin on every access, so it always comes from the running graph.
     */
    private val fip3x3 get() = koin.get<FIP3x3EventsRepository>()

    /** The pick-and-roll id and FIP player id of a new player, paired as born in Milan. */
    private class Player(val pickRollId: String, val id: Int)

    private fun player(email: String, firstname: String, lastname: String, birthday: String): Player {
        server.registerPlayer(email, firstname, lastname)
        // The account's _id field is the pick-and-roll id that pairing and teams are keyed by.
        val pickRollId = server.account(email)!!["_id"].asString
        // Every player here is paired with gender m.
        return Player(pickRollId, pairedPlayer(pickRollId, firstname, lastname, "m", birthday))
    }

    /** A team that the player makes with himself as captain, entered in the Milan Open (tournament 21); its id. */
    private fun team(captain: Player, name: String): Int = runBlocking {
        // The team id is found afterwards among the captain's teams by name; single fails if that
        // name is missing or appears twice.
        fip3x3.createTeam(captain.pickRollId, 1, name, null, 21)
        fip3x3.getUserTeams(captain.pickRollId, captain.id).single { it.name == name }.id
    }

    /**
     * Reads a player's teams straight from the server, bypassing the screens.
     */
    private fun teams(player: Player) = runBlocking { fip3x3.getUserTeams(player.pickRollId, player.id) }

    /** The player's team list, from the launcher and FIPActivity in team management mode, loaded. */
    private fun teamList(email: String): Pair<FIPActivity, RecyclerView> {
        server.logIn(email)
        launchFromLauncher()
        // Built directly with TEAM_MANAGEMENT_MODE set to true, so FIPActivity opens in team
        // management mode.
        val fip = Robolectric.buildActivity(FIPActivity::class.java, Intent()
            .putExtra(FIPActivity.TEAM_MANAGEMENT_MODE, true)).setup().get()
        // findViewById yields null until the button is in the layout, so the tap waits for it.
        awaitOnMain { fip.findViewById<View>(R.id.btn_3x3_team_management) }
        fip.tap(R.id.btn_3x3_team_management)
        return fip to loadedTeams(fip)
    }

    private fun loadedTeams(fip: FIPActivity): RecyclerView {
        val list = fip.page<Team3x3ListFragment>()
        // While the swipe refresh is still running, the takeIf yields null, so the list is
        // returned only after its load ends.
        return awaitOnMain { list.binding.takeIf { !it.swptrfsh.isRefreshing }?.rclvTeams }
    }

    /**
     * With no adapter the list has no names; otherwise names are trimmed and rows starting with #
     * are dropped, so those rows never count among the names compared.
     */
    private fun names(list: RecyclerView) = if (list.adapter == null) emptyList()
        else list.texts(R.id.txtv_teammate_full_name).map { it.trim() }.filter { !it.startsWith("#") }

    /** Leaves the only tournament of the team's chips, through its sheet and the confirmation. */
    private fun leaveTheTournament(chips: ChipGroup) {
        assertEquals(listOf("Open"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // The team must be in exactly one tournament, shown as the single chip Open; tapping it
        // opens a bottom sheet whose exit button asks for confirmation.
        chips.getChildAt(0).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btn_exit_tournament)!!.performClick()
        idle()
        confirm()
        // The chip group is polled until its last chip is gone.
        awaitOnMain { chips.takeIf { it.childCount == 0 } }
    }

    @Test
    fun theCaptainApprovesAndRemovesMatesRenamesLeavesTheTournamentAndDeletesTheTeam() {
        val marco = player("marco@example.org", "Marco", "Brambilla", "1994-05-12")
        val luca = player("luca@example.org", "Luca", "Colombo", "1995-03-08")
        val pietro = player("pietro@example.org", "Pietro", "Ferrari", "1993-11-21")
        val navigli = team(marco, "Navigli Ballers")
        // Both mates join the captain's team as pending requests, and the captain joins a team the
        // first mate captains, so the captain's list holds two teams.
        runBlocking {
            fip3x3.joinTeam(navigli, luca.id)
            fip3x3.joinTeam(navigli, pietro.id)
            fip3x3.joinTeam(team(luca, "Isola Hoops"), marco.id)
        }

        val (fip, teams) = teamList("marco@example.org")
        // Compared as sets, since the order of the list is not part of what is checked.
        assertEquals(setOf("Isola Hoops", "Navigli Ballers"), teams.texts(R.id.txtv_team_name).toSet())
        val row = teams.rowWith(R.id.txtv_team_name, "Navigli Ballers")
        // The captain badge shows on the team this player captains.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.fab_captain).visibility)
        row.performClick()
        idle()
        val captain = fip.page<ManageTeam3x3CaptainFragment>()
        // Polls until all three members, captain first, are listed.
        val mates = awaitOnMain { captain.binding.rclvTeammates.takeIf { names(it).size == 3 } }
        assertEquals(listOf("Marco Brambilla", "Luca Colombo", "Pietro Ferrari"), names(mates))

        // Luca is approved, Pietro removed, each through the mate's sheet.
        fun choose(mate: Int, item: Int) {
            // Each member row's edit icon opens a bottom sheet whose content view is a
            // NavigationView; performIdentifierAction fires the menu item as a tap would.
            mates.row(mate).findViewById<View>(R.id.imgv_edit_teammate).performClick()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            (sheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0) as NavigationView)
                .menu.performIdentifierAction(item, 0)
            idle()
        }
        // The adapter before approval; afterwards the list gets a new adapter, and the identity
        // check waits for that swap.
        val pending = mates.adapter
        choose(1, R.id.menu_captain_teammate_approve)
        awaitToast("Hai accettato Luca Colombo in squadra!")
        // The approval holds on the server: the mate's status is active.
        assertEquals("active", runBlocking { fip3x3.getTeamMates(navigli) }.single { it.id == luca.id }.status)
        awaitOnMain { mates.takeIf { it.adapter !== pending } }
        // The approved mate's row no longer shows its alert.
        assertEquals(View.GONE, mates.row(1).findViewById<View>(R.id.txtv_alert).visibility)
        choose(2, R.id.menu_captain_teammate_remove)
        awaitToast("Hai rimosso Pietro Ferrari dalla squadra.")
        // The removed mate leaves the list, and the server lists the remaining two in the same
        // order.
        awaitOnMain { mates.takeIf { names(it) == listOf("Marco Brambilla", "Luca Colombo") } }
        assertEquals(listOf(marco.id, luca.id), runBlocking { fip3x3.getTeamMates(navigli) }.map { it.id })

        // An emptied name is no new name: the update is off again.
        captain.binding.edtxTeamName.setText("Navigli Kings")
        idle()
        // A changed, non-empty name enables the update button.
        assertTrue(captain.binding.btnUpdateTeamData.isEnabled)
        captain.binding.edtxTeamName.setText("")
        idle()
        assertFalse(captain.binding.btnUpdateTeamData.isEnabled)

        // A new name and a logo from the gallery.
        captain.binding.imgvTeamLogo.performClick()
        pickFromGallery(fip, picture("logo.png"))
        captain.binding.edtxTeamName.setText("Navigli Kings")
        // One update sends both the new name and the logo; a non-null logo_url shows the image
        // reached the server.
        fip.tap(R.id.btn_update_team_data)
        awaitToast("Operazione completata!")
        val renamed = teams(marco).single { it.id == navigli }
        assertEquals("Navigli Kings", renamed.name)
        assertNotNull(renamed.logo_url)

        // After leaving the only tournament, the empty-tournaments label shows and the event's
        // tournament no longer lists the team under its new name.
        leaveTheTournament(captain.binding.chpgrpTournaments)
        assertEquals("Iscrizione al torneo cancellata.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, captain.binding.txtvEmptyTournaments.visibility)
        assertTrue(runBlocking { fip3x3.getEventInfo3x3(2) }.tournaments.single { it.id == 21 }.teams.none { it.name == "Navigli Kings" })

        // Deleting asks for confirmation; afterwards the list holds only the team the captain
        // joined, as the server does.
        fip.tap(R.id.imgbtn_delete_team)
        confirm()
        // loadedTeams is called inside the wait, so each poll reads the list page currently shown.
        val left = awaitOnMain { loadedTeams(fip).takeIf { it.adapter?.itemCount == 1 } }
        assertEquals(listOf("Isola Hoops"), left.texts(R.id.txtv_team_name))
        assertEquals(listOf("Isola Hoops"), teams(marco).map { it.name })
    }

    @Test
    fun aPlayerLeavesTheTournamentThenTheTeam() {
        val carlo = player("carlo@example.org", "Carlo", "Galimberti", "1992-07-30")
        val marco = player("marco@example.org", "Marco", "Brambilla", "1994-05-12")
        val darsena = team(carlo, "Darsena 3x3")
        // The mate joins, the captain approves him, and the mate signs up through the captain's
        // single inscription, so he starts with one tournament.
        runBlocking {
            fip3x3.joinTeam(darsena, marco.id)
            fip3x3.approveTeamMate(carlo.id, darsena, marco.id)
            // single requires the captain to have exactly one inscription; its team id is sent as
            // a string.
            fip3x3.signUpToTeam(marco.pickRollId, fip3x3.getUserTeamsTournamentsInscriptions(carlo.id).single().team.id.toString())
        }

        val (fip, teams) = teamList("marco@example.org")
        // On a team the player does not captain, the badge is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, teams.row(0).findViewById<View>(R.id.fab_captain).visibility)
        teams.row(0).performClick()
        idle()
        val player = fip.page<ManageTeam3x3PlayerFragment>()
        assertEquals("Darsena 3x3", player.binding.txtvTeamName.text.toString())
        // Polls until both members are listed.
        val mates = awaitOnMain { player.binding.rclvTeammates.takeIf { names(it).size == 2 } }
        assertEquals(listOf("Carlo Galimberti", "Marco Brambilla"), names(mates))

        leaveTheTournament(player.binding.chpgrpTournaments)
        assertEquals("Iscrizione al torneo cancellata.", ShadowToast.getTextOfLatestToast())
        // Leaving is per player: the mate has no inscriptions left while the captain keeps his
        // one.
        assertEquals(0, runBlocking { fip3x3.getUserTeamsTournamentsInscriptions(marco.id) }.size)
        assertEquals(1, runBlocking { fip3x3.getUserTeamsTournamentsInscriptions(carlo.id) }.size)

        // Leaving the team also asks for confirmation; the empty-teams label then shows and the
        // server lists no teams for the mate.
        fip.tap(R.id.btn_leave_team)
        confirm()
        awaitOnMain { fip.findViewById<View>(R.id.txtv_empty_teams)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Hai abbandonato la squadra.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), teams(marco))
    }
}
