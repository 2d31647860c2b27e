/*
 * Shows a bottom sheet where the user re-accepts the terms and opts in or out of the newsletter
 * and marketing, sending each checkbox change and the update tap to the view model as UI events.
 * Three view-model flows drive the screen back: one-off events, where a successful update
 * dismisses the sheet; a loading and error state that toggles the loading overlay and shows
 * toasts; and a form state that writes the checkbox values back. The bindings are assigned in
 * onCreateView, so the collectors started there and in onViewCreated depend on that running first.
 */
package com.ns12.pickroll.profile.termsAndConditions

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ns12.pickroll.databinding.FragmentUpdateTermsAndConditionsBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UpdateTermsAndConditionsBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var termsAndConditionsBinding: FragmentUpdateTermsAndConditionsBinding
    private lateinit var loadingLayoutBinging: LayoutLoadingViewBinding
    private val viewModel: UpdateTermsAndConditionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        termsAndConditionsBinding = FragmentUpdateTermsAndConditionsBinding.inflate(inflater, container, false)
        // The loading overlay's binding is attached to the sheet's mainView rather than inflated
        // on its own, so both bindings refer to one view tree.
        loadingLayoutBinging = LayoutLoadingViewBinding.bind(termsAndConditionsBinding.mainView)

        // Posting waits until after layout, when the overlay's height is measured, then stores it
        // as a fixed pixel height: a measured 600 becomes a fixed 600.
        termsAndConditionsBinding.root.post {
            loadingLayoutBinging.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = loadingLayoutBinging.root.height
            }
        }

        // Without a movement method, links in this text would not respond to taps.
        termsAndConditionsBinding.txtvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        // When the form-state collector below sets isChecked to a different value, these listeners
        // fire too and send that value back as an event.
        termsAndConditionsBinding.chbxAcceptTcPp.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(UpdateTermsConditionsUIEvent.OnTermsConditionsChange(isChecked))
        }

        termsAndConditionsBinding.chbxAcceptNewsletter.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(UpdateTermsConditionsUIEvent.OnNewsletterChange(isChecked))
        }

        termsAndConditionsBinding.chbxAcceptMarketingAndDataMonetization.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(UpdateTermsConditionsUIEvent.OnMarketingAndMonetizationChange(isChecked))
        }

        termsAndConditionsBinding.btnUpdateProfile.setOnClickListener {
            viewModel.onEvent(UpdateTermsConditionsUIEvent.Update)
        }

        // Collection stops when the view drops below STARTED and restarts when it returns, and
        // Main.immediate skips re-dispatch when already on the main thread.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    viewModel.events.collect { event ->
                        Timber.d("collect event => $event")
                        when (event) {
                            // Only a successful update is acted on; other events are only logged.
                            TermsAndConditionsActions.TermsAndConditionsUpdated -> {
                                dismiss()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        return termsAndConditionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the events collector, these collectors are tied to the fragment's lifecycleScope,
        // not to the view's started state.
        lifecycleScope.launch {
            viewModel.updateTermsConditionsUIState.collect { state ->
                val isLoading = state.isLoading

                if (isLoading) {
                    loadingLayoutBinging.loadingView.show()
                } else {
                    loadingLayoutBinging.loadingView.hide()
                }

                // A toast appears for each emitted state that carries a non-null error.
                state.error?.let {
                    requireContext().toast(it, Toast.LENGTH_LONG)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.updateTermsConditionsFormUIState.collect { state ->
                termsAndConditionsBinding.chbxAcceptTcPp.isChecked = state.tcAndPolicyAccepted
                termsAndConditionsBinding.chbxAcceptNewsletter.isChecked = state.newsletterAccepted
                termsAndConditionsBinding.chbxAcceptMarketingAndDataMonetization.isChecked =
                    state.marketingAndMonetizationAccepted
            }
        }
    }

    companion object {
        fun getInstance(): UpdateTermsAndConditionsBottomSheetFragment {
            return UpdateTermsAndConditionsBottomSheetFragment()
        }
    }
}
