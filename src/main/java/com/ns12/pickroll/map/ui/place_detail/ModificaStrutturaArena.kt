/*
 * Shows a full-screen dialog for editing an arena structure's name, parking, accessibility and
 * description. The structure id comes from the arguments and keys the PlaceDetailViewModel taken
 * from the parent fragment. The form is filled from that view model's placeDetailEntity, and the
 * name and description are locked behind overlay views for users who are not the creator. Saving
 * builds a CreaStrutturaArenaRequest and calls modificaStruct. The modificaStreet observer then
 * copies the request into the entity, posts it on placeDetail and dismisses the dialog.
 * onCreateView must run before onViewCreated, because the view model lookup needs the id that
 * onCreateView reads.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaStrutturaArenaBinding
import com.ns12.pickroll.model.InfoStruttura
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.CreaStrutturaArenaRequest
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ModificaStrutturaArena : DialogFragment() {

    lateinit var info: InfoStruttura
    lateinit var place: Place
    var name = ""
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    lateinit var binding: ModificaStrutturaArenaBinding
    /**
     * Filled from the "id" argument in onCreateView and passed as the Koin parameter when the view
     * model is resolved.
     */
    var id = ""
    /**
     * Reassigned on each save click and read back by the modificaStreet observer, so a success
     * result applies the values of the most recent click.
     */
    lateinit var request: CreaStrutturaArenaRequest

    /**
     * Called from onDismiss after the fragment's own dismiss handling, so callers can react
     * whether the dialog closes by save, back button or outside action.
     */
    private lateinit var onDismissListener : DialogInterface.OnDismissListener
    fun setOnDismissListener(l : DialogInterface.OnDismissListener) {
        onDismissListener = l
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is lateinit and is not restored when the dialog is recreated, so it is
        // called only if it has been set.
        if (::onDismissListener.isInitialized) {
            onDismissListener.onDismiss(dialog)
        }
    }

    companion object {
        /**
         * The id goes into the arguments bundle, which the fragment framework keeps across
         * recreation, while place is assigned straight onto the instance.
         */
        fun getInstance(idStruttura: String, place: Place): ModificaStrutturaArena {

            val modificaStrutturaArena = ModificaStrutturaArena()
            modificaStrutturaArena.place = place

            val bundle = bundleOf(
                "id" to idStruttura,
            )

            modificaStrutturaArena.arguments = bundle

            return modificaStrutturaArena
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog starts with an empty RelativeLayout; DialogFragment later puts the view
        // returned by onCreateView in its place as the content.
        val rootView = RelativeLayout(requireActivity())
        rootView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        val dialog = Dialog(requireActivity())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        // A transparent background plus a MATCH_PARENT window layout lets the inflated layout
        // cover the whole screen without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Anima la comparsa del fragment.
        if (dialog != null) {
            // The dialog already exists here, because DialogFragment creates it before the view,
            // so the slide animation style can be set on its window.
            dialog!!.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }

        // Inflated without a parent and without attaching, since the dialog takes the root view as
        // its content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.modifica_struttura_arena, null, false
        )
        // Controlla se ci sono bundle passati alla DialogFragment
        id = requireArguments().getString("id")!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        // View model.
        placeDetailViewModel = requireParentFragment().getViewModel { parametersOf(id) }

        // Non-creators see the name and description dimmed, and a visible overlay on each field
        // catches taps and shows a warning toast instead.
        if (!placeDetailViewModel.placeDetailEntity!!.isCreatore) {
            binding.nomeCampetto.alpha = (0.4F)
            binding.trasparenzaNome.visibility = View.VISIBLE
            binding.trasparenzaNome.setOnClickListener {
                Toast.makeText(
                    context,
                    getString(R.string.structure_edit_name_creator_warning),
                    Toast.LENGTH_SHORT
                )
                    .apply { setGravity(Gravity.TOP, 0, 0); show() }
            }
            binding.descrizione.alpha = (0.4F)
            binding.trasparenzaDescrizione.visibility = View.VISIBLE
            binding.trasparenzaDescrizione.setOnClickListener {
                Toast.makeText(
                    context,
                    getString(R.string.structure_edit_description_creator_warning),
                    Toast.LENGTH_SHORT
                )
                    .apply { setGravity(Gravity.TOP, 0, 0); show() }
            }
        }

        // Position 0 is the entry for an unknown value, stored as -1, so it is drawn grey; any
        // real choice is drawn black.
        binding.spinnerParcheggio.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                if (pos != 0) {
                    binding.textParcheggio.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                }
                else {
                    binding.textParcheggio.setTextColor(ContextCompat.getColor(context!!, R.color.grey_insert))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }


        binding.spinnerDisabili.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                if (pos != 0) {
                    binding.textDisabili.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                }
                else {
                    binding.textDisabili.setTextColor(ContextCompat.getColor(context!!, R.color.grey_insert))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Osservatori.
        placeDetailViewModel.showError.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0); show() }

            }
        })

        // Only the first photo is shown, as a preview; with no photos an empty url is passed and
        // the image view keeps its placeholder behaviour.
        if (placeDetailViewModel.placeDetailEntity!!.photos.size > 0) {
            val path = placeDetailViewModel.placeDetailEntity!!.photos[0].path
            setImageUrl(path, binding.imageFoto)
        } else {
            setImageUrl("", binding.imageFoto)
        }

        // Sets the grey colour at once for unknown values; the spinner listeners set earlier will
        // also recolour when the selection below is dispatched.
        if (placeDetailViewModel.placeDetailEntity!!.hasParking == -1) {
            binding.textParcheggio.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_insert))
        }
        if (placeDetailViewModel.placeDetailEntity!!.disabili == -1) {
            binding.textDisabili.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_insert))
        }


        // Stored values map to spinner positions shifted by one: -1 becomes 0, 0 becomes 1 and 1
        // becomes 2. For example, hasParking = 1 selects position 2.
        binding.spinnerParcheggio.setSelection(placeDetailViewModel.placeDetailEntity!!.hasParking+1)
        binding.spinnerDisabili.setSelection(placeDetailViewModel.placeDetailEntity!!.disabili+1)
        binding.descrizione.setText(placeDetailViewModel.placeDetailEntity!!.description)
        binding.nomeCampetto.setText(placeDetailViewModel.placeDetailEntity!!.name)

        // Callback del pulsante di click.
        binding.salva.setOnClickListener {
            // Undoes the spinner offset: position 2 is saved as 1, and the unset position 0 goes
            // back to -1.
            request = CreaStrutturaArenaRequest(
                binding.nomeCampetto.text.toString(),
                binding.spinnerParcheggio.selectedItemPosition-1,
                binding.spinnerDisabili.selectedItemPosition-1,
                binding.descrizione.text.toString()
            )
            // The "arena" string selects the structure type that modificaStruct is asked to
            // update.
            placeDetailViewModel.modificaStruct(request, "arena")
        }

        // True means the update succeeded. The entity is then patched locally from the request,
        // not reloaded, and posting it on placeDetail lets that LiveData's observers refresh with
        // the new values.
        placeDetailViewModel.modificaStreet.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                if(it) {
                    placeDetailViewModel.placeDetailEntity!!.name = request.name
                    placeDetailViewModel.placeDetailEntity!!.hasParking = request.hasParking
                    placeDetailViewModel.placeDetailEntity!!.description = request.description!!
                    placeDetailViewModel.placeDetailEntity!!.disabili = request.disabili

                    placeDetailViewModel.placeDetail.postValue(placeDetailViewModel.placeDetailEntity!!)
                    Toast.makeText(
                        context,
                        getString(R.string.structure_edit_ok),
                        Toast.LENGTH_SHORT
                    )
                        .apply { setGravity(Gravity.CENTER, 0, 0); show() }
                    dismiss()
                } else {
                    Toast.makeText(
                        context,
                        R.string.generic_error,
                        Toast.LENGTH_SHORT
                    )
                        .apply { setGravity(Gravity.CENTER, 0, 0); show() }
                }
            }
        })

        // Closes without saving; onDismiss still notifies the registered listener.
        this.binding.indietro.setOnClickListener {
            dismiss()
        }

    }

    // Utilizza Glide per caricare immagine dall'url in un
    // imageview.
    fun setImageUrl(url: String, view: ImageView) {

        // The placeholder stays visible while Glide loads the url into the view.
        val options: RequestOptions =
            RequestOptions()
                .placeholder(R.drawable.placeholder_arena)

        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }

    fun initialize() {
    }
}
