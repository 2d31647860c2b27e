/*
 * Shows another user's profile so the current user can rate it with a seek bar and an upvote
 * toggle, then confirm or cancel. The arguments give the id of the user to rate and an optional
 * notification id, and the shared ProfileViewModel loads that profile into userProfileVoted.
 * Confirm sends the rating through updateUserRating and acts only when valutation emits a message,
 * while cancel acts at once. Both paths delete the notification when its id is non-empty, then pop
 * two back-stack entries and open NotificheFragment.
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
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.VoteUserBinding
import com.ns12.pickroll.model.request.ValutaProfileRequest
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ValutationUserProfileFragment : Fragment() {
    lateinit var binding: VoteUserBinding
    /**
     * Flipped by each tap on the upvote button and sent with the rating request, so it starts as
     * not upvoted.
     */
    var upvote = false
    val profileViewModel: ProfileViewModel by sharedViewModel()
    val notificheViewModel: NotificaViewModel by viewModel()
    /**
     * Starts at 0, so confirming without moving the seek bar sends a rating of 0.
     */
    var valutazione: Int? = 0
    var idValutare: String? = ""
    /**
     * Null or empty means there is no notification to delete on confirm or cancel.
     */
    var idNotifica: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.vote_user, container, false)
        binding.viewModel = profileViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.arguments != null) {
            val idUtente = requireArguments().getString("idUtente")
            idNotifica = requireArguments().getString("notificaId")
            idValutare = idUtente
            // When arguments exist, "idUtente" must be present, because the !! throws if getString
            // returns null.
            profileViewModel.caricaUserProfile(idValutare!!)
        }

        profileViewModel.userProfileVoted.observe(viewLifecycleOwner, { profile ->
            binding.userProfile = profile
            // The profile and its image must be non-null here, or the !! throws.
            val url = binding.userProfile!!.image!!
            setImageUrl(url, binding.imageUserLivello1)
            // Only the level indicator is reset to 0; the seek bar and valutazione keep their
            // current values.
            binding.progressLivelloVote.setValue(0.toFloat())
        })

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.textValutazioneVote.text = progress.toString()
                binding.progressLivelloVote.setValue(progress.toFloat())
                // Updated on every progress change, whether it comes from the user or from code.
                valutazione = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.upvote.setOnClickListener {
            upvote = !upvote
            if (upvote == true)
                binding.upvote.setImageResource(R.drawable.ic_upvote_colori)
            else
                binding.upvote.setImageResource(R.drawable.ic_upvote_bn)
        }

        // Observed with the view lifecycle owner, like userProfileVoted, so the observer is
        // removed when this view is destroyed.
        profileViewModel.valutation.observe(viewLifecycleOwner, {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()

            if (idNotifica != null && idNotifica!!.isNotEmpty())
                notificheViewModel.deleteNotification(idNotifica!!)

            // The first pop removes this fragment and the second removes the entry beneath it,
            // before NotificheFragment is opened on top.
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().navigate(R.id.NotificheFragment)
        })

        binding.buttonConfirm.setOnClickListener {
            val valutaProfileRequest = ValutaProfileRequest()
            valutaProfileRequest.usersRating = valutazione
            valutaProfileRequest.id = idValutare
            // Nothing is navigated or deleted here; that happens only in the valutation observer,
            // once the view model emits a result.
            profileViewModel.updateUserRating(valutaProfileRequest, upvote)
        }

        binding.buttonCancel.setOnClickListener {
            if (idNotifica != null && idNotifica!!.isNotEmpty())
                notificheViewModel.deleteNotification(idNotifica!!)

            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().navigate(R.id.NotificheFragment)
        }
    }

    /**
     * The placeholder is shown while the image loads.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val ro = RequestOptions()
        ro.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // The date query parameter makes Glide fetch the image again instead of using its cache
        Glide.with(view.context)
            .load("${url}?${Date()}")
            .apply(ro)
            .into(view)
    }

    companion object {
        /**
         * The fragment is created without arguments, so onViewCreated loads no profile unless
         * arguments are set before it runs.
         */
        fun getInstance(): ValutationUserProfileFragment {
            return ValutationUserProfileFragment()
        }
    }
}
