/*
 * Shows a full-screen dialog that lists the municipalities loaded by MunicipalityListViewModel for
 * a birth date and a province. The list narrows as the user types, and the tapped item is passed
 * to ItemCallback before the dialog closes. newInstance stores both strings in the arguments
 * bundle, and the Koin viewModel delegate reads them back on first access, so the fragment needs
 * those two keys set before its view is created. onCreateView binds the search and loading layouts
 * onto one view, and onViewCreated connects the view model's LiveData to them. setItemCallback
 * must be called before a selection is made for the result to reach the caller.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.municipalities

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

import com.ns12.pickroll.databinding.FragmentMunicipalityListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.LayoutSearchableListBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.MunicipalityListViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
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

class MunicipalitiesListFragment : DialogFragment() {

    lateinit var binding: FragmentMunicipalityListBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    lateinit var bindingSearch: LayoutSearchableListBinding

    /**
     * Built lazily on first use inside onViewCreated. Both arguments are asserted non-null, so a
     * missing "birth_date" or "province_id" key throws instead of passing null to the view model.
     */
    private val listViewModel by viewModel<MunicipalityListViewModel> {
        val birthDate = requireArguments().getString("birth_date")
        val provinceId = requireArguments().getString("province_id")

        Timber.d("birthDate => %s [%s]", birthDate, hashCode())
        Timber.d("provinceId => %s [%s]", provinceId, hashCode())

        parametersOf(birthDate!!, provinceId!!)
    }

    /**
     * Null until itemsList first emits, so search text typed before then filters nothing.
     */
    private var adapter: MunicipalitiesListAdapter? = null
    /**
     * Kept only as a plain field and not in the arguments bundle, so it has to be set again on any
     * new instance.
     */
    private var listener: ItemCallback? = null

    // to create new instance of fragment.
    companion object {
        fun newInstance(birthDate: String, province: String): MunicipalitiesListFragment {
            val fragment = MunicipalitiesListFragment()
            val bundle = Bundle()
            bundle.putString("birth_date", birthDate)
            bundle.putString("province_id", province)
            fragment.arguments = bundle
            return fragment
        }
    }

    // interface for callback
    interface ItemCallback {
        fun onMunicipalitySelected(municipality: Municipality)
    }

    /**
     * Builds a title-less dialog with a transparent window stretched to match the parent, so the
     * fragment's own layout supplies everything the user sees.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        Timber.d("in onCreateDialog, hashCode => %s", hashCode())

        // creating dialog and setting different params.
        val customView = RelativeLayout(requireActivity())
        customView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(customView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMunicipalityListBinding.inflate(inflater, container, false)
        // Both extra bindings are bound to the same mainView, so the search list and the loading
        // view must both sit inside that view.
        bindingSearch = LayoutSearchableListBinding.bind(binding.mainView)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener {
            dismiss()
        }

        listViewModel.apply {

            // A true value shows the loading view and false hides it.
            showLoadingEvent.observe(viewLifecycleOwner) {
                if (it) show(bindingLoading.loadingView) else hide(bindingLoading.loadingView)
            }

            itemsList.observe(viewLifecycleOwner) { items ->

                adapter = MunicipalitiesListAdapter(items) {

                    Timber.d("municipality selected => %s", it)
                    listener?.onMunicipalitySelected(it)
                    dismiss()
                }

                bindingSearch.rcvItemList.adapter = adapter
            }

            // This observer uses the fragment itself as owner rather than viewLifecycleOwner. Each
            // error hides the loader and shows the message as a long toast.
            showError.observe(this@MunicipalitiesListFragment) {
                hide(bindingLoading.loadingView)
                toast(requireContext(), it, Toast.LENGTH_LONG)
            }
        }

        // trigger the text changes event on search edit text
        bindingSearch.edtxSearch
            .textChanges()
            .distinctUntilChanged()
            .debounce(300)
            .onEach { adapter?.filter?.filter(it) } // search from adapter after 300 ms
            .launchIn(lifecycleScope)
    }

    // set the callback listener
    // so we can send the selected municipality
    fun setItemCallback(listener: ItemCallback) {
        // Replaces any earlier listener, so only the last one set receives selections.
        this.listener = listener
    }
}
