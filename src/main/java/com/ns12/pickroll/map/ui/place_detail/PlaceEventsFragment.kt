/*
 * Shows a place's events as a list inside a parent fragment and routes taps on them to detail
 * dialogs, a user profile or the map. The event list and one error stream come from a view model
 * owned by the parent fragment, fetched through Koin once the view exists. Tapping a place asks
 * HomeViewModel for it, and the place it emits triggers navigation to the map. The binding is
 * created in onCreateView, so the observers in onViewCreated may use it.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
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
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.EventiFragmentBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.adapter.EventAdapter
import com.ns12.pickroll.home.ui.fragment.DettaglioPartitaFragment
import com.ns12.pickroll.home.ui.fragment.ranked_match.RankedMatchDetailsFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceEventsFragment : Fragment() {

    /**
     * Reassigned on every onCreateView; reading it before the first inflate throws.
     */
    lateinit var binding: EventiFragmentBinding
    lateinit var eventiAdapter: EventAdapter

    lateinit var dettaglioPartitaFragment: DettaglioPartitaFragment
    lateinit var rankedMatchDetailsFragment: RankedMatchDetailsFragment

    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Taken from the parent fragment's scope in onViewCreated, so the parent and this fragment
     * share one instance.
     */
    lateinit var placeDetailViewModel: PlaceDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner, not the view, so it stays active across view
        // recreation; each place emitted opens mapFragment with it under the key "place".
        homeViewModel.place.observe(this, Observer {
            findNavController().navigate(R.id.mapFragment, bundleOf("place" to it))
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = EventiFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setPadding(0, 0, 0, 0)

        //Inizializzo il viewmodel
        placeDetailViewModel = requireParentFragment().getViewModel()
        //se cambia qualcosa (NEI DATI) rinizializzo tutto
        placeDetailViewModel.events.observe(viewLifecycleOwner, Observer { eventi ->
            if (eventi.size == 0) {
                // An empty list only reveals the fraseEventi view and leaves the recycler's
                // adapter as it was; a non-empty list hides that view and builds a new adapter.
                binding.fraseEventi.visibility = View.VISIBLE
            } else {
                binding.fraseEventi.visibility = View.GONE
                setAdapter(eventi)
            }
        })

        placeDetailViewModel.showError.observe(viewLifecycleOwner, Observer { error ->
            val toast = Toast.makeText(context, error, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        homeViewModel.showError.observe(viewLifecycleOwner, Observer {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
    }

    private fun partItemClicked(event: Event) {
        // Ranked matches open their own dialog; any other type opens DettaglioPartitaFragment,
        // both as children of this fragment.
        if (event.type == Event.TYPE_RANKED_MATCH) {
            rankedMatchDetailsFragment = RankedMatchDetailsFragment.getInstance(event)
            rankedMatchDetailsFragment.show(childFragmentManager, "")
        } else {
            dettaglioPartitaFragment = DettaglioPartitaFragment.getInstance(event)
            // On dismiss the place's events are posted again, so the events observer rebuilds the
            // adapter; placeDetailEntity must be non-null by then.
            dettaglioPartitaFragment.setOnDismissListener { dialog ->
                //Recupero eventuali modifiche
                placeDetailViewModel.events.postValue(placeDetailViewModel.placeDetailEntity!!.events as ArrayList<Event>)
            }
            dettaglioPartitaFragment.show(childFragmentManager, "")
        }
    }

    private fun clickOnExpired(id: String) {
    }

        private fun profileClicked(id: String) {
        // An empty id is ignored; otherwise the id goes to superProfileFragment under "idUtente".
        if (id.isNotEmpty()) {
            val arg = bundleOf("idUtente" to id)
            findNavController().navigate(R.id.superProfileFragment, arg)
        }
    }

    fun setAdapter(eventi: ArrayList<Event>) {
        // A new adapter is built on every call; later calls swap it in with existing views
        // recycled, while the first call also installs a vertical LinearLayoutManager, which the
        // recycler keeps across swaps.
        if (binding.recyclerEventi.adapter != null) {
            eventiAdapter =
                EventAdapter(
                    eventi,
                    { event -> partItemClicked(event) },
                    { profileClicked(it) },
                    { clickOnExpired(it) },
                    { idStruttura -> mapClicked(idStruttura) }
                )

            binding.recyclerEventi.swapAdapter(eventiAdapter, true)
        } else {
            eventiAdapter =
                EventAdapter(
                    eventi,
                    { event -> partItemClicked(event) },
                    { profileClicked(it) },
                    { clickOnExpired(it) },
                    { idStruttura -> mapClicked(idStruttura) }

                )

            binding.recyclerEventi.adapter = eventiAdapter
            binding.recyclerEventi.layoutManager = LinearLayoutManager(activity)
        }
    }

    fun mapClicked(idStruttura: String) {
        // The result does not come back here: it arrives through the place observer registered in
        // onCreate, which navigates to the map.
        if (idStruttura.isEmpty().not())
            homeViewModel.getPlace(idStruttura)
    }

    companion object {
        /**
         * Takes no arguments because the data comes from the parent's view model;
         * requireParentFragment throws if this fragment is not hosted as a child.
         */
        fun getInstance(): PlaceEventsFragment {
            return PlaceEventsFragment()
        }
    }

}
