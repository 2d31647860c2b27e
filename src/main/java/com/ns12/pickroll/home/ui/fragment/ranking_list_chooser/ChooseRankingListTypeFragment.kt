/*
 * Shows a swipeable pager of ranking-list types with unlabeled tabs as page indicators, plus a
 * button whose label and click behaviour follow the user's premium status. onCreateView inflates
 * the layout, keeps the binding in `binding`, and gives the adapter callbacks that navigate
 * through the activity's `R.id.container` NavController. onViewCreated then observes the view
 * model's premiumUser LiveData. Each emission relabels the button and, for non-premium users,
 * makes a tap open the paywall dialog. The view model starts its premium check when it is created,
 * so the button keeps its layout defaults until the first value arrives.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_chooser

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.TypedValueCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.material.tabs.TabLayoutMediator
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentChooseRankingListTypeBinding
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation.ChooseRankingListAdapter
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation.ChooseRankingTypeViewModel
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.HorizontalSpaceItemDecoration

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class ChooseRankingListTypeFragment : Fragment() {
    lateinit var binding: FragmentChooseRankingListTypeBinding

    private val chooseRankingTypeViewModel: ChooseRankingTypeViewModel by viewModel()
    private var helpDescriptionDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChooseRankingListTypeBinding.inflate(inflater, container, false).apply {
            // Must be assigned here, before onViewCreated reads binding.btnGoPremium; reading a
            // lateinit property before assignment throws.
            binding = this
            val onRankingListSelected = object : ChooseRankingListAdapter.OnRankingListSelected {
                override fun onSelectPremium() {
                    // Navigation goes through the NavController found on the activity's container
                    // view, not through this fragment's own controller, so the destinations must
                    // exist in that host's graph.
                    Navigation.findNavController(requireActivity(), R.id.container).navigate(R.id.premiumRankingListFragment)
                }

                override fun onSelect3x3() {
                    Navigation.findNavController(requireActivity(), R.id.container).navigate(R.id.ranking3x3ListFragment)
                }

            }

            vpagerChooseRanking.adapter = ChooseRankingListAdapter(onRankingListSelected)

            // dpToPx scales by screen density and toInt truncates; at density 2.0 this gives 90 px
            // of side padding and 20 px of vertical padding.
            val sidePadding = TypedValueCompat.dpToPx(45f, vpagerChooseRanking.context.resources.displayMetrics).toInt()
            val verticalPadding = TypedValueCompat.dpToPx(10f, vpagerChooseRanking.context.resources.displayMetrics).toInt()

            // The third argument is 1.5 times the vertical padding, truncated; with 20 px of
            // vertical padding it becomes 30 px, while the fourth stays 20 px.
            vpagerChooseRanking.addItemDecoration(HorizontalSpaceItemDecoration(sidePadding, sidePadding,
                verticalPadding.times(1.5).toInt(), verticalPadding))

            // Tabs only serve as page indicators, so they get no text
            TabLayoutMediator(tabsChooseRanking, vpagerChooseRanking) { _, _ ->

            }.attach()

        }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // registers a fresh one and gets the latest value again.
        chooseRankingTypeViewModel.premiumUser.observe(viewLifecycleOwner, { user ->
            Timber.d("observe premiumUser => $user")
            with(binding.btnGoPremium) {
                setText(
                    if (user.isPremium) {
                        R.string.profile_is_premium_label
                    } else {
                        R.string.profile_go_premium_lable
                    }
                )
                // Premium users get a label and no click listener from this block; only the
                // non-premium branch attaches the paywall action.
                isClickable = !user.isPremium
                if (!user.isPremium) {
                    setOnClickListener {
                        // Shown through childFragmentManager, so the dialog is tied to this
                        // fragment, with the class's simple name as its tag.
                        PaywallDialogFragment().show(childFragmentManager, PaywallDialogFragment::class.simpleName)
                    }
                }
            }


        })
    }
}
