/*
 * Feeds a RecyclerView with notifications that the adapter keeps in its own list. That list starts
 * empty and is replaced wholesale through setList. Each row receives its Notifica through the
 * binding variable. The view holder only wires three tap targets to the NotificationsCallback
 * given at construction: the whole row, the sender's image and the delete icon. The adapter never
 * edits the list itself, so any change such as a deletion shows only after the caller passes a new
 * list to setList.
 */
package com.ns12.pickroll.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.NotificheItemBinding
import com.ns12.pickroll.model.Notifica

import java.util.Date

class NotificationsAdapter(val notificationsCallback: NotificationsCallback) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * addAll copies the element references into this list, so later structural changes to the
     * caller's list do not reach the adapter.
     */
    private val notifications = ArrayList<Notifica>()

    fun setList(newNotifications: List<Notifica>) {
        this.notifications.clear()
        this.notifications.addAll(newNotifications)
        // The whole list is swapped with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val game = getItem(position)
        holder.bind(game)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: NotificheItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.notifiche_item,
                parent,
                false
            )
        return NotificationViewHolder(binding)
    }

    fun getItem(position: Int) = notifications[position]

    private fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        // The placeholder is set on requestOptions, which is used both as the default options and
        // as the per-request options. The time suffix makes each URL unique, so the cache is not
        // reused.
        Glide.with(view.context)
            .applyDefaultRequestOptions(requestOptions.placeholder(R.drawable.ic_profilo_bacheca_vuoto))
            .load(url + "?" + Date())
            .apply(requestOptions)
            .into(view)
    }

    inner class NotificationViewHolder(val binding: NotificheItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notifica: Notifica) {
            binding.notifica = notifica

            binding.root.setOnClickListener {
                notificationsCallback.onSelect(notifica)
            }

            binding.notificheImageUtente.setOnClickListener {
                // When fromUserId is null, a tap on the image does nothing.
                notifica.fromUserId?.let { notificationsCallback.onProfileClick(it) }
            }

            binding.imgvDeleteNotification.setOnClickListener {
                // The id is only reported to the callback; the row stays until setList supplies a
                // list without it.
                notificationsCallback.onDeleteClick(notifica._id)
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter; each method receives data from the tapped
     * row.
     */
    interface NotificationsCallback {
        fun onSelect(notification: Notifica)
        fun onProfileClick(profileId: String)
        fun onDeleteClick(notificationId: String)
    }

}
