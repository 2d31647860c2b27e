/*
 * Shows a full-screen dialog with a searchable list of birth nations for one birth date, and
 * reports the picked nation to a callback. newInstance puts the date into the arguments under
 * "birth_date". The Koin view model reads that argument the first time listViewModel is accessed.
 * The view model's LiveData drive the loading view, the list adapter and the error toasts, while
 * text from the search box feeds the adapter's filter. Picking an item calls the listener set
 * through setItemCallback, if there is one, and then closes the dialog.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.birthNations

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
import com.ns12.pickroll.databinding.FragmentBirthNationListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.databinding.LayoutSearchableListBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.BirthNationListViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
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

class BirthNationsListFragment: DialogFragment() {

    /**
     * Rebuilt on every itemsList emission; it stays uninitialized until the first list arrives,
     * which is why the search pipeline checks isInitialized.
     */
    private lateinit var adapter: BirthNationsListAdapter
    lateinit var binding: FragmentBirthNationListBinding
    lateinit var bindingSearch: LayoutSearchableListBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding

    /**
     * Created lazily, so requireArguments() only runs once the view model is first used; the !!
     * throws if the "birth_date" argument is absent.
     */
    val listViewModel: BirthNationListViewModel by viewModel {
        Timber.d("birthDate => %s [%s]", requireArguments().getString("birth_date"), this.hashCode())
        parametersOf(requireArguments().getString("birth_date")!!)
    }

    /**
     * Nullable, so a selection made with no callback set still dismisses the dialog but reports
     * nothing.
     */
    private var listener: ItemCallback? = null

    /**
     * Only supplies the window shell, with no title, a transparent background and full-screen
     * size; the visible content comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", this.hashCode())
        Timber.d("birtDate => %s", requireArguments().getString("birth_date"))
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
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBirthNationListBinding.inflate(inflater, container, false)
        // Both the search and the loading bindings are bound to the same mainView, so their views
        // are looked up inside that one layout.
        bindingSearch = LayoutSearchableListBinding.bind(binding.mainView)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("birtDate => %s", requireArguments().getString("birth_date"))

        binding.imgbBack.setOnClickListener { dismiss() }

        listViewModel.showLoadingEvent.observe(viewLifecycleOwner,{
            if (it)
                bindingLoading.loadingView.show()
            else
                bindingLoading.loadingView.hide()
        })

        listViewModel.itemsList.observe(viewLifecycleOwner,{
            // Each emission gets a fresh adapter, which replaces the previous adapter along with
            // any filter state it held.
            adapter = BirthNationsListAdapter(it){ item ->
                Timber.d("birthNation selected => %s", item)
                // The listener runs before dismiss(), so it receives the item while this fragment
                // is still attached.
                listener?.onBirthNationSelected(item)
                dismiss()
            }
            bindingSearch.rcvItemList.adapter = adapter
        })

        // Hiding the loading view here keeps the spinner from staying on screen after a failure.
        listViewModel.showError.observe(viewLifecycleOwner, { message ->
            bindingLoading.loadingView.hide()
            requireContext().toast(message, Toast.LENGTH_LONG)
        })

        // Text that has stayed unchanged for 300 ms reaches the filter, so clearing the box shows
        // the full list again. The isInitialized check skips typing that happens before the
        // first items list arrives, because the adapter does not exist until then.
        bindingSearch.edtxSearch.textChanges()
            .distinctUntilChanged()
            .debounce(300)
            .onEach { if (::adapter.isInitialized) adapter.filter.filter(it) }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return The instance of BirthNationsListFragment.
         */
        fun newInstance(birthDate: String) = BirthNationsListFragment().apply {
            val bundle = Bundle()
            // This key must match the one that listViewModel and the log lines read.
            bundle.putString("birth_date", birthDate)
            arguments = bundle

        }
    }

    /**
     * The listener is held in a plain field, not in the arguments, so it has to be set on this
     * exact instance before the user picks an item.
     */
    fun setItemCallback(listener: ItemCallback) {
        this.listener = listener
    }

    /**
     * Implemented by the caller to receive the BirthNation picked from the list.
     */
    interface ItemCallback
    {
        fun onBirthNationSelected(birthNation: BirthNation)
    }

}
