/*
 * Lets the user pick one of three structure types by tapping images, then opens the matching
 * creation screen. onCreateView inflates the binding and attaches the view model. onViewCreated
 * then calls initialize to wire the three options and hide the next button, and wires that button.
 * Each option writes a string key into chooseCreaStruttura on the shared MapViewModel. The next
 * button's handler reads the same key to choose a navigation action and forwards this fragment's
 * own arguments unchanged.
 */
package com.ns12.pickroll.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.AdStrutturaChooseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddStrutturaChooseFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : AdStrutturaChooseBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so the chosen key is also
     * visible to other fragments of that activity.
     */
    val mapViewModel by sharedViewModel<MapViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.ad_struttura_choose, container, false)
        binding.viewModel = mapViewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        binding.successivoChoose.setOnClickListener {
            // The when has no else branch, so any value other than the three keys written in
            // initialize makes the click do nothing.
            when(mapViewModel.chooseCreaStruttura){
                "CREA_STRUTTURA" -> findNavController().navigate(R.id.action_MapFragment_to_creaStruttura, arguments)
                "CREA_STRUTTURA_PALESTRA" -> findNavController().navigate(R.id.action_MapFragment_to_creaStrutturaPalestra, arguments)
                "CREA_STRUTTURA_ARENA" -> findNavController().navigate(R.id.action_MapFragment_to_creaStrutturaArena, arguments)
            }
        }
    }

    /**
     * Each handler stores its key, shows the tapped option with its full image and black label,
     * fades the other two to transparent images and linea_divisoria labels, and reveals the next
     * button.
     */
    fun initialize() {
        //checked impostazioni
        binding.radioCampetto.setOnClickListener {
            mapViewModel.chooseCreaStruttura = "CREA_STRUTTURA"
            binding.radioCampetto.setImageResource(R.drawable.struttura_campetto_choose)
            binding.radioPalazzetto.setImageResource(R.drawable.struttura_palazzetto_trasparente)
            binding.radioPalestra.setImageResource(R.drawable.struttura_palestra_trasparente)
            binding.successivoChoose.visibility = View.VISIBLE
            // context!! throws a NullPointerException if the fragment has no context when the
            // click is handled.
            binding.textCampetto.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            binding.textPalazzetto.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
            binding.textPalestra.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
        }

        binding.radioPalestra.setOnClickListener {
            mapViewModel.chooseCreaStruttura = "CREA_STRUTTURA_PALESTRA"
            binding.radioCampetto.setImageResource(R.drawable.struttura_campetto_trasparente)
            binding.radioPalazzetto.setImageResource(R.drawable.struttura_palazzetto_trasparente)
            binding.radioPalestra.setImageResource(R.drawable.struttura_palestra)
            binding.successivoChoose.visibility = View.VISIBLE
            binding.textCampetto.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
            binding.textPalazzetto.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
            binding.textPalestra.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        }

        binding.radioPalazzetto.setOnClickListener {
            mapViewModel.chooseCreaStruttura = "CREA_STRUTTURA_ARENA"
            binding.radioCampetto.setImageResource(R.drawable.struttura_campetto_trasparente)
            binding.radioPalazzetto.setImageResource(R.drawable.struttura_palazzetto)
            binding.radioPalestra.setImageResource(R.drawable.struttura_palestra_trasparente)
            binding.successivoChoose.visibility = View.VISIBLE
            binding.textCampetto.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
            binding.textPalazzetto.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            binding.textPalestra.setTextColor(ContextCompat.getColor(context!!, R.color.linea_divisoria))
        }

        // Runs on every view creation, so next stays hidden until an option is tapped, while the
        // key already held in the view model is not cleared here.
        binding.successivoChoose.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Returns a new fragment with no arguments, so navigation from it forwards null arguments.
         */
        fun getInstance() = AddStrutturaChooseFragment()
    }
}
