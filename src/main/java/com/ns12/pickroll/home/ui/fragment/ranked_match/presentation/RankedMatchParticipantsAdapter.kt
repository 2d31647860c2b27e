/*
 * Lists the participants of a ranked match in a RecyclerView and, when joining is enabled, adds
 * one extra "join" row after them. The row count and each row's view type both come from
 * joinButtonEnabled, and onCreateViewHolder picks the layout from that type. Every holder shares
 * one bind call, and the join row receives null because its position lies past the end of the
 * list. Profile, join and leave actions are handed back through the callbacks passed in.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ViewholderJoinRankedMatchBinding
import com.ns12.pickroll.databinding.ViewholderRankedMatchParticipantBinding
import com.ns12.pickroll.home.ui.ImageBindingAdapter
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import timber.log.Timber
import java.util.Date

class RankedMatchParticipantsAdapter(
    private val leaveButtonEnabled: Boolean,
    private val joinButtonEnabled: Boolean,
    private val participants: List<RankedMatch.Participant>,
    val profileClick: (String) -> Unit,
    val onJoinTeam: () -> Unit,
    val onLeaveTeam: () -> Unit,
    val currentUserPRId: String
) : RecyclerView.Adapter<RankedMatchParticipantsAdapter.GeneralViewHolder>() {


    init {

        Timber.d("participants size => ${participants.size}")
        Timber.d("leaveButtonEnabled => $leaveButtonEnabled")
        Timber.d("joinButtonEnabled => $joinButtonEnabled")
    }

    /**
     * PLAYER and JOIN are the view type ids that getItemViewType returns and onCreateViewHolder
     * compares against.
     */
    private var PLAYER = 0
    private val JOIN = 1

    /**
     * A common base lets onBindViewHolder call bind on either row kind. The argument is null for
     * the join row.
     */
    abstract inner class GeneralViewHolder(
        val itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(participant: RankedMatch.Participant?)
    }

    inner class ParticipantViewHolder(
        val binding: ViewholderRankedMatchParticipantBinding
    ) : GeneralViewHolder(binding.root) {

        override fun bind(participant: RankedMatch.Participant?) {
            Timber.d("participant => $participant")
            if (participant != null) {
                // A rating of 0 hides the rating and its circular indicator. INVISIBLE, unlike
                // GONE, keeps their space, so rows stay aligned.
                if (participant.rating == 0)
                {
                    binding.valutazione.visibility = View.INVISIBLE
                    binding.circularLivelloPartitaDettaglio.visibility = View.INVISIBLE
                }
                else {
                    binding.valutazione.visibility = View.VISIBLE
                    binding.circularLivelloPartitaDettaglio.visibility = View.VISIBLE
                }
                setImageUrl(participant.profilePictureUrl, binding.image)
                ImageBindingAdapter.setImageUrl(
                    binding.image,
                    participant.profilePictureUrl
                )

                binding.valutazione.text = "${participant.rating}"
                //cliccando sull'immagine si apre il profilo
                binding.image.setOnClickListener {
                    profileClick(participant.pickRollId)
                }
                binding.txtvPlayerName.text = participant.fullName()


                // Only the current user's row gets the leave button, and only when leaving is
                // enabled. The else branch also clears the listener, because a recycled holder
                // would otherwise keep the previous row's handler.
                if (leaveButtonEnabled && participant.pickRollId == currentUserPRId) {
                    binding.txtvLeaveMatch.show()
                    binding.txtvLeaveMatch.setOnClickListener {
                        onLeaveTeam()
                    }
                } else {
                    binding.txtvLeaveMatch.hide()
                    binding.txtvLeaveMatch.setOnClickListener(null)
                }
            }
        }
    }

    inner class JoinMatchViewHolder(
        val binding: ViewholderJoinRankedMatchBinding
    ) : GeneralViewHolder(binding.root) {

        override fun bind(participant: RankedMatch.Participant?) {
            Timber.d("join match viewholder")
            // The listener is cleared when joining is disabled, so a recycled join row cannot
            // still fire onJoinTeam.
            if (joinButtonEnabled) {
                binding.btnJoinTeam.setOnClickListener {
                    this@RankedMatchParticipantsAdapter.onJoinTeam()
                }
            } else {
                binding.btnJoinTeam.setOnClickListener(null)
            }

        }
    }

    /**
     * For example, 4 participants with joining enabled give 5 rows, and the last one is the join
     * row.
     */
    override fun getItemCount(): Int {
        return if (joinButtonEnabled)
            participants.size + 1
        else
            participants.size
    }

    override fun onBindViewHolder(eventViewHolder: GeneralViewHolder, i: Int) {
        // getOrNull returns null for the join row's index (equal to participants.size) instead of
        // throwing.
        eventViewHolder.bind(participants.getOrNull(i))
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 participants and joining enabled, itemCount is 5, so positions 0 to 3 are PLAYER
        // and position 4 is JOIN. With joining disabled, every position is PLAYER.
        return if (position < itemCount - (if (joinButtonEnabled) 1 else 0)) PLAYER else JOIN
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): GeneralViewHolder {
        Timber.d("onCreateViewHolder type => $type")
        return if (type == PLAYER) {
            val binding = DataBindingUtil.inflate<ViewholderRankedMatchParticipantBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.viewholder_ranked_match_participant,
                viewGroup,
                false
            )

            ParticipantViewHolder(binding)
        } else {

            val binding =
                ViewholderJoinRankedMatchBinding.inflate(LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false)
            JoinMatchViewHolder(binding)
        }

    }

    /**
     * Throws for the join row's position, because that index is outside participants.
     */
    fun getItem(i: Int): RankedMatch.Participant {
        return participants[i]
    }

    private fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // Appending the current Date as a query makes each URL unique. Glide then misses its
        // URL-keyed cache and fetches the picture again, showing the placeholder until it arrives.
        Glide.with(view.context).load("$url?${Date()}")
            .apply(options).into(view)
    }
}
