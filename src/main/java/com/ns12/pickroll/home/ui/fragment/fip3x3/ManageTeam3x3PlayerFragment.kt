/*
 * Shows a 3x3 team to one of its players: name, logo, teammates and tournament inscriptions, with
 * actions to leave the team or withdraw an inscription. The team parcelable stored in the
 * arguments under "team_3x3" is handed to the Koin view model as a constructor parameter. After
 * that, the fragment only observes the view model's LiveData (team, teammates, tournaments,
 * loading, errors, removal results) and forwards confirmed user choices to removeFromTeam and
 * removeTournamentInscription. onCreateView must assign both bindings before onViewCreated
 * registers the observers, since every observer writes through them.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentManageTeam3x3PlayerBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.TeamMates3x3ListAdapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3PlayerViewModel
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.TeamTournamentInscription
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ManageTeam3x3PlayerFragment : Fragment(R.layout.fragment_manage_team_3x3_player) {
    lateinit var binding: FragmentManageTeam3x3PlayerBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding

    /**
     * The view model is created lazily on first access and reads the team from the arguments;
     * requireArguments and !! throw if the fragment has no arguments or the "team_3x3" entry is
     * missing.
     */
    private val manageTeam3x3PlayerViewModel: ManageTeam3x3PlayerViewModel by viewModel {
        Timber.d("team_3x3 => %s [%s]", arguments?.getParcelable<Team3x3.UniqueTeam>("team_3x3"), hashCode())
        parametersOf(requireArguments().getParcelable<Team3x3.UniqueTeam>("team_3x3")!!)
    }

    companion object {
        const val TAG = "ManageTeam3x3PlayerFragment"
        fun getInstance(team: Team3x3) = ManageTeam3x3PlayerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("team_3x3", team)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageTeam3x3PlayerBinding.inflate(inflater,container,false)
        // bind looks up the loading layout's views inside mainView, so mainView both hosts the
        // overlay and is the view whose touches are blocked while loading.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener {
            findNavController().navigateUp()
        }

        manageTeam3x3PlayerViewModel.team.observe(viewLifecycleOwner) { team ->
            binding.toolbarTitle.text = team.name
            binding.txtvTeamName.text = team.name
            // The timestamp query forces Glide to reload the logo instead of using a cached copy
            Glide.with(requireContext())
                .load(team.logo_url + "?" + Date())
                .apply(RequestOptions().placeholder(R.drawable.ic_logo_3x3_2))
                .into(binding.imgvTeamLogo)
        }

        // On success the screen closes, since the player no longer belongs to this team; on
        // failure only a toast is shown and the screen stays open.
        manageTeam3x3PlayerViewModel.removedFromTeam.observe(viewLifecycleOwner) { removed ->
            if (removed) {
                requireActivity().toast(getString(R.string.tm_player_leave_team_ok))
                findNavController().navigateUp()
            } else {
                requireActivity().toast(getString(R.string.tm_player_leave_team_error))
            }
        }

        // Unlike leaving the team, a withdrawal result never navigates away; either way it only
        // shows a toast.
        manageTeam3x3PlayerViewModel.removedFromTournament.observe(viewLifecycleOwner) { removed ->
            if (removed) {
                requireActivity().toast(getString(R.string.tm_player_delete_tournament_inscription_ok))
            } else {
                requireActivity().toast(getString(R.string.tm_player_delete_tournament_inscription_error))
            }
        }

        manageTeam3x3PlayerViewModel.showError.observe(viewLifecycleOwner) { error ->
            requireContext().toast(error, Toast.LENGTH_LONG)
        }

        // Blocking touches on mainView while the overlay is visible keeps the user from starting
        // another action before the current one finishes.
        manageTeam3x3PlayerViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            if (show) {
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()
            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        manageTeam3x3PlayerViewModel.teamMateListObservable.observe(viewLifecycleOwner) {
            for (tm in it) {
                Timber.d("teamMate => $tm")
            }

            when {
                it.isEmpty() -> {
                    binding.rclvTeammates.hide()
                    binding.txtvEmptyTeammates.show()
                }
                it.isEmpty().not() -> {
                    binding.rclvTeammates.show()
                    binding.txtvEmptyTeammates.hide()
                }
            }

            // A new adapter is built on every emission, so the list is replaced wholesale rather
            // than updated in place.
            binding.rclvTeammates.adapter = TeamMates3x3ListAdapter(it)
        }

        // Leaving goes through a confirmation dialog; the negative button has an empty handler, so
        // cancelling only closes the dialog.
        binding.btnLeaveTeam.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(getString(R.string.tm_player_leave_team_confirm))
            builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                manageTeam3x3PlayerViewModel.removeFromTeam()
            }

            builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }

            builder.show()
        }

        manageTeam3x3PlayerViewModel.tournamentsListObservable.observe(viewLifecycleOwner) {
            for (tournament in it) {
                Timber.d("teamMate => $tournament")
            }

            // The group is cleared first so each emission replaces the chips instead of appending
            // duplicates of tournaments already shown.
            binding.chpgrpTournaments.removeAllViews()
            for (tournament in it) {
                // The chip is inflated with no parent, so it is only attached to the group by the
                // addView call below.
                val chip = layoutInflater.inflate(R.layout.chip_tournament, null, false) as Chip
                chip.text = tournament.tournament.name
                chip.isClickable = true
                chip.isCloseIconVisible = false
                chip.isCheckable = false
                chip.setOnClickListener {
                    showTournamentInfo(tournament)
                }
                binding.chpgrpTournaments.addView(chip)
            }

            if (it.isEmpty()) {
                binding.txtvEmptyTournaments.show()
            } else {
                binding.txtvEmptyTournaments.hide()
            }
        }
    }

    /**
     * Builds a new bottom sheet on each chip tap with the tournament name and start date, plus an
     * exit button that asks for confirmation and then requests removal of the inscription using
     * tournament.team.id.
     */
    private fun showTournamentInfo(tournament: TeamTournamentInscription) {
        val deleteSubscriptionDialog = BottomSheetDialog(requireActivity())
        deleteSubscriptionDialog.setContentView(R.layout.bottomsheet_tournament_subscription_info)
        // Clearing the sheet container's background lets the layout's own background show instead
        // of the default sheet background.
        deleteSubscriptionDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // Dialog.findViewById returns null when the id is not in the content view, which is why
        // the views below are used through safe calls.
        val txtvTournamentName =
            deleteSubscriptionDialog.findViewById<TextView>(R.id.txtv_tournament_name)
        val txtvTournamentStart =
            deleteSubscriptionDialog.findViewById<TextView>(R.id.txtv_tournament_start)
        val btnExitTournament =
            deleteSubscriptionDialog.findViewById<TextView>(R.id.btn_exit_tournament)
        // startDayOne must match the year-first "yyyy-MM-dd HH:mm:ss" pattern, or parse throws
        // ParseException; it is shown again day-first as "dd-MM-yyyy", dropping the time.
        val tournamentStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            .parse(tournament.tournament.startDayOne)
        val tournamentStartLocal = SimpleDateFormat("dd-MM-yyyy", Locale.ITALY)

        txtvTournamentName?.text = tournament.tournament.name
        txtvTournamentStart?.text = getString(R.string.tm_tournament_3x3_start, tournamentStartLocal.format(tournamentStart))
        btnExitTournament?.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(getString(R.string.tm_captain_leave_tournament_confirm, tournament.tournament.name))
            builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                deleteSubscriptionDialog.dismiss()
                // The sheet is dismissed before the request, so it closes whatever the outcome;
                // the result arrives later through removedFromTournament.
                manageTeam3x3PlayerViewModel.removeTournamentInscription(tournament.team.id)
            }

            builder.show()
        }

        deleteSubscriptionDialog.show()
    }
}
