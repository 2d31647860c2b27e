/*
 * Lets a user pick a team for a 3x3 event whose id comes from the fragment arguments. The
 * ViewModel is built by Koin with that id and exposes LiveData streams that onViewCreated
 * observes: the team list, the tapped team's status, join and sign-up results, errors and loading
 * state. Tapping a team asks the ViewModel for its status, and the answer opens a dialog that may
 * call joinTeam or subscribeToTeam. A successful join or sign-up shows a toast and navigates up
 * twice.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentChooseTeam3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.ChooseTeam3x3Adapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTeam3x3ViewModel
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ChooseTeam3x3Fragment : Fragment() {
    companion object {
        const val TAG = "ChooseTeam3x3Fragment"

        /**
         * Stores the id under "event_id", the same key the viewModel delegate reads, so the
         * fragment must be created through this method or given that key some other way.
         */
        fun getInstance(eventId: String): ChooseTeam3x3Fragment {
            val fragment = ChooseTeam3x3Fragment()
            val bundle = Bundle().apply {
                putString("event_id", eventId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentChooseTeam3x3Binding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    /**
     * The lambda runs lazily on first access, in onViewCreated, and hands the event id to the
     * ViewModel constructor; a missing "event_id" makes the !! throw there.
     */
    private val chooseTeam3x3ViewModel: ChooseTeam3x3ViewModel by viewModel {
        Timber.d("event_id => %s [%s]", arguments?.getString("event_id"), this.hashCode())
        parametersOf(requireArguments().getString("event_id")!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("in onCreate")
        Timber.d("eventId => %s", arguments?.getString("event_id"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("in onCreateView")
        binding = FragmentChooseTeam3x3Binding.inflate(inflater, container, false)
        // Binds the loading layout to mainView, so mainView must contain the loading view's ids,
        // or view binding throws when it checks for them.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onCreateView")
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener {
            findNavController().navigateUp()
        }

        chooseTeam3x3ViewModel.teams.observe(viewLifecycleOwner) { teams ->
            if (teams.isEmpty()) {
                binding.rclvTeams.hide()
                binding.txtvEmptyTeamsList.show()
            } else {
                binding.txtvEmptyTeamsList.hide()
                binding.rclvTeams.show()
                // A new adapter is created on every emission, so the list is rebuilt each time
                // teams changes.
                binding.rclvTeams.adapter = ChooseTeam3x3Adapter(teams) { teamX ->
                    Timber.d("teamX => %s", teamX)
                    chooseTeam3x3ViewModel.getTeamMateStatus(teamX)
                }
            }
        }

        // The result is destructured as (status, user). A status value other than the three
        // handled below opens no dialog.
        chooseTeam3x3ViewModel.teamMateStatus.observe(viewLifecycleOwner) { result ->
            /**
             * When a player selects a team:
             * - No status (or none given): he is asked to send a join request
             * - Pending: he is told that his request is pending
             * - Active: he is asked to confirm and is subscribed to the team
             */

            Timber.d("in teamMateStatus, status => $result")
            val (status, user) = result
            when (status) {
                "no_status", null -> {
                    AlertDialog.Builder(context, R.style.DialogTheme).apply {
                        setMessage(getString(R.string.event_3x3_ask_join_team_player, user.name))
                        setPositiveButton(getString(R.string.send_2)) { _, _ ->
                            chooseTeam3x3ViewModel.joinTeam(user)
                        }
                        setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        }
                    }.show()
                }
                "pending" -> {
                    AlertDialog.Builder(context, R.style.DialogTheme).apply {
                        setMessage(getString(R.string.event_3x3_pending_team_player, user.name))
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                        }
                    }.show()
                }
                "active" -> {
                    AlertDialog.Builder(context, R.style.DialogTheme).apply {
                        setMessage(getString(R.string.event_3x3_choose_team_confirm, user.name))
                        setPositiveButton(getString(R.string.ok)) { _, _ ->
                            chooseTeam3x3ViewModel.subscribeToTeam(user)
                        }
                        setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        }
                    }.show()
                }
            }
        }

        // Only a true first value acts; second is the name inserted into the success message. A
        // false result is ignored here.
        chooseTeam3x3ViewModel.joinedToTeamStatus.observe(viewLifecycleOwner) { result ->
            Timber.d("in joinedToTeamStatus, result => $result")
            if (result.first) {
                requireContext().toast(getString(R.string.event_3x3_join_team_ok, result.second), Toast.LENGTH_LONG)
                // Calling navigateUp twice pops this screen and the one beneath it, so the user
                // returns two levels back after joining.
                findNavController().navigateUp()
                findNavController().navigateUp()
            }
        }

        // On true, the user is sent back two screens, the same as after a successful join.
        chooseTeam3x3ViewModel.signedUp.observe(viewLifecycleOwner) { show ->
            Timber.d("in signedUp, show => %s", show)
            if (show) {
                requireContext().toast(getString(R.string.event_3x3_choose_team_ok), Toast.LENGTH_LONG)
                findNavController().navigateUp()
                findNavController().navigateUp()
            } else {
                requireActivity()
            }
        }

        chooseTeam3x3ViewModel.showError.observe(viewLifecycleOwner) { message ->
            requireContext().toast(message, Toast.LENGTH_LONG)
        }

        // While loading, mainView stops taking touches, so no other team can be tapped until the
        // ViewModel emits false.
        chooseTeam3x3ViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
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
}
