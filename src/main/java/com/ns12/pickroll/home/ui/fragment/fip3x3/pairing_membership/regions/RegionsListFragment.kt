/*
 * Shows a full-screen dialog that lists regions from a view model and lets the user search them
 * and pick one. onCreateDialog builds an untitled, transparent, full-screen window. onCreateView
 * inflates the layout and binds the search and loading sub-layouts onto the same main view.
 * onViewCreated then wires the view model's loading, item and error streams to the UI, and the
 * search field to the adapter's filter. A chosen region goes to the callback set through
 * setItemCallback, and the dialog then closes itself.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.regions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.ns12.pickroll.databinding.FragmentRegionListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.LayoutSearchableListBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.RegionListViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.textChanges

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject

import timber.log.Timber

class RegionsListFragment : DialogFragment() {
    /**
     * Resolved through Koin on first use, so the view model is created when onViewCreated first
     * reads it.
     */
    private val listViewModel by inject<RegionListViewModel>()

    lateinit var binding: FragmentRegionListBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    lateinit var bindingSearch: LayoutSearchableListBinding
    /**
     * Stays null until the first item list arrives, so search input typed before then is ignored
     * by the safe calls below.
     */
    private var adapter: RegionsListAdapter? = null
    interface ItemCallback {
        fun onRegionSelected(region: Region)
    }
    companion object {
        fun newInstance() = RegionsListFragment()
    }

    /**
     * When no callback has been set, picking a region only dismisses the dialog.
     */
    private var listener: ItemCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())
        val layout = RelativeLayout(requireActivity())
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // The transparent background and the match-parent window size make the content layout fill
        // the screen with no frame around it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegionListBinding.inflate(inflater, container, false)
        // Both bindings attach to binding.mainView, so that view must contain the views of the
        // search and loading layouts.
        bindingSearch = LayoutSearchableListBinding.bind(binding.mainView)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener {
            dismiss()
        }

        listViewModel.showLoadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                bindingLoading.loadingView.show()
            } else {
                bindingLoading.loadingView.hide()
            }
        }

        listViewModel.itemsList.observe(viewLifecycleOwner) {

            // Each new list from the view model replaces the adapter with a fresh one. A tap
            // reports the region to the listener before the dialog is dismissed.
            adapter = RegionsListAdapter(it) {
                Timber.d("region selected => %s", it)
                listener?.onRegionSelected(it)
                dismiss()
            }
            bindingSearch.rcvItemList.adapter = adapter
        }

        listViewModel.showError.observe(this) {
            // The loader is hidden here as well, so a failure does not leave it spinning.
            bindingLoading.loadingView.hide()
            Toast.makeText(context, it, Toast.LENGTH_SHORT)
                .apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
        }

        // Blank or empty text resets the filter, so clearing the field shows the full list
        // again. The 300 ms debounce means only the last text typed within that
        // window is filtered.
        bindingSearch.edtxSearch.textChanges()
            .distinctUntilChanged()
            .debounce(300)
            .onEach {
                adapter?.filter?.filter(if (it.isNullOrBlank()) "" else it)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Store the callback before the user can make a choice, or that selection is not reported.
     */
    fun setItemCallback(listener: ItemCallback) {
        this.listener = listener
    }
}
