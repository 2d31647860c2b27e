/*
 * Shows a shop's details and a row of five rating icons inside a parent fragment. getInstance
 * stores the InfoStrutturaShop under the "info" argument, and onCreateView inflates the data-bound
 * layout. onViewCreated then binds that argument and wires the five icons. Tapping an icon calls
 * valuta, which reports the rating to the parent fragment and recolours the icons. Once the view
 * exists, setInfo can swap the bound data.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.InfostrutturaShopBinding
import com.ns12.pickroll.model.InfoStrutturaShop
import com.ns12.pickroll.place_details.ValutaStruttura

class InfoFragmentShop : Fragment() {

    /**
     * Assigned only by setInfo; reading it before then throws
     * UninitializedPropertyAccessException, and onViewCreated binds the argument directly without
     * setting it.
     */
    lateinit var infoStruttura: InfoStrutturaShop
    /**
     * Set in onCreateView, so valuta and setInfo must not run before the view has been created.
     */
    lateinit var binding: InfostrutturaShopBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.infostruttura_shop, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs arguments, so the fragment must be built through getInstance; the !! throws
        // otherwise, and the key must match the one getInstance writes.
        binding.infoStruttura = arguments!!.getParcelable("info")
        binding.valuta1.setOnClickListener { valuta(1) }
        binding.valuta2.setOnClickListener { valuta(2) }
        binding.valuta3.setOnClickListener { valuta(3) }
        binding.valuta4.setOnClickListener { valuta(4) }
        binding.valuta5.setOnClickListener { valuta(5) }

    }

    /**
     * Sends the rating to the parent fragment first, which must implement ValutaStruttura or the
     * cast throws. It then paints the first caso icons orange and the rest grey: for caso 3, icons
     * 1 to 3 turn orange and 4 and 5 turn grey. A value outside 1 to 5 still reaches the parent
     * but leaves every icon unchanged.
     */
    fun valuta(caso : Int){
        (parentFragment as ValutaStruttura).valutaStruttura(caso)
        when(caso){
            1 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            2 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            3 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            4 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            5 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_arancione)
            }
        }
    }

    fun setInfo(infoStruttura: InfoStrutturaShop) {
        this.infoStruttura = infoStruttura
        // Rebinding and then calling notifyChange makes every bound expression re-evaluate; this
        // uses binding, so call it only after onCreateView.
        binding.infoStruttura = this.infoStruttura
        binding.notifyChange()
    }

    fun noData() {
        return
    }

    companion object {
        /**
         * Puts the shop data in the argument bundle under the key onViewCreated reads, so the data
         * is restored with the arguments when the framework recreates the fragment.
         */
        fun getInstance(infoStruttura: InfoStrutturaShop): InfoFragmentShop{
            val frag = InfoFragmentShop()
            val args = Bundle()
            args.putParcelable("info", infoStruttura)
            frag.arguments = args
            return frag
        }

    }

}
