/*
 * Shows the prizes of a season in a horizontal ViewPager2, with a text-less tab for each page. A
 * Koin view model built with the season id publishes loading state, error messages and the prize
 * list. The fragment observes these with the view lifecycle and maps them to the loading view, a
 * toast and the adapter.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.TypedValueCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.ns12.pickroll.databinding.FragmentPremiumPrizeListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation.PremiumPrizeListAdapter
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation.PremiumPrizeListViewModel
import com.ns12.pickroll.utility.HorizontalSpaceItemDecoration
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PremiumPrizeListFragment : Fragment() {

    lateinit var binding: FragmentPremiumPrizeListBinding

    lateinit var bindingLoading: LayoutLoadingViewBinding

    private lateinit var premiumPrizeListViewModel : PremiumPrizeListViewModel

    /**
     * Created once per fragment instance and attached again to the new pager in each onCreateView,
     * so it outlives the views.
     */
    private val prizeListAdapter = PremiumPrizeListAdapter()

    companion object {
        // Key looked up in the parent fragment's arguments, not in this fragment's own.
        val SEASON_ID = "season_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment and requireArguments throw if there is no parent or the parent has
        // no arguments, and getInt gives 0 when the key is absent.
        premiumPrizeListViewModel = getViewModel { parametersOf(requireParentFragment().requireArguments().getInt(SEASON_ID)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPremiumPrizeListBinding.inflate(inflater, container, false)
        // Binds to the same root, so the loading layout's views must sit inside this layout's
        // hierarchy.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
        binding.vpagerPrizeList.adapter = prizeListAdapter

        // ViewPager2's first child is its internal RecyclerView, and the cast throws if it is not
        // one.
        val recyclerView: RecyclerView = binding.vpagerPrizeList.getChildAt(0) as RecyclerView

        // Converts with the screen density. For example, at density 2.0, 18dp becomes 36px and
        // 10dp becomes 20px.
        val horizontalMarginInPx = TypedValueCompat.dpToPx(18f, binding.vpagerPrizeList.context.resources.displayMetrics).toInt()
        val offsetInPx = TypedValueCompat.dpToPx(10f, binding.vpagerPrizeList.context.resources.displayMetrics).toInt()

        val itemDecoration = HorizontalSpaceItemDecoration(horizontalMarginInPx, horizontalMarginInPx, 0, offsetInPx)
        recyclerView.addItemDecoration(itemDecoration)

        // The empty lambda leaves each tab without text or icon. The mediator still makes one tab
        // per page and keeps the selection in sync.
        TabLayoutMediator(binding.tabsPrizeList, binding.vpagerPrizeList) { _, _ -> }.attach()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value is treated like false and hides the loading view.
        premiumPrizeListViewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            bindingLoading.loadingView.run { if (showLoading == true) show() else hide() }
        }

        // Each emitted message shows a long toast on the host activity.
        premiumPrizeListViewModel.showError.observe(viewLifecycleOwner) {
            requireActivity().toast(it, Toast.LENGTH_LONG)
        }

        premiumPrizeListViewModel.prizes.observe(viewLifecycleOwner) {
            prizeListAdapter.setData(it)
        }
    }
}
