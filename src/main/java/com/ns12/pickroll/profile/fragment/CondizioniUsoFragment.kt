/*
 * Inflates the condizioni_uso layout with data binding and returns its root as the fragment's
 * view; the fragment holds no other state or logic.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CondizioniUsoBinding

class CondizioniUsoFragment : Fragment() {
    lateinit var binding: CondizioniUsoBinding

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.condizioni_uso, vg, false)
        return binding.root
    }
}
