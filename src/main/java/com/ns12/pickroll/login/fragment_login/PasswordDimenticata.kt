/*
 * Forgot-password screen: the submit button sends the typed email to the shared LoginViewModel,
 * and the outcome comes back as an HTTP status code on its password LiveData. A 200 shows a
 * success message and closes the screen, a 400 says the email does not exist, and any other code
 * shows a generic error. The binding is created in onCreateView, before onViewCreated wires the
 * button and the observer.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.PasswordDimenticataBinding
import com.ns12.pickroll.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.net.HttpURLConnection

class PasswordDimenticata: Fragment() {

    lateinit var binding: PasswordDimenticataBinding

    val loginViewModel: LoginViewModel by sharedViewModel()

    companion object {

        fun getInstance(): PasswordDimenticata {
            return PasswordDimenticata()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.password_dimenticata, vg, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submit.setOnClickListener{
            // Only a zero-length field is rejected; text made only of spaces is still sent.
            if(binding.username.text.isEmpty()){
                Toast.makeText(context, getString(R.string.insert_email_warning), Toast.LENGTH_SHORT).show()
            }
            else{
                loginViewModel.passwordDimenticata(binding.username.text.toString())
            }
        }

        // The observer's lifecycle owner is the fragment itself rather than its view; for example,
        // status 400 leaves the screen open so the user can correct the email and submit again.
        loginViewModel.password.observe(this) { status ->
            when (status) {
                HttpURLConnection.HTTP_OK -> {
                    Toast.makeText(context, getString(R.string.password_forgot_success), Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    Toast.makeText(context, getString(R.string.email_not_exist_error), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
