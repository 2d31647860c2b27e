/*
 * Both tests run under Robolectric with no application override, so the real application class
 * starts Koin before each test and the tests read its global container. One test follows the
 * launcher with no stored user and checks that it ends on LoginActivity showing
 * LoginRegistrationFragment. The other asks Koin for each listed view model and fragment, with the
 * parameters the screen passes, and checks that each comes back as its own type. Koin is stopped
 * after every test, because the next test's application starts it again and Koin refuses a second
 * start while one is running.
 */
package com.ns12.pickroll

import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.fragment.EventiFragment
import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.InfoEvent3x3Fragment
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation.PremiumPrizeListViewModel
import com.ns12.pickroll.home.ui.fragment.ranked_match.presentation.RankedMatchDetailsViewModel
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.RankedMatchReportViewModel
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation.ChooseRankingTypeViewModel
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation.PremiumRankingListViewModel
import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import com.ns12.pickroll.home.ui.viewmodel.TokenViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseExistingTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChoosePlayerExistingTeam3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTournamentCategory3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.CreateTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.FipMembershipViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3CaptainViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3PlayerViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Pairing3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Ranking3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Team3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.BirthNationListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CheckPairingMembershipViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CitizenshipListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.MunicipalityListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.ProvinceListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.RegionListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.SavePlayer3x3ViewModel
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.login.RegistrationViewModel
import com.ns12.pickroll.login.fragment_login.LoginRegistrationFragment
import com.ns12.pickroll.map.ui.MapViewModel
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchViewModel
import com.ns12.pickroll.place_details.modifica_partita.partita_classificata.EditRankedMatchViewModel
import com.ns12.pickroll.premium.PaywallViewModel
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.FragmentProfiloMinors
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ProfiloMinorsMedaglie
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.profile.fragment.ValutationUserProfileFragment
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsViewModel
import com.ns12.pickroll.search.SearchViewModel
import com.ns12.pickroll.splash.ui.SplashViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

// The app as the manifest starts it: PickRollApp with its Koin modules.
@RunWith(RobolectricTestRunner::class)
class PickRollAppTest {

    /**
     * Runs after each test, including failed ones, so no Koin context outlives the test that
     * started it.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun withNoLoggedUserTheLauncherReachesTheLoginScreen() {
        // With no user stored, the activity that launchFromLauncher returns must be the login one.
        val activity = launchFromLauncher()
        // Compares the exact class, so even a subclass of LoginActivity would fail the test.
        assertEquals(LoginActivity::class.java, activity.javaClass)
        // The cast throws ClassCastException if the container holds anything but a
        // NavHostFragment, and that also fails the test.
        val host = (activity as LoginActivity).supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // A NavHostFragment makes the fragment of its current destination the primary navigation
        // fragment of its child manager, so this checks the destination actually shown, not just
        // any added fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginRegistrationFragment)
    }

    // Each view model and fragment that a screen asks Koin for, with the parameters the screen
    // passes.
    @Test
    fun everyClassAScreenAsksForResolves() {
        // This is the container the application started; it exists only while that Koin context
        // runs, and @After stops it.
        val koin = GlobalContext.get()
        // Builds a model from JSON with Gson, so no constructor arguments have to be written out;
        // with the default "{}", the JSON sets no field of the object.
        fun <T : Any> model(type: KClass<T>, json: String = "{}"): T = Gson().fromJson(json, type.java)
        val event = model(Event::class)
        val team = model(Team3x3.UniqueTeam::class)
        // Unlike the other models, this one names a title, description, participant cap, start
        // time and structure; both the ranked-match report and edit view models receive it.
        val match = model(RankedMatch::class, """{"name": "Partita", "description": "", "maxParticipants": 6,
            "startDateTime": "2026-12-20T18:00:00Z", "structure": {"structureId": "1", "name": "Campo"}}""")
        // Each entry maps a class to the values given to parametersOf, in the order the screen
        // passes them. Koin definitions read these values by position or type, so their order and
        // types must match the definition. For example, MunicipalityListViewModel gets a date
        // string and then an id string, and CreateRankedMatchViewModel gets an id, a place detail
        // and two doubles. An empty array means the screen passes no parameters.
        val asked: Map<KClass<*>, Array<Any>> = mapOf(
            MainViewModel::class to arrayOf(), SplashViewModel::class to arrayOf(),
            CheckPairingMembershipViewModel::class to arrayOf(), ProfileViewModel::class to arrayOf(),
            NotificaViewModel::class to arrayOf(), UpdateTermsAndConditionsViewModel::class to arrayOf(),
            SearchViewModel::class to arrayOf(), PaywallViewModel::class to arrayOf(),
            ChooseRankingTypeViewModel::class to arrayOf(), HomeViewModel::class to arrayOf(),
            CheckinViewModel::class to arrayOf(), PremiumRankingListViewModel::class to arrayOf(),
            FipMembershipViewModel::class to arrayOf(), Pairing3x3ViewModel::class to arrayOf(),
            CitizenshipListViewModel::class to arrayOf(), RegionListViewModel::class to arrayOf(),
            Event3x3ViewModel::class to arrayOf(), ChoosePlayerExistingTeam3x3ListViewModel::class to arrayOf(),
            Ranking3x3ListViewModel::class to arrayOf(), Team3x3ListViewModel::class to arrayOf(),
            TokenViewModel::class to arrayOf(), MapViewModel::class to arrayOf(),
            LoginViewModel::class to arrayOf(), RegistrationViewModel::class to arrayOf(),
            MunicipalityListViewModel::class to arrayOf("2000-01-01", "1"),
            ProvinceListViewModel::class to arrayOf("2000-01-01", "1"),
            BirthNationListViewModel::class to arrayOf("2000-01-01"),
            SavePlayer3x3ViewModel::class to arrayOf(model(PlayerInfo::class), model(Citizenship::class)),
            ChooseExistingTeam3x3ViewModel::class to arrayOf("1"), CreateTeam3x3ViewModel::class to arrayOf("1"),
            ChooseTeam3x3ViewModel::class to arrayOf("1"), ChooseTournamentCategory3x3ViewModel::class to arrayOf("1"),
            ManageTeam3x3PlayerViewModel::class to arrayOf(team), ManageTeam3x3CaptainViewModel::class to arrayOf(team),
            PlaceDetailViewModel::class to arrayOf("1"),
            RankedMatchDetailsViewModel::class to arrayOf(1, event), PremiumPrizeListViewModel::class to arrayOf(1),
            RankedMatchReportViewModel::class to arrayOf(match), EditRankedMatchViewModel::class to arrayOf(match),
            CreateRankedMatchViewModel::class to arrayOf("1", model(PlaceDetailEntity::class, """{"name": "Campo"}"""), 45.0, 9.0),
            FragmentMinors::class to arrayOf(), ValutationUserProfileFragment::class to arrayOf(),
            UserProfileFragment::class to arrayOf(), ImpostazioniProfiloFragment::class to arrayOf(),
            ModificaProfiloFragment::class to arrayOf(), ProfiloMinorsMedaglie::class to arrayOf(),
            FragmentProfiloMinors::class to arrayOf(), PartiteFragment::class to arrayOf(),
            NotificheFragment::class to arrayOf(), EventiFragment::class to arrayOf(),
            InfoEvent3x3Fragment::class to arrayOf(), PlaceEventsFragment::class to arrayOf(),
            BachecaFragment::class to arrayOf(),
        )
        // A null qualifier resolves the default definition for the class. A missing definition, or
        // a parameter the definition can't read, throws; forEach stops there, so the test reports
        // the first class that fails. isInstance checks that the result has the requested type.
        asked.forEach { (type, parameters) ->
            assertTrue(type.isInstance(koin.get(type, null) { parametersOf(*parameters) }))
        }
    }
}
