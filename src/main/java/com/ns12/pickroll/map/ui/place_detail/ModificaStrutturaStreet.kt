/*
 * Edits a street court's details in a full-screen dialog. It shares the place detail view model
 * with its parent fragment and fills the spinners and text fields from that model's cached detail
 * entity. Save sends a CreaStrutturaStreetRequest through modificaStruct. When modificaStreet
 * reports true, the request is copied back into the entity and posted on placeDetail so the screen
 * behind refreshes, and the dialog then closes. Build the fragment with getInstance, because
 * onCreateView reads the id argument that getInstance puts in the bundle.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaStrutturaStreetBinding
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.CreaStrutturaStreetRequest
import com.ns12.pickroll.place_details.PlaceDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Edit dialog for a street court ("Campetto"), the street counterpart of ModificaStrutturaPalestra.
 */
class ModificaStrutturaStreet : DialogFragment() {
    /**
     * Assigned in onCreateView and first read in onViewCreated, so it cannot be used before the
     * view exists.
     */
    lateinit var binding: ModificaStrutturaStreetBinding
    /**
     * Optional; onDismiss calls it only when setOnDismissListener has been called.
     */
    private lateinit var onDismissListener: DialogInterface.OnDismissListener
    lateinit var place: Place
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    /**
     * Holds the last request sent. The modificaStreet observer reads it to update the entity, so
     * the save click assigns it before calling modificaStruct.
     */
    lateinit var request: CreaStrutturaStreetRequest
    /**
     * Stays empty until onCreateView copies it from the arguments. It then serves as the parameter
     * that selects the parent's view model.
     */
    var id : String = ""

    companion object {
        /**
         * The structure id travels in the arguments bundle, but place is set only as a field and
         * is not restored if the system recreates the fragment.
         */
        fun getInstance(idStruttura: String, place: Place): ModificaStrutturaStreet {
            val street = ModificaStrutturaStreet()
            street.place = place
            // The key "id" must match the one read in onCreateView, where a missing value throws.
            street.arguments = bundleOf(Pair("id", idStruttura))
            return street
        }
    }

    /**
     * Call after getInstance and before the dialog is dismissed; the listener is kept only in
     * memory.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    /**
     * The listener given to setOnDismissListener is called on dismiss when it has been set; it is
     * not restored if the system recreates the fragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The isInitialized check lets the dialog close without error when no listener was ever
        // set.
        if (this::onDismissListener.isInitialized) {
            onDismissListener.onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a placeholder for the dialog's content; the view returned by onCreateView is what
        // DialogFragment shows in the dialog.
        val mainContainer = RelativeLayout(requireActivity())
        mainContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mainContainer)

        // The transparent background and MATCH_PARENT size let the inflated layout fill the whole
        // window instead of the theme's default window frame.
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
        // dialog is null when the fragment is not shown as a dialog, so the slide animation is set
        // only when a window exists.
        if (this.dialog != null) {
            this.dialog!!.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }

        // Inflated with no parent and not attached, because DialogFragment places the root view
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.modifica_struttura_street,
            null,
            false
        )

        // The !! throws when the fragment was created without getInstance, since the bundle then
        // has no "id".
        id = requireArguments().getString("id")!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same view model instance as the detail screen behind this dialog.
        placeDetailViewModel =
            requireParentFragment().getViewModel { parametersOf(id) }
        // The parent screen must have loaded the detail already; the !! throws if
        // placeDetailEntity is still null.
        val entity = placeDetailViewModel.placeDetailEntity!!

        // Position 0 is the "not set" entry: the label is grey for it and black for any real
        // choice.
        greyWhenNotSet(binding.spinnerCanestri, binding.textNumeroCanestri)
        greyWhenNotSet(binding.spinnerRetine, binding.textNumeroRetine)
        greyWhenNotSet(binding.spinnerLinee, binding.textLinee)
        greyWhenNotSet(binding.spinnerFontanelle, binding.textFontanelle)
        greyWhenNotSet(binding.spinnerStatoDelCampo, binding.textStatoDelCampo)
        greyWhenNotSet(binding.spinnerIlluminazione, binding.textIlluminazione)
        greyWhenNotSet(binding.spinnerRegolamentare, binding.textRegolamentare)
        greyWhenNotSet(binding.spinnerDisabili, binding.textDisabili)

        // Only the creator may edit name and description.
        if (!entity.isCreatore) {
            // For non-creators, the field is dimmed to 0.4 and the overlay is made visible. The
            // overlay catches the taps and shows the warning toast, so the field cannot be edited.
            binding.nomeCampetto.alpha = 0.4f
            binding.trasparenzaNome.visibility = View.VISIBLE
            binding.trasparenzaNome.setOnClickListener {
                val toast = Toast.makeText(this.context, getString(R.string.structure_edit_name_creator_warning), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
            }
            binding.descrizione.alpha = 0.4f
            binding.trasparenzaDescrizione.visibility = View.VISIBLE
            binding.trasparenzaDescrizione.setOnClickListener {
                val toast = Toast.makeText(this.context, getString(R.string.structure_edit_description_creator_warning), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
            }
        }

        // Every error string the view model emits is shown as a centred toast while this fragment
        // is active.
        placeDetailViewModel.showError.observe(this, Observer {
            val toast = Toast.makeText(this.context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        // Shows the first photo, or passes an empty url so that only the placeholder shows.
        if (entity.photos.size > 0) {
            setImageUrl(entity.photos[0].path, binding.imageFoto)
        } else {
            setImageUrl("", binding.imageFoto)
        }

        // Spinner position 0 is the "not set" entry, so stored values (-1 = not set) are shifted
        // by one; save subtracts 1 again. nets and statehood may be missing, which counts as not
        // set.
        binding.spinnerCanestri.setSelection(entity.baskets + 1)
        // A null nets is treated as -1, so (null→-1)+1 selects position 0.
        binding.spinnerRetine.setSelection((entity.nets ?: -1) + 1)
        binding.spinnerLinee.setSelection(entity.hasStripes + 1)
        binding.spinnerFontanelle.setSelection(entity.hasFountains + 1)
        binding.spinnerStatoDelCampo.setSelection((entity.statehood ?: -1) + 1)
        binding.spinnerIlluminazione.setSelection(entity.hasLighting + 1)
        binding.spinnerRegolamentare.setSelection(entity.regular + 1)
        binding.spinnerDisabili.setSelection(entity.disabili + 1)
        binding.descrizione.setText(entity.description)
        binding.nomeCampetto.setText(entity.name)

        binding.indietro.setOnClickListener {
            dismiss()
        }

        // No field is checked before sending. A spinner left at position 0 is sent as -1, and the
        // text fields are sent as typed, even when empty.
        binding.salva.setOnClickListener {
            // The arguments are positional, in CreaStrutturaStreetRequest's order.
            request = CreaStrutturaStreetRequest(
                binding.nomeCampetto.text.toString(),
                binding.spinnerCanestri.selectedItemPosition - 1,
                binding.spinnerRetine.selectedItemPosition - 1,
                binding.spinnerLinee.selectedItemPosition - 1,
                binding.spinnerFontanelle.selectedItemPosition - 1,
                binding.spinnerStatoDelCampo.selectedItemPosition - 1,
                binding.spinnerIlluminazione.selectedItemPosition - 1,
                binding.descrizione.text.toString(),
                binding.spinnerRegolamentare.selectedItemPosition - 1,
                binding.spinnerDisabili.selectedItemPosition - 1
            )
            // "street" picks the kind of structure to update. The result arrives later on
            // modificaStreet, not as a return value.
            placeDetailViewModel.modificaStruct(request, "street")
        }

        // The local entity is only overwritten after the server reports success.
        placeDetailViewModel.modificaStreet.observe(this, Observer {
            // true means the server accepted the change. Only then is the shared entity changed,
            // so a failed save leaves the screen behind untouched.
            if (it) {
                val placeDetailEntity = placeDetailViewModel.placeDetailEntity!!
                placeDetailEntity.name = this.request.name
                placeDetailEntity.baskets = this.request.baskets
                placeDetailEntity.nets = this.request.nets
                placeDetailEntity.hasStripes = this.request.hasStripes
                placeDetailEntity.hasFountains = this.request.hasFountains
                placeDetailEntity.statehood = this.request.statehood
                placeDetailEntity.hasLighting = this.request.hasLighting
                placeDetailEntity.description = this.request.description!!
                placeDetailEntity.regular = this.request.regular
                placeDetailEntity.disabili = this.request.disabili
                // The same entity instance was changed in place. Posting it on placeDetail lets
                // that LiveData's observers redraw with the new values.
                placeDetailViewModel.placeDetail.postValue(placeDetailEntity)

                val toast = Toast.makeText(
                    this.context,
                    getString(R.string.structure_edit_ok),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // Dismissing also runs onDismiss, which calls the listener given by
                // setOnDismissListener.
                dismiss()
            } else {
                // On failure the dialog stays open with the user's edits, so the save can be
                // retried.
                val toast = Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })
    }

    /**
     * Replaces any item-selected listener already on the spinner. Because it is set before
     * setSelection, the label colour also follows the initial value.
     */
    private fun greyWhenNotSet(spinner: Spinner, label: TextView) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 turns the label grey_insert; any other position turns it black.
                label.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (position != 0) R.color.black else R.color.grey_insert
                    )
                )
            }

            // When nothing is selected, the label keeps its last colour.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The placeholder shows while loading and when the url is empty.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_campetti)
        // Glide loads into this view and replaces any earlier request on it. The placeholder also
        // shows when the load fails or the url is empty.
        Glide.with(view.context).load(url).apply(requestOptions).into(view)
    }

}
