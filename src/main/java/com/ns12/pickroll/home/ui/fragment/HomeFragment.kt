/*
 * Builds the home screen: a tab strip over a view pager with three child pages, a search icon that
 * navigates to the search destination, and a toast for each error the token view model reports.
 * Koin supplies the view models and two of the pages, while the players page is created new on
 * each pager setup. onCreate only logs the last known device location. onViewCreated reads the
 * binding that onCreateView assigns, so onCreateView must run first.
 */
package com.ns12.pickroll.home.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentHomeBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.viewmodel.TokenViewModel
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: FragmentHomeBinding

    val homeViewModel: HomeViewModel by viewModel()

    val partiteFragment: PartiteFragment by inject()

    val notificheFragment: NotificheFragment by inject()

    val eventiFragment: EventiFragment by inject()

    val tokenViewModel: TokenViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The result is only logged: a null location produces no log, a failure logs an error, and
        // nothing else here uses it.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location!= null)
                Log.d("FusedLocation HF", "Fused location is working: $location")
        }
        .addOnFailureListener {
            Log.e("FusedLocation HF", "Fused location is not working")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Each message emitted by showError becomes a short toast centred on screen.
        tokenViewModel.showError.observe(this, androidx.lifecycle.Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        })

        binding.imgvSearchPlayers.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.container)
                .navigate(R.id.searchFragment)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewpagerHome = binding.viewpagerHome
        setUpViewPager(viewpagerHome)
        // The tabs take their titles from the adapter, so setUpViewPager must have set the adapter
        // first.
        binding.tabsHome.setupWithViewPager(binding.viewpagerHome)
        binding.tabsHome.setSelectedTabIndicatorColor(resources.getColor(R.color.white))


    }

    fun setUpViewPager(viewPager: ViewPager) {
        // Tab order follows insertion order: index 0 is partite, 1 is players, 2 is eventi.
        val adapter = ViewPagerAdapter(childFragmentManager)

        // Locale.ROOT keeps the upper-casing independent of the device language.
        adapter.addFragment(partiteFragment, getString(R.string.partite).toUpperCase(Locale.ROOT))
        adapter.addFragment(CheckinFragment(), getString(R.string.players).toUpperCase(Locale.ROOT))
        adapter.addFragment(eventiFragment, getString(R.string.eventi).toUpperCase(Locale.ROOT))
        viewPager.adapter = adapter
    }

    /**
     * Request code passed to the Play services error dialog.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    // check if google play services is installed on the device
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        // Returns true only for SUCCESS. A resolvable error shows the dialog, and any other error
        // finishes the host activity. Both of these cases return false.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(requireActivity(), result, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            } else {
                Log.i("HomeActivity", "This device is not supported.")
                activity?.finish()
            }
            return false
        }
        return true
    }
}
