/*
 * Shows a full-screen alert offering a premium upgrade, with one button to go premium and one to
 * dismiss. The chosen action is reported through a listener set with setNotPremiumUserCallback,
 * and every report is skipped while no listener is set. The userWantsToPurchase flag, set by the
 * go-premium button, lets onDismiss tell a purchase choice apart from other closings such as back
 * press.
 */
package com.ns12.pickroll.home.ui.fragment.not_premium_user

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.ns12.pickroll.databinding.FragmentNotPremiumUserAlertBinding
import timber.log.Timber

class NotPremiumUserAlertDialogFragment : DialogFragment() {

    interface NotPremiumUserCallback {
        fun onGoPremium()
        fun onDismiss()
    }

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }

    private lateinit var binding: FragmentNotPremiumUserAlertBinding

    private var callbackListener: NotPremiumUserCallback? = null

    private var userWantsToPurchase = false

    fun setNotPremiumUserCallback(listener: NotPremiumUserCallback) {
        this.callbackListener = listener
    }

    /**
     * Builds a title-less dialog with a transparent, full-screen window, so only the fragment's
     * own view, placed in the dialog by DialogFragment, is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(requireActivity())
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)

        // The window exists once setContentView has run, which is why the non-null assertions
        // follow that call.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotPremiumUserAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDismiss.setOnClickListener {
            callbackListener?.onDismiss()
            dismiss()
        }

        // The flag is set before dismiss(), because dismiss() leads into onDismiss(dialog), which
        // checks it.
        binding.btnGoPremium.setOnClickListener {
            userWantsToPurchase = true
            callbackListener?.onGoPremium()
            dismiss()
        }
    }

    /**
     * Runs on every closing of the dialog, including back press and outside taps. It sends
     * onDismiss only when go-premium was not pressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("in onDismiss, userWantsToPurchase => $userWantsToPurchase")
        if (!userWantsToPurchase) {
            callbackListener?.onDismiss()
        }

        super.onDismiss(dialog)
    }
}
