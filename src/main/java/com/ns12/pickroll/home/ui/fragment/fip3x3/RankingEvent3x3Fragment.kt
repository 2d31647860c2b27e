/*
 * Shows a 3x3 event's ranking and match list for a chosen category and group, and lets the user
 * pull to refresh. The fragment shares a view model with its parent fragment: it sends user
 * choices to it and redraws from what it emits. Errors are observed for the fragment's whole life.
 * All other observers follow the view lifecycle, so they are attached again each time the view is
 * rebuilt. Refresh, category and group choices all go to the view model, whose results return
 * through the observers.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.ns12.pickroll.custom_view.Event3x3RankPositionView
import com.ns12.pickroll.databinding.FragmentRankingEvent3x3Binding
import com.ns12.pickroll.databinding.LayoutIncludeMatchesBinding
import com.ns12.pickroll.databinding.LayoutInlcudeRankingBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.MatchesEvent3x3Adapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.anko.dialogs.selector

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class RankingEvent3x3Fragment : Fragment() {

    lateinit var binding: FragmentRankingEvent3x3Binding
    lateinit var bindingMatches: LayoutIncludeMatchesBinding
    lateinit var bindingRanking: LayoutInlcudeRankingBinding
    /**
     * Created lazily from the parent fragment's scope, so sibling fragments under the same parent
     * see the same state; first use is in onCreate, when a parent fragment must already be
     * attached.
     */
    private val event3X3ViewModel by lazy {
        requireParentFragment().getViewModel<Event3x3ViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner so that recreating the view does not
        // add a second observer and show each error twice.
        event3X3ViewModel.showError.observe(this) { toastMessage ->
            val toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        binding = FragmentRankingEvent3x3Binding.inflate(inflater, container, false)
        // The included layouts are bound from their root views so their inner views can be reached
        // through their own binding classes.
        bindingMatches = LayoutIncludeMatchesBinding.bind(binding.includeMatches.root)
        bindingRanking = LayoutInlcudeRankingBinding.bind(binding.includeRanking.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding.swptrfsh.setOnRefreshListener {
            Timber.d("in onSwipeToRefreshListener")
            Timber.d("isRefreshing => %s", binding.swptrfsh.isRefreshing)
            event3X3ViewModel.forceRefresh()
        }

        // The spinner is driven only by this event, so a swipe that starts it relies on the view
        // model emitting false to stop it.
        event3X3ViewModel.showLoadingEvent.observe(viewLifecycleOwner) { loading ->
            Timber.d("in observer showLoadingEvent, loading => %s", loading)
            binding.swptrfsh.isRefreshing = loading
        }

        event3X3ViewModel.selectedCategory.observe(viewLifecycleOwner) { categoryName ->
            Timber.d("in selectedCategory observer, categoryName => %s", categoryName)
            binding.txtvCategory.text = categoryName
        }

        // This observer only wires the click handler and shows "-" when the list is empty. The
        // label for a non-empty list comes from the selectedCategory observer.
        event3X3ViewModel.categories.observe(viewLifecycleOwner) { categories ->
            Timber.d("categories observer, categories => %s", categories)
            if (categories.isEmpty()) {
                binding.txtvCategory.text = "-"
                binding.txtvCategory.setOnClickListener(null)
            } else {
                binding.txtvCategory.setOnClickListener {
                    Timber.d("category onClickListener clicked")
                    // The picked position is passed as an index into the list just shown, so it
                    // matches the view model's category order.
                    requireContext().selector("", categories) { _, i ->
                        Timber.d("selector index => %s", i)
                        event3X3ViewModel.getByCategory(i)
                    }
                }
            }
        }

        event3X3ViewModel.groups.observe(viewLifecycleOwner) { groups ->
            Timber.d("in groups observer, groups => %s", groups)
            if (groups.isEmpty()) {
                binding.txtvGroup.text = "-"
                binding.txtvGroup.setOnClickListener(null)
            } else {
                // The label is restored from the view model's remembered index, which must be a
                // valid position in the emitted list.
                binding.txtvGroup.text = groups[event3X3ViewModel.lastGroupIdIndex]
                binding.txtvGroup.setOnClickListener {
                    requireContext().selector("", groups) { _, i ->
                        binding.txtvGroup.text = groups[i]
                        event3X3ViewModel.getRankingAndMatches(i)
                    }
                }
            }

        }

        event3X3ViewModel.ranking.observe(viewLifecycleOwner) { ranking ->
            Timber.d("cleaning previous ranking displayed and adding new one")
            // Old rows are removed first so each emission replaces the table instead of adding to
            // it.
            bindingRanking.rankingContainer.removeAllViews()
            if (ranking.isEmpty()) {
                bindingRanking.frmlyContentRanking.hide()
                bindingRanking.txtvEmptyRanking.show()
            } else {
                bindingRanking.frmlyContentRanking.show()
                bindingRanking.txtvEmptyRanking.hide()
                ranking.forEach {
                    val rankPositionView = Event3x3RankPositionView(requireContext())
                    // The rank and team name share one line, so rank 1 for team "Lions" reads "1
                    // Lions".
                    rankPositionView.team = "${it.rank} ${it.team.name}"
                    rankPositionView.points = it.score.toString()
                    bindingRanking.rankingContainer.addView(rankPositionView)
                }
            }
        }

        event3X3ViewModel.matches.observe(viewLifecycleOwner) { matchesList ->
            Timber.d("in matches observer, matchesList => %s", matchesList)
            // A new adapter is built for every emitted list rather than updating the existing one.
            bindingMatches.rclvMatches.adapter = MatchesEvent3x3Adapter(matchesList)
            if (matchesList.isNotEmpty()) {
                bindingMatches.rclvMatches.show()
                bindingMatches.txtvEmptyMatches.hide()
            } else {
                bindingMatches.rclvMatches.hide()
                bindingMatches.txtvEmptyMatches.show()
            }
        }
    }
}
