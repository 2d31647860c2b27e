/*
 * Offers three ways into a 3x3 event team: choose a team, create a team, or choose an existing
 * team. When the view is created, it first starts FIPActivity for a result with request code 955.
 * If that activity returns anything other than RESULT_OK, the screen navigates back. Each option
 * navigates onward and passes this fragment's own arguments to the next screen unchanged.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.FIPActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentChooseCreateTeamEvent3x3Binding
import timber.log.Timber

class ChooseCreateTeamEvent3x3Fragment : Fragment() {

    lateinit var binding: FragmentChooseCreateTeamEvent3x3Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseCreateTeamEvent3x3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this runs in onViewCreated, the check starts again whenever the view is
        // recreated, for example when returning here from the back stack.
        val fipIntent = Intent(requireActivity(), FIPActivity::class.java)
        val intentBundle = Bundle()
        // The flag is passed as the boolean extra "close_on_fip_check" set to true.
        intentBundle.putBoolean("close_on_fip_check", true)
        fipIntent.putExtras(intentBundle)
        // 955 must match the request code checked in onActivityResult.
        startActivityForResult(fipIntent, 955)

        binding.imgbBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.imgvChooseTeam.setOnClickListener {
            // arguments may be null, in which case the destination receives no bundle.
            findNavController().navigate(R.id.action_chooseCreateTeamEvent3x3Fragment_to_chooseTeam3x3Fragment, arguments)
        }

        binding.imgvCreateTeam.setOnClickListener {
            findNavController().navigate(R.id.action_chooseCreateTeamEvent3x3Fragment_to_createTeam3x3Fragment, arguments)
        }

        // This route alone asks for confirmation first; Cancel has no listener and only dismisses
        // the dialog.
        binding.imgvChooseExistingTeam.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(getString(R.string.choose_existing_team_confirm))
            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                findNavController().navigate(R.id.action_chooseCreateTeamEvent3x3Fragment_to_chooseExistingTeam3x3Fragment, arguments)
            }
            builder.setNegativeButton(getString(R.string.cancel), null)
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("in onActivityResult, requestCode => %s, resultCode => %s", requestCode, resultCode)
        // Leave this screen unless the FIP check returned OK
        if (requestCode == 955) {
            if (resultCode != Activity.RESULT_OK) {
                findNavController().navigateUp()
            }
        }
    }

}
