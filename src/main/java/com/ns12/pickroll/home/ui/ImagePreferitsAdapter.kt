package com.ns12.pickroll.home.ui

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ns12.pickroll.R
import com.ns12.pickroll.model.Event

/**
 * Imposta l'icona del preferito in base al tipo di evento o la rende invisibile se l'evento non è preferito
 */
@Suppress("unused")
object ImagePreferitsAdapter {

    @BindingAdapter("preferito")
    @JvmStatic
    fun setIcon(view: ImageView, event: Event) {
        if (event.preferito) {
            view.visibility = View.VISIBLE
            if (event.type != Event.TYPE_EVENT) {
                // Favourite events of TYPE_EVENT keep their current image.
                view.setImageDrawable(view.context.getDrawable(R.drawable.icona_preferito)) // Preferito
            }
        } else if (!event.preferito) {
            // Hidden without collapsing, so the row layout keeps its space; visibility is
            // set back to visible when the event is a favourite.
            view.visibility = View.INVISIBLE
        }
    }
}
