/*
 * Shows a 3x3 event's players as a list of avatar images and reports taps back to the caller. Each
 * bound row gets an AvatarDrawable, built from the player's first and last name, as the background
 * of its profile image. It also gets a click listener that passes that same player to
 * profileClick. The player list is held as given, and getItem reads entries from it by adapter
 * position.
 */
package com.ns12.pickroll.home.ui.adapter.event3x3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.custom_view.AvatarDrawable
import com.ns12.pickroll.databinding.ViewholderEventPlayer3x3Binding
import com.ns12.pickroll.model.fip3x3.Giocatore3x3
import java.util.ArrayList
import java.util.Date
import timber.log.Timber

/**
 * RecyclerView Adapter to display a 3x3 Event's Players
*/
class PlayersEvent3x3Adapter(private val playersList: ArrayList<Giocatore3x3>, val profileClick: (Giocatore3x3) -> Unit) :
    RecyclerView.Adapter<PlayersEvent3x3Adapter.Player3x3ViewHolder>() {

    inner class Player3x3ViewHolder(val view: ViewholderEventPlayer3x3Binding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * A new click listener is set on every bind and replaces the one left by the holder's
         * previous item, so a recycled row reports the player it now shows.
         */
        fun bind(player: Giocatore3x3) {

            Timber.d("in bind player => %s", player)

            // A fresh AvatarDrawable is built on each bind from the names alone and set as the
            // view's background, not as its image content.
            val drawable = AvatarDrawable(itemView.context, player.firstname, player.lastname)
            view.imgvPlayerProfile.background = drawable

            view.imgvPlayerProfile.setOnClickListener {

                Timber.d("in imgv_player_profile onClick")

                Timber.d("player selected => %s", player)

                profileClick(player)
            }
        }
    }

    override fun getItemCount(): Int {
        return playersList.size
    }

    override fun onBindViewHolder(event3x3ViewHolder: Player3x3ViewHolder, i: Int) {
        val player = playersList[i]
        event3x3ViewHolder.bind(player)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): Player3x3ViewHolder {
        val binding =
            ViewholderEventPlayer3x3Binding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return Player3x3ViewHolder(binding)

    }

    /**
     * Reads the backing list directly, so an out-of-range position throws
     * IndexOutOfBoundsException, as ArrayList indexing does.
     */
    fun getItem(position: Int): Giocatore3x3 {
        return playersList[position]
    }

    /**
     * Appending "?" and the current Date text makes the URL differ on every call, so Glide's
     * cache, which is keyed by URL, does not return an earlier load. The placeholder shows until
     * the image arrives.
     */
    private fun setImageUrl(imageUrl: String, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.ic_profilo_bacheca_vuoto)

        Glide.with(imageView.context)
            .load(imageUrl + "?" + Date())
            .apply(options)
            .into(imageView)

    }
}
