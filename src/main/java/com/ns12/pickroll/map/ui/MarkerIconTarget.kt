/*
 * Glide target that sets a loaded bitmap as a map marker's icon, keyed in logs by name.
 */
package com.ns12.pickroll.map.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import timber.log.Timber

class MarkerIconTarget(private val name: String, private val marker: Marker?) :
        CustomTarget<Bitmap>() {
    /**
     * Only logs, so an icon already set on the marker stays in place when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        Timber.d("in onLoadCleared")
    }

    override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
    ) {
        Timber.d("in onResourceReady for $name")
        Timber.d("marker?.tag => ${marker?.tag}")
        // With no marker, or a marker whose tag is null, the loaded bitmap is dropped and the
        // marker keeps its current icon.
        if (marker != null && marker.tag != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(resource))
        }
    }
}
