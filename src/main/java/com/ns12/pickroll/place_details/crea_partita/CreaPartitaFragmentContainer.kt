/*
 * Shows a full-screen dialog holding a two-tab pager for creating a match at one place.
 * getInstance packs the place id and coordinates into the arguments, and onCreateView reads the id
 * back to build the pager adapter. onCreateDialog runs before onCreateView, so the dialog window
 * already exists when its animation is set. TabLayoutMediator keeps the tab titles in step with
 * the adapter's page order: standard first, ranked second.
 */
package com.ns12.pickroll.place_details.crea_partita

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

import com.google.android.material.tabs.TabLayoutMediator
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreaPartitaBinding
import com.ns12.pickroll.place_details.PlaceDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class CreaPartitaFragmentContainer : DialogFragment() {
    lateinit var binding: CreaPartitaBinding
    lateinit var placeDetailViewModel: PlaceDetailViewModel

    /**
     * A transparent background and MATCH_PARENT window layout remove the default dialog frame, so
     * the dialog fills the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(requireActivity())
        root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The !! throws if no dialog window exists, for example when the fragment is not shown as
        // a dialog.
        dialog?.window?.attributes!!.windowAnimations = R.style.DialogAnimation

        binding = CreaPartitaBinding.inflate(inflater, container, false)
        // requireParentFragment throws when this fragment has no parent fragment; Koin resolves
        // the view model against the parent's store.
        placeDetailViewModel = requireParentFragment().getViewModel()

        binding.annullaPartita.setOnClickListener {
            dismiss()
        }

        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from getInstance.
        Timber.d("arguments => ${requireArguments()}")

        val pagerAdapter =
            CreaPartitaPagerAdapter(
                childFragmentManager,
                lifecycle,
                requireArguments().getString("ID_STRUTTURA") ?: ""
            )
        binding.vpagerCreateGame.adapter = pagerAdapter

        // Position 0 gets the standard label and any other position gets the ranked label,
        // matching CreaPartitaPagerAdapter.createFragment.
        TabLayoutMediator(binding.tabsCrateGame, binding.vpagerCreateGame) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.game_type_standard)
                else -> getString(R.string.game_type_ranked)
            }
        }.attach()

        return binding.root
    }

    companion object {
        val TAG = "CREA_PARTITA_FRAGMENT_CONTAINER"
        val BUNDLE_LAT = "lat"
        val BUNDLE_LNG = "lng"
        /**
         * lat and lng are stored under BUNDLE_LAT and BUNDLE_LNG, but this class reads only
         * ID_STRUTTURA.
         */
        fun getInstance(idPlace: String, lat: Double, lng: Double): CreaPartitaFragmentContainer {
            val frag = CreaPartitaFragmentContainer()
            frag.arguments = bundleOf(
                "ID_STRUTTURA" to idPlace,
                BUNDLE_LAT to lat,
                BUNDLE_LNG to lng
            )
            return frag
        }
    }
}
