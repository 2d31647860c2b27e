/*
 * Shows a profile screen in one of two modes: the signed-in user's own profile when the fragment
 * has no arguments, or another user's profile when an "idUtente" argument is passed. onStart asks
 * the activity-shared ProfileViewModel to load the matching profile. onViewCreated builds a
 * two-tab pager and observes two LiveData streams. The userProfile observer renders only when
 * there are no arguments, and the userProfileVoted observer only when there are, so each mode is
 * drawn by its own observer.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentMinorsBinding
import com.ns12.pickroll.databinding.ProfiloMinorsBinding
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.profile.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class FragmentMinors : Fragment(){

    lateinit var binding: FragmentMinorsBinding

    lateinit var bindingMinors : ProfiloMinorsBinding

    /**
     * Scoped to the activity, so other fragments in the same activity see the same loaded profile.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * This and the next field are the pager's pages, obtained through Koin injection.
     */
    val profiloMinorsMedaglie : ProfiloMinorsMedaglie by inject()

    val fragmentProfiloMinors : FragmentProfiloMinors by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_minors, container, false)
        return binding.root
    }

    /**
     * Loading runs on every start, so the profile is refreshed whenever the screen returns to the
     * foreground; results arrive through the observers registered in onViewCreated. The id!!
     * throws if arguments exist without "idUtente".
     */
    override fun onStart() {
        super.onStart()
        if(arguments!=null){
            val id = requireArguments().getString("idUtente")
            profileViewModel.caricaUserProfile(id!!)
            binding.optionsMinors.visibility = View.GONE
        }
        else{
            profileViewModel.caricaUserProfile()
            binding.optionsMinors.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewPager(binding.viewpagerMinors)
        binding.tabsMinors.setupWithViewPager(binding.viewpagerMinors)
        binding.tabsMinors.setSelectedTabIndicatorColor(resources.getColor(R.color.white))

        profileViewModel.userProfile.observe(viewLifecycleOwner, object : Observer<UserProfile> {
            override fun onChanged(userProfile: UserProfile) {
                if(arguments==null) {
                    binding.userProfile = userProfile
                    // The image!! throws on a null image. An empty image makes the avatar open the
                    // edit screen; otherwise a no-op listener replaces any listener left by an
                    // earlier emission.
                    if(userProfile.image!!.isEmpty()){
                        binding.imageUserLivelloMinors.setOnClickListener {
                            findNavController().navigate(R.id.modificaProfiloMinorsFragment)
                        }
                    }else{
                        binding.imageUserLivelloMinors.setOnClickListener { }
                    }

                    if(arguments!=null) {
                        binding.optionsMinors!!.visibility = View.GONE
                    }

                    binding.progressLivelloMinors.setValue(userProfile.experience.toInt())
                    // Reset before branching so a rating from a previous emission is not left on
                    // the bar.
                    binding.progressValutazioneMinors.setValue(0)

                    // A "/" in the rating means there are not enough ratings yet
                    if(userProfile.valutazione.contains("/")){
                        binding.txtvTeammateShortName.setTextSize(2, 30F)
                        binding.fraseValutazione.text = getString(R.string.evaluation_mininimum_requested)
                        binding.fraseValutazione.setPaddingRelative(0, 0, 0, 0)
                        binding.progressValutazioneMinors.setValue(0)
                    }else{
                        binding.txtvTeammateShortName.setTextSize(2, 59F)
                        binding.progressValutazioneMinors.setValue( Math.round(userProfile.valutazione.toDouble()).toInt())
                        binding.fraseValutazione.text = getString(R.string.evaluation)
                        binding.txtvTeammateShortName.text = userProfile.valutazione
                        binding.fraseValutazione.visibility = View.VISIBLE
                    }

                }
            }
        })

        profileViewModel.userProfileVoted.observe(viewLifecycleOwner, object : Observer<UserProfile> {
            // Unlike the own-profile branch, the text shown when ratings are insufficient here is
            // the "not received" message.
            override fun onChanged(userProfile: UserProfile) {
                if(arguments!=null) {
                    binding.userProfile = userProfile
                    if(arguments!=null) {
                        binding.optionsMinors!!.visibility = View.GONE
                    }

                    binding.progressLivelloMinors.setValue(userProfile.experience.toInt())
                    binding.progressValutazioneMinors.setValue(0)

                    if(userProfile.valutazione.contains("/")){
                        binding.txtvTeammateShortName.setTextSize(2, 30F)
                        binding.fraseValutazione.text = getString(R.string.evaluation_minimum_not_received)
                        binding.txtvTeammateShortName.setPaddingRelative(0, 0, 0, 0)
                    }else{
                        binding.txtvTeammateShortName.setTextSize(2, 59F)
                        binding.progressValutazioneMinors.setValue(Math.round(userProfile.valutazione.toDouble()).toInt())
                        binding.fraseValutazione.text = getString(R.string.evaluation)
                        binding.txtvTeammateShortName.text = userProfile.valutazione
                    }

                }
            }
        })

        // Leads to the profile settings; only reachable in own-profile mode, since onStart hides
        // it otherwise.
        binding.optionsMinors.setOnClickListener {
            findNavController().navigate(R.id.action_userProfileFragment_to_impostazioniProfiloFragment)
        }

    }

    /**
     * Uses childFragmentManager so the pages belong to this fragment; add order sets tab order, so
     * the minors page is the first tab.
     */
    fun setUpViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(fragmentProfiloMinors, context!!.getString(R.string.minors))
        adapter.addFragment(profiloMinorsMedaglie, context!!.getString(R.string.medaglie))
        viewPager.adapter = adapter
    }

    /**
     * Appending the current date as a query string makes each call request a different URL, so
     * Glide fetches a fresh image rather than reusing a cached one. The placeholder is shown while
     * loading.
     */
    fun setImageUrl(url : String, view: ImageView){
        var options :RequestOptions = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_vuoto)

        Glide.with(view.context)
            .load(url + "?" + Date().toString())
            .apply(options)
            .into(view)

    }

    companion object{

        /**
         * Creates the fragment without arguments, which puts it in own-profile mode.
         */
        fun  getInstance() : FragmentMinors{
            return FragmentMinors()
        }

    }

}
