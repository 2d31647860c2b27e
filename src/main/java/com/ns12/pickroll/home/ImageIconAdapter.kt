/*
 * Data-binding adapter behind the "placeholder" layout attribute: it sets an ImageView's drawable
 * from the numeric type of an Event.
 */
package com.ns12.pickroll.home

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ns12.pickroll.R
import com.ns12.pickroll.model.Event

object ImageIconAdapter {
    @BindingAdapter("placeholder")
    @JvmStatic
    fun setIcon(view: ImageView, event: Event){
        // Types 1 and 5 share one drawable. Any other type matches no branch, so the view keeps
        // whatever image it already had.
        when(event.type){
            1 -> {
                view.setImageResource(R.drawable.placeholder_campetti)
            }
            2 -> {
                view.setImageResource(R.drawable.placeholder_partita)
            }
            3 -> {
                view.setImageResource(R.drawable.placeholder_evento)
            }
            4 -> {
                view.setImageResource(R.drawable.placeholder_foto)
            }
            5 -> {
                view.setImageResource(R.drawable.placeholder_campetti)
            }
        }
    }
}
