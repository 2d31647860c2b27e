package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership

import android.app.Application
import android.os.Looper.getMainLooper
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.di.BirthNationListViewModelDefinition
import com.ns12.pickroll.di.FIP3x3PairingMembershipRepositoryFactory
import com.ns12.pickroll.di.Pairing3x3ViewModelDefinition
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.birthNations.BirthNationsListFragment
import com.ns12.pickroll.shown
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The FIP pairing form: the citizenship and tax-code answers and the birth nation put the user in
// one of four scenarios, held by the view model that the definition builds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Pairing3x3FragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        single<FIP3x3PairingMembershipRepository>(definition = FIP3x3PairingMembershipRepositoryFactory)
        viewModel(definition = Pairing3x3ViewModelDefinition)
        viewModel(definition = BirthNationListViewModelDefinition)
    })

    @Test
    fun theAnswersAndTheBirthNationChooseTheScenario() {
        backEnd.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/api/np2/ply/nazionalita?birthday=1990-03-05")
                    """{"data":{"items":[{"id":"7","name":"FRANCIA"},{"id":"111","name":"ITALIA"}]}}""" else "{}"
            )
        }
        val pairing = shown(Pairing3x3Fragment())
        val scenario = {
            shadowOf(getMainLooper()).idle()
            pairing.viewModelCheckPairing.getCurrentScenario()
        }
        val pickBirthNation = { position: Int ->
            pairing.binding.edtxBirthNation.performClick()
            shadowOf(getMainLooper()).idle()
            val nations = pairing.childFragmentManager.findFragmentByTag("BirthNationsListFragment") as BirthNationsListFragment
            val list = nations.bindingSearch.rcvItemList
            val adapter = awaitOnMain { list.adapter?.takeIf { it.itemCount == 2 } }
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
        }

        pairing.binding.rdbtItaCitiyzenshipNo.performClick()
        pairing.binding.rdbtCfYes.performClick()
        assertEquals("foreign, with a tax code", 2, scenario())
        pairing.binding.rdbtCfNo.performClick()
        assertEquals("foreign, without a tax code", 3, scenario())
        pairing.binding.edtxBirthDate.setText("1990-03-05")
        pickBirthNation(1)
        assertEquals("born in Italy, without a tax code", 4, scenario())
        pickBirthNation(0)
        assertEquals("born abroad, without a tax code", 3, scenario())
        pairing.binding.rdbtItaCitiyzenshipYes.performClick()
        assertEquals("Italian, with a tax code", 1, scenario())
    }
}
