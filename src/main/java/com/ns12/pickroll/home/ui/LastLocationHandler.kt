/*
 * Success listener for a last-location lookup that starts the fragment's data load only once,
 * using a shared BooleanRef as the already-loaded flag. The location is only logged, and the load
 * calls receive just the fragment.
 */
package com.ns12.pickroll.home.ui

import android.location.Location
import android.util.Log
import androidx.fragment.app.Fragment
import com.ns12.pickroll.home.ui.fragment.EventiFragment
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import kotlin.jvm.internal.Ref

class LastLocationHandler(
    private val bool: Ref.BooleanRef,
    private val fragment: Fragment,
    private val viewModel: HomeViewModel
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        Log.d("FusedLocation MF", "Fused location is working: $location")
        // Load the fragment's data only on the first location received
        if(!bool.element) {
            if(fragment is EventiFragment) {
                viewModel.getEventi(fragment)
            } else if (fragment is PartiteFragment) {
                viewModel.getPartite(fragment)
            }
        }
        // The flag is set even for other fragment types, so every later callback that shares this
        // ref skips loading.
        bool.element = true
    }
}
