/*
 * Registration choice screen: tapping one image navigates to the regular player registration and
 * the other to minors registration, both through navigation actions defined for this destination.
 * The shared LoginViewModel is also handed to the layout's data binding.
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
import com.ns12.pickroll.databinding.RegistrationChooseBinding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationChooseFragment : Fragment() {

    lateinit var binding: RegistrationChooseBinding

    val loginViewModel: LoginViewModel by sharedViewModel()

    companion object {

        fun getInstance(): RegistrationChooseFragment {
            return RegistrationChooseFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from the container's context, so a null container throws here at the
        // !!.
        binding = DataBindingUtil.inflate(LayoutInflater.from(vg!!.context), R.layout.registration_choose, vg, false)
        binding.loginViewModel = loginViewModel

        // Sets the background of the whole activity window, not only of this fragment's view.
        activity?.window?.setBackgroundDrawableResource(R.drawable.login_background)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Called from onViewCreated, after onCreateView has assigned the lateinit binding.
     */
    fun initialize() {

        binding.imageGiocatore.setOnClickListener {
            activity as LoginActivity
            findNavController().navigate(R.id.action_registrationChooseFragment_to_registrationFragment)
        }
        binding.imageMinors.setOnClickListener {
            findNavController().navigate(R.id.action_registrationChooseFragment_to_registrationMinorsFragment)
        }
    }
}
