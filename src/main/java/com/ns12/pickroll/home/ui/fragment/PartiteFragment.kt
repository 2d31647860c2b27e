/*
 * Shows a list of events from a view model shared with the activity in a RecyclerView, with a
 * loading overlay and a text shown when the list is empty. Observers rebuild the adapter on each
 * new list, toggle the spinner and toast errors. Clicking an advertisement opens its web address;
 * clicking any other event navigates to a details screen with that event in the arguments. A map
 * click sets the navigazione flag and asks for the place, and the place observer navigates only
 * while that flag is set. gpsDisabledAlert asks the user to turn on location, and onActivityResult
 * then checks the last known location and either retries location lookup or reloads the matches.
 */
package com.ns12.pickroll.home.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.PartiteFragmentBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.adapter.EventAdapter
import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import android.content.IntentSender

class PartiteFragment : Fragment() {

    companion object {
        fun getInstance(): PartiteFragment {
            return PartiteFragment()
        }
    }

    lateinit var binding: PartiteFragmentBinding
    val homeViewModel: HomeViewModel by sharedViewModel()
    val checkinViewModel: CheckinViewModel by sharedViewModel()
    lateinit var dettaglioPartitaFragment: DettaglioPartitaFragment
    /**
     * Set only by the matchesDisplayed observer and read by partItemClicked, so a list must have
     * arrived before an event click is handled.
     */
    lateinit var partite: ArrayList<Event>
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    var dontspam = false
    /**
     * Lets the place observer tell a place requested by mapClicked from a value that LiveData
     * replays when a new view starts observing, so only the first navigates.
     */
    var navigazione = false
    lateinit var eventAdapter: EventAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartiteFragmentBinding.inflate(inflater, container, false)

        // Each emission replaces the adapter, shows the empty-list text when the list is empty and
        // hides the spinner.
        homeViewModel.matchesDisplayed.observe(viewLifecycleOwner) {
            setAdapter(it)
            if (it.isNotEmpty())
                binding.frasePartite.visibility = View.GONE
            else
                binding.frasePartite.visibility = View.VISIBLE

            partite = it
            // postValue queues the change, so the spinner hides on a later main-thread pass rather
            // than inside this callback.
            homeViewModel.showLoadingMatch.postValue(false)
        }

        homeViewModel.showLoadingMatch.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.show()
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.progressBar.hide()
                binding.loading.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes this fragment to the view model when asking for the matches.
        homeViewModel.getPartite(this)

        homeViewModel.place.observe(viewLifecycleOwner) {
            if(navigazione == true) {
                findNavController().navigate(R.id.mapFragment, bundleOf("place" to it))
                // Clearing the flag means a later place value without a new map click does not
                // navigate again.
                navigazione = false
            }
        }

        // Observed with viewLifecycleOwner, so the observer ends with the view.
        homeViewModel.showError.observe(viewLifecycleOwner) {
            binding.progressBar.hide()
            val message = it
            val duration = Toast.LENGTH_SHORT
            val toast: Toast = Toast.makeText(context, message, duration)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun partItemClicked(event: Event) {
        if (event.type == Event.TYPE_ADV) {
            // A null or empty address does nothing.
            if ((event.userUrl?.length ?: 0) > 0) {
                if (!event.userUrl?.contains("http://")!! && !event.userUrl?.contains("https://")!!) {
                    event.userUrl = "https://" + event.userUrl
                }
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(event.userUrl)
                    )
                )
            }
        } else {
            // indexOf matches by equals, so the bundle carries the first list element equal to the
            // clicked event.
            val position = partite.indexOf(event)
            findNavController().navigate(
                if (event.type == Event.TYPE_RANKED_MATCH) {
                    R.id.action_partiteFragment_to_rankedMatchDetailsFragment
                } else {
                    R.id.action_partiteFragment_to_dettaglioPartitaFragment
                },
                bundleOf(
                    "event" to partite[position]
                )
            )
        }
    }

    private fun profileClicked(id: String) {
        val bundle = bundleOf("idUtente" to id)
        findNavController().navigate(R.id.superProfileFragment, bundle)
    }

    fun mapClicked(idStruttura: String) {
        // An empty id is ignored and leaves the flag unset, so no later place value navigates.
        if(idStruttura.isNotEmpty()){
            navigazione = true
            homeViewModel.getPlace(idStruttura)
        }
    }

    /**
     * The id is not used; every expired item shows the same message.
     */
    private fun clickOnExpired(id: String) {
        Toast.makeText(context, getString(R.string.game_is_over), Toast.LENGTH_SHORT).show()
    }

    /**
     * Called for each new list, so the first call also installs the layout manager and later calls
     * reuse it.
     */
    fun setAdapter(events: List<Event>) {

        val localListaPartite = events

        // An existing adapter is swapped; otherwise the adapter and layout manager are set up
        if (binding.recyclerPartite.adapter != null) {
            eventAdapter = EventAdapter(localListaPartite,
                { partItemClicked(it) },
                { profileClicked(it) },
                { clickOnExpired(it) },
                { mapClicked(it) }
            )
            // swapAdapter with true removes and recycles the views of the old adapter, so old rows
            // are not reused for the new list.
            binding.recyclerPartite.swapAdapter(eventAdapter,true)
        } else {
            eventAdapter = EventAdapter(localListaPartite,
                { partItemClicked(it) },
                { profileClicked(it) },
                { clickOnExpired(it) },
                { mapClicked(it) }
            )
            binding.recyclerPartite.adapter = eventAdapter
            binding.recyclerPartite.layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Builds a high-accuracy request with 3000 ms intervals and asks the settings client whether
     * the device settings satisfy it; only a resolvable failure shows the system dialog, with
     * request code 1.
     */
    fun gpsDisabledAlert() {
        var locationRequest: LocationRequest? = null
        locationRequest = LocationRequest.create()

        if (locationRequest != null) {
            locationRequest.interval = 3000
            locationRequest.fastestInterval = 3000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)

        // Requests the dialog without an option to never ask again.
        builder.setAlwaysShow(true)

        val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(this@PartiteFragment.getActivity()!!).checkLocationSettings(builder.build())

        result.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // The hosting activity starts the resolution; a failure to send the intent is
                    // ignored and no dialog appears.
                    exception.startResolutionForResult(requireActivity(), 1)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }

    }

    /**
     * Request and result codes are not checked: any result reads the last location, retries
     * location lookup if it is missing or the task failed, and otherwise reloads the matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeViewModel.fusedLocationProviderClient.lastLocation.addOnCompleteListener(requireActivity()) { task ->
            if (!task.isSuccessful || task.result == null) {
                homeViewModel.getLocation(requireActivity(), this)
            } else {
                homeViewModel.getPartite(this)
            }
        }
    }

    /**
     * Public entry point that repeats the location lookup through the view model with this
     * fragment.
     */
    fun getLocationAgain() {
        homeViewModel.getLocation(requireActivity(), this)
    }
}
