/*
 * Binds each photo path to a photo_item cell and loads the image with Glide. A tap on a cell
 * passes that cell's path to the callback given to the constructor.
 */
package com.ns12.pickroll.place_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.PhotoItemBinding

class PhotoAdapter(private val photos: List<String>, val photoClicked:(String) -> Unit) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>()  {
    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(photoViewHolder: PhotoViewHolder, i: Int) {
        // The path at position i is bound with the same callback for every cell.
        photoViewHolder.bind(photos[i],photoClicked)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PhotoViewHolder {
        // The parent is passed so the cell gets its layout params, but it is not attached here;
        // RecyclerView adds it itself.
        val binding  = DataBindingUtil.inflate<PhotoItemBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.photo_item, viewGroup, false)
        return PhotoViewHolder(binding)
    }



    inner class PhotoViewHolder(val binding : PhotoItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(photo:String, photoClicked: (String) -> Unit){
            val options = RequestOptions()
            Glide.with(binding.photo.context).load(photo).apply(options).into(binding.photo)
            // The listener is set again on each bind, so a recycled holder reports the photo it
            // currently shows, not one it showed before.
            binding.root.setOnClickListener {
                photoClicked(photo)
            }
        }

    }

}
