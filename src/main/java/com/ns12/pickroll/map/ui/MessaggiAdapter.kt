/*
 * RecyclerView adapter that shows Messaggio items in bacheca_item rows using data binding.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder sets the message on it and
 * routes taps on the avatar to profileClick with that message's userID. The list is held by
 * reference, so changes made by the caller appear only after the adapter is notified.
 */
package com.ns12.pickroll.map.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.BachecaItemBinding
import com.ns12.pickroll.model.Messaggio
import java.util.Date

class MessaggiAdapter(private val messaggi: ArrayList<Messaggio>, val profileClick: (userID: String) -> Unit) : RecyclerView.Adapter<MessaggiAdapter.MessaggiViewHolder>() {

    override fun getItemCount(): Int {
        return messaggi.size
    }

    override fun onBindViewHolder(messaggioViewHolder: MessaggiViewHolder, position: Int) {
        messaggioViewHolder.bind(messaggi!![position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessaggiViewHolder {
        // The row is inflated as a generic ViewDataBinding and then cast. The cast throws if the
        // layout's generated binding is not BachecaItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.bacheca_item,
                viewGroup,
                false
        )
        return MessaggiViewHolder(binding as BachecaItemBinding)
    }

    /**
     * Like onBindViewHolder, this throws IndexOutOfBoundsException for a position outside the
     * list.
     */
    fun getItem(position: Int) =
            messaggi!![position]

    inner class MessaggiViewHolder(val binding: BachecaItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(messaggio: Messaggio) {
            binding.setMessaggio(messaggio)
            // The listener is replaced on every bind, so a recycled row reports the userID of the
            // message it now shows, not the one it showed before.
            binding.circularBachecaUtente.setOnClickListener { profileClick(messaggio.userID) }
        }
    }

    /**
     * Appending the current Date as a query string makes the URL different on each call, so Glide
     * does not reuse cache entries from earlier loads. A null url becomes the text null in the
     * string.
     */
    private fun setImageUrl(url: String?, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        Glide.with(view.context)
                .load("$url?${Date()}")
                .apply(options)
                .into(view)

    }
}
