/*
 * Shows one page of a six-page tutorial, picked by the "index" argument that getInstance stores
 * together with the email and password. Pages 1 to 4 are plain inflated layouts, while pages 5 and
 * 6 keep view bindings from onCreateView so that onViewCreated, which runs afterwards, can attach
 * click listeners. The page 5 button marks the tutorial as seen in the LoginViewModel and goes
 * back, and the page 6 button starts a login with the stored credentials. The view model is shared
 * with the host activity through Koin, so page 6 reacts to showProfileEditing by sending the token
 * through LoginActivity and then opening the minors profile editing screen.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentMinorsTutorial4Binding
import com.ns12.pickroll.databinding.FragmentMinorsTutorial5Binding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.model.login.LoginRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MinorsTutorialFragment : Fragment() {

    private var binding4: FragmentMinorsTutorial4Binding? = null
    private var binding5: FragmentMinorsTutorial5Binding? = null

    val loginViewModel: LoginViewModel by sharedViewModel()

    companion object {

        // The index should be 1 to 6; any other value makes onCreateView return null, so no view
        // is created for that page.
        fun getInstance(index: Int, email: String, password: String): MinorsTutorialFragment {
            return MinorsTutorialFragment().apply {
                arguments = bundleOf(
                    "index" to index,
                    "email" to email,
                    "password" to password
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only pages 5 and 6 keep a binding, since they have buttons to wire up
        when (requireArguments().getInt("index")) {
            // Layout names lag the index by one: index 2 loads fragment_minors_tutorial1, index 4
            // loads fragment_minors_tutorial3, and index 5 uses the Tutorial4 binding.
            1 -> return inflater.inflate(R.layout.fragment_minors_tutorial, container, false)
            2 -> return inflater.inflate(R.layout.fragment_minors_tutorial1, container, false)
            3 -> return inflater.inflate(R.layout.fragment_minors_tutorial2, container, false)
            4 -> return inflater.inflate(R.layout.fragment_minors_tutorial3, container, false)
            5 -> {
                binding4 = FragmentMinorsTutorial4Binding.inflate(inflater)
                return binding4?.apply {}?.root
            }

            6 -> {
                binding5 = FragmentMinorsTutorial5Binding.inflate(inflater)
                return binding5?.apply {}?.root
            }
            else -> return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val index = requireArguments().getInt("index")
        // Both credentials are read on every page, so a missing email or password throws here even
        // though only page 6 sends them.
        val email = requireArguments().getString("email")!!
        val password = requireArguments().getString("password")!!
        if (index == 5) {
            binding4?.apply {
                tornaButton2.setOnClickListener {
                    loginViewModel.unlockSeenTutorial()
                    findNavController().popBackStack()
                }
            }
        }
        if (index == 6) {
            binding5?.apply {
                buttonProfilo2.setOnClickListener {
                    Toast.makeText(
                        context,
                        getString(R.string.tutorial_unlock_medals),
                        Toast.LENGTH_LONG
                    ).show()
                    // The login result arrives through showProfileEditing below, not from this call.
                    loginViewModel.performLoginFromTutorial(LoginRequest(email, password))
                }
            }
        }

        // Only the last page, where the login starts, registers this observer; it sends the token
        // before opening profile editing.
        if (index == 6) loginViewModel.showProfileEditing.observe(viewLifecycleOwner) {
            // Only the token step depends on the host being a LoginActivity; the navigation below
            // runs either way.
            if (activity is LoginActivity) {
                (activity as LoginActivity).sendToken()
            }
            findNavController().navigate(R.id.modificaProfiloMinorsFragment)
        }
    }
}
