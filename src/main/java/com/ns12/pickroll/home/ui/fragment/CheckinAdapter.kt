package com.ns12.pickroll.home.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.AdCheckinItemBinding
import com.ns12.pickroll.databinding.CheckinItemBinding
import com.ns12.pickroll.model.CheckinHome
import java.util.Date

class CheckinAdapter(
        val checkins: ArrayList<CheckinHome>,
        val clickListener: (CheckinHome) -> Unit,
        val profileClick: (String) -> Unit,
        val raggiungiloClick: (checkinHome: CheckinHome) -> Unit,
        val clickOnExpired: (String) -> Unit,
        val mapClick: (structureId: String) -> Unit
) : RecyclerView.Adapter<CheckinAdapter.GeneralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        //here we do inflate the xml
        //view type 5 is an advertising item
        if (viewType == 5) {
            val layout = R.layout.ad_checkin_item
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false) as AdCheckinItemBinding
            return AdViewHolder(binding)
        } else {
            val layout = R.layout.checkin_item
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false) as CheckinItemBinding
            return CheckinViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return checkins.size;
    }

    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        val checkinItem = checkins[position]
        // Only three callbacks are passed here; the expired and map callbacks are read from the
        // adapter directly by the holder.
        holder.bind(checkinItem, clickListener, profileClick, raggiungiloClick)
    }

    // add items to list and refresh list
    fun addItems(newItems: List<CheckinHome>) {
        // The old size is taken before adding, so the inserted range starts right after the
        // previous last item.
        val offset = checkins.size
        checkins.addAll(newItems)
        notifyItemRangeInserted(offset, newItems.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must carry a type, otherwise this throws; type 5 selects the advertising
        // layout.
        return checkins[position].type!!
    }

    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        // Appending the current date makes every load a distinct URL, so the image is fetched
        // again instead of served from cache.
        Glide.with(view.context).load(url + "?" + Date()).apply(RequestOptions().override(1500, 500)).into(view)
    }

    // implements holder class
    abstract inner class GeneralViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(checkin: CheckinHome, clickListener: (CheckinHome) -> Unit, profileClick: (String) -> Unit,  raggiungiloClick: (checkinHome: CheckinHome) -> Unit)
    }

    inner class AdViewHolder(val binding: AdCheckinItemBinding) : GeneralViewHolder(binding.root) {
        override fun bind(checkin: CheckinHome, clickListener: (CheckinHome) -> Unit, profileClick: (String) -> Unit,  raggiungiloClick: (checkinHome: CheckinHome) -> Unit) {
            binding.checkin = checkin
            binding.root.setOnClickListener {
                clickListener(checkin)
            }
            // An advertising item must have a banner image, otherwise this throws.
            setImageUrl(checkin.bannerImage!!, binding.imageBackground)
        }
    }

    inner class CheckinViewHolder(val binding: CheckinItemBinding) : GeneralViewHolder(binding.root) {
        override fun bind(checkin: CheckinHome, clickListener: (CheckinHome) -> Unit, profileClick: (String) -> Unit,  raggiungiloClick: (checkinHome: CheckinHome) -> Unit) {

            //viene settato tutto attraverso databinding
            binding.checkin = checkin
            //se il punteggio è 0 non ho tessera quindi nascondo la tessera
            if (checkin.score.equals("0")) {
                binding.circularLivelloText.visibility = View.GONE
            } else {
                binding.circularLivelloText.visibility = View.VISIBLE
            }

            //controllo se l'utente ha fatto il checkout dalla struttura
            if (checkin.checkout) {
                //scurisco la view
                binding.root.alpha = 0.4f
                // After checkout, tapping the item reports the user id through the expired
                // callback instead of opening the item.
                binding.root.setOnClickListener {
                    clickOnExpired(checkin.idUtente)
                }
                //disabilito il click sulla navigazione
                //che apre l'app di navigazione per arrivare al campetto
                binding.navigazione.setOnClickListener {
                }
                binding.raggiungilo.visibility = View.GONE
                //nascondo il navigatore
                //perchè il checkout è già stato fatto
                //ed il campetto non è più raggiungibile
                binding.navigazione.hide()
            } else {
                //la view deve essere chiara perchè non c'è stato ancora il checkout
                binding.root.alpha = 1.0f
                //questa view rappresenta una trasparenza
                //com,e mettere un velo sopra l'immagine e sopra tutti gli elementi
                binding.trasparenza.visibility = View.GONE
                //controllo se l'utente è l'owner
                if (checkin.isOwner) {
                    //se l'owner si nasconde il button
                    //perchè l'utente non può raggiungere se stesso
                    binding.raggiungilo.visibility = View.GONE
                } else
                    binding.raggiungilo.visibility = View.VISIBLE

                binding.imageUtente.setOnClickListener {
                    profileClick(checkin.idUtente)
                }

                binding.root.setOnClickListener {
                    clickListener(checkin)
                }
                binding.raggiungilo.setOnClickListener {
                    raggiungiloClick(checkin)
                }
                binding.navigazione.setOnClickListener {
                    mapClick(checkin.structureId)
                }
                binding.navigazione.show()
            }


        }
    }

}
