/*
 * Shows one image, from a path passed in the arguments, in a full-screen transparent dialog.
 * getInstance stores the path under "path". onViewCreated loads it with Glide into binding.foto.
 * Tapping anywhere outside the image dismisses the dialog.
 */
package com.ns12.pickroll.place_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DialogZoomFotoBinding

class DialogZoomFoto : DialogFragment(), View.OnDragListener{

    lateinit var binding: DialogZoomFotoBinding
    private var x:Float = 0F
    private var y:Float = 0F

    companion object{
        fun getInstance(path:String): DialogZoomFoto = DialogZoomFoto().apply {
            arguments = bundleOf("path" to path)

        }
    }

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        TODO("not implemented")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val root = RelativeLayout(activity!!)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // creating the fullscreen dialog
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent. DialogFragment then sets the returned root as the
        // dialog content, replacing the placeholder from onCreateDialog.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_zoom_foto,
                null,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(arguments!=null){
            // path!! throws if the bundle has no "path" entry; getInstance always adds one.
            val path = arguments!!.getString("path")
            // Default RequestOptions, so the image loads with no extra transformations.
            val options = RequestOptions()

            Glide.with(binding.foto).load(path!!).apply(options).into(binding.foto)
        }



        // The root fills the screen, so a tap on the empty area around the image closes the
        // dialog.
        binding.root.setOnClickListener {
            this.dismiss()
        }
        // This empty listener makes the image consume its own taps, so they never reach the root
        // listener and a tap on the photo does not close the dialog.
        binding.foto.setOnClickListener {  }
    }


}
