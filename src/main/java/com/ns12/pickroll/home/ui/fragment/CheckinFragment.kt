/*
 * Shows a list of check-ins loaded through CheckinViewModel and routes taps on its rows to
 * external links, profile screens, a dialog for warning a player, or place screens. Observers
 * registered in onCreate react to place lookups by navigating to a screen chosen by the place
 * type, and to warning results by showing a centered toast. onCreateView inflates the binding,
 * links the progress bar to HomeViewModel's loading flag and requests the check-ins. onViewCreated
 * sets up the RecyclerView and fills it when the list arrives. setAdapter builds the adapter with
 * the five click callbacks, or appends to the existing adapter when hasAppendToList is set.
 */
package com.ns12.pickroll.home.ui.fragment

import android.app.AlertDialog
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CheckinFragmentBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.adapter.EndlessRecyclerViewScrollListener
import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import com.ns12.pickroll.model.CheckinHome
import com.ns12.pickroll.place_details.DettaglioStruttura
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckinFragment : Fragment() {
    val checkinViewModel: CheckinViewModel by viewModel()
    val homeViewModel: HomeViewModel by viewModel()

    /**
     * When false, every non-empty list builds a fresh adapter; when true, the list is appended
     * through addItems on the adapter that already exists.
     */
    var hasAppendToList = false
    lateinit var checkinAdapter: CheckinAdapter
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    lateinit var binding: CheckinFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        // Places are dispatched by tipo: "Campetto" and "Palestra" share one route, "Palazzetto"
        // and "Shop" each have their own destination, and any other tipo does nothing.
        checkinViewModel.place.observe(this, androidx.lifecycle.Observer {
            when (it.tipo) {
                "Campetto", "Palestra" -> {
                    DettaglioStruttura.getInstance(it)
                    findNavController().navigate(R.id.action_homeFragment_to_dettaglioStruttura, bundleOf("place" to it))
                }
                "Palazzetto" -> findNavController().navigate(R.id.dettaglioStrutturaArena, bundleOf("place" to it ))
                "Shop" -> findNavController().navigate(R.id.dettaglioStrutturaShop, bundleOf("place" to it))
            }
        })

        // A place from HomeViewModel, requested by mapClicked, opens the map screen with that
        // place passed as the "place" argument.
        homeViewModel.place.observe(this, androidx.lifecycle.Observer { place ->
            findNavController().navigate(R.id.mapFragment, bundleOf("place" to place))
        })

        homeViewModel.showError.observe(this, androidx.lifecycle.Observer { t ->
            binding.progressBar.hide()
            Toast.makeText(
                context,
                t,
                Toast.LENGTH_SHORT
            ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        })

        // The pair holds a status code and a value that is formatted into the message. 200
        // confirms the warning, 403 reports that the player was already warned, 500 shows a
        // generic error, and any other code shows nothing.
        checkinViewModel.notificaLive.observe(this, Observer {

            if (it.first == 200) {
                Toast.makeText(
                    context, getString(
                        R.string.checkin_you_warned,
                        it.second
                    ), Toast.LENGTH_SHORT
                ).apply {
                    setGravity(
                        Gravity.CENTER,
                        0,
                        0
                    )
                }.show()
            } else if (it.first == 403) {
                Toast.makeText(
                    context, getString(
                        R.string.checkin_you_already_warned,
                        it.second
                    ), Toast.LENGTH_SHORT
                ).apply {
                    setGravity(
                        Gravity.CENTER,
                        0,
                        0
                    )
                }.show()
            } else if (it.first == 500) {
                Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            }
        })

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckinFragmentBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so this observer goes away with the view and is registered
        // again against the new binding the next time the view is created.
        homeViewModel.showLoadingEvent.observe(viewLifecycleOwner) {
            if (it) binding.progressBar.show() else binding.progressBar.hide()
        }

        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        checkinViewModel.requestCheckins()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerCheckin.layoutManager = linearLayoutManager

        checkinViewModel.showError.observe(this, Observer { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).apply {
                setGravity(
                    Gravity.CENTER,
                    0,
                    0
                )
            }.show()
        })
       // Every delivery clears the loading flag. A non-empty list fills the recycler and hides the
       // empty-state phrase. An empty list only shows the phrase and leaves any earlier adapter in
       // place.
       checkinViewModel.checkinsLive.observe(viewLifecycleOwner, { checkins ->
            homeViewModel.showLoadingEvent.postValue(false)
            if (checkins.size > 0) {
                setAdapter(checkins)
                binding.fraseCheckin.visibility = View.GONE
            } else {
                binding.fraseCheckin.visibility = View.VISIBLE
            }
        })

    }

    private fun partItemClicked(checkin: CheckinHome) {
        // Type 5 entries are banners that open an external link; a null or empty link falls
        // through to the structure branch.
        if (checkin.type == 5 && !checkin.bannerLink.isNullOrEmpty()) {
            if (!checkin.bannerLink!!.contains("http://") && !checkin.bannerLink!!.contains("https://"))
                checkin.bannerLink = "https://${checkin.bannerLink}"
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(checkin.bannerLink)
                )
            )
        } else {
            // The place lookup returns through the checkinViewModel.place observer in onCreate,
            // which does the navigation.
            if (checkin.structureId.isNotEmpty()) checkinViewModel.getPlace(checkin.structureId)
        }
    }

  /**
   * Opens the profile screen with the id passed as "idUtente"; an empty id is ignored.
   */
  private  fun profileClicked(id: String) {
        if (id.isNotEmpty()) {
            val bundle = bundleOf("idUtente" to id)
            findNavController().navigate(R.id.superProfileFragment, bundle)
        }
    }

    /**
     * The warning is sent only after the OK button is confirmed, and its outcome arrives through
     * notificaLive. Cancel closes the dialog without sending anything, and an empty idUtente shows
     * no dialog at all.
     */
    private  fun raggiungiloClicked(checkin: CheckinHome) {
        if (checkin.idUtente.isNotEmpty()) {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(
                getString(
                    R.string.checkin_warn_player,
                    checkin.name
                )
            )
            builder.setPositiveButton(
                getString(R.string.ok)
            ) { _, _ ->
                checkinViewModel.sendNotifica(checkin)

            }
            builder.setNegativeButton(
                getString(R.string.cancel)
            ) { _, _ ->
            }

            builder.show()
        }
    }
    /**
     * Only starts the lookup; the homeViewModel.place observer opens the map once the place
     * arrives.
     */
    fun mapClicked(idStruttura: String) {
        if (idStruttura.isNotEmpty()) {
            homeViewModel.getPlace(idStruttura)
        }
    }

    private fun clickOnExpired(id: String) {
        Toast.makeText(context, getString(R.string.checkin_expired), Toast.LENGTH_SHORT).show()
    }

      fun setAdapter(checkins: List<CheckinHome>) {

        if (!hasAppendToList) {
            // The list is copied into a new ArrayList for the adapter. The lambdas must follow the
            // order of CheckinAdapter's constructor: item, profile, warn, expired and map.
            checkinAdapter = CheckinAdapter(ArrayList(checkins),
                { checkin -> partItemClicked(checkin) },
                { c -> profileClicked(c) },
                { checkin -> raggiungiloClicked(checkin) },
                { c -> clickOnExpired(c) },
                { c -> mapClicked(c) })
            // Passing true to swapAdapter removes and recycles the views of the previous adapter.
            binding.recyclerCheckin.swapAdapter(checkinAdapter, true)
        } else {
            checkinAdapter.addItems(checkins)
        }
    }
}
