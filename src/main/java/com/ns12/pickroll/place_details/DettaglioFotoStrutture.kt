/*
 * Shows a list of photo paths as a full-screen, two-column grid dialog, and opens a zoomed view
 * when a cell is tapped. getInstance puts the list in the arguments bundle under "photo" and sets
 * place on the instance. onCreateDialog builds a transparent full-screen window, onCreateView
 * inflates the binding, and onViewCreated reads the list back and hands it to setAdapter.
 * setAdapter needs binding, so it works only after onCreateView. Each cell tap goes from
 * PhotoAdapter through photoClicked to a DialogZoomFoto shown as a child of this dialog.
 */
package com.ns12.pickroll.place_details

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DettaglioFotoStrutturaBinding
import com.ns12.pickroll.model.Place

class DettaglioFotoStrutture : DialogFragment(){

    lateinit var binding: DettaglioFotoStrutturaBinding
    lateinit var photoAdapter: PhotoAdapter
    lateinit var place:Place

    companion object{
        fun getInstance(photo:ArrayList<String>,place:Place): DettaglioFotoStrutture = DettaglioFotoStrutture().apply {
            this.place = place
            arguments = bundleOf("photo" to photo)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val root = RelativeLayout(activity!!)
        root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // creating the fullscreen dialog
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The empty RelativeLayout only fills the window until DialogFragment puts the view
        // returned by onCreateView in as the dialog's content.
        dialog.setContentView(root)
        // A transparent background with a MATCH_PARENT layout lets the inflated layout cover the
        // whole screen with no default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when this fragment is not shown as a dialog, so the animation is only set
        // when there is a window.
        if (dialog != null) {
            dialog!!.window?.attributes!!.windowAnimations = R.style.DialogExplodeOpen
        }

        binding = DettaglioFotoStrutturaBinding.inflate(inflater,container,false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set; getInstance always sets one. If the list
        // is null, no adapter is set and the grid stays empty.
        val photo = this.requireArguments().getStringArrayList("photo")
        binding.recyclerFoto.isClickable = true
        if (photo != null) {
            this.setAdapter(photo)
        }

        binding.indietroFoto.setOnClickListener {
            this.dismiss()
        }


    }

    private fun photoClicked(path:String){
        // An empty path opens no zoom dialog.
        if(path.isNotEmpty()){
        val dialog : DialogZoomFoto = DialogZoomFoto.getInstance(path)
        dialog.show(childFragmentManager,"")
        }
    }

    fun setAdapter(photo:ArrayList<String>){
        // If an adapter is already attached, swapAdapter replaces it, and true recycles the old
        // item views. Both branches end with the same two-column grid.
        if(binding.recyclerFoto.adapter!=null){
            photoAdapter = PhotoAdapter(photo){
                photoClicked(it)
            }
            binding.recyclerFoto.swapAdapter(photoAdapter,true)
            binding.recyclerFoto.layoutManager = GridLayoutManager(context,2)
        }else{
            photoAdapter = PhotoAdapter(photo){
                photoClicked(it)
            }
            binding.recyclerFoto.adapter = photoAdapter
            binding.recyclerFoto.layoutManager = GridLayoutManager(context,2)
        }
    }


}
