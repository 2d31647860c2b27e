/*
 * Shows a fixed list of players in a RecyclerView. Each row is inflated through data binding and
 * filled by its view holder. The list is given at construction and the adapter never changes it,
 * so the item count and getItem read straight from it. Each bound row shows the player's rating
 * and photo, and a tap on the photo passes the player's user string to the caller's profileClick
 * callback.
 */
package com.ns12.pickroll.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.GiocatoriDettaglioPartitaItemBinding
import com.ns12.pickroll.home.ui.ImageBindingAdapter
import com.ns12.pickroll.model.Giocatore

import java.util.Date

class GiocatoriPartitaAdapter(
    private val giocatori: ArrayList<Giocatore>,
    val profileClick: (String) -> Unit
) : RecyclerView.Adapter<GiocatoriPartitaAdapter.GiocatoriViewHolder>() {

    override fun getItemCount(): Int = giocatori.size

    override fun onBindViewHolder(holder: GiocatoriViewHolder, position: Int) {
        // The position must lie in 0 until giocatori.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val game = getItem(position)
        holder.bind(game)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiocatoriViewHolder {
        val binding: GiocatoriDettaglioPartitaItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.giocatori_dettaglio_partita_item,
                parent,
                false
            )
        return GiocatoriViewHolder(binding)
    }

    fun getItem(position: Int) = giocatori[position]

    private fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // Appending "?" and the current time makes each request URL different, so Glide's
        // URL-keyed cache is not reused between loads. The placeholder shows until the image
        // arrives.
        Glide.with(view.context).load(url + "?" + Date())
            .apply(requestOptions)
            .into(view)
    }


    inner class GiocatoriViewHolder(val binding: GiocatoriDettaglioPartitaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(player: Giocatore) {

                // Both branches are needed because holders are recycled: a row hidden for a zero
                // rating must be made visible again when it is rebound to a rated player.
                // INVISIBLE keeps the views' space, so the row layout does not shift.
                if(player.rating==0) {
                    binding.valutazione.visibility=View.INVISIBLE
                    binding.circularLivelloPartitaDettaglio.visibility = View.INVISIBLE
                }
            else{
                    binding.valutazione.visibility=View.VISIBLE
                    binding.circularLivelloPartitaDettaglio.visibility = View.VISIBLE
                }
            val playerImage = binding.image
            ImageBindingAdapter.setImageUrl(playerImage,player.userUrl)


            // The text is set even when hidden, so a rating of 0 writes "0" into an invisible
            // view.
            binding.valutazione.text=player.rating.toString()

            // The listener is replaced on every bind, so a recycled holder reports the player it
            // currently shows.
            playerImage.setOnClickListener { profileClick(player.user) }
        }
    }

}
