/*
 * Shows the user's notifications in a list and opens the screen each tapped notification refers
 * to. Adapter callbacks either navigate straight away or ask NotificaViewModel to fetch a place,
 * event or ranked match. The matching LiveData observer then navigates with the loaded object in a
 * bundle, or shows an error toast when it receives null. Loading and error LiveData drive the
 * progress bar, and the list observer switches between the rows and the empty-state text.
 */
package com.ns12.pickroll.home.ui.fragment

import android.app.NotificationManager
import android.content.Context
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
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.NotificheFragmentBinding
import com.ns12.pickroll.home.ui.adapter.NotificationsAdapter
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class NotificheFragment : Fragment() {

    /**
     * Reassigned on every onCreateView; the observers read it only while the view lifecycle is
     * active, so they always see the current view's binding.
     */
    lateinit var binding: NotificheFragmentBinding
    private lateinit var notificationsAdapter: NotificationsAdapter

    companion object {
        fun getInstance(): NotificheFragment = NotificheFragment()
    }

    private val notificheViewModel: NotificaViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //Cancella tutte le notifiche generate ogni volta che si accede a questa lista
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted to the status bar, on each view creation,
        // including returning here through back navigation.
        notificationManager.cancelAll()

        binding = NotificheFragmentBinding.inflate(inflater, container, false)

        /**
         * ADAPTER
         */
        notificationsAdapter = NotificationsAdapter(object : NotificationsAdapter.NotificationsCallback{
            // Tapping a row passes the whole Notifica, because routing depends on its description
            // and on several of its id fields.
            override fun onSelect(notification: Notifica) {
                notificationItemClick(notification)
            }

            override fun onDeleteClick(notificationId: String) {
                // Deletion goes only to the view model; the fragment does not remove the row
                // itself, so any change to the list must arrive through notificationsList.
                notificheViewModel.deleteNotification(notificationId)
            }

            override fun onProfileClick(profileId: String) {
                profileItemClick(profileId)
            }
        })
        binding.recyclerNotifiche.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = notificationsAdapter
        }
        // Starts the load before the observers exist; LiveData hands its latest value to an
        // observer once it becomes active, so the result is not lost.
        notificheViewModel.loadNotifications()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //UI
        binding.recyclerNotifiche.isClickable = true

        /**
         * OB: gestiamo i Place
         */
        notificheViewModel.place.observe(viewLifecycleOwner, { place:Place? ->
            if(place == null) {
                Toast.makeText(context, getString(R.string.system_error), Toast.LENGTH_SHORT).show()
            } else {
                // tipo picks the destination: "Campetto" and "Palestra" share the generic
                // structure detail, "Palazzetto" opens the arena detail and "Shop" the shop
                // detail. Any other tipo matches no branch, so nothing happens. Each branch passes
                // the place under the key "place".
                when {
                    place.tipo == "Campetto" || place.tipo == "Palestra" -> {
                        val args = bundleOf("place" to place)
                        findNavController().navigate(R.id.action_NotificheFragment_to_dettaglioStruttura,args)
                    }
                    place.tipo == "Palazzetto" -> {
                        val args = bundleOf("place" to place)
                        findNavController().navigate(R.id.action_NotificheFragment_to_dettaglioStrutturaArena,args)
                    }
                    place.tipo == "Shop" -> {
                        val args = bundleOf("place" to place)
                        findNavController().navigate(R.id.action_NotificheFragment_to_dettaglioStrutturaShop,args)
                    }
                }
            }
        })

        /**
         * OB: gestiamo gli Eventi
         */
        notificheViewModel.event.observe(viewLifecycleOwner, {
            if(it == null) {
                Toast.makeText(context, getString(R.string.system_error), Toast.LENGTH_SHORT).show()
            } else {
                val bundle = bundleOf("event" to it)
                findNavController().navigate(R.id.action_NotificheFragment_to_dettaglioPartitaFragment,bundle)
            }
        })

        /**
         * OB: gestiamo le Ranked Matches
         */
        notificheViewModel.rankedMatch.observe(viewLifecycleOwner, {
            if(it == null) {
                Toast.makeText(context, getString(R.string.system_error), Toast.LENGTH_SHORT).show()
            } else {
                // The ranked match goes under the key "event", the same key as the event screen
                // uses, so the destination must read it from "event".
                val bundle = bundleOf("event" to it)
                findNavController().navigate(R.id.action_NotificheFragment_to_rankedMatchDetailsFragment,bundle)
            }
        })

        /**
         * OB: errore
         */
        notificheViewModel.showError.observe(viewLifecycleOwner, {
            // Observed with viewLifecycleOwner, so this observer ends with the view.
            binding.progressBar.hide()
            // The progress bar is hidden first so that a failed request does not leave the spinner
            // running, then the message is shown centred.
            val toast = Toast.makeText(context,it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        /**
         * OB: loading
         */
        notificheViewModel.showLoading.observe(viewLifecycleOwner, {
            if(it) {binding.progressBar.show()}
            else {binding.progressBar.hide()}
        })

        /**
         * OB: ritorna la lista di notifiche
         */
        notificheViewModel.notificationsList.observe(viewLifecycleOwner, {
            if(it == null) return@observe
            // An empty list shows the placeholder text; a non-empty list hides it and hands the
            // rows to the adapter.
            if(it.isEmpty()) {
                binding.frasiNotifiche.visibility = View.VISIBLE
            } else {
                binding.frasiNotifiche.visibility = View.GONE
                notificationsAdapter.setList(it)
            }
        })

    }

    //OB: click sul relatore di una valutazione
    private fun profileItemClick(id : String) {
        // An empty id means there is no profile to open, so the tap is ignored.
        if (id.isNotEmpty()) {
            val args = bundleOf("idUtente" to id)
            findNavController().navigate(R.id.superProfileFragment,args)
        }
    }

    //OB: click su una notifica
    private fun notificationItemClick(notification : Notifica) {
        Timber.d("notificationItemClick notifica => $notification")
        // Defaults to "" so the "ValutationOut" and "Valutation" bundles always carry a String.
        // With a null id, the destination receives "".
        val fromUserId = notification.fromUserId ?: ""

        // The description string selects the action, and descriptions not listed do nothing.
        // Structure, Checkin, Approval, Event and Premium only start a fetch, and their navigation
        // happens later in the observers above; the other cases navigate at once.
        when(notification.description) {
            "Structure",
            "Checkin",
            "Approval" -> {
                val placeId = notification.fromStructureId
                if(!placeId.isNullOrEmpty()) {
                    notificheViewModel.getPlace(placeId)
                }
            }
            "Gestionale" -> {
                val url = notification.url ?: return
                if(url.isNotEmpty()) {
                    if(url.contains("http://").not()) {
                        if(url.contains("https://").not())
                            notification.url = "https://$url"
                    }
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notification.url)))
                }
            }
            "ValutationOut" -> {
                val args = bundleOf("idUtente" to fromUserId, "notificaId" to notification._id)
                // userType "0" opens the valutation screen for minors, and any other value opens
                // the user-profile valutation. Both receive the sender id and the notification id.
                if(notification.userType == "0")
                    findNavController().navigate(R.id.valutationMinorsFragment,args)
                else
                    findNavController().navigate(R.id.valutationUserProfileFragment,args)
            }
            "Event" -> {
                // A null event id ends the handler, and an empty one is skipped, so the event
                // observer is never triggered for them.
                val eventId = notification.fromEventId ?: return
                if(eventId.isNotEmpty()) {
                    notificheViewModel.getEvent(eventId)
                }
            }
            "Valutation" -> {
                val args = bundleOf("idUtente" to fromUserId)
                findNavController().navigate(R.id.superProfileFragment,args)
            }
            "Premium" -> {
                // A null match_id ends the handler; otherwise the result arrives through the
                // rankedMatch observer.
                val matchId = notification.match_id ?: return
                notificheViewModel.getRankedMatch(matchId)
            }
        }
    }
}
