/*
 * Shows a structure's details through data binding and lets the user rate it from 1 to 5 with five
 * icons. getInstance stores the data in the arguments under "info". onCreateView inflates the
 * layout and keeps the binding, and onViewCreated binds that data and wires the icons. Each tap
 * runs valuta, which reports the rating to the parent fragment before recolouring the icons.
 * setInfo can swap the bound data later, but only once the view exists.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.InfoStrutturaBinding
import com.ns12.pickroll.model.InfoStruttura
import com.ns12.pickroll.place_details.ValutaStruttura

class InfoFragment : Fragment() {

    /**
     * Set in onCreateView; valuta and setInfo throw UninitializedPropertyAccessException if they
     * are called before that.
     */
    lateinit var binding: InfoStrutturaBinding
    /**
     * Assigned only by setInfo; onViewCreated binds the argument straight to the binding without
     * setting this field.
     */
    lateinit var infoStruttura: InfoStruttura


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.info_struttura,container,false)
        return  binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if no arguments were set. A missing "info"
        // key makes getParcelable return null, and that null is what gets bound.
        binding.infoStruttura = requireArguments().getParcelable<InfoStruttura>("info")
        binding.valuta1.setOnClickListener {
            valuta(1)
        }
        binding.valuta2.setOnClickListener {
            valuta(2)
        }
        binding.valuta3.setOnClickListener {
            valuta(3)
        }
        binding.valuta4.setOnClickListener {
            valuta(4)
        }
        binding.valuta5.setOnClickListener {
            valuta(5)
        }


    }

    /**
     * The cast throws if parentFragment is null or is not a ValutaStruttura, and it runs before
     * any icon changes. The parent is told every value, but only 1 to 5 match a branch below, so
     * any other value leaves the icons as they were.
     */
    fun valuta(caso: Int) {

        (parentFragment as ValutaStruttura).valutaStruttura(caso)


        // Icons 1 through caso turn orange and the rest grey, so caso 4 gives valuta1 to valuta4
        // orange and valuta5 grey. Each branch sets all five icons, which clears a higher earlier
        // rating.
        when (caso) {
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


    companion object{

        /**
         * The "info" key must match the one read in onViewCreated; the fragment manager restores
         * arguments when it recreates the fragment, so the data survives.
         */
        public fun getInstance(infoStruttura: InfoStruttura):InfoFragment{

            val fragment = InfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("info",infoStruttura)

            fragment.arguments = bundle

            return fragment
        }

    }

    /**
     * Call only after onCreateView. notifyChange re-evaluates every binding expression, not just
     * infoStruttura.
     */
    fun setInfo(infoStruttura: InfoStruttura){
        this.infoStruttura = infoStruttura
        binding.infoStruttura = this.infoStruttura
        binding.notifyChange()
    }

    fun noData() {

    }

}
