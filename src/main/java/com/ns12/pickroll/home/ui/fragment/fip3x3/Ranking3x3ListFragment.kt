/*
 * Shows a paged list of 3x3 rankings with a season header, a loading overlay, an empty-state
 * message and two chips that set the sex filter. The view model is the only source of data: the
 * fragment observes its error, loading and list streams and forwards scroll-to-end and chip
 * changes back to it. Views are bound in onCreateView and all wiring happens in onViewCreated, so
 * the bindings exist before any observer or listener can touch them.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentRanking3x3ListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.Ranking3x3ListAdapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Ranking3x3ListViewModel
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class Ranking3x3ListFragment : Fragment() {

    /**
     * Resolved through Koin and scoped to this fragment, so it outlives view re-creation while the
     * fragment stays alive.
     */
    private val ranking3x3ListViewModel: Ranking3x3ListViewModel by viewModel()
    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = Ranking3x3ListAdapter()

    lateinit var binding: FragmentRanking3x3ListBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("in onCreateView")
        binding = FragmentRanking3x3ListBinding.inflate(inflater, container, false)
        // Binds into the fragment's own root, so the fragment layout must contain the loading
        // layout's views or bind fails.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtvRanking3x3Season.text = getString(R.string.fip3x3_ranking_season, "2024/2025")

        binding.rcvRanking3x3.adapter = adapter

        // Tied to the view lifecycle so observers are removed with the view and not stacked on
        // re-creation.
        ranking3x3ListViewModel.showErrorObservable.observe(viewLifecycleOwner) {
            requireActivity().toast(it, Toast.LENGTH_LONG)
        }

        ranking3x3ListViewModel.showLoadingEventObservable.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            if (show) {
                // Blocks touches on the main content while the overlay is shown.
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()
            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        ranking3x3ListViewModel.rankingListObservable.observe(viewLifecycleOwner) { rankingList ->
            Timber.d("in rankingList observer")
            if (rankingList.isEmpty()) {
                // Expands the app bar so the empty message is not left scrolled out of sight.
                binding.appBarLayout.setExpanded(true)
                binding.rcvRanking3x3.hide()
                binding.txtvEmptyRanking.show()
            } else {
                binding.txtvEmptyRanking.hide()
                binding.rcvRanking3x3.show()
            }

            // Runs for empty lists too, so an empty result clears earlier rows.
            adapter.setData(rankingList)
        }

        // Loads the next page once the end of the list is visible
        binding.rcvRanking3x3.clearOnScrollListeners()
        binding.rcvRanking3x3.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding.rcvRanking3x3.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvRanking3x3.layoutManager?.itemCount ?: 0
                // Requires a LinearLayoutManager, or the cast throws.
                val firstVisibleItemPosition = (binding.rcvRanking3x3.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // With 5 visible rows starting at position 15 of 20, 5 + 15 >= 20 requests more;
                // the position check skips -1, returned when nothing is laid out.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    Timber.d("going load more items")
                    ranking3x3ListViewModel.getRanking3x3List(false)
                }
            }
        })

        binding.chpgrpRankingFilters.setOnCheckedChangeListener { group, checkedId ->
            Timber.d("checkedId => $checkedId")
            // Any other id, such as none checked, is ignored and the current filter stays.
            when(checkedId)  {
                binding.chpFilterMale.id -> ranking3x3ListViewModel.setSexFilter(
                    "m")
                binding.chpFilterFemale.id -> ranking3x3ListViewModel.setSexFilter(
                    "f")
                else -> {}
            }
        }
    }
}
