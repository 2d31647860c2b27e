/*
 * A full-screen dialog where the user reports a ranked match: they pick the winning team, rate
 * each participant and send the report. The match comes in as a Parcelable argument and is handed
 * to a Koin-provided view model. The fragment only forwards user input to that view model: the
 * winner radio buttons, evaluation changes and the send button. It then renders what the view
 * model's LiveData emit: match details, two team sections, a loading overlay, error toasts, a
 * premium lock dialog and, after sending, a success panel that replaces the form. onCreateView
 * must run before onViewCreated, because it creates the bindings and the view model that every
 * observer reads.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match_report

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentReportRankedMatchBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.RankedMatchTeamPlayersEvaluationLayoutBinding
import com.ns12.pickroll.home.ui.fragment.not_premium_user.NotPremiumUserAlertDialogFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match.RankedMatchDetailsFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.ParticipantEvaluation
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.ParticipantsEvaluationAdapter
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.RankedMatchReportViewModel
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toRankedTeamColorResId
import com.ns12.pickroll.utility.toRankedTeamDrawableResId
import com.ns12.pickroll.utility.toRankedTeamStringResId
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

const val RANKED_MATCH_KEY = "ranked_match"

/**
 * Create instances through getInstance so the match argument exists. The close paths cast
 * parentFragment to RankedMatchDetailsFragment, so this dialog must be shown from that fragment's
 * childFragmentManager, or the cast throws.
 */
class RankedMatchReportFragment : DialogFragment() {

    lateinit var binding: FragmentReportRankedMatchBinding
    /**
     * Bound to the same root view as binding, so the inflated report layout must contain the
     * loading view's ids.
     */
    lateinit var bindingLoading: LayoutLoadingViewBinding
    lateinit var bindingTeamASection: RankedMatchTeamPlayersEvaluationLayoutBinding
    lateinit var bindingTeamBSection: RankedMatchTeamPlayersEvaluationLayoutBinding

    private lateinit var rankedMatchReportViewModel: RankedMatchReportViewModel

    /**
     * Adapters are kept between matchDetailsUI emissions so later emissions refresh their lists
     * instead of building new adapters.
     */
    private var teamAParticipantsEvaluationAdapter : ParticipantsEvaluationAdapter? = null
    private var teamBParticipantsEvaluationAdapter : ParticipantsEvaluationAdapter? = null

    /**
     * Builds a bare, untitled dialog with a transparent window stretched to MATCH_PARENT.
     * DialogFragment later places the view from onCreateView inside it, so the report covers the
     * whole screen without a dialog frame.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(requireActivity())
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment creates it before the view. The
        // check only matters if the fragment is shown without a dialog.
        if (dialog != null) {
            val windowAttributes = dialog?.window?.attributes
            windowAttributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }

        binding = FragmentReportRankedMatchBinding.inflate(inflater, container, false)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
        bindingTeamASection = binding.lytTeamAEvaluation
        bindingTeamBSection = binding.lytTeamBEvaluation

        // The key must match the one written in getInstance. The non-null assertion throws if the
        // argument is missing.
        val match: RankedMatch = requireArguments().getParcelable("ranked_match")!!

        Timber.d("rankedMatch => $match")

        // parametersOf passes the match to the view model's Koin definition, so the view model
        // starts from this match.
        rankedMatchReportViewModel = getViewModel { parametersOf(match) }

        binding.apply {
            imgbBack.setOnClickListener {
                dismiss()
            }

            // Each button's tag is a RankedMatch.Team, set in setupTeamA and setupTeamB. Before
            // the first matchDetailsUI emission the tags are null, so a check change is ignored
            // rather than sent.
            radiogrpWinningTeam.setOnCheckedChangeListener { _, checkedId ->
                Timber.d("in onCheckedChangeListener checkedId => $checkedId")
                when (checkedId) {
                    R.id.rdbt_winner_team_a -> {
                        Timber.d("in onCheckedChangeListener A tag => ${rdbtWinnerTeamA.tag}")
                        rdbtWinnerTeamA.tag?.let {
                            rankedMatchReportViewModel.setWinningTeam(
                                it as RankedMatch.Team
                            )
                        }
                    }

                    R.id.rdbt_winner_team_b -> {
                        Timber.d("in onCheckedChangeListener B tag => ${rdbtWinnerTeamB.tag}")
                        rdbtWinnerTeamB.tag?.let {
                            rankedMatchReportViewModel.setWinningTeam(
                                it as RankedMatch.Team
                            )
                        }
                    }
                }
            }

            // Sending is left to the view model. The outcome comes back through the reportSent,
            // showError and showLoading observers.
            btnSendMatchReport.setOnClickListener {
                rankedMatchReportViewModel.sendReport()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every true emission opens a new lock dialog as a child of this fragment. Choosing to go
        // premium from it opens the paywall through goPremium.
        rankedMatchReportViewModel.lockNonPremiumUser.observe(this) { lockNonPremiumUser ->
            Timber.d("lockNonPremiumUser => $lockNonPremiumUser")
            if (lockNonPremiumUser) {
                val notPremiumUserAlertDialogFragment = NotPremiumUserAlertDialogFragment()
                notPremiumUserAlertDialogFragment.setNotPremiumUserCallback(object :
                    NotPremiumUserAlertDialogFragment.NotPremiumUserCallback {
                    override fun onDismiss() {
                        Timber.d("user dismiss not premium dialog")
                    }

                    override fun onGoPremium() {
                        Timber.d("user wants to go premium")
                        goPremium()
                    }
                })
                notPremiumUserAlertDialogFragment.show(
                    childFragmentManager, NotPremiumUserAlertDialogFragment.TAG
                )
            }
        }

        rankedMatchReportViewModel.showError.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        rankedMatchReportViewModel.reportSent.observe(viewLifecycleOwner) {
            if (it) {
                // Falls back to an empty name if no match details or winning team are available
                // when the report is confirmed.
                val winningTeamName =
                    rankedMatchReportViewModel.matchDetailsUI.value?.winningTeam?.teamName
                        ?: ""

                binding.apply {
                    nstsclvReportContent.hide()

                    txtvWinningTeam.apply {
                        text = getString(
                            R.string.ranked_match_team_won,
                            getString(winningTeamName.toRankedTeamStringResId())
                        )

                        // mutate() gives this view its own drawable state, so setColor does not
                        // recolour other users of the same resource. The cast expects the resource
                        // to be a shape (GradientDrawable) and throws otherwise.
                        background = (ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.paywall_purchase_button_container_shape
                        )?.mutate() as GradientDrawable).apply {
                            setColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    winningTeamName.toRankedTeamColorResId()
                                )
                            )
                        }
                    }

                    cstrlyReportSent.show()

                    // Leaving the success panel closes this dialog and asks the parent details
                    // screen to navigate back as well.
                    btnHome.setOnClickListener {
                        dismiss()
                        (parentFragment as RankedMatchDetailsFragment).goBack()
                    }
                }
            }
        }

        // A closed match also closes the report and the parent screen, the same exit path as the
        // success panel.
        rankedMatchReportViewModel.matchClosed.observe(viewLifecycleOwner) {
            Timber.d("isMatchClosed => $it")
            if (it) {
                dismiss()
                (parentFragment as RankedMatchDetailsFragment).goBack()
            }
        }

        rankedMatchReportViewModel.showLoading.observe(viewLifecycleOwner) {
            Timber.d("isLoading => $it")
            bindingLoading.loadingView.apply {
                if (it) {
                    show()
                } else {
                    hide()
                }
            }
        }

        // Runs again on every emission, so everything below must be safe to repeat: texts are
        // overwritten, adapters are reused and the default winner is set only once.
        rankedMatchReportViewModel.matchDetailsUI.observe(viewLifecycleOwner) { matchDetailsUI ->
            binding.apply {
                txtvRankedMatchStructureName.text = matchDetailsUI.match.structure.name
                txtvRankedMatchDate.text = matchDetailsUI.match.startDate
                txtvRankedMatchTime.text = matchDetailsUI.match.startTime
                Glide
                    .with(view.context)
                    .load(
                        when (matchDetailsUI.match.structure.type) {
                            RankedMatch.StructureType.CAMPETTO -> R.drawable.ic_icona_campetto
                            RankedMatch.StructureType.PALESTRA -> R.drawable.ic_icona_palestra
                            RankedMatch.StructureType.PALAZZETTO -> R.drawable.ic_icona_palazzetto
                        }
                    )
                    .into(imgvRankedMatchStructureType)
            }

            // Reads teams[0] and teams[1], so the match must hold at least two teams or this
            // throws. Any further teams are not shown.
            val teamA = matchDetailsUI.match.teams[0]

            // Evaluations are looked up by Team object. A team with no entry gets an empty list,
            // which hides its section in setupTeamA.
            val teamAParticipants = matchDetailsUI.evaluations.getOrElse(teamA) { emptyList() }

            setupTeamA(teamA, teamAParticipants)

            val teamB = matchDetailsUI.match.teams[1]

            val teamBParticipants = matchDetailsUI.evaluations.getOrElse(teamB) { emptyList() }

            setupTeamB(teamB, teamBParticipants)

            Timber.d("binding.radiogrpWinningTeam.checkedRadioButtonId => ${binding.radiogrpWinningTeam.checkedRadioButtonId}")
            // -1 means no button is checked, so team A is preselected only on the first emission
            // and a later emission keeps the user's choice. Example: on first load setupTeamA has
            // already tagged rdbtWinnerTeamA with teams[0]. Checking it fires the listener, which
            // calls setWinningTeam(teams[0]), so the view model gets a winner even if the user
            // never touches the buttons.
            if (binding.radiogrpWinningTeam.checkedRadioButtonId == -1) {
                binding.rdbtWinnerTeamA.isChecked = true
            }
        }
    }

    /**
     * The participant list is hidden when empty, but the winner radio button is still labelled,
     * tagged and styled. Team A can therefore be picked as winner even without evaluations.
     * setupTeamB mirrors this for the second team.
     */
    private fun setupTeamA(
        teamA: RankedMatch.Team,
        teamAParticipants: List<ParticipantEvaluation>
    ) {
        if (teamAParticipants.isEmpty()) {
            bindingTeamASection.root.hide()
        } else {
            bindingTeamASection.root.show()
            bindingTeamASection.apply {
                txtvTeamName.text = getString(teamA.teamName.toRankedTeamStringResId())

                teamAParticipantsEvaluationAdapter = setupAdapter(
                    teamAParticipantsEvaluationAdapter,
                    rclvPlayers, teamA, teamAParticipants
                )
            }
        }

        binding.rdbtWinnerTeamA.apply {
            text = getString(teamA.teamName.toRankedTeamStringResId())

            // The tag carries the Team object that the radio group listener casts and passes to
            // setWinningTeam.
            tag = teamA
            background = ContextCompat.getDrawable(
                requireContext(),
                teamA.teamName.toRankedTeamDrawableResId()
            )
        }
    }

    private fun setupTeamB(
        teamB: RankedMatch.Team,
        teamBParticipants: List<ParticipantEvaluation>
    ) {
        if (teamBParticipants.isEmpty()) {
            bindingTeamBSection.root.hide()
        } else {
            bindingTeamBSection.root.show()
            bindingTeamBSection.apply {
                txtvTeamName.text = getString(teamB.teamName.toRankedTeamStringResId())

                teamBParticipantsEvaluationAdapter = setupAdapter(
                    teamBParticipantsEvaluationAdapter,
                    rclvPlayers, teamB, teamBParticipants
                )
            }
        }

        binding.rdbtWinnerTeamB.apply {
            text = getString(teamB.teamName.toRankedTeamStringResId())

            tag = teamB
            background = ContextCompat.getDrawable(
                requireContext(),
                teamB.teamName.toRankedTeamDrawableResId()
            )
        }
    }

    /**
     * Creates and attaches an adapter on the first call for a team. Later calls only push the new
     * participant list into the existing one. The caller stores the returned adapter in its field,
     * which is how the next call finds it.
     */
    private fun setupAdapter(
        internalAdapter: ParticipantsEvaluationAdapter?,
        recyclerView: RecyclerView,
        team: RankedMatch.Team,
        participants: List<ParticipantEvaluation>
    ): ParticipantsEvaluationAdapter? {
        var adapter = internalAdapter
        Timber.d("internalAdapter => $adapter")
        if (adapter == null) {
            // Evaluation changes are forwarded straight to the view model with the participant's
            // inner participant object and the rating converted by toInt(). The team lambda
            // parameter shadows the outer team argument.
            adapter = ParticipantsEvaluationAdapter(
                team = team,
                participantsList = participants,
                onProfileClick = {
                    // clicks on a participant's profile are ignored in the report
                },
                onEvaluationChange = { team, participant, evaluation ->
                    Timber.d("in onEvaluationChange team => ${team.teamName} - participant => ${participant.participant.name}, evaluation => $evaluation")
                    rankedMatchReportViewModel.updateParticipantEvaluation(
                        team,
                        participant.participant,
                        evaluation.toInt()
                    )
                }
            )
            recyclerView.adapter = adapter
        } else {
            adapter.updateParticipants(participants)
        }
        return adapter
    }

    /**
     * The paywall is shown in this fragment's childFragmentManager, tagged with the class's simple
     * name.
     */
    internal fun goPremium() {
        PaywallDialogFragment().show(
            childFragmentManager, PaywallDialogFragment::class.simpleName
        )
    }

    companion object {
        /**
         * Creates a RankedMatchReportFragment for the given ranked match.
         */
        fun getInstance(rankedMatch: RankedMatch): RankedMatchReportFragment {

            // Writes the match under the same key that onCreateView reads with requireArguments.
            return RankedMatchReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ranked_match", rankedMatch)
                }
            }
        }
    }
}
