/*
 * Shows a full-screen dialog listing existing 3x3 teams from a Koin-provided view model, and hands
 * the tapped team back through a callback. onCreateDialog builds a transparent dialog with no
 * title, and onCreateView inflates the layout and binds the loading overlay. onViewCreated then
 * wires the back button and observes the view model's team list, errors and loading state. The
 * caller should register a callback with setItemCallback before a team is tapped; without one the
 * choice reaches no one, but the dialog still closes.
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
import com.ns12.pickroll.databinding.FragmentChooseTeam3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.ChoosePlayerExistingTeam3x3ListAdapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChoosePlayerExistingTeam3x3ListViewModel
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ChoosePlayerExistingTeam3x3ListFragment : DialogFragment() {
    lateinit var binding: FragmentChooseTeam3x3Binding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    private val chooseTeam3x3ViewModel: ChoosePlayerExistingTeam3x3ListViewModel by viewModel()
    /**
     * Set only through setItemCallback; while it is null, selections are dropped.
     */
    private var listener: ItemCallback? = null

    interface ItemCallback {
        fun onTeamSelected(team: Team3x3.UniqueTeam)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())
        // This RelativeLayout is only a full-screen placeholder content view; DialogFragment
        // replaces it with the view returned from onCreateView.
        val rl = RelativeLayout(requireActivity())
        rl.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rl)
        // The transparent background and MATCH_PARENT window size remove the default dialog frame,
        // so the inflated layout covers the whole screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        // The dialog is null when the fragment is embedded rather than shown as a dialog, and then
        // the slide animation is skipped.
        if (dialog != null) {
            val window = dialog!!.window
            window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }
        binding = FragmentChooseTeam3x3Binding.inflate(inflater, container, false)
        // bind treats mainView as the root of the loading layout, so loadingView is looked up
        // inside it.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onCreateView")
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        handleViewModel()
    }

    private fun initListeners() {
        binding.imgbBack.setOnClickListener {
            dismiss()
        }
    }

    private fun handleViewModel() {

        chooseTeam3x3ViewModel.apply {
            teamsList.observe(viewLifecycleOwner) {
                // An empty list hides the RecyclerView and shows the empty-state text instead.
                if (it.isEmpty()) {
                    binding.rclvTeams.hide()
                    binding.txtvEmptyTeamsList.show()
                } else {
                    binding.txtvEmptyTeamsList.hide()
                    binding.rclvTeams.show()
                    // Each new list builds a fresh adapter. Its click lambda passes the tapped
                    // team to the listener, then closes the dialog.
                    binding.rclvTeams.adapter = ChoosePlayerExistingTeam3x3ListAdapter(it) {
                        Timber.d("team => %s", it)
                        listener?.onTeamSelected(it)
                        dismiss()
                    }
                }
            }
            // Each error value is shown as a long toast.
            showError.observe(viewLifecycleOwner) {
                requireContext().toast(it, Toast.LENGTH_LONG)
            }
            showLoadingEvent.observe(viewLifecycleOwner) { show ->
                Timber.d("in showLoadingEvent, show => %s", show)
                // Block input on the main view while the loading overlay is visible
                if (show) {
                    binding.mainView.disableTouch()
                    bindingLoading.loadingView.show()
                } else {
                    binding.mainView.enableTouch()
                    bindingLoading.loadingView.hide()
                }
            }
        }
    }

    /**
     * Call this right after creating the fragment, so that selections have a receiver.
     */
    fun setItemCallback(listener: ItemCallback) {
        this.listener = listener
    }
}
