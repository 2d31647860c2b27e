/*
 * Tests the premium area: the season ranking for premium players, the paywall's purchase flow and
 * the offline path to the 3x3 rankings. Purchases are driven only through the static fields on
 * Adapty: products, purchasedProfile and profile. The @After method resets those fields. The first
 * test builds its ranking data through the server rule and app repositories before launching.
 * Every test starts from the launcher, moves with the bottom bar through tap, and reads the
 * current fragment with screen().
 */
package com.ns12.pickroll.premium

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.android.billingclient.api.ProductDetails
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.court
import com.ns12.pickroll.idle
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.Ranking3x3ListFragment
import com.ns12.pickroll.home.ui.fragment.premium_rules.PremiumRulesFragmentContainer
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.PremiumPrizeListFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.ParticipantEvaluation
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.ChooseRankingListTypeFragment
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.PremiumRankingListFragment
import com.ns12.pickroll.joinRankedTeam
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.rankedMatch
import com.ns12.pickroll.rankedTeams
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.settle
import com.ns12.pickroll.texts
import com.ns12.pickroll.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// Anna opens the app in Milan. Only the tests' own calls make a player premium or a purchase paid:
// the billing stand-in sells nothing.
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * Account state for each test lives here. The last logIn before launch is the account the app
     * runs as.
     */
    @get:Rule
    val server = StandInServer()

    /**
     * The Adapty fields are shared static state. Without this reset, a paid profile set in one
     * test would unlock the ranking in the next one.
     */
    @After
    fun unpaid() {
        Adapty.products = emptyList()
        Adapty.purchasedProfile = null
        Adapty.profile = AdaptyProfile()
    }

    @Test
    fun theRankingShowsTheSeasonsAndTheCurrentOnePagedWithAnnasOwnPositionAndItsRulesAndPrizes() {
        // Twenty-two premium players have played eleven 1 vs 1 matches this season and rated each
        // other: Giocatore 1 got 96 fame points, each next one 4 fewer, Bruno 14 and Anna 10.
        val players = (1..20).map { "g$it@example.org" to 100 - 4 * it } + listOf("bruno@example.org" to 14, "anna@example.org" to 10)
        // The first twenty players are named Giocatore 1 to Giocatore 20. The last two take their
        // first name from the email's local part with its first letter uppercased, and the surname
        // Rossi.
        players.forEachIndexed { i, (email, _) ->
            if (i < 20) server.logInAsNewPremiumPlayer(email, "Giocatore", "${i + 1}") else server.logInAsNewPremiumPlayer(email, email.substringBefore("@").replaceFirstChar { it.uppercase() }, "Rossi")
        }
        // All matches are played at this one court.
        val sempione = court("Campo Sempione", 45.47, 9.18)
        // The matches start ten seconds from now. The sleep below waits until that moment has
        // passed before any report is sent.
        val start = System.currentTimeMillis() + 10_000
        // chunked(2) pairs consecutive players, so 22 players give eleven one-vs-one matches. The
        // first of each pair creates the match and the second joins team 1.
        val matches = players.chunked(2).map { (first, second) ->
            server.logIn(first.first)
            val match = rankedMatch("Sfida", sempione, RankedMatchType.ONE_VS_ONE, start)
            server.logIn(second.first)
            joinRankedTeam(match, 1)
            match to listOf(first, second)
        }
        // This waits until 100 ms past the start, measured against the current time.
        Thread.sleep(start - System.currentTimeMillis() + 100)
        val freemium = GlobalContext.get().get<FreemiumRepository>()
        // Each player, logged in as themselves, rates the single participant of the other team
        // with that opponent's listed points. Each player's fame should then equal their own
        // listed value.
        matches.forEach { (match, pair) ->
            val teams = rankedTeams(match)
            pair.forEachIndexed { i, (email, _) ->
                val other = teams[1 - i].participants.single()
                server.logIn(email)
                runBlocking { freemium.reportMatch(match, teams[0], listOf(ParticipantEvaluation(other, pair[1 - i].second))) }
            }
        }

        // The last login in the loop is the viewing account, which is why its own position is 22.
        val activity = launchFromLauncher() as FragmentActivity
        activity.tap(R.id.RankingFragment)
        val ranking = activity.screen() as PremiumRankingListFragment
        val list = ranking.binding.rcvRanking3x3
        // The current season, the last of four tabs, is chosen; its first page holds twenty players.
        awaitOnMain { list.takeIf { it.adapter!!.itemCount == 20 } }
        // There are four season tabs. The current season is the last one, index 3, and it is
        // selected.
        assertEquals(4, ranking.binding.tabsPremiumSeason.tabCount)
        assertEquals(3, ranking.binding.tabsPremiumSeason.selectedTabPosition)
        // The bottom content is GONE for a premium account.
        assertEquals(View.GONE, ranking.binding.lnlyBottomContent.visibility)
        // Scrolling to the last row of the first page makes the list load the next page. The next
        // page brings the count to 22.
        list.scrollToPosition(19)
        settle()
        awaitOnMain { list.takeIf { it.adapter!!.itemCount == 22 } }
        assertEquals((1..20).map { "Giocatore $it" } + listOf("Bruno Rossi", "Anna Rossi"), list.texts(R.id.txtv_name))
        // Only the digits are compared, because the points text may carry more than the number.
        // The order must match the listed points, 96 down to 10.
        assertEquals(players.map { it.second.toString() }, list.texts(R.id.txtv_points).map { it.filter(Char::isDigit) })
        val own = ranking.bindingRankingSelfPosition
        // The self-position bar shows position 22 for the viewing account.
        assertEquals(listOf("22", "Anna Rossi"), listOf(own.txtvPosition, own.txtvName).map { it.text.toString() })

        // No one played in an earlier season.
        ranking.binding.tabsPremiumSeason.getTabAt(0)!!.select()
        // An earlier season has no results, so its empty message shows.
        awaitOnMain { ranking.binding.txtvEmptyRanking.takeIf { it.visibility == View.VISIBLE } }

        // The current season is selected again before its rules are opened.
        ranking.binding.tabsPremiumSeason.getTabAt(3)!!.select()
        ranking.binding.txtvInfo.performClick()
        idle()
        val rules = activity.screen() as PremiumRulesFragmentContainer
        assertEquals(listOf(activity.getString(R.string.ranking_premium_rules), activity.getString(R.string.premium_prizes_available)),
            (0..1).map { rules.binding.tabsPremiumRules.getTabAt(it)!!.text.toString() })
        rules.binding.tabsPremiumRules.getTabAt(1)!!.select()
        settle()
        // The prize pager's first child is its RecyclerView. The wait is for at least three rows
        // before row 0 is read.
        val prizes = rules.childFragmentManager.fragments.filterIsInstance<PremiumPrizeListFragment>().single().binding.vpagerPrizeList
        val pages = awaitOnMain { (prizes.getChildAt(0) as RecyclerView).takeIf { it.adapter!!.itemCount >= 3 } }
        assertEquals("Pallone ufficiale autografato", pages.row(0).findViewById<TextView>(R.id.txtv_prize_position).text.toString())
    }

    /**
     * Only the id, title and price text matter to the paywall's cards. The ProductDetails is
     * empty.
     */
    private fun product(id: String, title: String, price: String) =
        AdaptyPaywallProduct(id, title, "Classifiche e partite classificate", AdaptyPaywallProduct.Price(price), ProductDetails())

    @Test
    fun thePaywallSellsNothingUnpaidAndAPaidPurchaseCreatesTheSubscriptionAndUnlocksTheRanking() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        // Two products are offered, so the paywall should build two cards.
        Adapty.products = listOf(product("pickroll_monthly", "Mensile", "4,99 €"), product("pickroll_yearly", "Annuale", "39,99 €"))

        val activity = launchFromLauncher() as FragmentActivity
        activity.tap(R.id.RankingFragment)
        val ranking = activity.screen() as PremiumRankingListFragment
        // A non-premium account sees the join button instead of the ranking.
        val join = awaitOnMain { ranking.binding.btnGoPremium.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.join_seasons), join.text.toString())
        join.performClick()
        idle()
        // The paywall is shown in the ranking's child fragment manager under its simple class name
        // as tag.
        val paywall = ranking.childFragmentManager.findFragmentByTag(PaywallDialogFragment::class.simpleName) as PaywallDialogFragment
        val dialog = paywall.dialog!!
        val cards = awaitOnMain { dialog.findViewById<android.view.ViewGroup>(R.id.lnly_products).takeIf { it.childCount == 2 } }
        assertEquals(listOf("Mensile 4,99 €", "Annuale 39,99 €"), (0..1).map { card ->
            listOf(R.id.txtv_product_title, R.id.txtv_product_price).joinToString(" ") { cards.getChildAt(card).findViewById<TextView>(it).text }
        })
        val purchase = dialog.findViewById<View>(R.id.btn_purchase)
        // Purchase stays disabled until a card is chosen.
        assertFalse(purchase.isEnabled)
        cards.getChildAt(0).performClick()
        idle()
        assertTrue(purchase.isEnabled)

        // Unpaid: the purchase is cancelled without a word, and restoring finds nothing to restore.
        val toasts = ShadowToast.shownToastCount()
        // purchasedProfile is still null, so the purchase is expected to yield nothing. There is
        // no event to await, so ten rounds of idle and sleep give the background work time. After
        // that, the toast count, the open dialog and the missing subscription prove that nothing
        // happened.
        purchase.performClick()
        dialog.findViewById<View>(R.id.txtv_restore_purcase).performClick()
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertTrue(dialog.isShowing)
        assertNull(server.account("anna@example.org")!!["premiumSubscription"])

        // Managing the subscription starts an ACTION_VIEW intent for the store's subscriptions
        // page.
        dialog.findViewById<View>(R.id.txtv_manage_subscription).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://play.google.com/store/account/subscriptions"), store.action to store.data)
        // Privacy opens an alert dialog whose WebView loads the policy page. It is dismissed so
        // that later steps see the paywall again.
        dialog.findViewById<View>(R.id.txtv_privacy).performClick()
        idle()
        val privacy = ShadowAlertDialog.getLatestAlertDialog().findViewById<WebView>(R.id.wb_webview)
        assertEquals("https://www.sportsapp.example/privacy-policy/", shadowOf(privacy).lastLoadedUrl)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        // The store takes Anna's payment (the test's own call): the premium server subscribes her.
        Adapty.purchasedProfile = AdaptyProfile(accessLevels = mapOf("premium" to AdaptyProfile.AccessLevel(true)))
        // With an active premium access level, the same click succeeds. It shows the success
        // toast, removes the paywall and creates the server's premiumSubscription.
        purchase.performClick()
        assertEquals(activity.getString(R.string.paywall_purcase_success), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertFalse(paywall.isAdded)
        assertNotNull(server.account("anna@example.org")!!["premiumSubscription"])
        // The test leaves the ranking and comes back, so a new ranking fragment is created. Its
        // bottom content is then GONE for the now-premium account.
        settle()
        activity.tap(R.id.homeFragment)
        settle()
        activity.tap(R.id.RankingFragment)
        val unlocked = activity.screen() as PremiumRankingListFragment
        awaitOnMain { unlocked.binding.lnlyBottomContent.takeIf { it.visibility == View.GONE } }
    }

    /**
     * Only the launch runs without a network. This makes the ranking tab open the chooser instead
     * of the premium list.
     */
    @Test
    fun startedOfflineTheRankingTabOpensTheChooserAndThe3x3RankingOfMenAndWomen() {
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // The saved network info is restored right after launch, so the lists below can load.
        connectivity.setActiveNetworkInfo(null)
        val activity = launchFromLauncher() as FragmentActivity
        connectivity.setActiveNetworkInfo(online)

        // The bar's own wiring opens the chooser; Anna isn't premium.
        activity.tap(R.id.RankingFragment)
        val chooser = activity.screen() as ChooseRankingListTypeFragment
        // The label is awaited because it reflects the account's non-premium status.
        awaitOnMain { chooser.binding.btnGoPremium.text.toString().takeIf { it == activity.getString(R.string.profile_go_premium_lable) } }
        chooser.binding.vpagerChooseRanking.setCurrentItem(1, false)
        settle()
        (chooser.binding.vpagerChooseRanking.getChildAt(0) as RecyclerView).row(1).performClick()
        idle()
        val ranking = activity.screen() as Ranking3x3ListFragment
        val list = ranking.binding.rcvRanking3x3
        awaitOnMain { list.takeIf { it.adapter!!.itemCount == 4 } }
        assertEquals(setOf("Testaccio Ballers", "Trastevere Hoops", "Pigneto Bulls", "Ostia Sharks"), list.texts(R.id.txtv_team_name).toSet())
        val points = list.texts(R.id.txtv_team_points).map { it.toInt() }
        // The point values must already be in descending order.
        assertEquals(points.sortedDescending(), points)
        // One page: the end of the list loads nothing more.
        repeat(5) { idle(); Thread.sleep(50) }
        // Five rounds of idle and sleep pass and nothing more loads, so the four teams are the
        // whole list.
        assertEquals(4, list.adapter!!.itemCount)

        // The female filter replaces the list with two teams.
        ranking.binding.chpFilterFemale.performClick()
        awaitOnMain { list.takeIf { it.adapter!!.itemCount == 2 } }
        assertEquals(setOf("Roma Queens", "Monti Stars"), list.texts(R.id.txtv_team_name).toSet())

        // Going back returns to the chooser. Page 0, row 0 navigates to the premium ranking
        // destination.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val back = activity.screen() as ChooseRankingListTypeFragment
        back.binding.vpagerChooseRanking.setCurrentItem(0, false)
        settle()
        (back.binding.vpagerChooseRanking.getChildAt(0) as RecyclerView).row(0).performClick()
        assertEquals(R.id.premiumRankingListFragment, activity.findNavController(R.id.container).currentDestination!!.id)
    }
}
