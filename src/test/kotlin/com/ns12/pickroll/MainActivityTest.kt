/*
 * Checks MainActivity against the app's real wiring and the server that StandInServer starts. Each
 * test registers and logs in a player through the app's own repository, launches from the
 * launcher, and then inspects navigation, the server's stored account or the fragment manager.
 * awaitOnMain polls the main looper, because results arrive from background threads.
 */
package com.ns12.pickroll

import android.os.Looper.getMainLooper
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

// A logged-in player starts the app, which opens MainActivity on home.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun theBottomBarSwitchesScreensAndTheStartSendsLanguageAndPosition() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as MainActivity
        val navigation = activity.findNavController(R.id.container)
        // Start-up must already have routed the logged-in player to home. launchFromLauncher
        // returns only once no further activity starts.
        assertEquals(R.id.homeFragment, navigation.currentDestination!!.id)

        // The profile tab forwards a player to their own profile; search has no tab (the bar holds
        // five): home's search icon opens it.
        listOf(R.id.NotificheFragment to R.id.NotificheFragment, R.id.RankingFragment to R.id.premiumRankingListFragment,
            R.id.mapFragment to R.id.mapFragment, R.id.superProfileFragment to R.id.userProfileFragment,
            R.id.homeFragment to R.id.homeFragment, R.id.imgv_search_players to R.id.searchFragment
        ).forEach { (tap, screen) ->
            activity.tap(tap)
            // The profile tab forwards once the account's type has come back from the server.
            assertEquals(screen, awaitOnMain { navigation.currentDestination!!.id.takeIf { it == screen } })
        }
        // The account is read back from the server's records. Language and position reach the
        // server after start-up, so each field is awaited instead of read once.
        val account = server.account("anna@example.org")!!
        assertEquals(Locale.getDefault().language, awaitOnMain { account["deviceLanguage"] }.asString)
        // The latitude matches the GPS fix that launchFromLauncher sets, within 1e-9.
        assertEquals(45.4642, awaitOnMain { account["lat"] }.asDouble, 1e-9)
    }

    @Test
    fun aPlayerWithoutConsentsGetsTheTermsSheetThatCantBeDismissed() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // An account from before the consents were asked.
        val account = server.account("anna@example.org")!!
        // The consent fields are removed before launch, and the test expects their absence to
        // bring up the sheet.
        listOf("tcAndPrivacyAccepted", "newsletterAccepted", "marketingAndDataMonetizationAccepted").forEach { account.remove(it) }

        val activity = launchFromLauncher() as MainActivity
        val sheet = awaitOnMain {
            // The sheet is looked up by a tag equal to its class's simple name, and it is retried
            // until it has been added.
            activity.supportFragmentManager.findFragmentByTag(UpdateTermsAndConditionsBottomSheetFragment::class.simpleName) as DialogFragment?
        }
        assertFalse(sheet.isCancelable)
        // Back goes through the dispatcher, and the queue is drained, so any dismissal would
        // already have happened by the time of the check.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
    }
}
