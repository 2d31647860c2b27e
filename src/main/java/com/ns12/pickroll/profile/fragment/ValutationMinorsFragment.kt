/*
 * Lets the current user rate another profile with a seek bar. The "idUtente" argument loads that
 * profile through the shared ProfileViewModel, and its userProfileVoted LiveData fills the binding
 * and the avatar. Each seek bar move is mirrored into the text, the level widget and the
 * valutazione field. Confirm sends a ValutaProfileRequest built from that value and the id, and
 * the valutation LiveData then shows the response as a toast. A saved rating and Cancel both
 * delete the originating notification when "notificaId" was given, pop two entries and open
 * NotificheFragment.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.VoteUserMinorsBinding
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.ValutaProfileRequest
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.profile.ProfileViewModel
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValutationMinorsFragment : Fragment() {

    lateinit var binding: VoteUserMinorsBinding
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private val notificheViewModel: NotificaViewModel by viewModel()
    /**
     * Holds the last seek bar progress; it stays 0 if the bar is never moved, so confirming
     * straight away sends a rating of 0.
     */
    var valutazione : Int ?= 0
    /**
     * Filled only when arguments exist; it becomes the id of the rated profile in the request.
     */
    var idValutare: String ?= ""
    /**
     * Null when the bundle lacks "notificaId"; a null or empty value skips the notification
     * deletion.
     */
    var idNotifica: String ?= ""
    /**
     * Passed to updateUserRating alongside the request; nothing in this class changes it.
     */
    var upvote = false

    companion object {
        fun getInstance(): ValutationUserProfileFragment {
            return ValutationUserProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.vote_user_minors,
            container,
            false
        )
        // The layout reads from the view model directly, besides the userProfile variable set by
        // the observer below.
        binding.viewModel = profileViewModel
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            val idVot = requireArguments().getString("idUtente")
            idNotifica = requireArguments().getString("notificaId")
            idValutare = idVot

            // The !! means that when arguments exist they must carry "idUtente", or this throws
            // before any observer is registered.
            profileViewModel.caricaUserProfile(idValutare!!)
        }

        profileViewModel.userProfileVoted.observe(viewLifecycleOwner, Observer<UserProfile> { t ->
            binding.userProfile = t
            // Both !! require a profile with a non-null image. The level widget is reset to 0 on
            // every new profile, but the seek bar and valutazione are not.
            setImageUrl(binding.userProfile!!.image!!, binding.imageUserLivello1)
            binding.progressLivelloVote.value = 0
        })

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // fromUser is not checked, so a progress change made from code updates valutazione
                // just as a drag does.
                binding.textValutazioneVote.text = progress.toString()
                binding.progressLivelloVote.setValue(progress)
                valutazione = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Rating saved: drop the originating notification and go back to the notification list
        profileViewModel.valutation.observe(viewLifecycleOwner, Observer { t ->

            val toast = Toast.makeText(context, t, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            if ((idNotifica != null) && idNotifica!!.isNotEmpty()) {
                notificheViewModel.deleteNotification(idNotifica!!)
            }
            // Two pops remove this screen and the entry beneath it, then NotificheFragment is
            // pushed as a new destination rather than returned to.
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().navigate(R.id.NotificheFragment)
        })

        // The request is built from the current field values at tap time, so each tap sends a new
        // request with the latest progress.
        binding.buttonConfirm.setOnClickListener{
            val valuta = ValutaProfileRequest().apply {
                this.usersRating = valutazione
                this.id = idValutare
            }
            profileViewModel.updateUserRating(valuta, upvote)
        }

        // This runs the same cleanup and navigation as a saved rating, but no rating is sent.
        binding.buttonCancel.setOnClickListener{
            if ((idNotifica != null) && idNotifica!!.isNotEmpty()) {
                notificheViewModel.deleteNotification(idNotifica!!)
            }
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().navigate(R.id.NotificheFragment)
        }
    }

    /**
     * The placeholder is shown while Glide's request is in flight.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val noImage = RequestOptions().placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // The date suffix keeps Glide from serving a cached image
        Glide.with(view.context).load(url + "?" + Date()).apply(noImage).into(view)
    }
}
