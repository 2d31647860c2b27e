/*
 * Exercises ranked matches through the UI: creation behind the premium check, joining and leaving
 * teams, renaming and deleting as organiser, and sending a match report. Setup runs through server
 * logins and shared helpers, each acting as whichever player logged in last. The app is then
 * launched as the viewing player. idle and settle flush posted UI work, and awaitOnMain polls
 * until a value is non-null. teams() reads the stored match, so every team change made in the UI
 * is checked against the server's record.
 */
package com.ns12.pickroll.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.google.android.material.slider.Slider
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.checkIn
import com.ns12.pickroll.confirm
import com.ns12.pickroll.court
import com.ns12.pickroll.idle
import com.ns12.pickroll.home.ui.fragment.CheckinFragment
import com.ns12.pickroll.home.ui.fragment.HomeFragment
import com.ns12.pickroll.home.ui.fragment.not_premium_user.NotPremiumUserAlertDialogFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match.RankedMatchDetailsFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.RankedMatchReportFragment
import com.ns12.pickroll.joinRankedTeam
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.place_details.DettaglioStruttura
import com.ns12.pickroll.place_details.crea_partita.CreaPartitaFragmentContainer
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchFragment
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.place_details.modifica_partita.partita_classificata.EditRankedMatchFragment
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.rankedMatch
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.settle
import com.ns12.pickroll.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

// Bruno organises ranked matches at Campo Sempione, where he is checked in; Anna opens the app in
// Milan. Only the tests' own calls make a player premium: the billing stand-in sells nothing.
@RunWith(RobolectricTestRunner::class)
class RankedMatchTest {

    /**
     * A JUnit rule, so each test starts with a fresh server and no premium players.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * Milliseconds in one hour, for match start times.
     */
    private val hour = 3_600_000L

    /** Bruno, premium, checked in at Campo Sempione; the court's id. */
    private fun brunoAtSempione(): String {
        // Premium, so this player may organise ranked matches. The check-in makes the court
        // reachable from the viewer's check-ins tab.
        server.logInAsNewPremiumPlayer("bruno@example.org", "Bruno", "Bianchi")
        // also returns the court id unchanged after checking in at the same coordinates.
        return court("Campo Sempione", 45.47, 9.18).also { checkIn(it, 45.47, 9.18) }
    }

    /** The team (0 or 1) that each player of the match plays in, by name, on the server. */
    private fun teams(match: Int): Map<String, Int> {
        // !! fails the test if the match has been deleted.
        val stored = server.rankedMatch(match)!!
        // The order of the teams array defines the team number: the first id is team 0, the second
        // team 1.
        val teamIds = stored["teams"].asJsonArray.map { it.asJsonObject["id"].asInt }
        // Each participant's user id is matched against the three known accounts; first throws for
        // anyone else. indexOf gives -1 for a team id not in the list. For example, teams [7, 9]
        // and team_id 9 map to 1.
        return stored["partecipants"].asJsonArray.map { it.asJsonObject }.associate { player ->
            listOf("anna", "bruno", "carla").first { server.account("$it@example.org")!!["_id"] == player["user"] } to
                teamIds.indexOf(player["team_id"].asInt)
        }
    }

    /**
     * The latest toast text, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The ranked match with this title, opened from the home's nearby matches, once its teams show. */
    private fun openRankedMatch(activity: FragmentActivity, title: String): RankedMatchDetailsFragment {
        // as? keeps polling while another screen, such as one being popped, is still current.
        val partite = awaitOnMain { activity.screen() as? HomeFragment }.partiteFragment
        // Waits for the title in the data list, not for a row count, because ads and other matches
        // may share the list.
        val list = awaitOnMain { partite.binding.recyclerPartite.takeIf { partite.partite.any { it.title == title } } }
        // The data index equals the adapter position.
        list.row(partite.partite.indexOfFirst { it.title == title }).performClick()
        idle()
        val detail = activity.screen() as RankedMatchDetailsFragment
        // Team B's adapter is set once the match has loaded, so callers can read both teams right
        // away.
        awaitOnMain { detail.binding.rclvTeamB.adapter }
        return detail
    }

    @Test
    fun aPlayerWhoIsNotPremiumIsOfferedThePaywallAndAPremiumOneCreatesTheRankedMatch() {
        brunoAtSempione()
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")

        val activity = launchFromLauncher() as FragmentActivity
        val home = activity.screen() as HomeFragment
        // Tab 1 lists check-ins. Clicking the organiser's row opens his court.
        home.binding.tabsHome.getTabAt(1)!!.select()
        idle()
        val checkins = home.childFragmentManager.fragments.filterIsInstance<CheckinFragment>().single()
        awaitOnMain { checkins.binding.recyclerCheckin.takeIf { it.adapter?.itemCount ?: 0 >= 2 } }
            .row(checkins.checkinAdapter.checkins.indexOfFirst { it.name == "Bruno" }).performClick()
        val court = awaitOnMain { activity.screen() as? DettaglioStruttura }
        // Waits for the court's details before tapping create.
        awaitOnMain { court.placeDetailViewModel.placeDetailEntity }
        court.binding.creaPartitaButton.performClick()
        idle()
        val form = court.childFragmentManager.fragments.filterIsInstance<CreaPartitaFragmentContainer>().single()
        // Tab 1 of the create form is the ranked page. Only a resumed instance is returned, so the
        // caller gets the page that is on screen.
        fun rankedTab(): CreateRankedMatchFragment {
            form.binding.tabsCrateGame.getTabAt(1)!!.select()
            settle()
            return awaitOnMain { form.childFragmentManager.fragments.filterIsInstance<CreateRankedMatchFragment>().firstOrNull { it.isResumed } }
        }

        // Anna isn't premium: the ranked tab tells her so and offers the paywall; closing it goes
        // back to the standard match.
        val notPremium = rankedTab()
        // The not-premium dialog is a child of the ranked page. Its button opens the paywall.
        awaitOnMain { notPremium.childFragmentManager.findFragmentByTag(NotPremiumUserAlertDialogFragment.TAG) as NotPremiumUserAlertDialogFragment? }
            .dialog!!.findViewById<View>(R.id.btn_go_premium).performClick()
        idle()
        val paywall = notPremium.childFragmentManager.findFragmentByTag(PaywallDialogFragment::class.simpleName) as PaywallDialogFragment
        assertTrue(paywall.dialog!!.isShowing)
        paywall.dialog!!.cancel()
        settle()
        // Cancelling the paywall brings the pager back to page 0.
        assertEquals(0, form.binding.vpagerCreateGame.currentItem)
        // No subscription was stored, so nothing was bought.
        assertNull(server.account("anna@example.org")!!["premiumSubscription"])

        // The server subscription is what makes the viewer premium; the ranked tab is then opened
        // again.
        server.subscribe("Anna", "Rossi", "anna@example.org")
        val ranked = rankedTab()
        // Waits until the lock flag is false, meaning the premium check passed.
        awaitOnMain { ranked.createRankedMatchViewModel.lockNonPremiumUser.value?.takeIf { !it } }
        val fields = ranked.binding
        // Submitting the still-empty form shows the warning as a snackbar, not a toast.
        fields.btnCreateRankedGame.performClick()
        idle()
        assertEquals(activity.getString(R.string.game_missing_data_warning),
            fields.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        fields.edtxGameName.requestFocus()
        fields.edtxGameName.setText("Sfida al Sempione")
        fields.edtxGameDate.performClick()
        idle()
        // Tomorrow by the device clock. Calendar.MONTH is 0-based, as DatePickerDialog expects.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        fields.edtxGameTime.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 18:30 tomorrow, so the match starts in the future.
            updateTime(18, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Picks the grid cell at position 2. The max_partecipants of 6 asserted below is what this
        // choice stores.
        fields.grdvRankedMatchParticipants.adapter.getView(2, null, fields.grdvRankedMatchParticipants).performClick()
        // The description, typed last, is kept as the match is created.
        fields.edtxGameDescription.requestFocus()
        fields.edtxGameDescription.setText("Si gioca fino a 21")
        fields.btnCreateRankedGame.performClick()
        assertEquals(activity.getString(R.string.game_create_ok), awaitOnMain { toast() })

        // The match is Anna's 3 vs 3 at the court, planned there and listed among the nearby ones.
        court.binding.tabs.getTabAt(2)!!.select()
        settle()
        val events = court.placeDetailViewModel.events.value!!
        // The adapter shows every event held by the view model.
        assertEquals(events.size, court.eventiFragment.binding.recyclerEventi.adapter!!.itemCount)
        val planned = events.single { it.type == Event.TYPE_RANKED_MATCH }
        // The model's id is converted with toInt for the server lookup.
        val stored = server.rankedMatch(planned.id.toInt())!!
        assertEquals(listOf("Sfida al Sempione", "Si gioca fino a 21", 6),
            listOf(stored["title"].asString, stored["description"].asString, stored["max_partecipants"].asInt))
        // Only the creator plays, in team 0.
        assertEquals(mapOf("anna" to 0), teams(planned.id.toInt()))
        // Back to home, where the new match must appear among the nearby ones.
        activity.onBackPressedDispatcher.onBackPressed()
        openRankedMatch(activity, "Sfida al Sempione")
    }

    @Test
    fun aPlayerJoinsATeamLeavesAfterTheWarningAndIsRefusedAPlaceTakenMeanwhile() {
        val sempione = brunoAtSempione()
        // A 1 vs 1 starting two hours ahead, inside the 12-hour window that triggers the leave
        // warning.
        val match = rankedMatch("Uno contro uno", sempione, RankedMatchType.ONE_VS_ONE, System.currentTimeMillis() + 2 * hour)
        server.logInAsNewPremiumPlayer("carla@example.org", "Carla", "Verdi")
        // Logged in last, so the app runs as this player.
        server.logInAsNewPremiumPlayer("anna@example.org", "Anna", "Rossi")

        val activity = launchFromLauncher() as FragmentActivity
        val detail = openRankedMatch(activity, "Uno contro uno")
        // Bruno, the organiser, plays in the first team, which is full; the second one is free.
        assertEquals(listOf("Bruno Bianchi"), detail.binding.rclvTeamA.texts(R.id.txtv_player_name))
        // Team B has one row: its free slot with a join button.
        assertEquals(1, detail.binding.rclvTeamB.adapter!!.itemCount)
        detail.binding.rclvTeamB.row(0).findViewById<View>(R.id.btn_join_team).performClick()
        awaitOnMain { detail.binding.rclvTeamB.texts(R.id.txtv_player_name).takeIf { it == listOf("Anna Rossi") } }
        assertEquals(mapOf("bruno" to 0, "anna" to 1), teams(match))

        // The match starts within 12 hours: leaving asks first.
        detail.binding.rclvTeamB.row(0).findViewById<View>(R.id.txtv_leave_match).performClick()
        idle()
        // The message of the latest dialog is the malus warning.
        assertEquals(activity.getString(R.string.ranked_match_participant_malus_warning),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        confirm()
        // The free slot shows no name again after the leave.
        awaitOnMain { detail.binding.rclvTeamB.texts(R.id.txtv_player_name).takeIf { it.isEmpty() } }
        assertEquals(mapOf("bruno" to 0), teams(match))

        // Carla takes the place from her phone; Anna's join is refused and the team shows Carla.
        server.logIn("carla@example.org")
        // Joins team 1 through the helper while the viewer's screen still shows the slot free.
        joinRankedTeam(match, 1)
        // Back to the viewer, so the next click is made as that player.
        server.logIn("anna@example.org")
        detail.binding.rclvTeamB.row(0).findViewById<View>(R.id.btn_join_team).performClick()
        // The server refuses the join, and the screen then reloads to show who took the place.
        assertEquals(activity.getString(R.string.ranked_match_join_no_slot_awailable_error), awaitOnMain { toast() })
        awaitOnMain { detail.binding.rclvTeamB.texts(R.id.txtv_player_name).takeIf { it == listOf("Carla Verdi") } }
        assertEquals(mapOf("bruno" to 0, "carla" to 1), teams(match))
    }

    @Test
    fun theOrganiserRenamesTheMatchAndDeletesIt() {
        val sempione = brunoAtSempione()
        // A 2 vs 2 one day ahead, outside the 12-hour window.
        val match = rankedMatch("Due contro due", sempione, RankedMatchType.TWO_VS_TWO, System.currentTimeMillis() + 24 * hour)

        val activity = launchFromLauncher() as FragmentActivity
        val detail = openRankedMatch(activity, "Due contro due")
        detail.binding.txtvEdit.performClick()
        idle()
        // The edit form is found by its tag among the detail's child fragments.
        val edit = detail.childFragmentManager.findFragmentByTag(EditRankedMatchFragment.TAG) as EditRankedMatchFragment
        // Waits until loading ends, so the fields hold the match's values before they are changed.
        awaitOnMain { edit.editRankedMatchViewModel.showLoading.value?.takeIf { !it } }
        val name = edit.binding.edtxGameName
        name.requestFocus()
        // An empty name is refused with a toast.
        name.setText("")
        edit.binding.btnUpdate.performClick()
        assertEquals(activity.getString(R.string.game_missing_data_warning), awaitOnMain { toast() })

        name.requestFocus()
        name.setText("Sfida rinviata")
        // A description typed before the type is picked stays.
        edit.binding.edtxGameDescription.requestFocus()
        edit.binding.edtxGameDescription.setText("Si gioca in sei")
        // Position 2 again picks the type stored as 6 participants.
        edit.binding.grdvRankedMatchParticipants.adapter.getView(2, null, edit.binding.grdvRankedMatchParticipants).performClick()
        edit.binding.btnUpdate.performClick()
        // The detail's bound event takes the new title, and the form has closed.
        awaitOnMain { detail.binding.event?.title?.takeIf { it == "Sfida rinviata" } }
        assertFalse(edit.isAdded)
        val stored = server.rankedMatch(match)!!
        assertEquals(listOf("Sfida rinviata", "Si gioca in sei", 6),
            listOf(stored["title"].asString, stored["description"].asString, stored["max_partecipants"].asInt))

        detail.binding.txtvDelete.performClick()
        idle()
        confirm()
        // Skips the earlier warning toast while it is still the latest.
        assertEquals(activity.getString(R.string.delete_event_ok), awaitOnMain { toast()?.takeIf { it != activity.getString(R.string.game_missing_data_warning) } })
        assertNull(server.rankedMatch(match))
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.container).currentDestination!!.id)
    }

    /** The player's slider dragged to this share of its track, as a finger lifts off it. */
    private fun rate(row: View, share: Float) {
        val slider = row.findViewById<Slider>(R.id.sldr_evaluate_participant)
        // The slider's x coordinate is its side padding plus that share of the track width. For
        // example, padding 24 px, width 200 px and share 0.8 give x = 184.
        val x = slider.trackSidePadding + share * slider.trackWidth
        // A down and an up at the same point, 10 ms apart, at the slider's vertical middle.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, slider.height / 2f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, slider.height / 2f, 0))
        idle()
    }

    @Test
    fun onceTheMatchStartsAPlayerReportsTheWinnerAndRatesTheOthersButNotAfterTheReportsClose() {
        val sempione = brunoAtSempione()
        // Five seconds ahead: long enough to create the matches and join them, after which the
        // test waits past the start.
        val start = System.currentTimeMillis() + 5_000
        val sfida = rankedMatch("Sfida", sempione, RankedMatchType.TWO_VS_TWO, start)
        // Both matches start at the same moment.
        val rivincita = rankedMatch("Rivincita", sempione, RankedMatchType.ONE_VS_ONE, start)
        server.logInAsNewPremiumPlayer("carla@example.org", "Carla", "Verdi")
        // Joins team 1 of the 2 vs 2 match.
        joinRankedTeam(sfida, 1)
        server.logInAsNewPremiumPlayer("anna@example.org", "Anna", "Rossi")
        joinRankedTeam(sfida, 1)
        // The viewer joins team 1 of both matches, so in each the viewer shares team B.
        joinRankedTeam(rivincita, 1)
        // Sleeps until 100 ms past the start. For example, with 4_200 ms left it sleeps 4_300 ms.
        Thread.sleep(start - System.currentTimeMillis() + 100)

        val activity = launchFromLauncher() as FragmentActivity
        var detail = openRankedMatch(activity, "Sfida")
        detail.binding.btnMatchReport.performClick()
        idle()
        var report = detail.childFragmentManager.fragments.filterIsInstance<RankedMatchReportFragment>().single()
        // Anna rates the others, Bruno in the red team and Carla in hers, the blue one, which won.
        val red = awaitOnMain { report.binding.lytTeamAEvaluation.rclvPlayers.takeIf { it.adapter?.itemCount == 1 } }
        val blue = report.binding.lytTeamBEvaluation.rclvPlayers
        assertEquals(listOf("Bruno Bianchi", "Carla Verdi"),
            listOf(red, blue).map { it.row(0).findViewById<TextView>(R.id.txtv_player_name).text.toString() })
        // Team B is reported as the winner.
        report.binding.rdbtWinnerTeamB.performClick()
        idle()
        // The assertion below expects 0.8 and 0.6 of the track to be stored as 80 and 60.
        rate(red.row(0), 0.8f)
        rate(blue.row(0), 0.6f)
        report.binding.btnSendMatchReport.performClick()
        awaitOnMain { report.binding.cstrlyReportSent.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(activity.getString(R.string.ranked_match_team_won, activity.getString(R.string.ranked_match_team_b)),
            report.binding.txtvWinningTeam.text.toString())
        val sent = server.rankedMatch(sfida)!!["reports"].asJsonArray.single().asJsonObject
        // The winner id sent is the second team's id, matching team B.
        assertEquals(server.rankedMatch(sfida)!!["teams"].asJsonArray[1].asJsonObject["id"], sent["team_winner_id"])
        assertEquals(mapOf("bruno" to 80, "carla" to 60), listOf("bruno", "carla").associateWith {
            sent["valutations"].asJsonObject[server.account("$it@example.org")!!["_id"].asString].asInt
        })
        report.binding.btnHome.performClick()
        idle()

        // The reports of the other match close while Anna fills hers in: it is refused, and she is
        // taken back.
        detail = openRankedMatch(activity, "Rivincita")
        detail.binding.btnMatchReport.performClick()
        idle()
        report = detail.childFragmentManager.fragments.filterIsInstance<RankedMatchReportFragment>().single()
        awaitOnMain { report.binding.lytTeamAEvaluation.rclvPlayers.takeIf { it.adapter?.itemCount == 1 } }
        // The report windows close on the server after the form has loaded, so the client still
        // offers the send button.
        server.closeReportWindows()
        report.binding.btnSendMatchReport.performClick()
        // takeIf waits for this exact toast, ignoring any older one.
        assertEquals(activity.getString(R.string.ranked_match_closed), awaitOnMain { toast()?.takeIf { it == activity.getString(R.string.ranked_match_closed) } })
        assertFalse(report.isAdded)
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.container).currentDestination!!.id)
        // Nothing was stored for the refused report.
        assertEquals(0, server.rankedMatch(rivincita)!!["reports"].asJsonArray.size())
    }
}
