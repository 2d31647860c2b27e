/*
 * Shows one Event in a full-screen dialog and lets the user join it, mark interest in it, edit it
 * or delete it. getInstance packs the Event into the arguments, and onViewCreated reads it back,
 * fills the binding and asks HomeViewModel for the creator flag, the user's own state and the two
 * people lists. The answers come back through LiveData observers registered in onCreate. Those
 * observers update the views, move the two buttons between setGiochero, setInterested and
 * setDefault, and reload the people lists after a join or leave. Delete and edit results arrive
 * the same way and decide whether to dismiss, navigate up or show a toast.
 */
package com.ns12.pickroll.home.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DettaglioPartitaBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.adapter.GiocatoriPartitaAdapter
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.place_details.ModificaEventoFragment
import com.ns12.pickroll.place_details.modifica_partita.ModificaPartitaFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.koin.androidx.viewmodel.ext.android.viewModel

class DettaglioPartitaFragment : DialogFragment() {

    /**
     * Koin creates this lazily on first access. onCreate touches it first, so the observers and
     * the calls made later in onViewCreated share one instance.
     */
    val homeViewModel: HomeViewModel by viewModel()
    private lateinit var onDismissListener: DialogInterface.OnDismissListener

    val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    lateinit var giocatoriPartitaAdapter: GiocatoriPartitaAdapter
    lateinit var event: Event
    lateinit var binding: DettaglioPartitaBinding
    /**
     * Two entries are expected: index 0 feeds the players row and index 1 feeds the maybe row.
     * Only setAdapter assigns it.
     */
    lateinit var giocatori: ArrayList<ArrayList<Giocatore>>

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified only if setOnDismissListener was called before dismissal.
        if (::onDismissListener.isInitialized) {
            onDismissListener.onDismiss(dialog)
        }
    }

    /**
     * The window is built without a title, with a transparent background and at full width and
     * height. DialogFragment then puts the view returned by onCreateView inside it as its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val customLayout = RelativeLayout(requireActivity())
        customLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        var dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(customLayout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {
        // The slide animation is set on the window's attributes before the view is inflated, so it
        // applies when the dialog is shown.
        dialog?.let {
            val window = it.window
            window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dettaglio_partita, vg, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Event must be present under the key "event", as getInstance puts it; the !! throws
        // if the fragment was created without it.
        event = requireArguments().getParcelable("event")!!
        // binding.event holds the same reference as the event field. displayDate and the update
        // observer read and write event data through binding.event.
        binding.event = event
        // For ranked matches none of the three requests are sent, so the edit/delete buttons and
        // the join buttons keep whatever state the layout gives them.
        if (event.type != Event.TYPE_RANKED_MATCH) {
            homeViewModel.isCreator(event.id)
            homeViewModel.isUserInterested(event.id)
            homeViewModel.getEventPeople(event)
        }
        // A distance of "-1" hides the distance card; any other string shows it.
        if (event.distance == "-1") {
            binding.cardDistanza.visibility = View.GONE
        } else {
            binding.cardDistanza.visibility = View.VISIBLE
        }
        // Must run after binding.event is set above, because displayDate dereferences it with !!.
        displayDate()
        if (event.type == Event.TYPE_EVENT) {
            setImageUrl(event.backgroundUrl, binding.imageFoto)
        }
        // TYPE_EVENT with no description gets the default event text. Type 2 gets its own default
        // text when the description is empty. Every other case, including TYPE_EVENT with a
        // description, shows the description as it is, which may be null.
        if (event.type == Event.TYPE_EVENT && event.description.isNullOrEmpty()) {
            binding.descrizionePartita.text = resources.getString(R.string.descrizione_evento_default)
        } else if (event.type == 2) {
            if (event.description.isNullOrEmpty()) {
                binding.descrizionePartita.text = resources.getString(R.string.descrizione_partita_default)
            } else {
                binding.descrizionePartita.text = event.description
            }
        } else {
            binding.descrizionePartita.text = event.description
        }
        // Each RecyclerView gets its own LinearLayoutManager, since one manager instance can be
        // attached to only one RecyclerView.
        val mLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyrcleListaGiocatori.layoutManager = mLayoutManager
        val mLayoutManager2 = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyrcleListaInForse.layoutManager = mLayoutManager2
        // Type 2 opens ModificaPartitaFragment and every other type opens ModificaEventoFragment,
        // both as children of this fragment. Their outcome reaches this screen through the
        // updateEvent observer.
        binding.modifica.setOnClickListener {
            if (event.type == 2)
                ModificaPartitaFragment.getInstance(event).show(childFragmentManager, "")
            else
                ModificaEventoFragment.getInstance(event).show(childFragmentManager, "")
        }
        // Confirming only starts deleteEvent. The toast and the navigation happen later in the
        // deleteEvent observer, and Cancel does nothing.
        binding.elimina.setOnClickListener {
            var builder = AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(getString(R.string.delete_event_confirm))
            builder.setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which -> homeViewModel.deleteEvent(event) }
            builder.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, which -> }
            val alert = builder.create()
            alert.show()
        }
        binding.annullaDettaglio.setOnClickListener {
            // When shown as a child of PlaceEventsFragment the dialog is dismissed. Otherwise it
            // was reached through navigation, so the back stack is popped.
            if (parentFragment is PlaceEventsFragment) {
                dismiss()
            } else {
                findNavController().navigateUp()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment, not the view, as lifecycle owner and are registered once
        // per instance. They touch binding, which is safe because LiveData delivers only once the
        // fragment is started, after onCreateView has assigned binding.
        homeViewModel.userEventInterested.observe(this, Observer {
            // partecipant is checked before interested, so a user flagged as both shows the joined
            // state.
            if (it.partecipant) {
                setGiochero()
            } else if (it.interested) {
                setInterested()
            } else {
                setDefault()
            }
        })
        // An empty list shows its placeholder sentence. An empty players list hides the row's
        // sentence with GONE when filled, while the maybe row uses INVISIBLE and keeps its space.
        homeViewModel.interestedPeople.observe(this, Observer { giocatori ->
            if (giocatori[0].size == 0) {
                binding.frasePartecipanti.visibility = View.VISIBLE
            } else {
                binding.frasePartecipanti.visibility = View.GONE
            }
            if (giocatori[1].size == 0) {
                binding.fraseInteressati.visibility = View.VISIBLE
            } else {
                binding.fraseInteressati.visibility = View.INVISIBLE
            }
            setAdapter(giocatori)
        })
        // After a successful add the button state is updated first, then both lists are fetched
        // again and an interstitial is requested. The interstitial answer arrives through the
        // interstitial observer.
        homeViewModel.addInterestedPeople.observe(this, Observer {
            if (it) {
                setInterested()
                homeViewModel.getEventPeople(event)
                homeViewModel.loadInterstitial()
            }
        })
        // An empty string means there is nothing to show; any other value is passed to
        // InterstitialFragment.
        homeViewModel.interstitial.observe(this, Observer {
            if (it != "") {
                InterstitialFragment.getInstance(it).show(childFragmentManager, "")
            }
        })
        homeViewModel.addPartecipantPeople.observe(this, Observer {
            if (it) {
                setGiochero()
                homeViewModel.getEventPeople(event)
                homeViewModel.loadInterstitial()
            }
        })
        // Removal refreshes the lists like an add does, but requests no interstitial.
        homeViewModel.removeInterestedPeople.observe(this, Observer {
            if (it) {
                setDefault()
                homeViewModel.getEventPeople(event)
            }
        })
        // Edit and delete buttons are visible only to the creator. For ranked matches isCreator is
        // never called, so this never fires for them.
        homeViewModel.eventCreator.observe(this, Observer {
            if (it) {
                binding.modifica.visibility = View.VISIBLE
                binding.elimina.visibility = View.VISIBLE
            } else {
                binding.modifica.visibility = View.GONE
                binding.elimina.visibility = View.GONE
            }
        })
        homeViewModel.showError.observe(this, Observer {
            var toast = Toast.makeText(
                context, it,
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
        // Only 200, 401 and 500 produce feedback; any other code is ignored.
        homeViewModel.deleteEvent.observe(this, Observer {
            when (it) {
                200 -> {
                    var toast = Toast.makeText(
                        context, getString(R.string.delete_event_ok),
                        Toast.LENGTH_LONG
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    if (parentFragment is PlaceEventsFragment) {
                        // The parent's placeDetailEntity must be non-null and its events must be
                        // an ArrayList at runtime. remove matches by equals, so the parent's list
                        // loses this event before the dialog closes.
                        var eventsPlace = (parentFragment as PlaceEventsFragment).placeDetailViewModel.placeDetailEntity!!
                        var events = (eventsPlace.events as ArrayList<Event>)
                        events.remove(event)
                        eventsPlace.events = events
                        dismiss()
                    } else {
                        findNavController().navigateUp()
                    }
                }
                401 -> {
                    // The 401 warning depends on the type. Types other than 2 and TYPE_EVENT get
                    // no message.
                    if (event.type == 2) {
                        var toast = Toast.makeText(
                            context, getString(R.string.game_delete_creator_warning),
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    } else if (event.type == Event.TYPE_EVENT) {
                        var toast = Toast.makeText(
                            context, getString(R.string.event_delete_creator_warning),
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
                500 -> {
                    var toast = Toast.makeText(
                        context, getString(R.string.generic_error),
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        })
        // On status 200 the new begin and end are turned into Calendars in the Europe/Rome zone
        // and formatted into the same short strings used elsewhere. Any other status shows the
        // message that came with the response.
        homeViewModel.updateEvent.observe(this, Observer {
            if (it.status == 200) {
                val newBeginCal = Calendar.getInstance()
                val newEndCal = Calendar.getInstance()
                try {
                    // The X pattern accepts an ISO 8601 zone such as "Z" or "+01". If either value
                    // fails to parse, both Calendars are rebuilt by the catch block.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                    newBeginCal.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    newBeginCal.time = sdf.parse(it.event!!.begin)
                    newEndCal.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    newEndCal.time = sdf.parse(it.event!!.end)

                } catch (e: Exception) {
                    // Fallback: split the timestamp by hand, dropping the trailing zone marker, and read it as GMT
                    val date: String = it.event!!.begin.substring(0, it.event!!.begin.length - 1)
                    // For text shaped like YYYY-MM-DDThh:mm:ss.fff, splitting on T, -, : and .
                    // gives year, month, day, hour, minute, second and fraction. Only the first
                    // six pieces are read.
                    val values = date.split("T", "-", ":", ".").toTypedArray()

                    newBeginCal.timeZone = TimeZone.getTimeZone("GMT")
                    // Calendar months start at 0, so a month piece of "04" becomes 3.
                    newBeginCal.set(
                        Integer.parseInt(values[0]),
                        Integer.parseInt(values[1]) - 1,
                        Integer.parseInt(values[2]),
                        Integer.parseInt(values[3]),
                        Integer.parseInt(values[4]),
                        Integer.parseInt(values[5])
                    )
                    // Reading timeInMillis makes the Calendar compute the instant from the fields
                    // while the zone is still GMT. Without it, the zone change below would
                    // reinterpret the same field values as Rome time instead of converting them.
                    newBeginCal.timeInMillis = newBeginCal.timeInMillis
                    newBeginCal.timeZone = TimeZone.getTimeZone("Europe/Rome")

                    // The end timestamp goes through the same steps as the begin timestamp.
                    val date2: String = it.event!!.end.substring(0, it.event!!.end.length - 1)
                    val values2 = date2.split("T", "-", ":", ".").toTypedArray()

                    newEndCal.timeZone = TimeZone.getTimeZone("GMT")
                    newEndCal.set(
                        Integer.parseInt(values2[0]),
                        Integer.parseInt(values2[1]) - 1,
                        Integer.parseInt(values2[2]),
                        Integer.parseInt(values2[3]),
                        Integer.parseInt(values2[4]),
                        Integer.parseInt(values2[5])
                    )
                    newEndCal.timeInMillis = newEndCal.timeInMillis
                    newEndCal.timeZone = TimeZone.getTimeZone("Europe/Rome")
                }
                val hour: String
                val minute: String
                // Hours and minutes are padded to two digits, so 9 and 5 become "09:05".
                if (newBeginCal.get(Calendar.HOUR_OF_DAY).toString().length < 2) {
                    hour = "0" + newBeginCal.get(Calendar.HOUR_OF_DAY)
                } else {
                    hour = newBeginCal.get(Calendar.HOUR_OF_DAY).toString()
                }
                if (newBeginCal.get(Calendar.MINUTE).toString().length < 2) {
                    minute = "0" + newBeginCal.get(Calendar.MINUTE)
                } else {
                    minute = newBeginCal.get(Calendar.MINUTE).toString()
                }
                val beginHour = "$hour:$minute"
                // Day and month are not padded and the year keeps its last two digits, so the
                // third of April of a four-digit year ending in 24 gives "3/4/24".
                val beginDate =
                    newBeginCal.get(Calendar.DATE).toString() + "/" + (newBeginCal.get(Calendar.MONTH) + 1).toString() + "/" + newBeginCal.get(
                        Calendar.YEAR
                    ).toString().substring(2)
                val newDateFine =
                    newEndCal.get(Calendar.DATE).toString() + "/" + (newEndCal.get(Calendar.MONTH) + 1).toString() + "/" + newEndCal.get(
                        Calendar.YEAR
                    ).toString().substring(2)
                val hourFine: String
                val minuteFine: String
                if (newEndCal.get(Calendar.HOUR_OF_DAY).toString().length < 2) {
                    hourFine = "0" + newEndCal.get(Calendar.HOUR_OF_DAY)
                } else {
                    hourFine = newEndCal.get(Calendar.HOUR_OF_DAY).toString()
                }
                if (newEndCal.get(Calendar.MINUTE).toString().length < 2) {
                    minuteFine = "0" + newEndCal.get(Calendar.MINUTE)
                } else {
                    minuteFine = newEndCal.get(Calendar.MINUTE).toString()
                }
                val endHour = "$hourFine:$minuteFine"


                binding.titoloPartita.text = it.event!!.name
                binding.dataPartita.text = beginDate
                binding.dataPartitaFine.text = newDateFine
                binding.orario.text = beginHour
                binding.orarioFine.text = endHour
                binding.descrizionePartita.text = it.event!!.description
                if (event.type == Event.TYPE_EVENT) {
                    setImageUrl(event.backgroundUrl, binding.imageFoto)
                }

                // The new values are also written into binding.event, so displayDate and any later
                // read of the event see the edited data.
                binding.event!!.title = it.event!!.name
                binding.event!!.beginDate = beginDate
                binding.event!!.endDate = newDateFine
                binding.event!!.endHour = endHour
                binding.event!!.beginHour = beginHour
                binding.event!!.description = it.event!!.description
                if (event.type == Event.TYPE_EVENT) {
                    Toast.makeText(
                        context,
                        getString(R.string.event_edit_ok),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.game_edit_ok),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs again so the end date and hour views are re-checked against the new begin
                // and end dates.
                displayDate()
            } else {
                var toast = Toast.makeText(
                    context, it.message,
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

    }

    /**
     * An empty id does nothing; any other id opens the profile screen with the id under
     * "idUtente".
     */
    private fun profileClicked(id: String) {
        if (id.length > 0) {
            val args = bundleOf("idUtente" to id)
            findNavController().navigate(R.id.superProfileFragment, args)
        }
    }

    companion object {

        /**
         * The Event travels as a Parcelable under "event", the key onViewCreated reads.
         */
        fun getInstance(event: Event): DettaglioPartitaFragment {
            val fragment = DettaglioPartitaFragment()
            val args = Bundle()
            args.putParcelable("event", event)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Expects at least two lists and throws otherwise. Each row gets a fresh adapter whose clicks
     * go to profileClicked; afterwards the adapter field holds the maybe-row adapter.
     */
    fun setAdapter(lista: ArrayList<ArrayList<Giocatore>>) {
        this.giocatori = lista
        if (binding.recyrcleListaGiocatori == null) return

        // Once a row has an adapter it is replaced with swapAdapter(…, true), which recycles the
        // old adapter's views. The first call simply attaches the adapter.
        if (binding.recyrcleListaGiocatori.adapter != null) {
            giocatoriPartitaAdapter =
                GiocatoriPartitaAdapter(lista[0]) { id -> profileClicked(id) }
            binding.recyrcleListaGiocatori.swapAdapter(giocatoriPartitaAdapter, true)
        } else {
            giocatoriPartitaAdapter =
                GiocatoriPartitaAdapter(lista[0]) { id -> profileClicked(id) }
            binding.recyrcleListaGiocatori.adapter = giocatoriPartitaAdapter
        }
        if (binding.recyrcleListaInForse.adapter != null) {
            giocatoriPartitaAdapter =
                GiocatoriPartitaAdapter(lista[1]) { id -> profileClicked(id) }
            binding.recyrcleListaInForse.swapAdapter(giocatoriPartitaAdapter, true)
        } else {
            giocatoriPartitaAdapter =
                GiocatoriPartitaAdapter(lista[1]) { id -> profileClicked(id) }
            binding.recyrcleListaInForse.adapter = giocatoriPartitaAdapter
        }

    }


    /**
     * Joined state: the play button is filled and the maybe button outlined. Tapping play leaves
     * the participants with code 1, and tapping maybe moves the user to the interested list with
     * code 0.
     */
    fun setGiochero() {
        binding.buttonPuoDarsi.setBackgroundResource(R.drawable.button_dettaglio_partita)
        binding.forse.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonGiochero.setBackgroundResource(R.drawable.button_dettaglio_partita_si)
        binding.giochero.setTextColor(resources.getColor(R.color.white))
        binding.buttonGiochero.setOnClickListener {
            homeViewModel.removeEventPeople(event.id, 1)
        }
        binding.buttonPuoDarsi.setOnClickListener {
            homeViewModel.addPeople(event.id, 0)
        }

    }

    /**
     * Interested state: the maybe button is filled. Tapping it leaves the interested list with
     * code 0, and tapping play joins with code 1.
     */
    fun setInterested() {
        binding.buttonGiochero.setBackgroundResource(R.drawable.button_dettaglio_partita)
        binding.giochero.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonPuoDarsi.setBackgroundResource(R.drawable.button_dettaglio_partita_si)
        binding.forse.setTextColor(resources.getColor(R.color.white))
        binding.buttonGiochero.setOnClickListener {
            homeViewModel.addPeople(event.id, 1)
        }
        binding.buttonPuoDarsi.setOnClickListener {
            homeViewModel.removeEventPeople(event.id, 0)
        }

    }

    /**
     * Neither button is filled, and each tap adds the user with the button's code: 1 for play and
     * 0 for maybe.
     */
    fun setDefault() {
        binding.buttonGiochero.setBackgroundResource(R.drawable.button_dettaglio_partita)
        binding.giochero.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonGiochero.setOnClickListener {
            homeViewModel.addPeople(event.id, 1)
        }
        binding.buttonPuoDarsi.setBackgroundResource(R.drawable.button_dettaglio_partita)
        binding.forse.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonPuoDarsi.setOnClickListener {
            homeViewModel.addPeople(event.id, 0)
        }
    }

    /**
     * Reads binding.event, so it needs onViewCreated to have set it.
     */
    fun displayDate() {
        var event = binding.event
        // Type 2 always hides the end date and its separator, and also the end hour and its
        // separator. TYPE_EVENT hides only the end date and its separator, and only when begin and
        // end dates are the same string. No other case changes any visibility here.
        if (event!!.type == 2 || ((event!!.type == Event.TYPE_EVENT && event!!.beginDate == event!!.endDate))) {
            binding.separator.visibility = View.GONE
            binding.dataPartitaFine.visibility = View.INVISIBLE
            if (event!!.type == 2) {
                binding.orarioFine.visibility = View.GONE
                binding.separatorHour.visibility = View.GONE
            }
        }
    }

    /**
     * Glide shows the placeholder until the image at url has loaded into the view.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }
}
