/*
 * Shows one numbered page of the login tutorial, chosen by the "index" argument, and runs the
 * tutorial's final actions. onCreateView inflates a layout for each index. When that layout has
 * the paging tab strip, it fills the strip with "steps" tabs, marks the current one and blocks
 * every touch on them. onViewCreated then wires buttons that exist only on the binding-inflated
 * pages: index 6 unlocks the seen tutorial and pops back, and index 7 logs in with the email and
 * password arguments. After that login, once the shared view model signals profile editing, index
 * 7 sends the token and opens the profile editor. Arguments must be set through getInstance before
 * the fragment is shown.
 */
package com.ns12.pickroll.login.fragment_login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentSingleTutorial4Binding
import com.ns12.pickroll.databinding.FragmentSingleTutorial5Binding
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.model.login.LoginRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class SingleTutorialFragment : Fragment() {
    /**
     * Set only when index is 6, as binding5 is set only when it is 7; it stays null otherwise, so
     * the matching let block in onViewCreated is skipped.
     */
    private var binding4: FragmentSingleTutorial4Binding? = null
    private var binding5: FragmentSingleTutorial5Binding? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so login state and events are
     * shared with the other fragments of that activity.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // getInt returns 0 for a missing key; any index outside 1..7 yields a null view, and then
        // onViewCreated is not called.
        val indice: Int = requireArguments().getInt("index")
        val stepsTutorial: Int = requireArguments().getInt("steps")

        val view = when (indice) {
            1 -> inflater.inflate(R.layout.fragment_single_tutorial, container, false)
            2 -> inflater.inflate(R.layout.fragment_single_tutorial1, container, false)
            3 -> inflater.inflate(R.layout.fragment_single_tutorial2, container, false)
            4 -> inflater.inflate(R.layout.fragment_single_tutorial3, container, false)
            5 -> inflater.inflate(R.layout.fragment_single_tutorial3bis, container, false)
            6 -> {
                binding4 = FragmentSingleTutorial4Binding.inflate(inflater)
                binding4!!.root
            }
            7 -> {
                binding5 = FragmentSingleTutorial5Binding.inflate(inflater)
                binding5!!.root
            }
            else -> null
        }

        // Index 7 is the sixth page, so it selects tab 6; for example, index 3 with steps 6 adds
        // six tabs and selects the third, since it + 1 == 3 when it is 2.
        view?.findViewById<TabLayout>(R.id.tabs_paging_tutorial)?.let { tabLayout ->
            val index = if (indice == 7) { indice - 1 } else { indice }
            repeat(stepsTutorial) {
                tabLayout.addTab(tabLayout.newTab(), (it + 1) == index)
            }
            tabLayout.isClickable = false
            tabLayout.touchables.forEach {
                it.isClickable = false
            }
            tabLayout.clearOnTabSelectedListeners()
            // The tab strip's first child holds the tab views; a touch listener that returns true
            // consumes every event, so the tabs cannot be tapped to change page.
            val slidingLay : LinearLayout = tabLayout.getChildAt(0) as LinearLayout
            for (i in 0 until slidingLay.childCount) {
                val v = slidingLay.getChildAt(i)
                v.setOnTouchListener { _, _ ->
                    true

                }
            }
        }

        return view

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val indice: Int = requireArguments().getInt("index")
        // Both values must be present in the arguments; !! throws otherwise, even on pages that do
        // not log in.
        val email = requireArguments().getString("email")!!
        val password = requireArguments().getString("password")!!

        Timber.d("indice => $indice")

        if (indice == 6) {
            Timber.d("in indice($indice) == 5")
            binding4?.let {
                Timber.d("binding4 != null")
                it.tornaButton.setOnClickListener {
                    loginViewModel.unlockSeenTutorial()
                    findNavController().popBackStack()
                }
            }
        }

        if(indice == 7) {
            Timber.d("in indice($indice) == 7")
            binding5?.let {
                it.buttonProfilo.setOnClickListener {
                   Toast.makeText(context, getString(R.string.tutorial_unlock_medals), Toast.LENGTH_LONG).show()
                   loginViewModel.performLoginFromTutorial(LoginRequest(email, password))
                }
            }
        }

        // Only the last page, where the login starts, registers this observer on the shared view
        // model; it sends the token and navigates to profile editing.
        if (indice == 7) loginViewModel.showProfileEditing.observe(
            viewLifecycleOwner
        ) {
            // The token is sent only when the host is a LoginActivity; navigation happens in
            // either case.
            if(activity is LoginActivity) (activity as LoginActivity).sendToken()
            findNavController().navigate(R.id.modificaProfiloFragment)
        }


    }

    companion object {
        /**
         * Method used to create new instances of this Fragment.
         *
         * @param index  indice_highlight.
         * @param steps total step to make to complete tutorial in "n" single tutorial fragment.
         * @return a new instance of this Fragment with the given args.
         */
        fun getInstance(index: Int, steps: Int, email : String, password : String): SingleTutorialFragment {
            val fragment = SingleTutorialFragment()
            // These keys must match the ones read in onCreateView and onViewCreated.
            fragment.arguments = bundleOf("index" to index, "steps" to steps, "email" to email, "password" to password)
            return fragment
        }
    }
}
