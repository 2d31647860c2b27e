/*
 * Shows the minors tutorial right after registration. onCreateView inflates
 * FragmentTutorialBinding, and onViewCreated reads the email and password from the fragment
 * arguments. It then builds a pager of MinorsTutorialFragment pages that all carry those
 * credentials.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentTutorialBinding
import com.ns12.pickroll.map.ui.ViewPagerAdapter

/**
 * Argument keys that no code in this package reads.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Hosts the minors tutorial pager after a team registration: MinorsTutorialFragment pages 1 to 4,
 * then page 6, whose button logs in with the credentials handed on.
 */
class TutorialMinorsFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentTutorialBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Email and password must be in the arguments, or the double-bang throws; they are handed
        // on to every page for the login on the last page.
        val email = requireArguments().getString("email")!!
        // requireArguments throws if the fragment was created without arguments, before any key is
        // read.
        val password = requireArguments().getString("password")!!

        // The child fragment manager ties the pages to this fragment's lifecycle.
        val adapterViewPager = ViewPagerAdapter(childFragmentManager)
        // Page number 5 is skipped, so the pager holds five pages; list order is pager order, so
        // page 6 comes right after page 4.
        listOf(1, 2, 3, 4, 6).forEach {
            adapterViewPager.addFragment(MinorsTutorialFragment.getInstance(it, email, password), getString(R.string.info))
        }
        // Attaching the adapter last means the pager sees all five pages at once.
        binding.tutorialPager.adapter = adapterViewPager
    }
}
