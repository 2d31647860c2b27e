/*
 * Robolectric tests that drive the home screen's match, check-in and event tabs, the match and
 * event detail, and the notifications list against the server that the StandInServer rule runs.
 * Each test first seeds data by logging in as other players and calling the app's repositories
 * directly, then logs in as the viewing player and launches the app. It then polls with
 * awaitOnMain until lists reach an expected row count or a value arrives, because server answers
 * reach the screens through the main looper. Assertions compare what the screens show with the
 * server's own records, read through the rule. The order of logins matters: the last one before
 * launchFromLauncher decides whose session the app opens with.
 */
package com.ns12.pickroll.home

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.ns12.pickroll.crop
import com.ns12.pickroll.picture
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.checkIn
import com.ns12.pickroll.confirm
import com.ns12.pickroll.court
import com.ns12.pickroll.event
import com.ns12.pickroll.gpsFixAt
import com.ns12.pickroll.noGpsFix
import com.ns12.pickroll.match
import com.ns12.pickroll.joinRankedTeam
import com.ns12.pickroll.rankedMatch
import com.ns12.pickroll.home.ui.fragment.CheckinFragment
import com.ns12.pickroll.home.ui.fragment.DettaglioPartitaFragment
import com.ns12.pickroll.home.ui.fragment.HomeFragment
import com.ns12.pickroll.home.ui.fragment.InterstitialFragment
import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import com.ns12.pickroll.home.repository.CheckinRepository
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.tap
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.notifications
import com.ns12.pickroll.openNearbyEvent
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.place_details.ModificaEventoFragment
import com.ns12.pickroll.place_details.modifica_partita.ModificaPartitaFragment
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone

// Anna opens the app in Milan (launchFromLauncher's fix); Bruno and Carla, two other players, have
// added courts, games and check-ins nearby through the app's own repositories.
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Before each test the rule starts the server; after it, the rule waits for pending answers,
     * stops Koin and shuts the server down. Tests reach its seeding and record accessors through
     * this property.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * A getter, so each use reads whichever Koin is current in GlobalContext at that moment,
     * rather than one captured when the test instance was built.
     */
    private val koin get() = GlobalContext.get()
    /**
     * 24 × 60 × 60 × 1000 ms; ranked matches made here start this far ahead.
     */
    private val day = 86_400_000L

    /** A ranked match, made after the test's own subscription for this player. */
    private fun rankedMatch(name: String, surname: String, email: String, title: String, court: String): Int {
        // Must come before creation: subscribe replaces the session's access token with the
        // premium one, and the top-level rankedMatch takes the premium user id from that token.
        // The name and email should be those of the player who is logged in.
        server.subscribe(name, surname, email)
        // This four-argument call resolves to the top-level rankedMatch, not to this five-argument
        // one, so there is no recursion. It always makes a three-vs-three match starting one day
        // from now.
        return rankedMatch(title, court, RankedMatchType.THREE_VS_THREE, System.currentTimeMillis() + day)
    }

    /**
     * Throws ClassCastException if the navigation host currently shows any screen other than home.
     */
    private fun home(activity: FragmentActivity) = activity.screen() as HomeFragment

    private fun tab(activity: FragmentActivity, index: Int) {
        // Tests use index 1 for check-ins and 2 for events. Selection only posts the switch, so
        // the looper is run afterwards to create the tab's fragment before callers look it up.
        home(activity).binding.tabsHome.getTabAt(index)!!.select()
        shadowOf(getMainLooper()).idle()
    }

    /** The detail once it knows whether Anna created the game and whether she takes part. */
    private fun loaded(detail: DettaglioPartitaFragment): DettaglioPartitaFragment {
        // Each value stays null until its server answer is posted. awaitOnMain accepts any
        // non-null value, so a false answer counts as loaded too.
        awaitOnMain { detail.homeViewModel.userEventInterested.value }
        awaitOnMain { detail.homeViewModel.eventCreator.value }
        return detail
    }

    /** The detail of the only nearby match (the row after the ad) from the Partite tab, loaded. */
    private fun openTheNearbyMatch(activity: FragmentActivity): DettaglioPartitaFragment {
        // Two rows means the ad at position 0 plus the single match, so row(1) is the match.
        // Clicking earlier could find no view holder at that position.
        awaitOnMain { home(activity).partiteFragment.binding.recyclerPartite.takeIf { it.adapter?.itemCount == 2 } }.row(1).performClick()
        shadowOf(getMainLooper()).idle()
        return loaded(activity.screen() as DettaglioPartitaFragment)
    }

    @Test
    fun nearbyMatchesListTheUnrankedAndRankedOnesAndOpenTheirDetail() {
        // Each player logs in before making their own data, so the server records them as the
        // creator. The final login decides the app's session.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = court("Campo Sempione", 45.47, 9.18)
        match("Tre contro tre", sempione)
        match("Partitella", court("Campo Navigli", 45.45, 9.17))
        rankedMatch("Bruno", "Bianchi", "bruno@example.org", "Sfida", sempione)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")

        val activity = launchFromLauncher() as FragmentActivity
        val partite = home(activity).partiteFragment
        // Four rows: one ad and three matches. The ranked match is listed last here.
        val list = awaitOnMain { partite.binding.recyclerPartite.takeIf { it.adapter?.itemCount == 4 } }
        // The nearest national ad comes first.
        assertEquals(listOf(Event.TYPE_ADV to "", 2 to "Tre contro tre", 2 to "Partitella", Event.TYPE_RANKED_MATCH to "Sfida"),
            partite.partite.map { it.type to it.title })

        // The row's own button opens the same detail as a tap on the row.
        list.row(1).findViewById<View>(R.id.bottone).performClick()
        shadowOf(getMainLooper()).idle()
        val detail = activity.screen() as DettaglioPartitaFragment
        assertEquals("Tre contro tre", detail.binding.titoloPartita.text.toString())
        detail.binding.annullaDettaglio.performClick()
        shadowOf(getMainLooper()).idle()

        // Closing the detail rebuilds home's tab, so the list is looked up again through
        // home(activity); the earlier list reference would be stale.
        val back = awaitOnMain { home(activity).partiteFragment.binding.recyclerPartite.takeIf { it.adapter?.itemCount == 4 } }
        // Row 3 is the ranked match from the order asserted above. It opens a different
        // destination than unranked matches do, so the test checks the destination id instead of a
        // fragment type.
        back.row(3).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.rankedMatchDetailsFragment, activity.findNavController(R.id.container).currentDestination!!.id)
    }

    @Test
    fun nearbyPlayersCanBeToldOnceThatAnnaIsComingAndOpenTheirCourt() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        // Checks in with the court's own coordinates, so the player stands at the court.
        checkIn(court("Campo Sempione", 45.47, 9.18), 45.47, 9.18)
        server.logInAsNewPlayer("carla@example.org", "Carla", "Verdi")
        checkIn(court("Campo Navigli", 45.45, 9.17), 45.45, 9.17)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")

        val activity = launchFromLauncher() as FragmentActivity
        tab(activity, 1)
        val checkins = home(activity).childFragmentManager.fragments.filterIsInstance<CheckinFragment>().single()
        // Three rows: two check-ins plus one ad, which has type 5 and is filtered out in the next
        // assertion.
        val list = awaitOnMain { checkins.binding.recyclerCheckin.takeIf { it.adapter?.itemCount == 3 } }
        // The newest check-in first, then an ad among the rows.
        assertEquals(listOf("Carla", "Bruno"), checkins.checkinAdapter.checkins.filter { it.type != 5 }.map { it.name })

        // An index into the adapter's list, ad included, so it is also the adapter position that
        // row() expects.
        val bruno = checkins.checkinAdapter.checkins.indexOfFirst { it.name == "Bruno" }
        list.row(bruno).findViewById<View>(R.id.raggiungilo).performClick()
        // The warn button asks first; confirm taps the positive button and runs the looper.
        confirm()
        assertEquals(activity.getString(R.string.checkin_you_warned, "Bruno"), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(listOf("Anna Rossi ti sta raggiungendo a Campo Sempione"), server.notificationsTo("bruno@example.org").map { it["text"].asString })

        // A second warning for the same check-in is refused.
        list.row(bruno).findViewById<View>(R.id.raggiungilo).performClick()
        confirm()
        // The takeIf keeps polling until the latest toast differs from the first warning's.
        // Otherwise getTextOfLatestToast would return the earlier toast at once.
        assertEquals(activity.getString(R.string.checkin_you_already_warned, "Bruno"),
            awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it != activity.getString(R.string.checkin_you_warned, "Bruno") } })
        // Still one notification, so the server refused the duplicate rather than only the screen
        // hiding it.
        assertEquals(1, server.notificationsTo("bruno@example.org").size)

        list.row(bruno).performClick()
        val navigation = activity.findNavController(R.id.container)
        // Waits until navigation leaves home, then checks that it went to the court detail.
        assertEquals(R.id.dettaglioStruttura, awaitOnMain { navigation.currentDestination!!.id.takeIf { it != R.id.homeFragment } })
        activity.onBackPressedDispatcher.onBackPressed()
        // Ten rounds of looper runs with 50 ms real sleeps give background work about half a
        // second to post before the destination is checked.
        repeat(10) { shadowOf(getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(R.id.homeFragment, navigation.currentDestination!!.id)

        // Its map button waits for a known position, then opens the map.
        noGpsFix()
        // Finds the check-in fragment and its list again on each call, because returning from the
        // court detail rebuilds home's children. singleOrNull yields null while none or more than
        // one exists, so the wait goes on.
        fun mapButton() = awaitOnMain { home(activity).childFragmentManager.fragments.filterIsInstance<CheckinFragment>().singleOrNull()
            ?.binding?.recyclerCheckin?.takeIf { it.adapter?.itemCount == 3 } }.row(bruno).findViewById<View>(R.id.navigazione)
        mapButton().performClick()
        repeat(10) { shadowOf(getMainLooper()).idle(); Thread.sleep(50) }
        // With no fix the tap leads nowhere: after half a second home is still shown.
        assertEquals(R.id.homeFragment, navigation.currentDestination!!.id)
        gpsFixAt(45.4642, 9.19)
        mapButton().performClick()
        assertEquals(R.id.mapFragment, awaitOnMain { navigation.currentDestination!!.id.takeIf { it != R.id.homeFragment } })
    }

    @Test
    fun nearbyEventsListThe3x3OnesTooAndOpenTheirDetail() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        event("Torneo di Natale", court("Campo Sempione", 45.47, 9.18))
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")

        val activity = launchFromLauncher() as FragmentActivity
        tab(activity, 2)
        val eventi = home(activity).eventiFragment
        // The elvis operator binds tighter than >=, so a missing adapter counts as 0 rows and the
        // wait continues. At least 2 rows are required because ads may sit among the events.
        val list = awaitOnMain { eventi.binding.recyclerEventi.takeIf { it.adapter?.itemCount ?: 0 >= 2 } }
        // The reference data's Milan 3x3 tour is beside the court.
        assertEquals(listOf(3 to "Torneo di Natale", Event.TYPE_EVENT_3x3 to "Milano 3x3 Winter Tour"),
            eventi.eventi.filter { it.type != Event.TYPE_ADV }.map { it.type to it.title })

        // The 3x3 event opens its own detail destination, distinct from ordinary events.
        list.row(eventi.eventi.indexOfFirst { it.type == Event.TYPE_EVENT_3x3 }).performClick()
        shadowOf(getMainLooper()).idle()
        val navigation = activity.findNavController(R.id.container)
        assertEquals(R.id.dettaglioEvento3x3Fragment, navigation.currentDestination!!.id)
        // Goes back to home so that openNearbyEvent finds HomeFragment through screen().
        navigation.navigateUp()
        shadowOf(getMainLooper()).idle()

        // openNearbyEvent selects the events tab itself and waits until the list holds a match.
        assertEquals("Torneo di Natale", openNearbyEvent<DettaglioPartitaFragment>(activity) { it.title == "Torneo di Natale" }.binding.titoloPartita.text.toString())
    }

    @Test
    fun withGpsOnButNoFixYetTheEventsTabWaitsInsteadOfCrashing() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // The launch sets a fix, so the fix is removed only after the app is running.
        val activity = launchFromLauncher() as FragmentActivity
        // GPS stays on, but the device has no last known position.
        noGpsFix()

        tab(activity, 2)
        // The test passes as long as half a second of looper work neither crashes nor navigates,
        // and the events tab stays selected.
        repeat(10) { shadowOf(getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.container).currentDestination!!.id)
        assertEquals(2, home(activity).binding.tabsHome.selectedTabPosition)
    }

    @Test
    fun aPlayerJoinsAMatchSeesTheAdThenSwitchesToMaybeAndLeaves() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val id = match("Tre contro tre", court("Campo Sempione", 45.47, 9.18))
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // Kept as a JsonElement so it can be compared directly with the elements of the server's
        // arrays.
        val anna = server.account("anna@example.org")!!["_id"]

        val activity = launchFromLauncher() as FragmentActivity
        val detail = openTheNearbyMatch(activity)
        // Only the creator may edit or delete.
        assertEquals(View.GONE, detail.binding.modifica.visibility)

        // Joining waits for the participants list to hold one row, which is the server's answer
        // arriving.
        detail.binding.buttonGiochero.performClick()
        awaitOnMain { detail.binding.recyrcleListaGiocatori.adapter?.takeIf { it.itemCount == 1 } }
        // "partecipant" is the field name as the server stores it.
        assertEquals(listOf(anna), server.event(id)!!["partecipant"].asJsonArray.toList())
        // singleOrNull returns null until exactly one interstitial is attached, so the wait covers
        // the ad being added.
        val ad = awaitOnMain { detail.childFragmentManager.fragments.singleOrNull { it is InterstitialFragment } } as InterstitialFragment
        // Its exit button shows after five seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        ad.binding.exit.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(emptyList<Any>(), detail.childFragmentManager.fragments.filterIsInstance<InterstitialFragment>())

        // Switching to maybe moves the player from the server's participants to its interested
        // list, as the two assertions below check.
        detail.binding.buttonPuoDarsi.performClick()
        awaitOnMain { detail.binding.recyrcleListaInForse.adapter?.takeIf { it.itemCount == 1 } }
        assertEquals(listOf(anna), server.event(id)!!["interested"].asJsonArray.toList())
        assertEquals(0, server.event(id)!!["partecipant"].asJsonArray.size())

        // A second tap on maybe withdraws the player, so the interested list empties as well.
        detail.binding.buttonPuoDarsi.performClick()
        awaitOnMain { detail.binding.recyrcleListaInForse.adapter?.takeIf { it.itemCount == 0 } }
        assertEquals(0, server.event(id)!!["interested"].asJsonArray.size())

        // The ad that the switch to maybe brought closes on its own after 15 seconds, even with the
        // app in the background by then.
        assertEquals(1, detail.childFragmentManager.fragments.filterIsInstance<InterstitialFragment>().size)
        // Takes the activity through pause, stop and saving state, as sending the app to the
        // background does, so the ad's close happens after state was saved.
        with(InstrumentationRegistry.getInstrumentation()) {
            callActivityOnPause(activity)
            callActivityOnStop(activity)
            callActivityOnSaveInstanceState(activity, Bundle())
        }
        // Fifteen seconds of real time rather than looper time; awaitOnMain then runs whatever was
        // posted and polls until the ad is gone.
        Thread.sleep(15_000)
        // takeIf turns false into null, so awaitOnMain keeps polling until no interstitial
        // remains.
        awaitOnMain { detail.childFragmentManager.fragments.none { it is InterstitialFragment }.takeIf { it } }
    }

    @Test
    fun theCreatorRenamesAMatchGivesAnEventAPictureAndDeletesThem() {
        // Here the viewing player creates both games, so the edit button is visible.
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val sempione = court("Campo Sempione", 45.47, 9.18)
        val matchId = match("Tre contro tre", sempione)
        val eventId = event("Torneo di Natale", sempione)
        val activity = launchFromLauncher() as FragmentActivity
        val match = openTheNearbyMatch(activity)
        assertEquals(View.VISIBLE, match.binding.modifica.visibility)

        match.binding.modifica.performClick()
        shadowOf(getMainLooper()).idle()
        val edit = match.childFragmentManager.fragments.filterIsInstance<ModificaPartitaFragment>().single()
        edit.binding.nomePartita.setText("")
        edit.binding.salva.performClick()
        // An empty name is refused with a toast on the spot, so the toast can be checked without
        // waiting.
        assertEquals(activity.getString(R.string.game_missing_data_warning), ShadowToast.getTextOfLatestToast())
        edit.binding.nomePartita.setText("Tre contro tre al tramonto")
        edit.binding.salva.performClick()
        // Polls the server's record until its name changes, proving the rename was sent.
        assertEquals("Tre contro tre al tramonto", awaitOnMain { server.event(matchId)!!["name"].asString.takeIf { it != "Tre contro tre" } })
        awaitOnMain { match.binding.titoloPartita.text.toString().takeIf { it == "Tre contro tre al tramonto" } }
        // The detail shows the end that the server keeps, two hours after the start.
        val end = SimpleDateFormat("HH:mm").apply { timeZone = TimeZone.getTimeZone("Europe/Rome") }.format(Date(server.event(matchId)!!["end"].asLong))
        assertEquals(end, match.binding.orarioFine.text.toString())

        match.binding.elimina.performClick()
        confirm()
        // After confirming, the app returns to home; the record is then gone and a success toast
        // shows.
        awaitOnMain { activity.findNavController(R.id.container).currentDestination!!.id.takeIf { it == R.id.homeFragment } }
        assertEquals(null, server.event(matchId))
        assertEquals(activity.getString(R.string.delete_event_ok), ShadowToast.getTextOfLatestToast())

        // The event's picture, through the gallery and the cropper.
        val event = loaded(openNearbyEvent(activity) { it.id == eventId })
        event.binding.modifica.performClick()
        shadowOf(getMainLooper()).idle()
        val editEvent = event.childFragmentManager.fragments.filterIsInstance<ModificaEventoFragment>().single()
        editEvent.binding.imageEvento.performClick()
        // Tapping the image starts the cropper for a result; crop hands back a small PNG, which
        // the app then uploads.
        crop(activity, picture("torneo.png"))
        // The server's image stays empty until the upload lands; ifEmpty maps that to null, so the
        // wait continues.
        val url = awaitOnMain { server.event(eventId)!!["image"].asString.ifEmpty { null } }
        // The screen takes the picture once the upload's reply has come back to it.
        assertEquals(url, awaitOnMain { event.event.backgroundUrl.ifEmpty { null } })

        // Closes the edit form before deleting the event from the detail.
        editEvent.binding.annulla.performClick()
        event.binding.elimina.performClick()
        confirm()
        awaitOnMain { activity.findNavController(R.id.container).currentDestination!!.id.takeIf { it == R.id.homeFragment } }
        assertEquals(null, server.event(eventId))
    }

    @Test
    fun notificationsOpenTheGameTheCourtTheProfileOrTheRankedMatchTheyTellOfAndCanBeDeleted() {
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val sempione = court("Campo Sempione", 45.47, 9.18)
        val navigli = court("Campo Navigli", 45.45, 9.17)
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        checkIn(sempione, 45.47, 9.18)
        // Marking this court as a favourite makes the other player's event there produce a
        // notification for the viewer.
        runBlocking { koin.get<PlaceDetailRepository>().addFavouriteStructure(navigli) }
        val ranked = rankedMatch("Anna", "Rossi", "anna@example.org", "Sfida", sempione)
        // Bruno makes an event at Anna's favourite court, tells her he is coming, rates her and
        // joins her ranked match.
        server.logIn("bruno@example.org")
        val annaId = server.account("anna@example.org")!!["_id"].asString
        event("Torneo di Natale", navigli)
        // Sends the viewing player the warning that someone is coming, as the check-in tab's
        // button does.
        runBlocking { koin.get<CheckinRepository>().sendNotifica(annaId) }
        runBlocking { koin.get<ProfileRepository>().updateUserRating(JsonObject().apply { addProperty("id", annaId); addProperty("usersRating", 80) }) }
        // Joining a ranked team needs a premium session, so this player subscribes first.
        server.subscribe("Bruno", "Bianchi", "bruno@example.org")
        joinRankedTeam(ranked, 1)
        // Logs in as the viewer again, so the app launches with the viewer's session.
        server.logIn("anna@example.org")

        val activity = launchFromLauncher() as FragmentActivity
        val navigation = activity.findNavController(R.id.container)
        activity.tap(R.id.NotificheFragment)
        // Each return to the list reloads it; a delete is sent once that reload has answered.
        fun list() = notifications(activity, 4)
        // Newest first.
        assertEquals(listOf("Bruno Bianchi partecipa alla tua partita classificata Sfida", "Bruno Bianchi ti ha valutato",
            "Bruno Bianchi ti sta raggiungendo a Campo Sempione", "Bruno Bianchi ha creato l'evento Torneo di Natale presso Campo Navigli"),
            (0..3).map { list().row(it).findViewById<TextView>(R.id.textView7).text.toString() })

        // The positions follow the newest-first order above: 0 is the ranked match, 1 the rating,
        // which opens a profile, 2 the check-in, which opens the court, and 3 the event.
        listOf(0 to R.id.rankedMatchDetailsFragment, 1 to R.id.userProfileFragment, 2 to R.id.dettaglioStruttura,
            3 to R.id.dettaglioPartitaFragment).forEach { (position, screen) ->
            list().row(position).performClick()
            // A profile shows once superProfileFragment has forwarded by the account's type.
            assertEquals(screen, awaitOnMain { navigation.currentDestination!!.id.takeIf { it != R.id.NotificheFragment && it != R.id.superProfileFragment } })
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(getMainLooper()).idle()
        }

        // With no last known position the court of the check-in can't be looked up: an error shows.
        noGpsFix()
        // Row 2 is the check-in notification, whose court lookup needs a position.
        list().row(2).performClick()
        assertEquals(activity.getString(R.string.system_error), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(R.id.NotificheFragment, navigation.currentDestination!!.id)

        // One reference is kept so that its adapter can be watched shrink after the delete.
        val again = list()
        // Row 1 is the rating notification, so the server should keep the other three types.
        again.row(1).findViewById<View>(R.id.imgv_delete_notification).performClick()
        awaitOnMain { again.adapter!!.takeIf { it.itemCount == 3 } }
        // Sorted, because the order of the server's records is not under test.
        assertEquals(listOf("checkin", "event", "premium"), server.notificationsTo("anna@example.org").map { it["type"].asString }.sorted())
    }
}
