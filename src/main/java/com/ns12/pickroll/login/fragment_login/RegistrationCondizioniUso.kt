/*
 * Shows a full-screen terms-of-use dialog whose send button submits the registration request built
 * by the fragment that hosts it. onCreateDialog supplies a bare transparent window, onCreateView
 * inflates the data-binding layout into binding, and onViewCreated wires the button and the result
 * observer. What gets wired depends on the parent fragment's type, since each parent builds the
 * request and holds the email and password fields. A successful result navigates to the tutorial
 * with those credentials, and a failed one toasts the returned message.
 */
package com.ns12.pickroll.login.fragment_login

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.TerminiCondizioniUsoBinding
import com.ns12.pickroll.login.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

 class RegistrationCondizioniUso : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TerminiCondizioniUsoBinding
    /**
     * Resolved lazily through Koin and scoped to this dialog; registerUser sends the request and
     * registerLive carries its result.
     */
    val registrationViewModel: RegistrationViewModel by viewModel()




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Placeholder content only: DialogFragment replaces it with the view returned by
        // onCreateView once that view exists.
        val layout = RelativeLayout(requireActivity())
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        val overlayDialog = Dialog(requireActivity())
        // Must precede setContentView, because window features cannot be requested after content
        // is added.
        overlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        overlayDialog.setContentView(layout)
        // The transparent background lets the inflated layout's own background show, and the next
        // line stretches the window to fill the screen.
        overlayDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        overlayDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return overlayDialog
    }

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {

        // The root is not attached here (false), because the dialog attaches it to its window
        // itself.
        val binding: TerminiCondizioniUsoBinding = DataBindingUtil.inflate<TerminiCondizioniUsoBinding>(inflater, R.layout.termini_condizioni_uso, vg, false)
        this.binding=binding
        val view = binding.root;

        return view;

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // parentFragment is set only when this dialog was shown through a fragment's child
        // manager; if it is shown any other way, no branch matches and the send button gets no
        // listener.
        if (parentFragment is RegistrationFragment) {

            val fragment = parentFragment as RegistrationFragment
            // The checkbox is read at click time, and the request is built from the parent's form
            // fields only after it is ticked.
            binding.invia.setOnClickListener{

                //controllo checkbox
                if(binding.checkBox2.isChecked) {

                    //invio richiesta con i dati

                    registrationViewModel.registerUser(fragment.createRequest())
                }
                else
                {
                    //popup che dice che bisogna accettare i termini e condizioni

                    val toast = Toast.makeText(context, getString(R.string.accept_temr_condition_warning), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()

                }

            }

            // The observer lives as long as this fragment's lifecycle, so each registerLive
            // emission either navigates or shows a toast.
            registrationViewModel.registerLive.observe(this){

                if(it!!.success){


                    // Email and password are read from the parent's fields when the result
                    // arrives, not when the button was clicked. They are sent along with the
                    // parent's id_facebook.
                    findNavController().navigate(R.id.action_loginRegistrationFragment_to_tutorialFragment,
                            bundleOf("email" to fragment.binding.registrazioneEmail.text.toString(),
                            "password" to fragment.binding.registrazionePassword.text.toString(),
                                    "idFb" to fragment.id_facebook
                    ))


                }
                else
                {
                    val toast = Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

        }
       else if (parentFragment is RegistrationMinorsFragment) {

            // This branch follows the same flow for the minors form, reading its own field names.
            val fragment = parentFragment as RegistrationMinorsFragment

            binding.invia.setOnClickListener{

                //controllo checkbox
                if(binding.checkBox2.isChecked) {

                    //invio richiesta con i dati

                    registrationViewModel.registerUser(fragment.createRequest())
                }
                else
                {
                    //popup che dice che bisogna accettare i termini e condizioni

                    val toast = Toast.makeText(context, getString(R.string.accept_temr_condition_warning), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()

                }

            }

           registrationViewModel.registerLive.observe(this){

               if(it!!.success){

                   // Uses the same navigation action as the adult path, but the bundle carries
                   // only email and password, with no idFb.
                   findNavController().navigate(R.id.action_loginRegistrationFragment_to_tutorialFragment,
                           bundleOf("email" to fragment.binding.eMailMinors.text.toString(),
                                   "password" to fragment.binding.passwordMinors.text.toString()
                           ))


               }
               else
               {
                   val toast = Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                   toast.setGravity(Gravity.CENTER, 0, 0)
                   toast.show()
               }
           }
        }


        else if (parentFragment is LoginFragment) {

            val fragment = parentFragment as LoginFragment

            }



    }


    companion object {

        /**
         * Returns a new dialog with no arguments. To get a working send button, the caller must
         * show it from a RegistrationFragment or RegistrationMinorsFragment child manager.
         */
        fun getInstance(): RegistrationCondizioniUso {
            return RegistrationCondizioniUso()
        }
    }


}
