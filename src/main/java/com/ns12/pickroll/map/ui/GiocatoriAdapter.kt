/*
 * Shows a fixed list of Player rows, each bound through data binding with its avatar loaded by
 * Glide. A tap on the avatar passes that player's id to profileClick. The list is read by index at
 * bind time, and this adapter issues no change notifications itself.
 */
package com.ns12.pickroll.map.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.GiocatoriItemBinding
import com.ns12.pickroll.model.Player
import java.util.Date

/**
 * giocatori is kept by reference, and getItemCount and bind read it directly.
 */
class GiocatoriAdapter(val giocatori : List<Player>,
                       val profileClick: (String) -> Unit)
    : RecyclerView.Adapter<GiocatoriAdapter.GiocatoriViewHolder>() {

    override fun getItemCount(): Int {
        return giocatori.size
    }

    override fun onBindViewHolder(messaggioViewHolder: GiocatoriViewHolder, position: Int) {
        messaggioViewHolder.bind(giocatori[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GiocatoriViewHolder {
        val binding: GiocatoriItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.giocatori_item,
            viewGroup,
            false
        )
        return GiocatoriViewHolder(binding)
    }

    fun getItem(position: Int) = giocatori[position]

    /**
     * Declared inner so bind can call the adapter's profileClick.
     */
    inner class GiocatoriViewHolder(val binding: GiocatoriItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(giocatore: Player){
            binding.player = giocatore
            // The listener is replaced on every bind, so a recycled row reports the id of the
            // player it now shows.
            binding.circularUtenteGiocatori.setOnClickListener { profileClick(giocatore.id) }
            // An empty RequestOptions adds no settings to the load.
            val options = RequestOptions()

            Glide.with(binding.circularUtenteGiocatori.context)
                .load("${giocatore.imageUrl}?${Date()}")
                .apply(options)
                .into(binding.circularUtenteGiocatori)
        }
    }
}
