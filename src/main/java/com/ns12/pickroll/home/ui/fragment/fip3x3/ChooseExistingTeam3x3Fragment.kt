/*
 * Lets the user sign an existing 3x3 team up to one tournament category of an event. Tapping the
 * category or team-name field opens a dialog fragment, and its callback passes the chosen
 * tournament id or team to the view model and copies the name into the field. The view model's
 * isSubmitEnabled flow turns the submit button on and off, and the button calls
 * subscribeTeamToTournament. The outcome comes back through the signedUp, showError and
 * showLoadingEvent LiveData. The "event_id" argument must be set, because both the view model
 * factory and the category dialog read it with `!!`.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentChooseExistingTeam3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseExistingTeam3x3ViewModel
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ChooseExistingTeam3x3Fragment : Fragment() {
  lateinit var binding: FragmentChooseExistingTeam3x3Binding
  lateinit var bindingLoading: LayoutLoadingViewBinding
  /**
   * The view model is created lazily on first access, with the event id as its Koin parameter. If
   * the fragment was built without "event_id", `requireArguments()` or `!!` throws at that point.
   */
  val chooseExistingTeam3x3ViewModel: ChooseExistingTeam3x3ViewModel by viewModel {
    Timber.d("event_id => %s [%s]", arguments?.getString("event_id"), hashCode())
    parametersOf(requireArguments().getString("event_id")!!)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    Timber.d("in onCreateView")
    binding = FragmentChooseExistingTeam3x3Binding.inflate(inflater, container, false)
    // `bind` looks up the loading layout's views, such as loadingView, inside mainView's subtree,
    // so that layout must be included there.
    bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Timber.d("in onCreateView")
    super.onViewCreated(view, savedInstanceState)

    binding.imgbBack.setOnClickListener {
      findNavController().navigateUp()
    }
    binding.edtxCategory.setOnClickListener {
      // Each tap creates a new dialog, and the callback is set before `show` so the selection is
      // never missed.
      val chooseTournamentCategory3x3Fragment = ChooseTournamentCategory3x3Fragment.getInstance(requireArguments().getString("event_id")!!)
      chooseTournamentCategory3x3Fragment.setItemCallback(object : ChooseTournamentCategory3x3Fragment.ItemCallback {
        override fun onTournamentSelected(tournamentName: String, tournamentId: Int) {
          chooseExistingTeam3x3ViewModel.setTournament(tournamentId)
          binding.edtxCategory.setText(tournamentName)
        }
      })
      chooseTournamentCategory3x3Fragment.show(childFragmentManager, "ChooseTournamentCategory3x3Fragment")
    }
    binding.edtxTeamName.setOnClickListener {
      val choosePlayerExistingTeam3x3ListFragment = ChoosePlayerExistingTeam3x3ListFragment()
      choosePlayerExistingTeam3x3ListFragment.setItemCallback(object : ChoosePlayerExistingTeam3x3ListFragment.ItemCallback {
        override fun onTeamSelected(team: Team3x3.UniqueTeam) {
          chooseExistingTeam3x3ViewModel.setUniqueName(team)
          binding.edtxTeamName.setText(team.name)
        }
      })
      choosePlayerExistingTeam3x3ListFragment.show(childFragmentManager, "ChoosePlayerExistingTeam3x3ListFragment")
    }

    // The flow is collected in the fragment's lifecycleScope, and every emitted value sets the
    // button's enabled state directly.
    lifecycleScope.launch {
      chooseExistingTeam3x3ViewModel.isSubmitEnabled.collect { submitEnabled ->
        Timber.d("in collect, submitEnabled => $submitEnabled")
        binding.btnSignupToTeam.isEnabled = submitEnabled
      }
    }
    binding.btnSignupToTeam.setOnClickListener {
      chooseExistingTeam3x3ViewModel.subscribeTeamToTournament()
    }

    // A true value shows the success toast and pops two destinations off the back stack; false
    // shows an error as a short toast and stays here.
    chooseExistingTeam3x3ViewModel.signedUp.observe(viewLifecycleOwner) { show ->
      Timber.d("in signedUp, show => %s", show)
      // With a short toast, the message appears briefly and the user stays on this screen to try
      // again.
      if (show) {
        requireContext().toast(getString(R.string.subscribe_team_to_tournament_ok), Toast.LENGTH_LONG)
        // leave this screen and the one before it
        findNavController().navigateUp()
        findNavController().navigateUp()
      } else requireActivity().toast(getString(R.string.an_error_occurred))
    }
    chooseExistingTeam3x3ViewModel.showError.observe(viewLifecycleOwner) { text ->
      requireContext().toast(text, Toast.LENGTH_LONG)
    }
    // While loading, touches on mainView are blocked so the fields and button can't fire again
    // until the view model emits false.
    chooseExistingTeam3x3ViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
      Timber.d("in showLoadingEvent, show => %s", show)
      if (show) {
        binding.mainView.disableTouch()
        bindingLoading.loadingView.show()
      } else {
        binding.mainView.enableTouch()
        bindingLoading.loadingView.hide()
      }
    }
  }

  companion object {
    const val TAG = "ChooseExistingTeam3x3Fragment"
    /**
     * Stores the id under "event_id", the key read by the view model factory and the category
     * dialog.
     */
    fun getInstance(eventId: String): ChooseExistingTeam3x3Fragment {
      return ChooseExistingTeam3x3Fragment().apply {
        arguments = Bundle().apply { putString("event_id", eventId) }
      }
    }
  }
}
