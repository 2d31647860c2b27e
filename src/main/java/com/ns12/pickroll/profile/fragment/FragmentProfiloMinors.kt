/*
 * Shows a club profile screen filled from the view model's LiveData, partly through data binding
 * and partly through a day-by-day table of training hours. Two observers write to the same views.
 * One handles the own profile and the other handles another club's voted profile; each sets the
 * bound user, the address visibility and the hours, so whichever emits last decides what is on
 * screen. Only the voted-profile path hides the link to the address search and asks the view model
 * for gamification data. onCreateView must inflate the lateinit binding before onViewCreated
 * registers the observers that use it.
 */
package com.ns12.pickroll.profile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.MedaglieMinorsBinding
import com.ns12.pickroll.databinding.ProfiloMinorsBinding
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.utility.isHoursFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class FragmentProfiloMinors : Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: ProfiloMinorsBinding
    lateinit var bindingMedaglie: MedaglieMinorsBinding

    companion object {
        /**
         * Returns a new instance with no arguments, so the fragment needs no Bundle to start.
         */
        fun getInstance():FragmentProfiloMinors = FragmentProfiloMinors()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * asking for it get the same instance and its data.
     */
    val profileViewModel : ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding =DataBindingUtil.inflate(inflater, R.layout.profilo_minors,container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, and a
        // re-created view gets a new observer that LiveData hands the latest value again.
        profileViewModel.userProfile.observe(viewLifecycleOwner,androidx.lifecycle.Observer { t ->

            Timber.d("userrr t => $t")
            // Data binding fills the layout's user-bound fields from this object, while showHours
            // sets the hour views by hand.
            binding.user = t

            showHours(t)

            // Only an empty address hides it; a missing one keeps it visible
            if(t.sede?.isEmpty() == true){
                binding.via.visibility = View.GONE
            } else{
                binding.via.visibility = View.VISIBLE
            }

        })

        // Another club's profile: its hours and placeholders replace the ones of the userProfile
        // observer, which shows the own profile's.
        profileViewModel.userProfileVoted.observe(viewLifecycleOwner,androidx.lifecycle.Observer { t ->

            showHours(t)

            // Assigned after the hours; the later gamification call reads the id back
            // from binding.user.
            binding.user = t

            if(t.sede?.isEmpty() == true){
                binding.via.visibility = View.GONE
            } else{
                binding.via.visibility = View.VISIBLE
            }

            // Nothing in this fragment sets the link back to visible, so after a voted profile
            // arrives it stays hidden for the rest of this view, even if the own profile emits
            // again.
            binding.collegaSede.visibility = View.GONE

            // Runs on every emission of the voted profile, so each new club id starts a new load.
            profileViewModel.caricaGamification(binding.user!!.id)

        })

        binding.collegaSede.setOnClickListener {
            // Passing null sends no arguments to the search destination.
            findNavController().navigate(R.id.searchSedeFragment, null);
        }

    }

    /**
     * The training hours of the profile, day by day, for the own profile and for another club's.
     */
    private fun showHours(t: UserProfile) {
        // The nullable times are turned into text first, so a missing value reaches the check as
        // the text "null". Both ends must pass. If either fails, both halves get the grey
        // placeholder strings, so a day never pairs a real time with a placeholder. For example, a
        // start that passes with an end that fails shows grey placeholders for both.
        if(t.lunediStart.toString().isHoursFormat() && t.lunediEnd.toString().isHoursFormat()){
            // The colour is set in both branches because the same views show later profiles too. A
            // day that was grey for one profile would stay grey for the next unless black is set
            // again.
            binding.lunediStart.setTextColor(Color.BLACK)
            binding.lunediEnd.setTextColor(Color.BLACK)

            binding.lunediStart.text = t.lunediStart
            binding.lunediEnd.text = t.lunediEnd
        } else{
            // Placeholders are coloured with grey_insert so they look different from real hours
            // shown in black.
            binding.lunediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.lunediEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.lunediStart.text = getString(R.string.start)
            binding.lunediEnd.text = getString(R.string.end)
        }

        // Each day is checked on its own, so a failing Monday leaves Tuesday's result untouched.
        if(t.martediStart.toString().isHoursFormat() && t.martediEnd.toString().isHoursFormat()){
            binding.martediStart.setTextColor(Color.BLACK)
            binding.martediEnd.setTextColor(Color.BLACK)

            binding.martediStart.text = t.martediStart
            binding.martediEnd.text = t.martediEnd
        } else{
            binding.martediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.martediEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.martediStart.text = getString(R.string.start)
            binding.martediEnd.text = getString(R.string.end)
        }

        if(t.mercolediStart.toString().isHoursFormat() && t.mercolediEnd.toString().isHoursFormat()){
            binding.mercolediStart.setTextColor(Color.BLACK)
            binding.mercolediEnd.setTextColor(Color.BLACK)

            binding.mercolediStart.text = t.mercolediStart
            binding.mercolediEnd.text = t.mercolediEnd
        } else{
            binding.mercolediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.mercolediEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.mercolediStart.text = getString(R.string.start)
            binding.mercolediEnd.text = getString(R.string.end)
        }

        if(t.giovediStart.toString().isHoursFormat() && t.giovediEnd.toString().isHoursFormat()){
            binding.giovediStart.setTextColor(Color.BLACK)
            binding.giovediEnd.setTextColor(Color.BLACK)

            binding.giovediStart.text = t.giovediStart
            binding.giovediEnd.text = t.giovediEnd
        } else{
            binding.giovediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.giovediEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.giovediStart.text = getString(R.string.start)
            binding.giovediEnd.text = getString(R.string.end)
        }

        if(t.venerdiStart.toString().isHoursFormat() && t.venerdiEnd.toString().isHoursFormat()){
            binding.venerdiStart.setTextColor(Color.BLACK)
            binding.venerdiEnd.setTextColor(Color.BLACK)

            binding.venerdiStart.text = t.venerdiStart
            binding.venerdiEnd.text = t.venerdiEnd
        } else{
            binding.venerdiStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.venerdiEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.venerdiStart.text = getString(R.string.start)
            binding.venerdiEnd.text = getString(R.string.end)
        }

        if(t.sabatoStart.toString().isHoursFormat() && t.sabatoEnd.toString().isHoursFormat()){
            binding.sabatoStart.setTextColor(Color.BLACK)
            binding.sabatoEnd.setTextColor(Color.BLACK)

            binding.sabatoStart.text = t.sabatoStart
            binding.sabatoEnd.text = t.sabatoEnd
        } else{
            binding.sabatoStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.sabatoEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.sabatoStart.text = getString(R.string.start)
            binding.sabatoEnd.text = getString(R.string.end)
        }

        // Sunday follows the same pairing rule, and no day reads another day's fields.
        if(t.domenicaStart.toString().isHoursFormat() && t.domenicaEnd.toString().isHoursFormat()){
            binding.domenicaStart.setTextColor(Color.BLACK)
            binding.domenicaEnd.setTextColor(Color.BLACK)

            binding.domenicaStart.text = t.domenicaStart
            binding.domenicaEnd.text = t.domenicaEnd
        } else{
            binding.domenicaStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.domenicaEnd.setTextColor(resources.getColor(R.color.grey_insert))

            binding.domenicaStart.text = getString(R.string.start)
            binding.domenicaEnd.text = getString(R.string.end)
        }
    }

}
