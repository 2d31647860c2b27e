/*
 * Shows the crea_evento layout as a fragment. Nothing is bound or wired, because onViewCreated
 * only calls the base method. Instances come from getInstance with no arguments.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ns12.pickroll.R

class CreaEventoFragment : Fragment(){
    companion object {
        fun getInstance() = CreaEventoFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view.
        return inflater.inflate(R.layout.crea_evento, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
