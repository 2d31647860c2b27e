/*
 * Sets an ImageView's wall icon from the event type for the data-binding attribute icon.
 */
package com.ns12.pickroll.home.ui

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ns12.pickroll.R
import com.ns12.pickroll.model.Event

@Suppress("unused")
object ImageIconAdapter {

    @BindingAdapter("icon")
    @JvmStatic
    fun setIcon(view: ImageView, event: Event) {
        // Icona della bacheca in base al tipo di evento
        when (event.type) {
            // Any type outside 1 to 5 matches no branch, so the view keeps the image it already
            // had.
            1 -> {
                view.setImageResource(R.drawable.icona_geo_bacheca)
            }
            2 -> {
                view.setImageResource(R.drawable.icona_partita_bacheca)
            }
            3 -> {
                view.setImageResource(R.drawable.icona_evento_bacheca)
            }
            4 -> {
                view.setImageResource(R.drawable.icona_foto_bacheca)
            }
            5 -> {
                // Types 1 and 5 share the same geo icon.
                view.setImageResource(R.drawable.icona_geo_bacheca)
            }
        }
    }
}
