/*
 * Offers a choice between the 3x3 membership profile and 3x3 team management. Each button
 * navigates to its destination in the navigation graph, and back closes the host activity.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentFip3x3TeamProfileChooserBinding
import timber.log.Timber

class ChooseManage3x3TeamOrProfileFragment : Fragment() {
  lateinit var binding: FragmentFip3x3TeamProfileChooserBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    Timber.d("in onCreateView")
    binding = FragmentFip3x3TeamProfileChooserBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Back finishes the whole activity instead of navigating up within the graph.
    binding.imgbBack.setOnClickListener {
      requireActivity().finish()
    }

    binding.btn3x3Profile.setOnClickListener {
      findNavController().navigate(R.id.FIPMembershipFragment)
    }
    binding.btn3x3TeamManagement.setOnClickListener {
      findNavController().navigate(R.id.Team3x3ListFragment)
    }
  }
}
