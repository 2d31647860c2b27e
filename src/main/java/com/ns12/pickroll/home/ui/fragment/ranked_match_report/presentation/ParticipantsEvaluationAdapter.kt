/*
 * Shows one team's participants as rows with photo, name, an optional rating badge and a slider
 * for the user's evaluation. The adapter keeps its own copy of the list, which updateParticipants
 * replaces wholesale. Each bind sends photo taps to onProfileClick with the participant's
 * pickRollId. Slider results go to onEvaluationChange, together with this adapter's team, only
 * when a touch ends. That callback does not change the stored list, so a later rebind resets the
 * slider to the stored evaluation unless new data is pushed.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderEvaluatePartecipantBinding
import com.ns12.pickroll.home.ui.ImageBindingAdapter
import com.ns12.pickroll.model.freemium.RankedMatch

import java.util.Date

import timber.log.Timber

class ParticipantsEvaluationAdapter(private val team: RankedMatch.Team, participantsList: List<ParticipantEvaluation>, val onProfileClick: (String) -> Unit, val onEvaluationChange: (RankedMatch.Team, ParticipantEvaluation, Float) -> Unit):
    RecyclerView.Adapter<ParticipantsEvaluationAdapter.GeneralViewHolder>() {

    /**
     * A copy of the constructor list, so clearing it in updateParticipants leaves the caller's
     * list alone.
     */
    private var participants: ArrayList<ParticipantEvaluation> = ArrayList(participantsList)

    init {
        Timber.d("participants size => ${participants.size}")
    }

    fun updateParticipants(participantsList: List<ParticipantEvaluation>) {
        Timber.d("updateParticipants for team ${team.teamName}")
        // Clears and refills the list, then notifies a full data change so every visible row
        // rebinds.
        participants.clear()
        participants.addAll(participantsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return participants.size;
    }

    override fun onBindViewHolder(eventViewHolder: GeneralViewHolder, position: Int) {
        eventViewHolder.bind(participants[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewholderEvaluatePartecipantBinding.inflate(inflater, parent, false)
        return ParticipantViewHolder(binding)
    }

    /**
     * Reads the same list as binding, so it throws for any position outside 0 until itemCount.
     */
    fun getItem(position: Int) = participants[position]

    inner class ParticipantViewHolder(val binding: ViewholderEvaluatePartecipantBinding) : GeneralViewHolder(binding.root) {
        override fun bind(participant: ParticipantEvaluation) {
            Timber.d("participant => $participant")
            // A rating of 0 hides the badge and its ring; INVISIBLE keeps their space so row
            // layouts stay aligned.
            if (participant.participant.rating == 0) {
                binding.valutazione.visibility = View.INVISIBLE
                binding.circularLivelloPartitaDettaglio.visibility = View.INVISIBLE
            } else {
                binding.valutazione.visibility = View.VISIBLE
                binding.circularLivelloPartitaDettaglio.visibility = View.VISIBLE
            }
            setImageUrl(participant.participant.profilePictureUrl, binding.imgvPlayer)
            ImageBindingAdapter.setImageUrl(binding.imgvPlayer, participant.participant.profilePictureUrl)
            binding.valutazione.text = "${participant.participant.rating}"

            binding.imgvPlayer.setOnClickListener {
                onProfileClick(participant.participant.pickRollId)
            }
            binding.txtvPlayerName.text = participant.participant.fullName()
            val sldr = binding.sldrEvaluateParticipant
            // Rows are recycled, so listeners from a previous bind are removed; otherwise a
            // release would also report for the row's earlier participant.
            sldr.clearOnSliderTouchListeners()
            sldr.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{
                override fun onStartTrackingTouch(slider: Slider) {

                }

                // Reports once per gesture on release rather than on every intermediate value
                // while dragging.
                override fun onStopTrackingTouch(slider: Slider) {
                    Timber.d("onStopTrackingTouch value: ${slider.value}")
                    onEvaluationChange.invoke(team, participant, slider.value)
                }
            })
            // Setting the value in code starts no touch, so this line does not call
            // onEvaluationChange; the value must fit the range and step set on the slider in the
            // layout.
            sldr.value = participant.evaluation.toFloat()
        }

    }

    /**
     * Loads the picture with Glide and shows the empty-profile placeholder until it arrives.
     */
    private fun setImageUrl(url: String, view: ImageView) {
        val options: RequestOptions = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // The current date is appended so the image is not served from cache
        Glide
            .with(view.context)
            .load("$url?${Date()}")
            .apply(options)
            .into(view)
    }

    /**
     * A common base, so onBindViewHolder can call bind without knowing the concrete holder type.
     */
    abstract inner class GeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(participant: ParticipantEvaluation)

        fun getItemView() = itemView
    }
}
