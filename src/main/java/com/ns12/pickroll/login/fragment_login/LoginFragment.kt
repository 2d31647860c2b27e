/*
 * Runs the login screen. It inflates a data-bound layout tied to an activity-shared LoginViewModel
 * and a fragment-scoped RegistrationViewModel, then wires hint handling on the two input fields
 * and the navigation buttons. Login errors arrive through LiveData and are shown in an alert
 * dialog. A Facebook registration result on registerLiveFB does one of three things: it moves to
 * the tutorial, it stores the returned message as the repository access token and starts login, or
 * it shows a centered toast. initialize runs from onViewCreated, so the binding already exists
 * when the listeners and observers are attached.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.LoginBinding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.login.RegistrationViewModel
import com.ns12.pickroll.model.login.LoginRequest
import com.ns12.pickroll.utility.anko.dialogs.alert
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {
    companion object {
        fun getInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in that
     * activity get the same LoginViewModel. The viewModel() below is scoped to this fragment only.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()
    val registrationViewModel: RegistrationViewModel by viewModel()
    lateinit var binding: LoginBinding
    var id_facebook: String = ""
    var pictureUrl: String = ""
    var facebookToken: String = ""
    var nome: String = ""
    var cognome: String = ""
    var email: String = ""
    var gender: String = ""
    var birthday: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists. The background and the hidden-keyboard mode apply to the
        // whole host window.
        activity?.window?.setBackgroundDrawableResource(R.drawable.login_background)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(vg!!.context), R.layout.login, vg, false)
        binding.loginViewModel = loginViewModel
        // Each newly created view starts with a fresh LoginRequest holding two empty strings.
        binding.loginRequest = LoginRequest("", "")
        loginViewModel.loginResponse.observe(this, Observer {
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        loginViewModel.showLoginError.observe(viewLifecycleOwner, Observer {
            // An empty error message falls back to the generic network error string.
            val text = if (it.isNotEmpty()) it else getString(R.string.generic_network_error)
            showLoginError(text)
        })
        binding.username.setOnTouchListener  { v, event ->
            binding.username.hint = ""
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // handles the cursor. The hint comes back only when focus is lost.
            false
        }
        binding.username.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                binding.username.hint = getString(R.string.hint_email)
            }
        }

        binding.password.setOnTouchListener  { v, event ->
            binding.password.hint = ""
            false
        }
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                binding.password.hint = getString(R.string.hint_password)
            }
        }
        binding.registrati.setOnClickListener {
            // the host must be a LoginActivity
            activity as LoginActivity
            findNavController().navigate(R.id.action_loginRegistrationFragment_to_registrationChooseFragment);
        }
        binding.passwordDimentica.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_passwordDimenticata);
        }
        registrationViewModel.registerLiveFB.observe(viewLifecycleOwner, Observer {
            // A result counts as completed only when success is true and status is 200. An empty
            // message leads to the tutorial, and a non-empty one is used as the access token.
            if (it?.success!! && it?.status == 200) {
                if (it.message.length == 0) {
                    findNavController().navigate(R.id.action_loginRegistrationFragment_to_tutorialFragment,
                            bundleOf("email" to nome, "password" to cognome, "idFb" to id_facebook ))
                } else {
                    // The token is set on the repository before login() is called.
                    loginViewModel.repository.accessToken = it!!.message
                    loginViewModel.login()
                }
            } else  if (it.status == 400) {
                val toast = Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                val toast = Toast.makeText(context, it.message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })
    }

    //------------------------------------------------ UTILITIES -------------------------------------------------------

    private fun showLoginError(loginError: String) {
        // Does nothing when the fragment has no context.
        context?.alert(loginError)?.show()
    }
}
