/*
 * Shows the shared event list in a RecyclerView and sends taps on its items to a browser, to other
 * screens or to toasts. onCreateView observes homeViewModel.eventsDisplayed to rebuild the adapter
 * and toggle the empty-list text, and observes showLoadingEvent to toggle the spinner; each new
 * list also clears that loading flag. onViewCreated asks the view model for events and watches
 * place, which leads to the map only after mapClicked has raised navigazione. The eventi field
 * keeps the last list, and the click handlers look tapped items up in it.
 */
package com.ns12.pickroll.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.EventiFragmentBinding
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
import timber.log.Timber

class EventiFragment : Fragment() {
    lateinit var binding: EventiFragmentBinding
    lateinit var dettaglioPartitaFragment: DettaglioPartitaFragment
    lateinit var eventAdapter: EventAdapter
    /**
     * Last list delivered by eventsDisplayed; being lateinit, reading it before the first delivery
     * throws.
     */
    lateinit var eventi: ArrayList<Event>
    /**
     * Raised by mapClicked and lowered right after navigating, so later or replayed place values
     * do not open the map again.
     */
    var navigazione = false
    /**
     * Koin's sharedViewModel gives the instance scoped to the host activity, so sibling fragments
     * see the same LiveData.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    val checkinViewModel: CheckinViewModel by sharedViewModel()
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    companion object {
        fun getInstance() = EventiFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EventiFragmentBinding.inflate(layoutInflater, vg, false)

        // A non-empty list goes to the adapter and hides fraseEventi; an empty one gets a fresh
        // empty ArrayList and shows fraseEventi instead.
        homeViewModel.eventsDisplayed.observe(viewLifecycleOwner, Observer { lista ->
            if (lista.size > 0) {
                setAdapter(lista)
                binding.fraseEventi.visibility = View.GONE
            } else {
                setAdapter(arrayListOf<Event>())
                binding.fraseEventi.visibility = View.VISIBLE

            }
            // Stored after the adapter is built, so in the empty case eventi and the adapter hold
            // different list objects.
            eventi = lista
            // Hides the spinner through the observer below, whatever the list size.
            homeViewModel.showLoadingEvent.postValue(false)
        })


        homeViewModel.showLoadingEvent.observe(viewLifecycleOwner,
            { bool: Boolean ->
                if (bool) {
                    binding.progressBar.show()
                    binding.loading.visibility = View.VISIBLE
                } else {
                    binding.progressBar.hide()

                    binding.loading.visibility = View.GONE

                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested here because the observers that consume the result were attached in
        // onCreateView.
        homeViewModel.getEventi(this)
        homeViewModel.place.observe(viewLifecycleOwner, { place ->

            if (navigazione) {
                findNavController().navigate(R.id.mapFragment, bundleOf("place" to place))
                navigazione = false
            }
        })
        binding.recyclerEventi.isClickable = true

        // Observed with viewLifecycleOwner, so the observer ends with the view.
        homeViewModel.showError.observe(viewLifecycleOwner, Observer { error ->
            binding.progressBar.hide()
            val toast =
                Toast.makeText(context, error, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
    }

    //avremo una lambda che ci partecipa il click
    private fun partItemClicked(event: Event) {

        if (event.type == Event.TYPE_ADV) {
            // A null or empty userUrl skips the click.
            if ((event.userUrl?.length ?: 0) > 0) {
                if (!event.userUrl!!.contains("http://") && !event.userUrl!!.contains("https://")) {
                    event.userUrl = "https://${event.userUrl}"
                }
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(event.userUrl!!)
                    )
                )
            }
        } else if (event.type == Event.TYPE_EVENT_3x3) {
            Timber.d("click 3x3 event")
            // indexOf matches by equals, so the tapped event must be present in eventi.
            val indexOf = eventi.indexOf(event)

            findNavController().navigate(
                R.id.dettaglioEvento3x3Fragment,
                bundleOf("event" to eventi[indexOf])
            )
        } else if (event.type == Event.TYPE_RANKED_MATCH) {
            // Ranked matches only log; no screen is opened.
            Timber.d("click ranked match event")
            eventi.indexOf(event)

        } else {
            // Every other type opens the match detail screen.
            val indexOf = eventi.indexOf(event)

            findNavController().navigate(
                R.id.action_partiteFragment_to_dettaglioPartitaFragment,
                bundleOf("event" to eventi[indexOf])
            )
        }
    }

    private fun profileClicked(id: String) {
        Timber.d("in profileClicked, id => %s", id)

        // An empty id is ignored without feedback.
        if (id.length > 0) {
            val bundle = bundleOf("idUtente" to id)

            findNavController().navigate(R.id.superProfileFragment, bundle)
        }


    }

    fun mapClicked(idStruttura: String) {
        Timber.d("in mapClicked, idStruttura => %s", idStruttura)

        // Navigation is deferred: the flag is set, the place is fetched, and the place observer in
        // onViewCreated navigates once it arrives.
        if (idStruttura.length != 0) {
            navigazione = true
            homeViewModel.getPlace(idStruttura)
        }
    }
    /**
     * The id is not used; every expired item shows the same toast.
     */
    private fun clickOnExpired(id: String){
        Toast.makeText(context, getString(R.string.event_expired), Toast.LENGTH_SHORT)
            .show()
    }

    fun setAdapter(events: ArrayList<Event>) {

        // Later lists go through swapAdapter with true, which drops and recycles the current item
        // views. The first list also installs the LinearLayoutManager, which stays for later
        // swaps.
        if (binding.recyclerEventi.adapter != null) {
            eventAdapter = EventAdapter(events, { partItemClicked(it) },
                { profileClicked(it) }, { clickOnExpired(it) },
            { mapClicked(it) })
            binding.recyclerEventi.swapAdapter(eventAdapter, true)
        } else {
            eventAdapter = EventAdapter(events, { partItemClicked(it) },
                { profileClicked(it) }, { clickOnExpired(it) },
            { mapClicked(it) })
            binding.recyclerEventi.adapter = eventAdapter
            binding.recyclerEventi.layoutManager = LinearLayoutManager(activity)
        }

    }

    fun gpsDisabledAlert() {
        // Asks for high-accuracy updates every 3000 ms; setAlwaysShow(true) makes the settings
        // dialog appear even when the user declined it before.
        var locationRequest: LocationRequest? = LocationRequest.create()
        if (locationRequest != null) {
            locationRequest.interval = 3000
            locationRequest.fastestInterval = 3000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        var builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        builder!!.setAlwaysShow(true)


        var result = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder!!.build())


        // Only a ResolvableApiException leads to the system dialog, started with request code 1 on
        // the activity; a SendIntentException and other failures get no handling here.
        result.addOnFailureListener { e: Exception ->
            if (e is ResolvableApiException) {

                try {
                    e.startResolutionForResult(requireActivity(), 1)
                    //invia richiesta di accensione gps
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }

    }

    /**
     * requestCode is not checked, so any OK result from this fragment's requests takes this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only Activity.RESULT_OK triggers a reload. Any other value, cancel included, is only
        // logged.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("FusedLocation MF", "ResultCode: " + resultCode)
            // Chooses between a fresh location request and a direct event reload.
            if (homeViewModel.fusedLocationProviderClient.getLastLocation() == null) {
                homeViewModel.getLocation(requireActivity(), this)
            } else {
                homeViewModel.getEventi(this)
            }
        } else Log.e("FusedLocation MF", "ResultCode: " + resultCode)
    }

    /**
     * Starts a location request through the view model and, separately, reads the cached last fix.
     * The check-in load uses only that cached fix, so it does not wait for the new request.
     */
    fun getLocationAgain() {
        homeViewModel.getLocation(requireActivity(), this)
        var task = homeViewModel.fusedLocationProviderClient.getLastLocation()

        // If the provider has no last fix yet, the Task completes with null and no check-ins are
        // loaded.
        task.addOnSuccessListener { location: Location? ->

            if (location != null) checkinViewModel.getCheckins(location.latitude, location.longitude, 0)
        }
    }

}
