/*
 * Shows a shop's opening hours for each weekday, split into an A slot and a B slot. getInstance
 * stores the shop id as an argument. onViewCreated builds the Koin view model with that id, asks
 * it to load the hours and observes shopOrari. Each JSON object it emits goes through
 * orariConverter into an ordered list of OrariShop, and displayOrari writes that list into the
 * matching day TextViews.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.OrariShopBinding
import com.ns12.pickroll.model.OrariShop
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class InfoOrariShop : Fragment(){

    lateinit var infoStruttura: InfoOrariShop
    lateinit var binding: OrariShopBinding
    lateinit var placeDetailViewModel: PlaceDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.orari_shop, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set by getInstance; a fragment built without an "id" argument fails at the !! on the
        // next line.
        val id = requireArguments().getString("id")
        placeDetailViewModel = getViewModel { parametersOf(id!!) }
        id?.let { placeDetailViewModel.getShopOrari(it) }

        var giorni = arrayListOf<OrariShop>()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding that displayOrari writes to is still alive whenever this observer runs.
        placeDetailViewModel.shopOrari.observe(viewLifecycleOwner, Observer {
            giorni = orariConverter(it)
            displayOrari(giorni)
        })

    }

    /**
     * Walks the days Monday to Sunday, so the list follows that order whatever the JSON key order
     * is. A day absent from the JSON gets no entry, and a present day must map to a JSON object. A
     * slot shows the closed text when its start is missing, empty or already equal to that text;
     * otherwise it shows "start - end", with an empty end if that key is missing. For example,
     * {"inizioA":"09:00","fineA":"13:00"} gives "09:00 - 13:00" for A and the closed text for B.
     * getString needs the fragment attached.
     */
    fun orariConverter(time : JsonObject) : ArrayList<OrariShop>{
        val lista = ArrayList<OrariShop>()
        val ordine = listOf<String>("lunedi","martedi","mercoledi","giovedi","venerdi","sabato","domenica")
        ordine.forEach { giorno ->
            if (time.has(giorno)){
                val know = time.getAsJsonObject(giorno)
                val inizioA = if (know.has("inizioA")) know.get("inizioA").asString else getString(R.string.shop_closed)
                val fineA = if (know.has("fineA")) know.get("fineA").asString else ""
                val inizioB = if (know.has("inizioB")) know.get("inizioB").asString else getString(R.string.shop_closed)
                val fineB = if (know.has("fineB")) know.get("fineB").asString else ""

                val convertiA = if (inizioA == getString(R.string.shop_closed) || inizioA == "") getString(R.string.shop_closed) else "$inizioA - $fineA"
                val convertiB = if (inizioB == getString(R.string.shop_closed) || inizioB == "") getString(R.string.shop_closed) else "$inizioB - $fineB"


                val gioGruppo = OrariShop(giorno,convertiA,convertiB)
                lista.add(gioGruppo)


            }
        }
        return lista
    }

    /**
     * Matches each entry to a day by its day name, writing mattina to that day's A view and
     * pomeriggio to its B view; a day with no entry keeps whatever text its views already show.
     */
    fun displayOrari(giorni : ArrayList<OrariShop>){
        giorni.forEach {
            if (it.giorno == "lunedi"){
                binding.lunediA.text = it.mattina
                binding.lunediB.text = it.pomeriggio
            }
            if (it.giorno == "martedi"){
                binding.martediA.text = it.mattina
                binding.martediB.text = it.pomeriggio
            }
            if (it.giorno == "mercoledi"){
                binding.mercolediA.text = it.mattina
                binding.mercolediB.text = it.pomeriggio
            }
            if (it.giorno == "giovedi"){
                binding.giovediA.text = it.mattina
                binding.giovediB.text = it.pomeriggio
            }
            if (it.giorno == "venerdi"){
                binding.venerdiA.text = it.mattina
                binding.venerdiB.text = it.pomeriggio
            }
            if (it.giorno == "sabato"){
                binding.sabatoA.text = it.mattina
                binding.sabatoB.text = it.pomeriggio
            }
            if (it.giorno == "domenica"){
                binding.domenicaA.text = it.mattina
                binding.domenicaB.text = it.pomeriggio
            }
        }

    }

    fun noData() {
        return
    }

    companion object {
        fun getInstance(id: String): InfoOrariShop{
            val frag = InfoOrariShop()
            // This key must match the one onViewCreated reads with requireArguments.
            val args = bundleOf("id" to id)
            frag.arguments = args
            return frag
        }

    }

}
