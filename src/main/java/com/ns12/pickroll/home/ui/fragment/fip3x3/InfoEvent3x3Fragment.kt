/*
 * Shows the details of a 3x3 event. It binds the event to the layout, fills in the place, address,
 * description, background image and dates, and lists the event's players in a horizontal list.
 * Event info and players come from a view model scoped to the parent fragment. Tapping a player
 * opens their profile. The caller must assign `event` before the view is created, because
 * onViewCreated reads it directly. Error and interstitial observers live for the whole fragment,
 * while view data is observed with viewLifecycleOwner.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentEventInfo3x3Binding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.adapter.event3x3.PlayersEvent3x3Adapter
import com.ns12.pickroll.home.ui.fragment.InterstitialFragment
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.fip3x3.Giocatore3x3
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class InfoEvent3x3Fragment : Fragment() {

    val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Lazy, so the parent fragment is looked up only on first use, after attachment. The view
     * model comes from the parent's scope rather than from this fragment.
     */
    private val event3X3ViewModel by lazy { requireParentFragment().getViewModel<Event3x3ViewModel>() }

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    lateinit var mainView : FragmentEventInfo3x3Binding
    /**
     * Must be set right after getInstance and before onViewCreated, or that method throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event : Event
    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)
    lateinit var tournamentsPlayersAdapter: PlayersEvent3x3Adapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty string means there is no interstitial to show. Any other value opens a dialog
        // built from that value.
        homeViewModel.interstitial.observe(this, Observer<String> { result ->
            if (result != "") {
                val fragment = InterstitialFragment.getInstance(result)
                fragment.show(childFragmentManager, "")
            }
        })

        homeViewModel.showError.observe(this, Observer<String> { result ->
            val toast = Toast.makeText(context, result, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        event3X3ViewModel.showError.observe(this, Observer<String> { error ->
            requireContext().toast(error, Toast.LENGTH_LONG)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = DataBindingUtil.inflate(
                inflater, R.layout.fragment_event_info3x3, container, false);

        return mainView.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainView.event = event
        // The request starts before the observers below are attached. LiveData hands its latest
        // value to an observer when it becomes active, so a fast result is not lost.
        event3X3ViewModel.getEventInfo(event.id.toInt())

        event3X3ViewModel.eventInfo3x3.observe(viewLifecycleOwner, { eventInfo ->
            mainView.fineIscrizione.text = eventInfo.inscriptionEnd
        })


        event3X3ViewModel.showLoadingPlayers.observe(viewLifecycleOwner, { loading ->
            when (loading) {
                true -> mainView.prgsbPlayers.show()
                false -> mainView.prgsbPlayers.hide()
            }
        })

        // Each emission builds a fresh adapter through setAdapter instead of updating the existing
        // one.
        event3X3ViewModel.playersInTournament.observe(viewLifecycleOwner, { players ->
            setAdapter(players!!)
        })

        displayDate()

        setImageUrl(event.backgroundUrl, mainView.imageFoto)
        // The place label is only made visible when there is a location. Otherwise it keeps the
        // visibility set in the layout.
        if (event.location.length > 0) {
            mainView.nomeCampetto.text = event.location
            mainView.nomeCampetto.visibility = View.VISIBLE
        }
        // The address field gets the location even when it is empty.
        mainView.indirizzo.text = event.location
        mainView.descrizionePartita.text = event.description

        val playersLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mainView.rclvPlayers.layoutManager = playersLayoutManager

        mainView.btnSubscribeTournament3x3.setOnClickListener {
            // The target screen receives the event id under the key "event_id".
            findNavController().navigate(
                R.id.chooseCreateTeamEvent3x3Fragment,
                bundleOf("event_id" to event.id, )
            )
        }
    }

    private fun profileClicked(player: Giocatore3x3) {
        Timber.d("in profileClicked, player => %s", player)

        // The toast appears for every tapped player. Navigation to a profile happens only when the
        // player has a pickRollId.
        requireContext().toast("${player.firstname} ${player.lastname}")

        if (player.pickRollId.isNotEmpty()) {
            findNavController().navigate(
                R.id.superProfileFragment,
                bundleOf("idUtente" to player.pickRollId)
            )
        }
    }

    fun setAdapter(players: ArrayList<Giocatore3x3>) {
        tournamentsPlayersAdapter = PlayersEvent3x3Adapter(players){ player ->
            Timber.d("player => %s", player)
            profileClicked(player)
        }
        mainView.rclvPlayers.adapter = tournamentsPlayersAdapter
        // The empty-list message shows only when the new adapter reports zero items, and is
        // removed from the layout otherwise.
        mainView.txtvEmptyPlayers.visibility = if (tournamentsPlayersAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    // The end date is hidden for type 2 events and for type 3 events on a single day
    fun displayDate() {
        // Trace: for type 2 the code hides the date separator, the end date, the end time and the
        // time separator. For TYPE_EVENT with equal begin and end dates, only the date separator
        // and end date are hidden. Any other case returns with everything left visible.
        if (mainView.event!!.type != 2) {
            if (mainView.event!!.type != Event.TYPE_EVENT || mainView.event!!.beginDate != mainView.event!!.endDate)
                return
        }

        mainView.separator.visibility = View.GONE
        // INVISIBLE rather than GONE, so the end date still takes up its space in the layout.
        mainView.dataPartitaFine.visibility = View.INVISIBLE
        if (mainView.event!!.type == 2) {
            mainView.orarioFine.visibility = View.GONE
            mainView.separatorHour.visibility = View.GONE
        }
    }

    /**
     * Glide shows the 3x3 placeholder until the URL finishes loading into the view.
     */
    fun setImageUrl(url: String, view: ImageView) {
        Timber.d("setting url => %s", url)
        val options = RequestOptions().placeholder(R.drawable.background_event_3x3)
        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }

    fun setImageUrl(resource: Int, view: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.background_event_3x3)
        Glide.with(view.context)
            .load(resource)
            .apply(options)
            .into(view)
    }
    companion object {
        /**
         * Returns a fragment with no arguments. The caller must then assign `event` before the
         * fragment's view is created.
         */
        fun getInstance(): InfoEvent3x3Fragment {
            return InfoEvent3x3Fragment()
        }
    }
}
