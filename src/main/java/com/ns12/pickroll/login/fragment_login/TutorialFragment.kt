/*
 * Hosts the login tutorial as a ViewPager of six SingleTutorialFragment pages, each built with the
 * same email and password taken from this fragment's arguments. The binding is inflated in
 * onCreateView and read in onViewCreated, where the adapter is filled and attached. A page-change
 * listener shows a centred registration-done toast while the pager scrolls on the last page.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentTutorialBinding
import com.ns12.pickroll.map.ui.ViewPagerAdapter

class TutorialFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: FragmentTutorialBinding


    private var param1: String? = null
    private var param2: String? = null

    private lateinit var  mPager : ViewPager



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required; !! throws if either is missing.
        val email = requireArguments().getString("email")!!
        val password = requireArguments().getString("password")!!

        // The child fragment manager makes the pages children of this fragment. They get indexes
        // 1, 2, 3, 4, 5 and 7, all with steps 6; index 7 marks tab 6, so the marked tab runs from
        // one to six, and the index 6 layout is never requested here.
        val adapterViewPager = ViewPagerAdapter(childFragmentManager)

        // add fragment for info
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(1, 6, email, password),
            getString(R.string.info))

        // add fragment for players
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(2, 6, email, password),
            getString(R.string.players)
        )

        // add fragment for planning
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(3, 6, email, password),
            getString(R.string.planning)
        )

        // add fragment for bacheca
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(4, 6, email, password),
            getString(R.string.bacheca)
        )

        // add fragment for bacheca
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(5, 6, email, password),
            getString(R.string.bacheca)
        )

        // add fragment for bacheca
        adapterViewPager.addFragment(
            SingleTutorialFragment.getInstance(7, 6, email, password),
            getString(R.string.bacheca)
        )

        binding.tutorialPager.let {
            it.adapter = adapterViewPager
            it.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Position 5 is the sixth page, built with index 7, where the login button
                        // is; onPageScrolled fires on each scroll step, not once per page change.
                        if (position == 5)
                            Toast.makeText(
                                context,
                                getString(R.string.registration_done),
                                Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                    }

                    override fun onPageSelected(position: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}

                }
            )
        }


    }
}
