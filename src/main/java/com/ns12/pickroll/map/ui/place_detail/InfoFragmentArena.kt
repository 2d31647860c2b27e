/*
 * Binds an arena's details (InfoStrutturaArena) into its layout and turns five icons into a 1 to 5
 * rating control. The data travels in the fragment arguments under "info", set by getInstance and
 * read in onViewCreated once onCreateView has stored the binding. Each icon click goes to valuta,
 * which first passes the rating to the parent fragment, then redraws the icons. setInfo replaces
 * the displayed arena afterwards and depends on the binding already existing.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.InfostrutturaArenaBinding
import com.ns12.pickroll.model.InfoStrutturaArena
import com.ns12.pickroll.place_details.ValutaStruttura

class InfoFragmentArena : Fragment() {

    /**
     * Created in onCreateView; any use before then, through valuta or setInfo, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InfostrutturaArenaBinding
    /**
     * Only setInfo writes this; the initial argument goes to the binding alone, so reading it
     * first throws.
     */
    lateinit var infoStruttura: InfoStrutturaArena


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.infostruttura_arena,container,false)
        return  binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException when no arguments bundle exists. If "info" is absent,
        // getParcelable gives null and the layout is bound to null.
        binding.infoStruttura = arguments!!.getParcelable<InfoStrutturaArena>("info")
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
     * Casting parentFragment throws when it is null or does not implement ValutaStruttura, and
     * this happens before the icons change. The parent receives the value unchecked; only 1 to 5
     * hit a branch, so other values change no icon.
     */
    fun valuta(caso: Int) {

        (parentFragment as ValutaStruttura).valutaStruttura(caso)


        // The first caso icons become orange and the remainder grey; with caso 2, valuta1 and
        // valuta2 are orange and valuta3 to valuta5 grey. All five are set in every branch, so
        // lowering the rating clears the extra icons.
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
         * Stores the arena under "info", the key onViewCreated reads; because it is in the
         * arguments, the fragment manager hands it back when it rebuilds the fragment.
         */
        public fun getInstance(infoStruttura: InfoStrutturaArena):InfoFragmentArena{

            val arena = InfoFragmentArena()
            val bundle = Bundle()
            bundle.putParcelable("info",infoStruttura)
            arena.arguments = bundle

            return arena
        }

    }

    /**
     * Valid only after onCreateView; notifyChange refreshes all bound expressions in the layout.
     */
    fun setInfo(infoStruttura: InfoStrutturaArena){
        this.infoStruttura = infoStruttura
        binding.infoStruttura = this.infoStruttura
        binding.notifyChange()
    }

    fun noData() {

    }

}
