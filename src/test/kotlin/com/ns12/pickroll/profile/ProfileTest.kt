/*
 * Checks what the profile screens show for players and clubs once the server holds ratings,
 * upvotes, check-ins, training hours, seats and notifications. Each test first builds the server's
 * state by logging in as several accounts in turn and calling the app's ProfileRepository, taken
 * from Koin, directly. It then logs in as the account under test and launches the app. The
 * repository acts as whoever is logged in at the time of the call, so the order of logIn and rate
 * calls decides who rates whom. Assertions read the screens' bindings, the resource ids of
 * drawables through Robolectric shadows, and the accounts the server stored.
 */
package com.ns12.pickroll.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.checkIn
import com.ns12.pickroll.court
import com.ns12.pickroll.databinding.SearchSedeItemBinding
import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.notifications
import com.ns12.pickroll.profileTab
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.FragmentProfiloMinors
import com.ns12.pickroll.profile.fragment.ProfiloMinorsMedaglie
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.profile.fragment.ValutationMinorsFragment
import com.ns12.pickroll.profile.fragment.ValutationUserProfileFragment
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.search.SearchSedeFragment
import com.ns12.pickroll.settle
import com.ns12.pickroll.structure
import com.ns12.pickroll.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Anna, a player in Milan, and the people she meets: Bruno and Carla, players, and the club Milano Giovani.
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * A new server for each test, so accounts, ratings and notifications never carry over between
     * tests.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * This is a getter, not a stored value, so each use fetches the repository from the Koin
     * context active at that moment.
     */
    private val profiles get() = GlobalContext.get().get<ProfileRepository>()

    /**
     * Returns the server's _id for an account; the !! fails the test at once if the email was
     * never registered.
     */
    private fun id(email: String) = server.account(email)!!["_id"].asString

    /** The logged-in user rates this one (0-100) and upvotes him, through the app's repository. */
    private fun rate(email: String, rating: Int, upvote: Boolean = false) = runBlocking {
        // The rating goes as a JSON object holding the rated account's id and the value, and the
        // rater is whoever is logged in when rate runs.
        profiles.updateUserRating(JsonParser.parseString("""{"id": "${id(email)}", "usersRating": $rating}""").asJsonObject)
        // The upvote is sent only when asked, and always after the rating.
        if (upvote) profiles.addUpvote(id(email), true)
    }

    /** The list opened again once the server holds these many (the one a rating returns to may load before its delete). */
    private fun reopenNotifications(activity: FragmentActivity, count: Int): RecyclerView {
        // The list is reloaded by leaving for home and coming back, but only after the server
        // count matches, so the reloaded list reflects the deleted request.
        awaitOnMain { server.notificationsTo("anna@example.org").takeIf { it.size == count } }
        settle()
        activity.tap(R.id.homeFragment)
        settle()
        activity.tap(R.id.NotificheFragment)
        return notifications(activity, count)
    }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    /**
     * Robolectric records which resource id a drawable was created from, so icons are compared by
     * that id.
     */
    private fun drawable(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Strings come from the application in Koin, so this works without holding an activity.
     */
    private fun string(id: Int) = GlobalContext.get().get<android.app.Application>().getString(id)

    @Test
    fun aPlayerSeesHisNameLevelRatingUpvotesAndMedalsOnHisProfile() {
        server.registerPlayer("bruno@example.org", "Bruno", "Bianchi")
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // checkIn is given the court's own coordinates as the position.
        checkIn(court("Campo Sempione", 45.47, 9.18), 45.47, 9.18)
        // The rating and upvote have to come from another account, so that account logs in for
        // them and the profile owner logs back in afterwards.
        server.logIn("bruno@example.org")
        rate("anna@example.org", 80, upvote = true)
        server.logIn("anna@example.org")

        val profile = (launchFromLauncher() as MainActivity).profileTab(R.id.userProfileFragment) as UserProfileFragment
        with(profile.binding) {
            // Waits for the check-in medal count to be filled before the rest of the screen is
            // read.
            awaitOnMain { textSonoQui.text.toString().takeIf { it == "1/5" } }
            // One rating of the five that an average needs; one upvote.
            assertEquals(listOf("Anna", "Rossi", "0", "1/5 \n ", "1"), texts(textviewNome, textviewCognome, textView6, valutazioneValore, textView5))
            assertEquals(string(R.string.evaluation_mininimum_requested), valutazioneText.text.toString())
            assertEquals(R.drawable.ic_upvote_colori, drawable(imageUpvote))
            // Options is visible on the user's own profile; the notification test checks that it
            // is gone on someone else's.
            assertEquals(View.VISIBLE, options.visibility)
            // A check-in, a court on the map, a rating and an upvote received; no tutorial yet.
            assertEquals(listOf("1/5", "1/5", "1/5", "1/5", "0/1"), texts(textSonoQui, textCartografo, textGiudicato, textCarismatico, textTutorial))
            assertEquals(listOf(string(R.string.badge_sonoqui_1), string(R.string.badge_tutorial_0)), texts(vediTutorial3, vediTutorialprvoa))
            assertEquals(listOf(R.drawable.ic_sonoqui_1, R.drawable.ic_tutorial_0), listOf(drawable(sonoQui), drawable(tutorial)))
            // Progress is the count as a percentage of the target: 1 of 5 gives 20.
            assertEquals(20, progressSonoQui.progress)
        }
    }

    @Test
    fun aNotificationOpensTheProfileOfThePlayerOrClubWhoSentItButADeletedOneOnlyTellsSo() {
        server.registerPlayer("anna@example.org", "Anna", "Rossi")
        // The club Milano Giovani, which trains on Thursdays, rates Anna first.
        server.registerClub("giovani@example.org", "Milano Giovani", "Palestra Sempione", "02 5551234")
        server.logIn("giovani@example.org")
        // The club sets its Thursday hours through the repository while it is logged in, sending
        // allenatoChanged together with the training object.
        runBlocking { profiles.updateUserProfile(JsonParser.parseString(
            """{"training": {"giov": {"hour": {"start": "18:00", "end": "20:00"}}}, "allenatoChanged": true}""").asJsonObject) }
        rate("anna@example.org", 50)
        server.logInAsNewPlayer("carla@example.org", "Carla", "Verdi")
        // Each new player stays logged in after creation, so the second one created rates next.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        rate("anna@example.org", 70)
        // Carla rates and upvotes Bruno, rates Anna, then deletes her account.
        server.logIn("carla@example.org")
        // This gives the second player one rating and one upvote, as his profile shows later.
        rate("bruno@example.org", 90, upvote = true)
        rate("anna@example.org", 60)
        // The deletion applies to the account that is logged in, which also sent the newest
        // notification.
        runBlocking { profiles.logicalDeleteProfile() }
        server.logIn("anna@example.org")

        val activity = launchFromLauncher() as MainActivity
        activity.profileTab(R.id.userProfileFragment)
        val navigation = activity.findNavController(R.id.container)
        activity.tap(R.id.notifications)
        // Newest first: Carla's vote, then Bruno's, then the club's.
        notifications(activity, 3).row(1).performClick()
        // The screen can bind before the profile arrives, so the block waits for the expected
        // name.
        val bruno = awaitOnMain { (activity.screen() as? UserProfileFragment)?.takeIf { it.binding.userProfile?.nome == "Bruno" } }
        with(bruno.binding) {
            awaitOnMain { textGiudice.text.toString().takeIf { it == "1/5" } }
            assertEquals(listOf("Bruno", "Bianchi", "1/5 \n ", "1"), texts(textviewNome, textviewCognome, valutazioneValore, textView5))
            // Another user's profile uses the not-received wording instead of the
            // minimum-requested wording shown on the user's own profile.
            assertEquals(string(R.string.evaluation_minimum_not_received), valutazioneText.text.toString())
            assertEquals(R.drawable.ic_upvote_colori, drawable(imageUpvote))
            // The options button is hidden on another account's profile.
            assertEquals(View.GONE, options.visibility)
        }

        // Back returns to the notifications, and idle lets the list rebind before the next row is
        // clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The club's info tab shows its hours, not Anna's own placeholders.
        notifications(activity, 3).row(2).performClick()
        val club = awaitOnMain { (activity.screen() as? FragmentMinors)?.takeIf { it.binding.textviewNomeMinors.text.toString() == "Milano Giovani" } }
        with(club.childFragmentManager.fragments.filterIsInstance<FragmentProfiloMinors>().single().binding) {
            // Thursday shows the club's hours, and Monday shows the start and end placeholders.
            assertEquals(listOf("18:00", "20:00", string(R.string.start), string(R.string.end)), texts(giovediStart, giovediEnd, lunediStart, lunediEnd))
        }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        notifications(activity, 3).row(0).performClick()
        // The deleted account's notification opens no profile: a toast says so, and navigation
        // ends on superProfileFragment.
        assertEquals(string(R.string.user_deleted), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(R.id.superProfileFragment, navigation.currentDestination!!.id)
    }

    @Test
    fun aClubSeesItsContactsTrainingHoursAndMedalsInItsProfileTabsAndLinksItsGym() {
        // The fourth argument of registerClub is the phone number that the info tab shows.
        server.registerClub("giovani@example.org", "Milano Giovani", "Palestra Sempione", "02 5551234")
        server.logIn("giovani@example.org")
        runBlocking {
            // Website, social links and two training days are set through the repository while the
            // club is logged in.
            profiles.updateUserProfile(JsonParser.parseString("""{"webSite": "www.milanogiovani.it",
                "social": {"linkFacebook": "fb.com/milanogiovani", "linkInstagram": "@milanogiovani"},
                "training": {"lun": {"hour": {"start": "17:30", "end": "19:00"}}, "giov": {"hour": {"start": "18:00", "end": "20:00"}}},
                "allenatoChanged": true}""").asJsonObject)
        }
        court("Campo Sempione", 45.47, 9.18)
        // Both the court and the gym contain the word searched below, so the search finds two
        // structures; structure returns the gym's id, which the last assertion checks.
        val gym = structure("Gym", "Palestra Sempione", 45.47, 9.17)

        val activity = launchFromLauncher() as MainActivity
        val club = activity.profileTab(R.id.fragmentMinors) as FragmentMinors
        awaitOnMain { club.binding.userProfile }
        // The club shows 0/5 because no one has rated it.
        assertEquals(listOf("Milano Giovani", "0/5 \n "), texts(club.binding.textviewNomeMinors, club.binding.txtvTeammateShortName))
        assertEquals(string(R.string.evaluation_mininimum_requested), club.binding.fraseValutazione.text.toString())

        val info = club.childFragmentManager.fragments.filterIsInstance<FragmentProfiloMinors>().single()
        with(info.binding) {
            assertEquals(listOf("giovani@example.org", "02 5551234", "www.milanogiovani.it", "fb.com/milanogiovani", "@milanogiovani"),
                texts(email, telefono, sitoWeb, facebook, instagram))
            val start = string(R.string.start)
            val end = string(R.string.end)
            // Days without hours show the start and end placeholder strings.
            assertEquals(listOf("17:30", "19:00", start, end, "18:00", "20:00", start, end),
                texts(lunediStart, lunediEnd, martediStart, martediEnd, giovediStart, giovediEnd, domenicaStart, domenicaEnd))
        }

        // Selecting tab 1 creates the medals fragment, and settle lets it attach before it is
        // looked up.
        club.binding.tabsMinors.getTabAt(1)!!.select()
        settle()
        val medals = club.childFragmentManager.fragments.filterIsInstance<ProfiloMinorsMedaglie>().single()
        with(medals.bindingMedaglie) {
            // Training hours and a complete profile (team, gym, phone and city) earn two medals; no gym is linked.
            awaitOnMain { textAllenato.text.toString().takeIf { it == "1/1" } }
            assertEquals(listOf("1/1", "1/1", "0/1"), texts(textAllenato, textPreparato, textPalasport))
            assertEquals(string(R.string.badge_allenamenti_5), vediTutorial13.text.toString())
            assertEquals(R.drawable.ic_allenamenti_1, drawable(allenato))
        }

        // The gym is linked as the club's seat from the structures found by name.
        club.binding.tabsMinors.getTabAt(0)!!.select()
        settle()
        // The address row stays gone until a seat is linked.
        assertEquals(View.GONE, info.binding.via.visibility)
        info.binding.collegaSede.performClick()
        idle()
        val search = activity.screen() as SearchSedeFragment
        search.binding.ricercaSedi.setText("sempione")
        // The search runs on the IME search action, not while text is typed.
        search.binding.ricercaSedi.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = awaitOnMain { search.binding.ricercaSede.takeIf { it.adapter?.itemCount == 2 } }
        assertEquals(listOf("Campo Sempione", "Palestra Sempione"),
            (0..1).map { DataBindingUtil.getBinding<SearchSedeItemBinding>(found.row(it))!!.nomePalestra.text.toString() })
        // Row 1 is the gym, not the court.
        found.row(1).performClick()
        // The profile shows the seat's address, as the server keeps it.
        val seat = awaitOnMain { (activity.screen() as? FragmentMinors)?.childFragmentManager?.fragments
            ?.filterIsInstance<FragmentProfiloMinors>()?.singleOrNull()?.takeIf { it.view != null }?.binding?.via?.takeIf { it.text.isNotEmpty() } }
        assertEquals(listOf("Milano", View.VISIBLE), listOf(seat.text.toString(), seat.visibility))
        assertEquals(gym, server.account("giovani@example.org")!!["sedeId"].asString)
    }

    @Test
    fun aPlayerRatesAPlayerAndAClubFromTheRequestsInHerNotificationsButNotTheSamePlayerTwice() {
        // askToRate places rating requests in the player's notifications, and the repeated request
        // for the same player tests the one-rating rule.
        server.registerPlayer("bruno@example.org", "Bruno", "Bianchi")
        server.registerClub("giovani@example.org", "Milano Giovani", "Palestra Sempione", "02 5551234")
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // The back office asks Anna to rate Bruno, the club, then Bruno again.
        listOf("bruno@example.org", "giovani@example.org", "bruno@example.org").forEach { server.askToRate("anna@example.org", it) }

        val activity = launchFromLauncher() as MainActivity
        val navigation = activity.findNavController(R.id.container)
        activity.tap(R.id.NotificheFragment)
        notifications(activity, 3).row(0).performClick()
        val player = awaitOnMain { (activity.screen() as? ValutationUserProfileFragment)?.takeIf { it.binding.userProfile?.nome == "Bruno" } }
        // The seek bar sets the vote shown as a number, and the upvote switches to the coloured
        // icon.
        player.binding.seekBar.progress = 80
        player.binding.upvote.performClick()
        assertEquals("80", player.binding.textValutazioneVote.text.toString())
        assertEquals(R.drawable.ic_upvote_colori, drawable(player.binding.upvote))
        player.binding.buttonConfirm.performClick()
        assertEquals(string(R.string.rate_player_ok), awaitOnMain { ShadowToast.getTextOfLatestToast() })

        // Two requests remain once the answered one is removed, and row 0 is the club's.
        reopenNotifications(activity, 2).row(0).performClick()
        // Waits for the club's profile, recognised by its location.
        val club = awaitOnMain { (activity.screen() as? ValutationMinorsFragment)?.takeIf { it.binding.userProfile?.luogo == "Milano" } }
        assertEquals("Milano", club.binding.locationUser.text.toString())
        club.binding.seekBar.progress = 60
        club.binding.buttonConfirm.performClick()
        // Counting toasts tells the new success toast apart from the identical earlier one.
        awaitOnMain { ShadowToast.shownToastCount().takeIf { it == 2 } }
        assertEquals(string(R.string.rate_player_ok), ShadowToast.getTextOfLatestToast())

        // The second request for Bruno: the server keeps one rating per voter.
        reopenNotifications(activity, 1).row(0).performClick()
        val again = awaitOnMain { (activity.screen() as? ValutationUserProfileFragment)?.takeIf { it.binding.userProfile?.nome == "Bruno" } }
        again.binding.seekBar.progress = 30
        again.binding.buttonConfirm.performClick()
        awaitOnMain { ShadowToast.shownToastCount().takeIf { it == 3 } }
        // The server refuses a second rating from the same voter, and the app shows the
        // max-attempt message.
        assertEquals(string(R.string.rate_player_max_attempt_reached), ShadowToast.getTextOfLatestToast())
        // After the refusal the app goes back to the notifications.
        awaitOnMain { navigation.currentDestination!!.id.takeIf { it == R.id.NotificheFragment } }
        // Each request is dropped once answered, the refused one too.
        awaitOnMain { server.notificationsTo("anna@example.org").isEmpty().takeIf { it } }

        val anna = id("anna@example.org")
        val bruno = server.account("bruno@example.org")!!
        // Only the first rating of 80 is kept, because the 30 was refused.
        assertEquals(listOf(anna to 80), ratings(bruno))
        assertEquals(anna, bruno["upvotedBy"].asJsonArray.single().asString)
        assertEquals(listOf(anna to 60), ratings(server.account("giovani@example.org")!!))
    }

    /**
     * Pairs each stored rating with its voter's id, in stored order.
     */
    private fun ratings(account: JsonObject) =
        account["ratingsList"].asJsonArray.map { it.asJsonObject["userId"].asString to it.asJsonObject["rating"].asInt }
}
