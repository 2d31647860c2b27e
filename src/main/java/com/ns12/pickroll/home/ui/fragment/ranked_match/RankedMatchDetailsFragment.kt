/*
 * Shows the details of one ranked match in a full-screen dialog, built from an Event passed in the
 * arguments, and lets users join or leave a team, lets the owner edit or delete the match, and
 * lets participants send a match report. getInstance stores the event; onCreateView inflates the
 * layout and gets the match view model with the parsed event id. onViewCreated then subscribes to
 * that view model's LiveData: eventt fills the header, matchDetailsUI drives the team lists,
 * buttons and winner banner, and matchDeleted removes the event from the parent's list and closes
 * the screen. The observers use binding and the view model, so they depend on onCreateView having
 * set both first.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.RankedMatchDetailsFragmentBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.fragment.InterstitialFragment
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import com.ns12.pickroll.home.ui.fragment.not_premium_user.NotPremiumUserAlertDialogFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match.presentation.RankedMatchDetailsViewModel
import com.ns12.pickroll.home.ui.fragment.ranked_match.presentation.RankedMatchParticipantsAdapter
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.RankedMatchReportFragment
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.place_details.modifica_partita.partita_classificata.EditRankedMatchFragment
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.getString
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.showSnackbarMultiline
import com.ns12.pickroll.utility.toRankedTeamColorResId
import com.ns12.pickroll.utility.toRankedTeamStringResId

import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * A DialogFragment whose dialog fills the screen with a transparent window. Its lateinit fields
 * are assigned in onCreateView and are read by every observer after that.
 */
class RankedMatchDetailsFragment : DialogFragment() {
    lateinit var binding: RankedMatchDetailsFragmentBinding
    /**
     * Bound to the same root view as binding, so the loading overlay is part of the details layout
     * rather than a separate view.
     */
    lateinit var bindingLoading: LayoutLoadingViewBinding

    /**
     * Created in onCreateView with Koin parameters, because the match id and event are only known
     * once the arguments have been read.
     */
    private lateinit var rankedMatchDetailsViewModel: RankedMatchDetailsViewModel

    /**
     * Both adapters are rebuilt each time matchDetailsUI emits. They are kept in fields, but
     * nothing in this class reads them back.
     */
    private lateinit var teamAPlayersAdapter: RankedMatchParticipantsAdapter
    private lateinit var teamBPlayersAdapter: RankedMatchParticipantsAdapter

    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    val hourFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    companion object {
        // Stores the event under the key "event", which onCreateView reads back with
        // requireArguments. A fragment created without this call fails at that read.
        fun getInstance(event: Event): RankedMatchDetailsFragment {
            val fragment = RankedMatchDetailsFragment()
            val args = Bundle().apply {
                putParcelable("event", event)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate.
     */
    val homeViewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner. An empty string means there is no interstitial; any
        // other value is shown as an InterstitialFragment over this dialog.
        homeViewModel.interstitial.observe(this, { interstitialLink ->
            if (interstitialLink != "") {
                InterstitialFragment.getInstance(interstitialLink)
                    .show(childFragmentManager, "")
            }
        })
        // Each error is shown twice: as a centred toast and as a multiline snackbar prefixed with
        // the view model name. The snackbar relies on binding, which onCreateView sets.
        homeViewModel.showError.observe(this, { showError -> // visualizza l'errore
            val toast = Toast.makeText(context, showError, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            binding.root.showSnackbarMultiline("HomeViewModel: $showError", 0)
        })
    }

    /**
     * Builds a bare Dialog with an empty RelativeLayout. DialogFragment later puts the view from
     * onCreateView into it, and the transparent background with MATCH_PARENT layout lets that view
     * cover the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(requireActivity())
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireActivity())
        // The title feature has to be requested before setContentView, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // dialog is null when the fragment is hosted without a dialog, so the slide animation is
        // set only when one exists.
        val dialog = dialog
        if (dialog != null)
            dialog.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal

        binding = DataBindingUtil.inflate(inflater, R.layout.ranked_match_details_fragment, vg, false)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)

        // The event is required. A missing argument ends in a null-pointer failure here.
        val event = requireArguments().getParcelable<Event>("event")!!

        Timber.d("event.id => ${event.id}, toIntOrNull => ${event.id.toIntOrNull()}")
        // A non-numeric id becomes -1. For example "42" gives 42, while "abc" gives -1, and the
        // view model receives the event itself as well.
        rankedMatchDetailsViewModel = getViewModel { parametersOf(event.id.toIntOrNull() ?: -1, event) }

        // Both team lists scroll sideways, one row of participants per team.
        binding.rclvTeamA.layoutManager = LinearLayoutManager(binding.rclvTeamA.context, RecyclerView.HORIZONTAL, false)
        binding.rclvTeamB.layoutManager = LinearLayoutManager(binding.rclvTeamB.context, RecyclerView.HORIZONTAL, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the header from the event. Only a distance equal to the string "-1" hides the
        // distance card; any other value shows it.
        rankedMatchDetailsViewModel.eventt.observe(viewLifecycleOwner) { event ->
            binding.event = event

            binding.descrizionePartita.text = event.description

            if (event.distance == "-1") {
                binding.cardDistanza.visibility = View.GONE
            } else {
                binding.cardDistanza.visibility = View.VISIBLE
            }
        }

        rankedMatchDetailsViewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            Timber.d("isLoading => $isLoading")
            val loadingView = bindingLoading.loadingView
            if (isLoading) loadingView.show() else loadingView.hide()
        }

        // Only a true value opens the not-premium sheet. Dismissing it only logs, while "go
        // premium" opens the paywall. A false value does not close a sheet that is already open.
        rankedMatchDetailsViewModel.lockNonPremiumUser.observe(this) { isLocked ->
            Timber.d("lockNonPremiumUser => $isLocked")
            if (isLocked) {
                val notPremiumUserBottomsheet = NotPremiumUserAlertDialogFragment()
                notPremiumUserBottomsheet.setNotPremiumUserCallback(object: NotPremiumUserAlertDialogFragment.NotPremiumUserCallback {
                    override fun onDismiss() {
                        Timber.d("user dismiss not premium dialog")
                    }

                    override fun onGoPremium() {
                        Timber.d("user wants to go premium")
                        goPremium()
                    }
                })
                notPremiumUserBottomsheet.show(childFragmentManager, NotPremiumUserAlertDialogFragment.TAG)
            }
        }

        // Every emission redraws the whole match section. It rebuilds both adapters and rebinds
        // the click listeners, whose closures capture this emission's matchUi, so clicks act on
        // the latest emitted state.
        rankedMatchDetailsViewModel.matchDetailsUI.observe(this) { matchUi ->
            Timber.d("in observe matchDetails")
            Timber.d("isOwner => ${matchUi.match.isOwner}")
            Timber.d("binding.txtvEdit.visibility => ${binding.txtvEdit.visibility}")

            // Edit and delete are visible only when the user owns the match and the match is
            // enabled.
            if (matchUi.match.isOwner && matchUi.matchEnabled) {
                Timber.d("show match action buttons")
                binding.txtvEdit.show()
                binding.txtvDelete.show()
            } else {
                Timber.d("hide match action buttons")
                binding.txtvEdit.hide()
                binding.txtvDelete.hide()
            }

            Timber.d("matchDetails.teams => ${matchUi.match.teams}")
            // Index 0 fills panel A and every other index fills panel B, so with more than two
            // teams the last one ends up in panel B. An empty list leaves both panels as they
            // were.
            matchUi.match.teams.forEachIndexed { i, team ->
                Timber.d("${team.teamName} has ${team.participants.size} participants")
                when {
                    i == 0 -> { // team a
                        Timber.d("team $i participants => ${team.participants.size}")

                        // The title uses half of maxParticipants, with integer division, both as
                        // the plural quantity and as the formatted number. For example, 10 gives
                        // 5, and 9 gives 4.
                        binding.txtvLblTeamA.text = resources.getQuantityString(R.plurals.ranked_match_participants_list_title, matchUi.match.maxParticipants / 2, getString(team.teamName.toRankedTeamStringResId()), (matchUi.match.maxParticipants / 2).toString())

                        // A button is enabled only when its per-team flag and matchEnabled are
                        // both true.
                        val enableLeaveTeamButton = matchUi.leaveTeamAButtonEnabled && matchUi.matchEnabled
                        val enableJoinButton = matchUi.joinButtonTeamAEnabled && matchUi.matchEnabled
                        // Joining sends the match id together with this team's id. Leaving sends
                        // only the match id.
                        setAdapterTeamA(team.participants.toList(), enableJoinButton, enableLeaveTeamButton, { rankedMatchDetailsViewModel.joinTeam(matchUi.match.id, team.teamId) }, {
                            // When a warning applies, leaveTeam runs only after the user confirms
                            // with OK; cancelling just closes the dialog.
                            if (matchUi.warningBeforeLeaveMatch) { // ask for confirmation before leaving
                                AlertDialog.Builder(context, R.style.DialogTheme)
                                    .setMessage(getString(R.string.ranked_match_participant_malus_warning))
                                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                        rankedMatchDetailsViewModel.leaveTeam(matchUi.match.id)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                                    .show()
                            } else {
                                rankedMatchDetailsViewModel.leaveTeam(matchUi.match.id)
                            }
                        }, matchUi.currentUserPRId)
                    }

                    else -> { // team b
                        Timber.d("team $i participants => ${team.participants.size}")

                        // Same steps as panel A, using the team B flags and views.
                        binding.txtvLblTeamB.text = resources.getQuantityString(R.plurals.ranked_match_participants_list_title, matchUi.match.maxParticipants / 2, getString(team.teamName.toRankedTeamStringResId()), (matchUi.match.maxParticipants / 2).toString())

                        val enableLeaveTeamButton = matchUi.leaveTeamBButtonEnabled && matchUi.matchEnabled
                        val enableJoinButton = matchUi.joinButtonTeamBEnabled && matchUi.matchEnabled
                        setAdapterTeamB(team.participants.toList(), enableJoinButton, enableLeaveTeamButton, { rankedMatchDetailsViewModel.joinTeam(matchUi.match.id, team.teamId) }, {
                            if (matchUi.warningBeforeLeaveMatch) { // ask for confirmation before leaving
                                AlertDialog.Builder(context, R.style.DialogTheme)
                                    .setMessage(getString(R.string.ranked_match_participant_malus_warning))
                                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                        rankedMatchDetailsViewModel.leaveTeam(matchUi.match.id)
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                                    .show()
                            } else {
                                rankedMatchDetailsViewModel.leaveTeam(matchUi.match.id)
                            }
                        }, matchUi.currentUserPRId)
                    }
                }
            }

            // Loads the structure's cover image, with a placeholder shown while it loads.
            setImageUrl(matchUi.match.structure.cover, binding.imageFoto)

            // When the match is disabled, the listener is cleared so that one set by an earlier
            // emission can no longer trigger an edit.
            if (matchUi.matchEnabled)
                binding.txtvEdit.setOnClickListener {
                    // With a malus warning, editMatch runs only after confirmation; otherwise it
                    // opens straight away.
                    if (matchUi.warningMalusBeforeEdit) { // ask for confirmation before editing
                        AlertDialog.Builder(binding.txtvEdit.context, R.style.DialogTheme)
                            .setMessage(binding.txtvEdit.getString(R.string.ranked_match_owner_malus_warning))
                            .setPositiveButton(binding.txtvEdit.getString(R.string.ok)) { dialog, _ ->
                                editMatch()
                                dialog.dismiss()
                            }
                            .setNegativeButton(binding.txtvEdit.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        editMatch()
                    }
                }
            else
                binding.txtvEdit.setOnClickListener(null)

            if (matchUi.matchEnabled)
                binding.txtvDelete.setOnClickListener {
                    // Deleting always asks for confirmation. Only the message differs: the malus
                    // warning or the plain delete prompt. Both lead to deleteMatch, whose result
                    // comes back through matchDeleted.
                    if (matchUi.warningMalusBeforeDelete) { // warn about the malus before deleting
                        AlertDialog.Builder(binding.txtvDelete.context, R.style.DialogTheme)
                            .setMessage(binding.txtvDelete.getString(R.string.ranked_match_owner_malus_warning))
                            .setPositiveButton(binding.txtvDelete.getString(R.string.ok)) { dialog, _ ->
                                rankedMatchDetailsViewModel.deleteMatch(matchUi.match.id)
                                dialog.dismiss()
                            }
                            .setNegativeButton(binding.txtvDelete.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        AlertDialog.Builder(binding.txtvDelete.context, R.style.DialogTheme)
                            .setMessage(binding.txtvDelete.getString(R.string.delete_event_confirm))
                            .setPositiveButton(binding.txtvDelete.getString(R.string.ok)) { dialog, _ ->
                                rankedMatchDetailsViewModel.deleteMatch(matchUi.match.id)
                                dialog.dismiss()
                            }
                            .setNegativeButton(binding.txtvDelete.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                }
            else
                binding.txtvDelete.setOnClickListener(null)

            // For a participant in an unfinished match, the hint is always shown, and either the
            // report container or the "already sent" text is shown depending on
            // userAlreadySentReport. For example, a participant who already reported sees the hint
            // and the "already sent" text, but no report container.
            if (matchUi.isUserAParticipant && !matchUi.match.isCompleted && !matchUi.userAlreadySentReport) binding.frmlyBtnButtonMatchReport.show() else binding.frmlyBtnButtonMatchReport.hide()
            if (matchUi.isUserAParticipant && !matchUi.match.isCompleted) binding.txtvRankedMatchHint.show() else binding.txtvRankedMatchHint.hide()
            if (matchUi.isUserAParticipant && !matchUi.match.isCompleted && matchUi.userAlreadySentReport) binding.txtvReportAlreadySent.show() else binding.txtvReportAlreadySent.hide()

            // Made visible here; the branch below then sets the final visibility of the button and
            // its parent.
            binding.btnMatchReport.apply {
                show()
                parent.apply { show() }
            }

            // The report button stays only for unfinished matches with no report sent yet. It is
            // disabled when reportButtonEnabled is false, and it gets a click listener only when
            // enabled.
            if (!matchUi.match.isCompleted && !matchUi.userAlreadySentReport) {
                binding.btnMatchReport.show()
                binding.btnMatchReport.apply { parent.apply { show() } }
                binding.btnMatchReport.isEnabled = matchUi.reportButtonEnabled

                if (matchUi.reportButtonEnabled) {
                    Timber.d("reportWarningByInsufficientParticipants => ${matchUi.reportWarningByInsufficientParticipants}")
                    binding.btnMatchReport.setOnClickListener {
                        // With too few participants, a snackbar explains why instead of opening
                        // the report. Otherwise the report sheet opens as a child fragment for
                        // this match.
                        if (matchUi.reportWarningByInsufficientParticipants) {
                            binding.btnMatchReport.showSnackbarMultiline(binding.btnMatchReport.getString(R.string.ranked_match_started_with_1_participant_error), 0)
                        } else {
                            if (matchUi.userAlreadySentReport) {
                                Toast.makeText(requireContext(), R.string.ranked_match_report_already_sent, Toast.LENGTH_LONG).show()
                            } else {
                                RankedMatchReportFragment.getInstance(matchUi.match)
                                    .show(childFragmentManager, "")
                            }
                        }
                    }
                }
            } else {
                binding.btnMatchReport.hide()
                binding.btnMatchReport.apply { parent.apply { hide() } }
            }

            // The winner banner appears only for completed matches.
            if (matchUi.match.isCompleted) binding.txtvMatchWinner.show() else binding.txtvMatchWinner.hide()

            if (matchUi.match.isCompleted) {
                val winningTeamName = matchUi.match.winningTeam

                // A null winningTeam shows the "winner undefined" text, and the banner keeps its
                // default background.
                binding.txtvMatchWinner.text = winningTeamName?.let {
                    getString(
                        R.string.ranked_match_team_won,
                        binding.txtvMatchWinner.getString(winningTeamName.teamName.toRankedTeamStringResId())
                    )
                } ?: run {
                    binding.txtvMatchWinner.getString(R.string.ranked_match_team_won_undefined)
                }

                winningTeamName?.let {
                    // mutate() gives this banner its own drawable state, so setting the colour
                    // does not change other views that use the same drawable resource.
                    val teamBackgroundDrawable = ContextCompat
                        .getDrawable(requireContext(), R.drawable.paywall_purchase_button_container_shape)
                        ?.mutate() as GradientDrawable

                    teamBackgroundDrawable.setColor(
                        ContextCompat.getColor(requireContext(), winningTeamName.teamName.toRankedTeamColorResId())
                    )

                    binding.txtvMatchWinner.background = teamBackgroundDrawable
                    binding.txtvMatchWinner.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }

        // Uses the same exit path as a normal back action.
        binding.imgbBack.setOnClickListener {
            goBack()
        }

        // Errors from the match view model are shown only as a short toast.
        rankedMatchDetailsViewModel.showError.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        // After a successful delete, the event is removed from whichever parent list holds it,
        // then the screen closes: navigateUp under PartiteFragment, dismiss under
        // PlaceEventsFragment, and navigateUp for any other parent. A false value does nothing.
        rankedMatchDetailsViewModel.matchDeleted.observe(viewLifecycleOwner) { deleted ->

            if (deleted) {
                Toast.makeText(context, this.getString(R.string.delete_event_ok), Toast.LENGTH_LONG).show()

                if (parentFragment is PartiteFragment) {
                    val partiteFragment = (parentFragment as PartiteFragment)
                    // remove matches by equals on Event. If eventt has no value, or no element is
                    // equal to it, the list stays unchanged.
                    partiteFragment.partite.remove(rankedMatchDetailsViewModel.eventt.value)
                    findNavController().navigateUp()
                }

                else if (parentFragment is PlaceEventsFragment) {
                    val placeDetailFragment = (parentFragment as PlaceEventsFragment)

                    // Nothing is removed when the place detail entity is null, but the dialog is
                    // still dismissed below.
                    placeDetailFragment.placeDetailViewModel.placeDetailEntity?.let { placeDetailEntity ->
                        val events = placeDetailEntity.events as ArrayList<Event>
                        events.remove(rankedMatchDetailsViewModel.eventt.value)
                        placeDetailFragment.placeDetailViewModel.placeDetailEntity!!.events = events
                    }

                    this.dismiss()
                }

                else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Works from the current matchDetailsUI value and does nothing if none has arrived yet. After
     * a successful edit it asks the view model to refresh, which leads to a new matchDetailsUI
     * emission that redraws the screen.
     */
    private fun editMatch() {
        rankedMatchDetailsViewModel.matchDetailsUI.value?.let {
            Timber.d("match => ${it.match}")

            val bottomSheet = EditRankedMatchFragment.getInstance(it.match)

            bottomSheet.setOnMatchUpdateListener(object : EditRankedMatchFragment.EditRankedMatchListener {
                override fun onMatchUpdated() {
                    rankedMatchDetailsViewModel.refreshMatchDetails()
                }
            })

            bottomSheet.show(
                childFragmentManager, EditRankedMatchFragment.TAG
            )
        }
    }

    /**
     * An empty id is ignored. Otherwise it opens the profile screen with the id under the
     * "idUtente" key.
     */
    private fun profileClicked(userId: String) {
        if (userId.isNotEmpty()) {
            val args = bundleOf("idUtente" to userId)
            findNavController().navigate(R.id.superProfileFragment, args)
        }
    }

    /**
     * Builds a new adapter on every call. Note that the adapter takes the leave flag before the
     * join flag, the reverse of this method's parameter order.
     */
    private fun setAdapterTeamA(
        teamAPlayers: List<RankedMatch.Participant>,
        joinButtonEnabled: Boolean,
        leaveButtonEnabled: Boolean,
        onJoinTeam: () -> Unit,
        onLeaveTeam: () -> Unit,
        selfUserPRId: String
    ) {
        teamAPlayersAdapter = RankedMatchParticipantsAdapter(
            leaveButtonEnabled,
            joinButtonEnabled,
            teamAPlayers,
            { profileClicked(it) },
            onJoinTeam,
            onLeaveTeam,
            selfUserPRId
        )

        // On first use the adapter is simply set. Later calls swap it in and recycle the views
        // already shown, so rows from the old adapter are not reused.
        if (binding.rclvTeamA.adapter != null)
            binding.rclvTeamA.swapAdapter(teamAPlayersAdapter, true)
        else
            binding.rclvTeamA.adapter = teamAPlayersAdapter
    }

    /**
     * Same as setAdapterTeamA, for the team B list.
     */
    private fun setAdapterTeamB(
        teamBPlayers: List<RankedMatch.Participant>,
        joinButtonEnabled: Boolean,
        leaveButtonEnabled: Boolean,
        onJoinTeam: () -> Unit,
        onLeaveTeam: () -> Unit,
        selfUserPRId: String
    ) {
        teamBPlayersAdapter = RankedMatchParticipantsAdapter(
            leaveButtonEnabled,
            joinButtonEnabled,
            teamBPlayers,
            { profileClicked(it) },
            onJoinTeam,
            onLeaveTeam,
            selfUserPRId
        )

        if (binding.rclvTeamB.adapter != null)
            binding.rclvTeamB.swapAdapter(teamBPlayersAdapter, true)
        else
            binding.rclvTeamB.adapter = teamBPlayersAdapter
    }

    /**
     * Loads the url into the view with Glide, showing the placeholder until the image arrives.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    fun goBack() {
        // shown as a dialog over the place events view
        if (parentFragment is PlaceEventsFragment) {
            dismiss()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Shows the paywall as a child dialog, tagged with its class's simple name.
     */
    private fun goPremium() {
        val paywallDialogFragment = PaywallDialogFragment()
        paywallDialogFragment.show(childFragmentManager, PaywallDialogFragment::class.simpleName)
    }
}
