/*
 * Shows a premium ranking list split into season tabs, with a pinned row for the user's own
 * position and a button that opens PaywallDialogFragment for non-premium users. onCreateView
 * inflates the layout and attaches the adapter, and onViewCreated then wires observers on the view
 * model's LiveData. Emitted seasons become tabs, and the selected tab's season goes back to the
 * view model through setCurrentSeason. The emitted ranking fills the adapter, while the loading,
 * error and premium-user states show or hide views. Swipe-to-refresh asks for a forced reload, and
 * scrolling to the end asks for more items without forcing.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.util.TypedValueCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentPremiumRankingListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.ViewholderRankingPremiumUserSelfBinding
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.PremiumPrizeListFragment
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation.PremiumRankingListAdapter
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation.PremiumRankingListViewModel
import com.ns12.pickroll.model.freemium.FreemiumSeason
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.capitalize
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date

class PremiumRankingListFragment : Fragment() {

    /**
     * Koin resolves the view model lazily on first access and scopes it to this fragment, so it
     * survives view recreation along with its LiveData.
     */
    private val premiumRankingListViewModel : PremiumRankingListViewModel by viewModel()
    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * inflated again.
     */
    private val rankingListAdapter = PremiumRankingListAdapter()
    lateinit var bindingLoading : LayoutLoadingViewBinding
    lateinit var binding : FragmentPremiumRankingListBinding
    lateinit var bindingRankingSelfPosition : ViewholderRankingPremiumUserSelfBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {

        Timber.d("in onCreateView")
        binding = FragmentPremiumRankingListBinding.inflate(inflater, container, false)
        // The loading overlay and the self-position row are parts of the fragment's own layout, so
        // both are bound on the same root instead of being inflated separately.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
        bindingRankingSelfPosition = ViewholderRankingPremiumUserSelfBinding.bind(binding.root)

        binding.let {
            it.rcvRanking3x3.adapter = rankingListAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtvInfo.setOnClickListener {
            // With no tab selected, selectedTabPosition is -1 and getTabAt returns null, so the
            // click does nothing.
            with(binding.tabsPremiumSeason.getTabAt(binding.tabsPremiumSeason.selectedTabPosition)) {
                if (this?.tag != null) {
                    Timber.d("current Seasooon => ${this.tag}")

                    // The cast relies on the seasons observer having stored a FreemiumSeason as
                    // each tab's tag.
                    val season = this.tag as FreemiumSeason

                    // Uses the activity-level controller for R.id.container and passes only the
                    // season id under PremiumPrizeListFragment.SEASON_ID.
                    Navigation.findNavController(requireActivity(), R.id.container)
                        .navigate(
                            R.id.premiumRulesFragmentContainer,
                            bundleOf(PremiumPrizeListFragment.SEASON_ID to season.id)
                        )
                }
            }
        }

        premiumRankingListViewModel.premiumUser.observe(this.viewLifecycleOwner) {
            Timber.d("observe premiumUser => ${it}")

            // Premium users get neither the bottom block nor the button. For everyone else, the
            // text and click listener are set again on every emission.
            if (it.isPremium) {
                hide(binding.lnlyBottomContent)
                hide(binding.btnGoPremium)
            } else {
                show(binding.lnlyBottomContent)

                binding.btnGoPremium.apply {
                    setText(R.string.join_seasons)
                    setOnClickListener {
                        // Shown through childFragmentManager, so the dialog belongs to this
                        // fragment rather than to the activity.
                        PaywallDialogFragment()
                            .show(
                                childFragmentManager,
                                PaywallDialogFragment::class.simpleName
                            )
                    }
                    show(this)
                }
            }
        }

        premiumRankingListViewModel.showLoading.observe(this.viewLifecycleOwner) {
            Timber.d("isLoading => $it")
            // One flag drives both the pull-to-refresh spinner and the overlay, so the spinner
            // stops as soon as loading ends.
            binding.swptrfsh.isRefreshing = it

            with(bindingLoading.loadingView) {
                if (it) show(this) else hide(this)
            }
        }

        premiumRankingListViewModel.showError.observe(this.viewLifecycleOwner) {
            requireActivity().toast(it, Toast.LENGTH_LONG)
        }

        // The listener is registered before the seasons observer adds tabs. As a result,
        // addTab(tab, true) for the current season fires onTabSelected and loads that season.
        binding.tabsPremiumSeason.addOnTabSelectedListener(tabSelectionListener)

        // One tab is appended per emitted season, and the season flagged isCurrent is selected as
        // it is added.
        premiumRankingListViewModel.seasons.observe(this.viewLifecycleOwner) {
            it.forEach { season ->
                Timber.d("season => $season")

                binding.tabsPremiumSeason.apply {
                    val tab = newTab()
                    tab.text = season.name.capitalize()
                    tab.tag = season
                    Timber.d("tab.text => ${tab.text}, tab.isSelected => ${tab.isSelected}")

                    addTab(tab, season.isCurrent)
                }
            }
        }

        premiumRankingListViewModel.ranking.observe(this.viewLifecycleOwner) { rankingList ->
            Timber.d("in rankingList observer, rankingList.size => ${rankingList.size}")

            // An empty list swaps the recycler for the empty-ranking text, but setData still runs
            // so the adapter drops its old rows.
            if (rankingList.isEmpty()) {
                hide(binding.rcvRanking3x3)
                show(binding.txtvEmptyRanking)
            } else {
                hide(binding.txtvEmptyRanking)
                show(binding.rcvRanking3x3)
            }

            rankingListAdapter.setData(rankingList)
        }

        premiumRankingListViewModel.rankingSelfPosition.observe(this.viewLifecycleOwner) {
            // A non-null item fills and shows the pinned row. A null item only hides it.
            it?.let { rankingPremiumItem ->
                show(bindingRankingSelfPosition.lnlyRankingPositionSelf)
                bindingRankingSelfPosition.apply {
                    txtvName.text = rankingPremiumItem.userFullName
                    txtvPoints.text = requireContext().getString(R.string.ranking_premium_points, rankingPremiumItem.score.toString())
                    txtvPosition.text = rankingPremiumItem.position.toString()

                    // Appending the current time as a query string makes each URL unique, so Glide
                    // fetches the picture again instead of serving a cached copy.
                    Glide.with(view.context)
                        .load("${rankingPremiumItem.userProfilePicture}?${Date()}")
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_icona_profile_bottom)
                        )
                        .into(imgvProfile)

                    // 100dp of bottom padding keeps the last ranking rows from sitting under the
                    // pinned row. The padding is not reset when the row is hidden.
                    binding.rcvRanking3x3.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            TypedValueCompat.dpToPx(100f, context.resources.displayMetrics).toInt()
                        )
                    }
                }
            } ?: hide(bindingRankingSelfPosition.lnlyRankingPositionSelf)
        }

        /** swipe-to-refresh listener **/
        binding.swptrfsh.setOnRefreshListener {
            Timber.d("in onSwipeToRefreshListener")
            Timber.d("isRefreshing => %s", binding.swptrfsh.isRefreshing)
            // forceRefresh = true asks for a reload, unlike the scroll listener below, which
            // passes false to get further items.
            premiumRankingListViewModel.getRankingPremiumList(forceRefresh = true)
        }

        /** to load more items when on the bottom-position **/
        binding.rcvRanking3x3.clearOnScrollListeners()
        binding.rcvRanking3x3.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of row views currently attached, not the adapter size.
                // itemCount gives the adapter size.
                val countItem = binding.rcvRanking3x3.layoutManager?.childCount ?: 0
                val totalItem = binding.rcvRanking3x3.layoutManager?.itemCount ?: 0
                // The unchecked cast assumes the recycler uses a LinearLayoutManager and would
                // throw with any other kind.
                val firstVisibleItem = (binding.rcvRanking3x3.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Fires when the last attached child reaches the end of the adapter: 3 visible
                // children starting at position 17 with 20 items gives 17 + 3 >= 20. The
                // firstVisibleItem >= 0 check skips the -1 returned when nothing is laid out, so
                // an empty list never asks for another page. This runs on every scroll step, so
                // repeated calls while already at the bottom all reach
                // getRankingPremiumList(forceRefresh = false).
                if ((countItem + firstVisibleItem) >= totalItem && firstVisibleItem >= 0){
                    Timber.d("going load more items")
                    premiumRankingListViewModel.getRankingPremiumList(forceRefresh = false)
                }
            }
        })
    }

    /**
     * Only selection triggers a load. Tapping the already-selected tab, or unselecting one, does
     * nothing.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            Timber.d("in onTabSelected tag => ${tab?.tag}")
            // The non-null cast throws if a tab without a FreemiumSeason tag is selected. Every
            // tab added by the seasons observer carries one.
            premiumRankingListViewModel.setCurrentSeason(tab?.tag as FreemiumSeason)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
