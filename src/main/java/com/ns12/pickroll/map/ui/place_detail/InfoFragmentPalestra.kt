/*
 * Displays a gym's details (InfoStrutturaPalestra) with data binding and offers five icons as a 1
 * to 5 rating picker. getInstance puts the gym in the arguments under "info". onCreateView keeps
 * the inflated binding, and onViewCreated binds the gym and attaches a click listener per icon.
 * Each click runs valuta, which notifies the parent fragment of the rating and then recolours the
 * icons. setInfo rebinds new data and requires the binding from onCreateView.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.InfostrutturaPalestraBinding
import com.ns12.pickroll.model.InfoStrutturaPalestra
import com.ns12.pickroll.place_details.ValutaStruttura

class InfoFragmentPalestra : Fragment() {

    /**
     * Filled by onCreateView; valuta or setInfo before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InfostrutturaPalestraBinding
    /**
     * Written solely by setInfo; onViewCreated leaves it unset because it binds the argument
     * directly.
     */
    lateinit var infoStruttura: InfoStrutturaPalestra


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.infostruttura_palestra,container,false)
        return  binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws NullPointerException if the fragment has no bundle. A bundle without
        // "info" yields null from getParcelable, which is then bound.
        binding.infoStruttura = arguments!!.getParcelable<InfoStrutturaPalestra>("info")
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
     * The parent must be a ValutaStruttura: the cast throws on a null or different parent, before
     * any icon is touched. It is notified of any value, yet only 1 to 5 match below, so other
     * values leave the icons unchanged.
     */
    fun valuta(caso: Int) {

        (parentFragment as ValutaStruttura).valutaStruttura(caso)


        // Icons up to caso are orange and those after it grey; caso 5 makes all five orange, and
        // caso 1 makes only valuta1 orange. Every branch sets all five icons, so no stale orange
        // remains from a previous higher pick.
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
         * "info" must match the key onViewCreated reads. Keeping the gym in the arguments lets the
         * fragment manager restore it when it recreates the fragment.
         */
        public fun getInstance(infoStruttura: InfoStrutturaPalestra):InfoFragmentPalestra{

            val palestra = InfoFragmentPalestra()
            val bundle = Bundle()
            bundle.putParcelable("info",infoStruttura)
            palestra.arguments = bundle

            return palestra
        }

    }

    /**
     * Use only once onCreateView has run; notifyChange forces every expression in the binding to
     * re-evaluate.
     */
    fun setInfo(infoStruttura: InfoStrutturaPalestra){
        this.infoStruttura = infoStruttura
        binding.infoStruttura = this.infoStruttura
        binding.notifyChange()
    }

    fun noData() {

    }

}
