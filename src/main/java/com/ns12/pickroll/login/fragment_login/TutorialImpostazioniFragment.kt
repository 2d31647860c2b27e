/*
 * Shows the tutorial again from the settings. onCreateView inflates FragmentTutorialBinding, and
 * onViewCreated fills a ViewPagerAdapter with six SingleTutorialFragment pages and attaches it to
 * tutorialPager.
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
 * Hosts the tutorial pager opened again from the settings: SingleTutorialFragment pages 1 to 6,
 * the last one going back; no login follows, so the pages get empty credentials.
 */
class TutorialImpostazioniFragment : Fragment() {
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
        val email = ""
        val password = ""

        // The child fragment manager ties the pages to this fragment's lifecycle.
        val adapterViewPager = ViewPagerAdapter(childFragmentManager)
        (1..6).forEach {
            // Each page gets its own number from 1 to 6 and the same total of 6, matching the
            // range, and all pages share the title from R.string.info.
            adapterViewPager.addFragment(SingleTutorialFragment.getInstance(it, 6, email, password), getString(R.string.info))
        }
        // Attaching the adapter last means the pager sees all six pages at once.
        binding.tutorialPager.adapter = adapterViewPager
    }
}
