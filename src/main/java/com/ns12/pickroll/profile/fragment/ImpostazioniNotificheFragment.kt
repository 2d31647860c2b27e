/*
 * Inflates the notification settings layout with data binding and returns its root view, with no
 * listeners or data attached.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ImpostazioniNotificheBinding

class ImpostazioniNotificheFragment : Fragment() {

    lateinit var binding: ImpostazioniNotificheBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.impostazioni_notifiche, container, false)

        return binding.root
    }
}
