/*
 * Loads an image URL into an ImageView with Glide for the data-binding attribute imageUrl, showing
 * an empty-profile placeholder while the request runs.
 */
package com.ns12.pickroll.home.ui

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import java.util.Date
import timber.log.Timber

@Suppress("unused")
object ImageBindingAdapter {
    /**
     * Appended as a query string to every load, so the request string changes whenever this value
     * is reassigned.
     */
    var dataGlide = Date()

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        try {
            if (url == null) {
                val options = RequestOptions()
                options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)

                // With no URL, the request is only a question mark followed by the date text.
                Glide.with(view.context)
                    .load("?$dataGlide")
                    .apply(options)
                    .into(view)
            } else {
                val options = RequestOptions()
                options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)

                Glide.with(view.context)
                    .load("$url?$dataGlide")
                    .apply(options)
                    .into(view)
            }
        } catch (e: Exception) {
            // Failures are only logged, and the view keeps whatever it showed before.
            Timber.e(e.message)
        }
    }
}
