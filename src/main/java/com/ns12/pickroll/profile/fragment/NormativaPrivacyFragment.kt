/*
 * Inflates the privacy policy layout with data binding and returns its root, adding no listeners
 * or data.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.NormativaPrivacyBinding

class NormativaPrivacyFragment : Fragment() {

    lateinit var binding: NormativaPrivacyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is a lateinit set here, so reading it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.normativa_privacy, container, false)

        return binding.root
    }
}
