package com.ns12.pickroll.home.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.AdItemBinding
import com.ns12.pickroll.databinding.EventItem3x3Binding
import com.ns12.pickroll.databinding.EventItemBinding
import com.ns12.pickroll.databinding.EventItemRankedMatchBinding
import com.ns12.pickroll.databinding.MatchItemBinding
import com.ns12.pickroll.model.Event
import timber.log.Timber

/**
 * Picks a row layout from each event's type field; any type not matched below falls back to the
 * match_item layout.
 */
class EventAdapter(
    private val events: List<Event>,
    val clickListener: (Event) -> Unit,
    val profileClick: (String) -> Unit,
    val clickOnExpired: (String) -> Unit,
    val mapClick: (String) -> Unit
) : RecyclerView.Adapter<EventAdapter.GeneralViewHolder>() {

    // This method returns the number of items present in the list
    override fun getItemCount(): Int = events.size


    // It will bind the view with the data according to the position of the view.

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(
        eventViewHolder: GeneralViewHolder,
        i: Int
    ) {
        // mapClick and clickOnExpired are not passed here; the holders reach them through the
        // outer adapter, which is why they are inner classes.
        eventViewHolder.bind(event = events[i], clickListener, profileClick)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): GeneralViewHolder {
        // Each branch must return a holder whose binding class matches the inflated layout, or the
        // cast fails at runtime.
        return when {
            i == Event.TYPE_EVENT -> {
                EventoViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.event_item, viewGroup, false
                    ) as EventItemBinding
                )
            }

            i == Event.TYPE_EVENT_3x3 -> {
                Evento3x3ViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.event_item_3x3, viewGroup, false
                    ) as EventItem3x3Binding
                )
            }

            i == Event.TYPE_RANKED_MATCH -> {
                EventoRankedMatchViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.event_item_ranked_match, viewGroup, false
                    ) as EventItemRankedMatchBinding
                )
            }

            i == Event.TYPE_ADV -> {
                AdViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.ad_item, viewGroup, false
                    ) as AdItemBinding
                )
            }

            else -> {
                // Any unknown type lands here, so a new event type shows as a match card until a
                // branch is added for it.
                AttivitaViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.match_item, viewGroup, false
                    ) as MatchItemBinding
                )
            }
        }
    }

    fun getItem(position: Int) = events[position]

    /**
     * RecyclerView hands this value back as the viewType to onCreateViewHolder, so it must match
     * one of the branches there.
     */
    override fun getItemViewType(position: Int): Int {
        return events[position].type
    }

    /**
     * Common base so onBindViewHolder can bind any row without knowing its concrete layout.
     */
    abstract inner class GeneralViewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        )
    }

    // Inner view holder classes of the adapter.
    // Functions of this class are to initialize the Views present in the card view layout file
    // and set the data according to that view in the method bind

    inner class AttivitaViewHolder(private val binding: MatchItemBinding) :
        GeneralViewHolder(binding.root) {

        override fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        ) {
            binding.event = event
            // A rating of zero or less hides the level badge.
            if(event.rating>0)
                binding.circularLivelloText.visibility = VISIBLE
            else
                binding.circularLivelloText.visibility = GONE


            // Recycled rows keep the alpha, listeners and visibility of their last event, so both
            // branches must set every one of them again.
            if (event.ended) { // evento terminato, stato expired

                // imposta alfa a 0.4
                binding.root.alpha = 0.4f

                // gestisce il click sull'evento terminato
                binding.root.setOnClickListener {
                    clickOnExpired(event.idStruttura)
                }

                // disabilita il click sulla mappa
                binding.navigazione.setOnClickListener { }
                binding.imageUtente.setOnClickListener { }

                binding.trasparenza.visibility = VISIBLE
                binding.bottone.visibility = GONE
                binding.navigazione.hide()

            } else { // evento non terminato, stato normale.
                // imposta alfa a 1.0
                binding.root.alpha = 1.0f

                // nasconde la trasparenza e rimette il bottone visibile
                binding.trasparenza.visibility = GONE
                binding.bottone.visibility = View.VISIBLE

                // Gestisce il click sull'evento
                binding.root.setOnClickListener {
                    clickListener(event)
                }
                // Gestisce il click sul bottone
                binding.bottone.setOnClickListener {
                    clickListener(event)
                }
                // Click sull'immagine dell'utente per vederne il profilo
                binding.imageUtente.setOnClickListener {
                    profileClick(event.user)
                }
                // Gestisce il click sulla mappa
                binding.navigazione.setOnClickListener {
                    mapClick(event.idStruttura)
                }

                // mostra il bottone per la mappa
                binding.navigazione.show()
            }
            
        }
    }

    inner class EventoViewHolder(private val binding: EventItemBinding) :
        GeneralViewHolder(binding.root) {

        override fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        ) {
            binding.event = event
            // Same expired and active handling as AttivitaViewHolder, without the rating badge.
            if (event.ended) { // evento terminato, stato expired

                // imposta alfa a 0.4
                binding.root.alpha = 0.4f

                // gestisce il click sull'evento terminato
                binding.root.setOnClickListener {
                    clickOnExpired(event.idStruttura)
                }

                // disabilita il click sulla mappa
                binding.navigazione.setOnClickListener { }
                binding.imageUtente.setOnClickListener { }

                binding.trasparenza.visibility = VISIBLE
                binding.bottone.visibility = GONE
                binding.navigazione.hide()

            } else { // evento non terminato, stato normale.
                // imposta alfa a 1.0
                binding.root.alpha = 1.0f

                // nasconde la trasparenza e rimette il bottone visibile
                binding.trasparenza.visibility = GONE
                binding.bottone.visibility = View.VISIBLE

                // Gestisce il click sull'evento
                binding.root.setOnClickListener {
                    clickListener(event)
                }
                // Gestisce il click sul bottone
                binding.bottone.setOnClickListener {
                    clickListener(event)
                }
                // Click sull'immagine dell'utente per vederne il profilo
                binding.imageUtente.setOnClickListener {
                    profileClick(event.user)
                }
                // Gestisce il click sulla mappa
                binding.navigazione.setOnClickListener {
                    mapClick(event.idStruttura)
                }
                // mostra il bottone per la mappa
                binding.navigazione.show()
            }

        }
    }

    inner class Evento3x3ViewHolder(private val binding: EventItem3x3Binding) :
        GeneralViewHolder(binding.root) {

        /**
         * Never checks ended: 3x3 events always show as active, and no profile click is wired.
         */
        override fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        ) {
            binding.event3x3 = event
            binding.root.alpha = 1.0f

                // nasconde la trasparenza e rimette il bottone visibile
            binding.trasparenza.visibility = GONE
            binding.bottone.visibility = VISIBLE

                // Gestisce il click sull'evento
            binding.root.setOnClickListener {
                clickListener(event)
            }
                // Gestisce il click sul bottone
            binding.bottone.setOnClickListener {
                clickListener(event)
            }

                // Gestisce il click sulla mappa
            binding.navigazione.setOnClickListener {
                mapClick(event.idStruttura)
            }
                // mostra il bottone per la mappa
            binding.navigazione.show()
        }
    }

    inner class EventoRankedMatchViewHolder(private val binding: EventItemRankedMatchBinding) :
        GeneralViewHolder(binding.root) {

        override fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        ) {
            binding.rankedMatch = event
            
            // An ended ranked match is dimmed but stays clickable through clickListener, unlike
            // the ended events above, which go to clickOnExpired.
            binding.root.alpha = (if (event.ended) 0.4f else 1.0f)

            // nasconde la trasparenza e rimette il bottone visibile
            binding.trasparenza.visibility = GONE
            binding.bottone.visibility = VISIBLE

            // Gestisce il click sull'evento
            binding.root.setOnClickListener {
                clickListener(event)
            }

            // Gestisce il click sul bottone
            binding.bottone.setOnClickListener {
                clickListener(event)
            }

            // Click sull'immagine dell'utente per vederne il profilo
            binding.imgvUserProfilePicture.setOnClickListener {
                profileClick(event.user)
            }

            // Gestisce il click sulla mappa
            binding.navigazione.setOnClickListener {
                mapClick(event.idStruttura)
            }

            // mostra il bottone per la mappa
            binding.navigazione.show()
        }
    }

    /**
     * Ad rows use the Event model only for its click and backgroundUrl.
     */
    inner class AdViewHolder(private val binding: AdItemBinding) :
        GeneralViewHolder(binding.root) {

        override fun bind(
            event: Event,
            clickListener: (Event) -> Unit,
            profileClick: (String) -> Unit
        ) {
            binding.event = event

            // gestisce il click sull'evento
            binding.root.setOnClickListener {
                clickListener(event)
            }

            // Set background image con glide
            setImageUrl(event.backgroundUrl, binding.imageBackground)
        }
    }

    /**
     * Glide ties the request to the view, so a recycled view drops the old load and never shows a
     * stale image; the placeholder shows until the load finishes.
     */
    private fun setImageUrl(url: String, view: ImageView) {
        Timber.d("in setImageUrl, url => %s", url)
        // The override makes Glide load the image at 1500x500 pixels, not at its full size.
        Glide
            .with(view.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_profilo_bacheca_vuoto)
                    .override(1500, 500)
            )
            .into(view)
    }
}
