/*
 * Shows the user's 3x3 teams and opens a captain or player management screen for a tapped team.
 * onCreateView inflates the layout and attaches the loading overlay to it. onViewCreated starts a
 * fetch and observes error, loading and list streams from the view model. The first load and each
 * pull to refresh call the same fetch, and the loading stream ends both.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentTeam3x3ListBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.Team3x3ListAdapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Team3x3ListViewModel
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class Team3x3ListFragment : Fragment() {

    lateinit var binding: FragmentTeam3x3ListBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    private val team3x3ListViewModel: Team3x3ListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeam3x3ListBinding.inflate(inflater, container, false)
        // The overlay is bound, not inflated, so its loadingView must sit inside the layout's
        // mainView.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated Team3x3ListFragment [${this.hashCode()}]")
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so coming back from a manage screen with a rebuilt
        // view fetches the list again.
        team3x3ListViewModel.get3x3TeamList()

        binding.imgbBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.swptrfsh.setOnRefreshListener {
            Timber.d("in onSwipeToRefreshListener")
            Timber.d("isRefreshing => %s", binding.swptrfsh.isRefreshing)
            team3x3ListViewModel.get3x3TeamList()
        }

        // Observers use viewLifecycleOwner so they stop when the view is destroyed, even though
        // the fragment object lives on.
        team3x3ListViewModel.showError.observe(viewLifecycleOwner) {
            requireActivity().toast(it, Toast.LENGTH_LONG)
        }

        team3x3ListViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            // Setting false here is what stops a spinner started by a swipe; true also shows it
            // during the first load.
            binding.swptrfsh.isRefreshing = show
            if (show) {
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()
            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        team3x3ListViewModel.teamsList.observe(viewLifecycleOwner) {
            Timber.d("in teamsList observer")
            if (it.isEmpty()) {
                binding.rclvTeams.hide()
                binding.txtvEmptyTeams.show()
            } else {
                binding.txtvEmptyTeams.hide()
                binding.rclvTeams.show()
                // A new adapter is built on every emission, replacing the old one instead of
                // updating it.
                binding.rclvTeams.adapter =
                    Team3x3ListAdapter(it) { team3x3 ->
                        val bundle = Bundle().apply {
                            putParcelable("team_3x3", team3x3)
                        }
                        // Both destinations get the team under the key "team_3x3", so they must
                        // read it with that same key.
                        if (team3x3.is_captain) {
                            findNavController().navigate(
                                R.id.ManageTeam3x3CaptainFragment,
                                bundle
                            )
                        } else {
                            findNavController().navigate(R.id.ManageTeam3x3PlayerFragment, bundle)
                        }
                    }
            }
        }
    }
}
