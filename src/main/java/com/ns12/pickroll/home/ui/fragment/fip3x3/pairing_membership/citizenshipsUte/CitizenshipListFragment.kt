/*
 * Shows a full-screen dialog listing citizenships that the user can search and pick from. The view
 * model, injected with Koin, drives three observers: a loading flag toggles the loading view, each
 * item list builds a fresh adapter for the recycler, and errors hide the loader and show a long
 * toast. Search text passes through distinctUntilChanged and a 300 ms debounce into the current
 * adapter's filter. Picking an item reports it to the listener given through setItemCallback, then
 * dismisses the dialog.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.citizenshipsUte

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.ns12.pickroll.databinding.FragmentCitizenshipListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.LayoutSearchableListBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CitizenshipListViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.textChanges
import com.ns12.pickroll.utility.toast

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject

import timber.log.Timber

class CitizenshipListFragment : DialogFragment() {

	lateinit var binding: FragmentCitizenshipListBinding
	lateinit var bindingSearch: LayoutSearchableListBinding
	lateinit var bindingLoading: LayoutLoadingViewBinding
	/**
	 * Resolved lazily by Koin on first access, which here happens in onViewCreated.
	 */
	private val listViewModel: CitizenshipListViewModel by inject()
	/**
	 * Null until the first item list arrives, so search text typed before then filters nothing.
	 */
	private var adapter: CitizenshipListAdapter? = null
	/**
	 * Stays null unless setItemCallback is called; a selection then only dismisses the dialog.
	 */
	internal var listener: ItemCallback ? = null

	companion object {
		fun newInstance() = CitizenshipListFragment()
	}

	/**
	 * Builds a title-less dialog whose window is transparent and fills the screen, so the
	 * fragment's own layout supplies all visible content.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		Timber.d("in onCreateDialog, hashCode => %s",hashCode())
		val rl = RelativeLayout(requireActivity())
		rl.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)

		val dialog = Dialog(requireActivity())
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(rl)
		dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.window!!.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT
		)

		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentCitizenshipListBinding.inflate(inflater, container, false)
		// Both extra bindings are bound to the same root, so their views must exist inside the
		// inflated fragment layout.
		bindingSearch = LayoutSearchableListBinding.bind(binding.root)
		bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.imgbBack.setOnClickListener {
			dismiss()
		}

		listViewModel.showLoadingEvent.observe(viewLifecycleOwner) { loading ->
			if (loading) {
				bindingLoading.loadingView.show()
			}
			else {
				bindingLoading.loadingView.hide()
			}
		}

		listViewModel.itemsList.observe(viewLifecycleOwner) { state ->
			adapter = CitizenshipListAdapter(state) {
				Timber.d("citizenship selected => %s", it)
				listener?.onCitizenshipSelected(it)
				dismiss()
			}
			bindingSearch.rcvItemList.adapter = adapter
		}

		listViewModel.showError.observe(this) {
			bindingLoading.loadingView.hide()
			requireContext().toast(it, Toast.LENGTH_LONG)
		}

		// Filter the list on search text, debounced
		bindingSearch.edtxSearch.textChanges()
			.distinctUntilChanged()
			.debounce(300L)
			.onEach { adapter?.filter?.filter(it) }
			.launchIn(lifecycleScope)
	}

	/**
	 * Must be called before an item is picked for the choice to be delivered.
	 */
	fun setItemCallback(listener: ItemCallback) {
		this.listener = listener
	}

	interface ItemCallback {
		fun onCitizenshipSelected(citizenship: Citizenship)
	}
}
