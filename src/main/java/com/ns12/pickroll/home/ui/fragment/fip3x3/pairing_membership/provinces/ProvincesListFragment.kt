/*
 * Shows a full-screen dialog listing provinces for a given birth date and region, and lets the
 * user filter the list by typing and pick one. newInstance stores both strings as arguments, and
 * the view model reads them when it is first created. Observers on the view model toggle the
 * loading view, build a new adapter for each emitted list, and show errors as toasts. A tapped
 * province goes to the registered ItemCallback, and then the dialog closes.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.provinces

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.ns12.pickroll.databinding.FragmentProvinceListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.LayoutSearchableListBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.ProvinceListViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.textChanges
import com.ns12.pickroll.utility.toast

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class ProvincesListFragment : DialogFragment() {

    /**
     * Receives the chosen province; if it is null, a selection only closes the dialog.
     */
    internal var listener: ItemCallback? = null

    /**
     * The lambda runs on first access to the view model, in onViewCreated, and the !! operators
     * throw if either argument is missing, for example when the fragment was created without
     * newInstance.
     */
    private val listViewModel: ProvinceListViewModel by viewModel {
        val birthDate = requireArguments().getString("birth_date")
        val regionId = requireArguments().getString("region_id")
        Timber.d("birthDate => %s [%s]", birthDate, hashCode())
        Timber.d("regionId => %s [%s]", regionId, hashCode())
        parametersOf(birthDate!!, regionId!!)
    }

    private var adapter: ProvinceListAdapter? = null

    /* View binding */

    lateinit var binding: FragmentProvinceListBinding

    lateinit var bindingSearch: LayoutSearchableListBinding

    lateinit var bindingLoading: LayoutLoadingViewBinding

    /* Overrides */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())
        // The empty RelativeLayout is only an initial content view; DialogFragment later sets the
        // view returned from onCreateView as the dialog's content.
        val view = RelativeLayout(requireActivity())
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // A transparent background plus a MATCH_PARENT window removes the default dialog frame
            // so the layout fills the screen.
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
        binding = FragmentProvinceListBinding.inflate(
            inflater,
            container,
            false
        )
        // Both extra bindings are bound to the same mainView, so the search field, the list and
        // the loading view all come from that one view.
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
            // Each new list gets a fresh adapter, and the current search text is applied to it
            // only when the text next changes.
            adapter = ProvinceListAdapter(it) { item ->
                Timber.d("province selected => %s", item)
                listener?.onProvinceSelected(item)
                this.dismiss()
            }
            bindingSearch.rcvItemList.adapter = adapter
        }

        // Besides showing the message as a long toast, an error also hides the loading view.
        listViewModel.showError.observe(this) { message ->
            bindingLoading.loadingView.hide()
            requireContext().toast(message, Toast.LENGTH_LONG)
        }

        // R E S U L T S F I L T E R I N G
        bindingSearch.edtxSearch.textChanges()
            .distinctUntilChanged()
            .debounce(300)
            .onEach {
                // Text passes through distinctUntilChanged and a 300 ms debounce, so typing "abc"
                // quickly filters once with "abc". If no list has arrived yet, the adapter is null
                // and the query is skipped.
                adapter?.filter?.filter(it)
            }
            .launchIn(lifecycleScope)
    }

    /* Public methods */

    fun setItemCallback(listener: ItemCallback) {
        this.listener = listener
    }

    /* Interfaces */

    interface ItemCallback {

        /**
         * To capture the selected [province] from list data.
         * */
        fun onProvinceSelected(province: Province)
    }

    /* Static Object */

    companion object {
        /**
         * The keys "birth_date" and "region_id" must match the keys that the view model factory
         * reads above.
         */
        fun newInstance(birthDate: String, region: String): ProvincesListFragment =
            ProvincesListFragment().apply {
                arguments = Bundle().apply {
                    putString("birth_date", birthDate)
                    putString("region_id", region)
                }
            }
    }

}
