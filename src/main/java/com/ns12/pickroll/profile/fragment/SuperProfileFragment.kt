/*
 * Decides which profile screen to show by asking the shared ProfileViewModel for a user type and
 * navigating on the value it observes. An optional "idUtente" argument selects whose type is
 * fetched, and it is forwarded to the target screen. Without that argument the view model's own
 * loadUserType is used. When the navigation controller already points at one of the concrete
 * profile screens, the view pops back instead of loading anything. Errors and the view model's
 * global toast messages share one toast observer.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentMinorsBinding
import com.ns12.pickroll.databinding.SuperProfileFragmentBinding
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.utility.hide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class SuperProfileFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it exists before the toast observer
     * touches progressBar.
     */
    lateinit var binding: SuperProfileFragmentBinding
    lateinit var bindingMinors: FragmentMinorsBinding
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    companion object {
        fun getInstance(): SuperProfileFragment {
            return SuperProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.super_profile_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coming back from one of the concrete profile screens: skip this dispatcher as well
        if( findNavController().currentDestination!!.id == R.id.userProfileFragment ||
            findNavController().currentDestination!!.id == R.id.fragmentMinors){

            // The first pop removes the destination currently on top and the second removes the
            // entry beneath it; the return skips the type lookup and all observers.
            findNavController().popBackStack()
            findNavController().popBackStack()
            return
        }
        Timber.d("in else arguments => "+arguments)
        if(arguments != null){
            // The !! on idU means a bundle without "idUtente" throws here instead of falling back
            // to loadUserType.
            var idU = requireArguments().getString("idUtente")
            profileViewModel.getUserType(idU!!)
        }else{
            profileViewModel.loadUserType()
        }

        // "1" opens the user profile, "0" the minors profile
        profileViewModel.userType.observe(viewLifecycleOwner, Observer { t ->
            if(t == "1"){

                // The same "idUtente" is passed on, so the profile screen shows the user whose
                // type was looked up, not the current user.
                if(arguments != null){
                    findNavController().navigate(R.id.action_to_userProfileFragment, bundleOf("idUtente" to requireArguments().getString("idUtente")))
                }else{
                    findNavController().navigate(R.id.action_to_userProfileFragment)
                }

            }
            // A value other than "1" or "0" matches neither check, so no navigation happens and
            // the screen stays on this dispatcher.
            if(t == "0"){

                if(arguments != null){
                    findNavController().navigate(R.id.action_to_minorsProfileFragment, bundleOf("idUtente" to requireArguments().getString("idUtente")))
                }else{
                    findNavController().navigate(R.id.action_to_minorsProfileFragment)
                }
            }
        })

        // Any error hides the progress bar and shows the message as a centered toast; so does a
        // deleted user's profile, which the view model posts to globalToast.
        val showToast = Observer<String> { t ->
            binding.progressBar.hide();
            val toast = Toast.makeText(context, t, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // Both LiveData are bound to viewLifecycleOwner, so the shared observer is removed when
        // the view is destroyed even though the view model lives on.
        profileViewModel.showError.observe(viewLifecycleOwner, showToast)
        profileViewModel.globalToast.observe(viewLifecycleOwner, showToast)

    }
}
