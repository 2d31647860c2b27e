/*
 * Collects a problem description and sends it through the shared ProfileViewModel, which reports
 * the outcome as a Boolean on segnalaBug. An empty description is stopped before the view model is
 * called, and only a successful send closes the screen.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.SegnalaProblemaBinding
import com.ns12.pickroll.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SegnalaProblemaFragment : Fragment() {

    lateinit var binding: SegnalaProblemaBinding
    /**
     * Resolved from the hosting activity's Koin scope, so it is shared with the settings screen in
     * the same activity.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        binding = DataBindingUtil.inflate(inflater, R.layout.segnala_problema, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitInvia.setOnClickListener {
            val email = ""
            val description = binding.descrizione.text.toString()

            // Only an empty string is rejected and whitespace-only text passes; the early return
            // keeps segnalaProblema from being called.
            if (description.isEmpty()){
                val toast = Toast.makeText(context, getString(R.string.report_problem_missing_data_warning), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return@setOnClickListener
            }

            profileViewModel.segnalaProblema(email, description)

        }

        // True means the report was sent, so a toast confirms it and popBackStack leaves the
        // screen; false shows a centered error toast and leaves the typed description in place.
        profileViewModel.segnalaBug.observe(this) {
            if (it) {
                val toast = Toast.makeText(context, getString(R.string.report_send_ok), Toast.LENGTH_SHORT);
                toast.show()
                findNavController().popBackStack()

            } else {
                val toast = Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        // Cancel navigates up without sending anything.
        binding.annulla.setOnClickListener {
            findNavController().navigateUp()
        }

    }
}
