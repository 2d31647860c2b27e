/*
 * Shows a full-screen dialog, with a transparent background, that lists the tournament categories
 * of one event. getInstance puts the event id in the arguments, and the view model is built from
 * that id. The view model's LiveData drive the screen: error toasts, a loading overlay, and either
 * the category list or an empty-list message. Tapping a category passes its name and id to the
 * ItemCallback given to setItemCallback, then closes the dialog.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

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
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentChooseTournamentCategoryBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.ChooseTournamentCategory3x3Adapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTournamentCategory3x3ViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ChooseTournamentCategory3x3Fragment : DialogFragment() {
    lateinit var binding: FragmentChooseTournamentCategoryBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    /**
     * Stays null until setItemCallback is called; a selection made while it is null still closes
     * the dialog but reports nothing.
     */
    var listener: ItemCallback? = null

    // The view model is created with the event id passed in the fragment arguments
    val chooseTournamentCategory3x3ViewModel:
            ChooseTournamentCategory3x3ViewModel by viewModel {
        Timber.d("event_id => %s [%s]", arguments?.getString(BUNDLE_EVENT_ID), hashCode())
        val fragmentArgsBundle = requireArguments()
        // The view model is created on first access, which is in onViewCreated. requireArguments
        // throws if the fragment has no arguments, and the !! throws if the event id is missing,
        // so the fragment must be created through getInstance.
        parametersOf(fragmentArgsBundle.getString(BUNDLE_EVENT_ID)!!)
    }

    fun setItemCallback(listener: ItemCallback) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())
        // An empty placeholder that fills the window; DialogFragment puts the view returned by
        // onCreateView into the dialog.
        val dialogView = RelativeLayout(requireActivity()).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return Dialog(requireActivity()).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(dialogView)
            val window = it.window!!
            // The transparent background removes the default dialog frame. setLayout runs after
            // setContentView so the window fills the whole screen.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        // dialog is null when the fragment is not shown as a dialog, so the slide animation is
        // only set when there is a dialog window.
        if (dialog != null) {
            dialog!!.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }
        binding = FragmentChooseTournamentCategoryBinding.inflate(
            inflater, container, false
        )
        // Binds the loading layout to mainView, so mainView must contain that layout's
        // loadingView.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener {
            dismiss()
        }
        // Each observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // added again if the view is recreated.
        chooseTournamentCategory3x3ViewModel.showError.observe(viewLifecycleOwner) {
            requireContext().toast(it, Toast.LENGTH_LONG)
        }
        chooseTournamentCategory3x3ViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            if (show) {
                bindingLoading.loadingView.show()
            } else {
                bindingLoading.loadingView.hide()
            }
        }
        chooseTournamentCategory3x3ViewModel.categories.observe(viewLifecycleOwner) { categories ->
            Timber.d("in categories observer, categories => %s", categories)
            // An empty list, such as [], hides the RecyclerView and shows the empty message
            // instead.
            if (categories.isEmpty()) {
                binding.rclvCategories.hide()
                binding.txtvEmptyCategoriesList.show()
            } else {
                binding.txtvEmptyCategoriesList.hide()
                binding.rclvCategories.show()
                // Each new categories value replaces the whole adapter.
                binding.rclvCategories.adapter = ChooseTournamentCategory3x3Adapter(
                    categories
                ) { tournamentName: String, tournamentId: Int ->
                    Timber.d("tournamentName => %s, tournamentId => %s", tournamentName, tournamentId)
                    listener?.onTournamentSelected(tournamentName, tournamentId)
                    // Dismisses only after the listener has been called, so the caller gets the
                    // choice before the dialog closes.
                    dismiss()
                }
            }
        }
    }

    interface ItemCallback {
        fun onTournamentSelected(tournamentName: String, tournamentId: Int)
    }

    companion object {
        const val TAG = "ChooseTournamentCategoryFragment"
        private const val BUNDLE_EVENT_ID = "event_id"

        /**
         * Stores eventId under BUNDLE_EVENT_ID, the same key the view model factory reads.
         */
        fun getInstance(eventId: String): ChooseTournamentCategory3x3Fragment {
            return ChooseTournamentCategory3x3Fragment().also {
                it.arguments = Bundle().also { fragmentBundle ->
                    fragmentBundle.putString(BUNDLE_EVENT_ID, eventId)
                }
            }
        }
    }
}
