/*
 * Shows a full-screen dialog that either plays a video or displays an image from a path argument,
 * then closes itself. getInstance stores the path in the arguments. onCreateDialog builds a
 * titleless, transparent window, and onCreateView inflates the layout into binding. onViewCreated
 * then picks video or image by the path's ending, starts the 15-second close timer and reveals the
 * exit button after 5 seconds. Either the exit button or the timer ends the dialog.
 */
package com.ns12.pickroll.home.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.InterstitialLayoutBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InterstitialFragment : DialogFragment() {
    val homeViewModel: HomeViewModel by lazy { getViewModel() }
    /**
     * Assigned in onCreateView and read in onViewCreated, so reading it before onCreateView
     * throws.
     */
    lateinit var binding: InterstitialLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        val contentView = RelativeLayout(activity!!).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        // The transparent background and MATCH_PARENT layout let the window fill the screen
        // without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.interstitial_layout,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments or without a "path" entry.
        val path = requireArguments().getString("path")!!
        // The match is case sensitive: "clip.mp4" plays in the video view, while "clip.MP4" or
        // "a.png" goes to Glide as an image.
        if (path.endsWith("mp4")) {
            binding.video.setVideoURI(Uri.parse(path))
            binding.video.requestFocus()
            binding.video.start()
            binding.interstitial.visibility = View.GONE
        } else {
            path.let {
                setImageUrl(it, binding.interstitial)
            }
            binding.video.visibility = View.GONE
        }
        // Closes on its own after 15 seconds; the exit button shows after 5.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, not the main thread; cancel() afterwards
                // releases that thread once the single task has fired. The app may be in the
                // background by then, with its state saved, so the dismiss allows state loss.
                dismissAllowingStateLoss()
                timer.cancel()
            }

        }, 15000)
        // Handler() uses the calling thread's looper, the main thread here, so the view can be
        // changed from the callback.
        Handler().postDelayed({
            binding.exit.visibility = View.VISIBLE
        }, 5000)

        binding.exit.setOnClickListener {
            dismiss()
            // Cancelling stops the pending 15-second task from dismissing the dialog a second
            // time.
            timer.cancel()
        }
    }

    companion object {
        fun getInstance(path: String): InterstitialFragment {
            return InterstitialFragment().apply {
                // The key must match the one read in onViewCreated.
                arguments = bundleOf("path" to path)
            }
        }
    }

    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        // The placeholder stays visible until the load finishes.
        options.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }
}
