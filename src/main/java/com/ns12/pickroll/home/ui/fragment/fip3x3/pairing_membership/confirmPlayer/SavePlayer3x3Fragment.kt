/*
 * Shows a full-screen dialog where a player's personal data and citizenship are confirmed before
 * saving. newInstance packs both objects into the fragment arguments. The view model is created
 * from those arguments on first use, and onViewCreated reads them again to fill the text fields.
 * The view model's loading, error and saved streams drive the loading overlay, toasts and the
 * callback. Confirm asks the view model to save, and a successful save is passed on only if
 * setCallback was called first.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.confirmPlayer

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
import com.ns12.pickroll.databinding.FragmentSavePlayer3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.SavePlayer3x3ViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SavePlayer3x3Fragment : DialogFragment() {

    lateinit var binding: FragmentSavePlayer3x3Binding
    lateinit var bindingLoading: LayoutLoadingViewBinding

    /**
     * Created lazily on first access, here the observers in onViewCreated; the `!!` makes a
     * missing "player_info" or "citizenship" argument throw instead of building a view model
     * without data.
     */
    private val savePlayer3x3ViewModel: SavePlayer3x3ViewModel by viewModel {
        val playerInfo = requireArguments().getParcelable<PlayerInfo>("player_info")
        val citizenship = requireArguments().getParcelable<Citizenship>("citizenship")
        Timber.d("playerInfo => %s [%s]", playerInfo, hashCode())
        Timber.d("citizenship => %s [%s]", citizenship, hashCode())
        parametersOf(playerInfo!!, citizenship!!)
    }

    /**
     * Stays null until setCallback is called; while null, a successful save is ignored.
     */
    private var listener: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("in onCreateDialog, hashCode => %s", hashCode())
        val container = RelativeLayout(requireActivity())
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity())
        // Must run before setContentView, since Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(container)
        // The transparent background and MATCH_PARENT size let the fragment's layout cover the
        // whole screen without the default dialog frame.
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
        binding =
            FragmentSavePlayer3x3Binding.inflate(inflater, container, false)

        // Binds to the same root, so the fragment layout must contain a view with the loadingView
        // id, or bind throws.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgbBack.setOnClickListener { dismiss() }

        savePlayer3x3ViewModel.showLoadingEvent.observe(viewLifecycleOwner) {
            if (it) bindingLoading.loadingView.show()
            else bindingLoading.loadingView.hide()
        }

        // Hides the overlay directly, so an error clears loading even without a false
        // showLoadingEvent.
        savePlayer3x3ViewModel.showError.observe(this@SavePlayer3x3Fragment) {
            Timber.d("in showError, error => %s", it)
            bindingLoading.loadingView.hide()
            requireContext().toast(it, Toast.LENGTH_LONG)
        }

        savePlayer3x3ViewModel.userSavedSuccessfully.observe(viewLifecycleOwner) {
            Timber.d("in userSavedSuccessfully, saved => %s", it)
            // A false result shows the generic "try later" message, and the dialog stays open.
            if (it)
                listener?.onUserSaved()
            else requireContext().toast(getString(R.string.error_try_later), Toast.LENGTH_LONG)
        }

        val playerInfo = requireArguments().getParcelable<PlayerInfo>("player_info")
        val citizenship = requireArguments().getParcelable<Citizenship>("citizenship")

        Timber.d("playerInfo => %s, citizenship => %s", playerInfo, citizenship)

        // bind data
        binding.txtvCf.text = playerInfo?.taxCode
        binding.txtvLastname.text = playerInfo?.lastname
        binding.txtvFirstname.text = playerInfo?.firstname
        binding.txtvSex.text = playerInfo?.gender
        binding.txtvBirthdate.text = playerInfo?.birthday
        binding.txtvCitizenship.text = citizenship?.name
        // Falls back to "-" when the player has no birth nation.
        binding.txtvBirthnation.text = playerInfo?.birthNation?.name ?: "-"
        // The municipality row is shown only when a birth city exists; otherwise it keeps its
        // visibility from the layout.
        if (playerInfo?.birthCity != null) {
            binding.txtvMunicipality.text = playerInfo.birthCity.name
            binding.linlayMunicipalityContainer.show()
        }

        // bind token
        binding.txtvPickRollId.text = savePlayer3x3ViewModel.getToken()

        // Closes the dialog without saving.
        binding.btnDiscard.setOnClickListener { dismiss() }

        binding.btnConfirm.setOnClickListener {
            // The outcome arrives asynchronously through the userSavedSuccessfully or showError
            // observers.
            savePlayer3x3ViewModel.confirmPlayerData()
        }
    }

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    interface Callback {
        fun onUserSaved()
    }

    companion object {
        /**
         * The keys used here must match those read by the view model factory and by onViewCreated.
         */
        fun newInstance(playerInfo: PlayerInfo, citizenship: Citizenship): SavePlayer3x3Fragment {
            val fragment = SavePlayer3x3Fragment()
            val args = Bundle()
            args.putParcelable("player_info", playerInfo)
            args.putParcelable("citizenship", citizenship)
            fragment.arguments = args
            return fragment
        }
    }
}
