/*
 * Shows a place's players in a grid, reading them from the view model of the parent fragment.
 * After the view is created it observes the players list. An empty list shows the no-players
 * sentence. Otherwise the sentence is hidden and the grid gets a new adapter whose column count
 * depends on the screen's diagonal size. Tapping a player with a non-empty id opens the profile
 * screen with that id.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.GiocatoriFragmentBinding
import com.ns12.pickroll.map.ui.GiocatoriAdapter
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PlayersFragment : Fragment() {
    lateinit var binding: GiocatoriFragmentBinding

    lateinit var placeDetailViewModel: PlaceDetailViewModel

    lateinit var giocatoriAdapter: GiocatoriAdapter
    lateinit var players:ArrayList<Player>

    companion object {
        fun getInstance():PlayersFragment{
            return PlayersFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GiocatoriFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is taken from the parent fragment, so this fragment must be hosted inside
        // another fragment or the !! throws.
        placeDetailViewModel = parentFragment!!.getViewModel()
        placeDetailViewModel.playersObbservable.observe(this,object:Observer<ArrayList<Player>>{
            override fun onChanged(lista: ArrayList<Player>) {
                // An empty list only shows the sentence; the grid keeps any adapter it already
                // had.
                if(lista.size == 0){
                    //nodata
                    binding.fraseGiocatori.visibility = View.VISIBLE
                }else{
                    binding.fraseGiocatori.visibility = View.GONE
                    //mettiamo nell'adapter
                    setAdapter(lista)
                }
            }
        })

    }

    private fun profileClicked(id:String){
        // An empty id is ignored and nothing is opened.
        if(id.isNotEmpty()) {
            //entro nel nuovo super profilo
            val args = bundleOf(Pair("idUtente",id))
            findNavController().navigate(R.id.superProfileFragment,args)
        }
    }

    fun noData(){
    }

    fun setAdapter(giocatori:List<Player>){
        var numColonne = 0

        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        // Width and height in inches are pixels divided by dots per inch; for example, 1080 px at
        // 420 dpi is about 2.57 in.
        val scaleFactorX = dm.widthPixels / dm.xdpi
        val scaleFactorY = dm.heightPixels / dm.ydpi

        //pollici schermo
        val pollici = Math.sqrt(Math.pow(scaleFactorX.toDouble(), 2.0) + Math.pow(scaleFactorY.toDouble(), 2.0))

        // The diagonal comes from Pythagoras: 2.57 by 5.4 inches gives about 5.98, so 4 columns,
        // and anything under 5 inches gets 3.
        if(pollici >= 5){
            numColonne = 4
        }else{
            numColonne = 3
        }

        // Both branches build a new adapter and layout manager; when one is already set, it is
        // first detached before the layout manager is replaced.
        if(binding.gridviewGiocatori.adapter != null){
            giocatoriAdapter = GiocatoriAdapter(giocatori,{id->profileClicked(id)})
            binding.gridviewGiocatori.adapter = null
            binding.gridviewGiocatori.layoutManager = GridLayoutManager(context,numColonne)
            binding.gridviewGiocatori.adapter = giocatoriAdapter
        }else{
            giocatoriAdapter = GiocatoriAdapter(giocatori,{
                    id->profileClicked(id)
            })
            binding.gridviewGiocatori.layoutManager = GridLayoutManager(context, numColonne)
            binding.gridviewGiocatori.adapter = giocatoriAdapter
        }
    }



}
