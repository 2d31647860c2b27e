/*
 * Drives the profile settings screen: each row either navigates to another destination, shows a
 * dialog or bottom sheet, or asks the shared ProfileViewModel to delete the account or log out.
 * The user it reads is expected to be loaded already when the view is created. Delete and logout
 * only start work in the view model. The screen reacts through two LiveData observers: one toggles
 * a progress indicator, and one restarts at the login activity once an operation result arrives.
 */
package com.ns12.pickroll.profile.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ImpostazioniProfiloBinding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ImpostazioniProfiloFragment : Fragment() {

    companion object {
        /**
         * Returns a new instance with no arguments bundle.
         */
        fun getInstance() = ImpostazioniProfiloFragment()
    }

    lateinit var binding: ImpostazioniProfiloBinding
    lateinit var viewgroup: ViewGroup
    /**
     * Resolved by Koin from the hosting activity's scope, so other fragments of the same activity
     * see the same user and LiveData.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.impostazioni_profilo, container, false)
        binding.viewModel = profileViewModel
        // The double bang throws if the fragment is inflated without a parent container.
        viewgroup = container!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double bang throws if isFacebook is null; the user must be loaded before this
        // view is created.
        if(profileViewModel.user.isFacebook!!){
            binding.cambioPassword.visibility = View.GONE
        }

        binding.indietroImpo.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.modificaProfiloLayout.setOnClickListener {
            // A user type of "0" opens the minors variant of the edit-profile screen, and any
            // other value opens the standard one.
            if(profileViewModel.user.type == "0") {
                findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_modificaProfiloMinorsFragment)
            }else{
                findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_modificaProfiloFragment)
            }
        }

        binding.condizioniUsoLayout.setOnClickListener {
            val bottomSheetFragment = UpdateTermsAndConditionsBottomSheetFragment()
            // Shown on the child fragment manager, so the sheet belongs to this fragment and is
            // tagged with its class name.
            bottomSheetFragment.show(childFragmentManager, UpdateTermsAndConditionsBottomSheetFragment::class.simpleName)
        }

        binding.guardaTutorialLayout.setOnClickListener {
            // The same type check as the edit-profile row picks which tutorial destination is
            // opened.
            if(profileViewModel.user.type == "0") {
                findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_tutorialImpostazioniMinorsFragment)
            }else{
                findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_tutorialImpostazioniFragment)
            }
        }

        binding.cambioPasswordLayout.setOnClickListener {
            findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_cambioPasswordFragment)
        }

        binding.profiloPremiumLayout.setOnClickListener {
            val paywallDialog = PaywallDialogFragment()
            // Uses the same child-manager pattern as the terms sheet.
            paywallDialog.show(childFragmentManager, PaywallDialogFragment::class.simpleName)
        }

        binding.segnalaProblemaLayout.setOnClickListener {
            findNavController().navigate(R.id.action_impostazioniProfiloFragment_to_segnalaProblemaFragment)
        }

        binding.cancellaAccountLayout.setOnClickListener { //Cancella account

            val builder = AlertDialog.Builder(context,
                R.style.DialogTheme
            ).setMessage(R.string.delete_account_message)

            // Confirming only starts the deletion, and navigation waits for operationResult below.
            builder.setPositiveButton(getString(R.string.confirm))
            { _, _ ->
                profileViewModel.logicalDeleteAccount()
            }

            // The empty listener just lets the dialog dismiss, leaving the account untouched.
            builder.setNegativeButton(getString(R.string.cancel))
            { _, _ -> }

            builder.show()

        }

        binding.esciAccountLayout.setOnClickListener { //Esci dall'account

            val builder = AlertDialog.Builder(context,
                R.style.DialogTheme
            ).setMessage(R.string.logout_message)

            // As with delete, logout completes through the operationResult observer rather than
            // here.
            builder.setPositiveButton(getString(R.string.confirm)) { _, _ ->
                profileViewModel.logout()
            }

            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }

            builder.show()

        }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed while the
        // view model outlives it; true shows the progress indicator and false hides it.
        profileViewModel.showLoading.observe(viewLifecycleOwner){
            if (it){
                if (binding.progressCircular != null){
                    binding.progressCircular.show()
                }
            }
            else{
                if (binding.progressCircular != null){
                    binding.progressCircular.hide()
                }
            }
        }

        // Any emitted value, whatever it holds, sends the user to login and finishes this
        // activity, so both delete and logout end here. This observer is bound to the view
        // lifecycle.
        profileViewModel.operationResult.observe(viewLifecycleOwner) {
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }
    }
}
