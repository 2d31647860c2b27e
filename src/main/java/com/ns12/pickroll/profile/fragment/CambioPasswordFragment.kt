/*
 * Lets the user change their password using three fields: the old password, the new password, and
 * the new password again. The submit button checks three things in order: that all fields are
 * filled, that both new entries are equal, and that the new one passes checkPwd. The first failing
 * check shows a centred toast; if all pass, the old and new passwords go to the shared
 * ProfileViewModel. The result returns as a status code on passwordUpdated: 200 shows a success
 * toast and navigates up, 403 shows a wrong-password toast, and any other value shows a generic
 * error.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CambioPasswordBinding
import com.ns12.pickroll.profile.ProfileViewModel
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CambioPasswordFragment : Fragment() {
    lateinit var binding: CambioPasswordBinding
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity, and other
     * fragments of that activity see the same instance and its passwordUpdated state.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cambio_password, vg, false)

        return binding.root
    }

    // 8-20 characters with at least one lowercase letter, one uppercase letter and one digit
    private fun checkPwd(pwd: String) : Boolean {
        // Pattern.matches must match the whole input, so the lookaheads require a lowercase
        // letter, a digit and an uppercase letter anywhere, and .{8,20} bounds the total length:
        // "Abcdefg1" passes, "abcdefg1" fails for lacking an uppercase letter, and any
        // 21-character string fails on length.
        val check = Pattern.matches("^((?=.*[a-z])(?=.*\\d)(?=.*[A-Z]).{8,20})", pwd)
        return check
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vecchiaPassword.setOnTouchListener { _, _ ->
            binding.vecchiaPassword.hint = ""
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places the cursor as usual.
            false
        }
        binding.vecchiaPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The hint is restored whenever focus leaves, even after text was typed, though a
                // hint is only drawn while the field is empty.
                binding.vecchiaPassword.hint = getString(R.string.change_password_old_hint)
            }
        }

        binding.nuovaPassword.setOnTouchListener { _, _ ->
            binding.nuovaPassword.hint = ""
            false
        }
        binding.nuovaPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.nuovaPassword.hint = getString(R.string.change_password_new_hint)
            }
        }

        binding.nuovaPassword1.setOnTouchListener { _, _ ->
            binding.nuovaPassword1.hint = ""
            false
        }
        binding.nuovaPassword1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.nuovaPassword1.hint = getString(R.string.change_password_reinsert_hint)
            }
        }

        binding.submitInvia.setOnClickListener {

            val old = binding.vecchiaPassword.text.toString()
            val new = binding.nuovaPassword.text.toString()
            val new1 = binding.nuovaPassword1.text.toString()

            if (old.isNotEmpty() && new.isNotEmpty() && new1.isNotEmpty()) {
                if (new != new1) {
                    val toast = Toast.makeText(context, getString(R.string.change_password_same_error_warning), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }else{
                    val matchesPwd = checkPwd(new)
                    if(matchesPwd ){
                        profileViewModel.changePassword(old, new)
                    }else{
                        val toast = Toast.makeText(context, getString(R.string.check_pwd), Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }

                }
            }else {
                val toast = Toast.makeText(context, getString(R.string.change_password_missing_data_warning), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        profileViewModel.passwordUpdated.observe(this, Observer {
            if (it == 200){

                Toast.makeText(
                    context,
                    getString(R.string.change_password_ok),
                    Toast.LENGTH_SHORT
                ).show()

                findNavController().navigateUp()
            }else if (it == 403){

                val toast = Toast.makeText(context, getString(R.string.change_password_wrong_error), Toast.LENGTH_SHORT)
                toast.show()
            }else{

                Toast.makeText(
                    context,
                    getString(R.string.generic_error),
                    Toast.LENGTH_SHORT
                ).show()

            }

        })

        binding.annulla.setOnClickListener{
            // Leaves without calling the view model, so nothing typed here is submitted.
            findNavController().navigateUp()
        }
    }
}
