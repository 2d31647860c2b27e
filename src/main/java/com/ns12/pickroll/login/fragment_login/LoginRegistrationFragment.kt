/*
 * Shows the entry screen where the user chooses between logging in and registering. The layout is
 * bound to the activity-shared LoginViewModel, and the window background is set whenever the view
 * is created. initialize, called from onViewCreated, attaches two click listeners that move
 * through the navigation graph.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.LoginRegistrationBinding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginRegistrationFragment : Fragment() {
    companion object {
        fun getInstance(): LoginRegistrationFragment {
            return LoginRegistrationFragment()
        }
    }

    /**
     * Koin shares this at activity scope, so it is the same LoginViewModel instance that
     * LoginFragment uses within this activity.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()
    lateinit var binding: LoginRegistrationBinding
    var pictureUrl: String = ""
    var nome: String = ""
    var cognome: String = ""
    var email: String = ""
    var gender: String = ""
    var birthday: String = ""

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(vg!!.context), R.layout.login_registration, vg, false)
        binding.loginViewModel = loginViewModel
        // This is set in onCreateView rather than onCreate, so it is reapplied each time the view
        // is recreated, for example when navigating back to this screen.
        activity?.window?.setBackgroundDrawableResource(R.drawable.login_background)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize() {
        binding.accedi.setOnClickListener {
            // the host must be a LoginActivity
            activity as LoginActivity
            findNavController().navigate(R.id.action_loginRegistrationFragment_to_loginFragment);
        }
        binding.registrati.setOnClickListener {
            // the host must be a LoginActivity
            activity as LoginActivity
            findNavController().navigate(R.id.action_loginRegistrationFragment_to_registrationChooseFragment);
        }
    }
}
