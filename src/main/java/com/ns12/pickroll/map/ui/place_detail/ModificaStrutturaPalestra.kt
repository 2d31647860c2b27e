/*
 * Shows a full-screen dialog where the user edits a gym structure's name, description and five
 * spinner attributes, then saves them through the view model shared with the parent fragment.
 * getInstance puts the structure id in the arguments, and onCreateView reads it back.
 * onViewCreated uses that id to get the parent's PlaceDetailViewModel, fills the form from
 * placeDetailEntity and wires the listeners. Tapping save turns the form into a
 * CreaStrutturaPalestraRequest and sends it; the modificaStreet observer then either copies the
 * request into placeDetailEntity and republishes it, or shows an error. Spinner positions and
 * stored values differ by one, and position 0 stands for the stored value -1.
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
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaStrutturaPalestraBinding
import com.ns12.pickroll.model.InfoStruttura
import com.ns12.pickroll.model.Photo
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.request.CreaStrutturaPalestraRequest
import com.ns12.pickroll.place_details.PlaceDetailViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ModificaStrutturaPalestra : DialogFragment() {
    lateinit var binding: ModificaStrutturaPalestraBinding
    private lateinit var onDismissListener: DialogInterface.OnDismissListener
    lateinit var place: Place
    var name = ""
    lateinit var info: InfoStruttura
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    /**
     * Rebuilt on every save tap and read back by the modificaStreet observer, which copies its
     * values into placeDetailEntity after a successful save.
     */
    lateinit var request: CreaStrutturaPalestraRequest
    /**
     * Structure id taken from the "id" argument in onCreateView; it is the parameter passed to
     * Koin when the view model is resolved.
     */
    var id : String = ""


    companion object {
        /**
         * Only the id goes into the arguments bundle, so only the id survives recreation; place is
         * assigned directly on the instance and is not restored with the arguments.
         */
        fun getInstance(idStruttura: String, place: Place): ModificaStrutturaPalestra {
            val palestra = ModificaStrutturaPalestra()
            palestra.place = place
            palestra.arguments = bundleOf(Pair("id", idStruttura))
            return palestra
        }
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    /**
     * The listener given to setOnDismissListener is called on dismiss when it has been set; it is
     * not restored if the system recreates the fragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this::onDismissListener.isInitialized) {
            onDismissListener.onDismiss(dialog)
        }
    }

    /**
     * The RelativeLayout is only the first content view; DialogFragment replaces it with the view
     * returned by onCreateView. The transparent background and MATCH_PARENT window size make the
     * inflated layout fill the screen, and no title bar is requested.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mainContainer = RelativeLayout(requireActivity())
        mainContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mainContainer)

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
        // The slide animation is set on the window's attributes here because onCreateDialog has
        // already created the dialog by now; when there is no dialog this step is skipped.
        if (this.dialog != null) {
            this.dialog!!.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        }

        // Inflated with a null parent and attachToRoot false, because the dialog, not a container,
        // holds the root view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.modifica_struttura_palestra,
            null,
            false
        )

        // Throws if the fragment was created without an "id" argument, so it must come from
        // getInstance or an equivalent bundle.
        id = requireArguments().getString("id")!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        // Resolved on the parent fragment, not on this dialog, so both share one
        // PlaceDetailViewModel and its placeDetailEntity. requireParentFragment throws if the
        // dialog was not shown from a fragment's child manager. This must run before the code
        // below, which reads placeDetailEntity and asserts it is non-null.
        placeDetailViewModel =
            requireParentFragment().getViewModel { parametersOf(id) }
        // Each of the five spinners gets the same kind of listener: its label turns grey_insert
        // while the "not set" entry at position 0 is selected, and black for any real value.
        binding.spinnerDocce.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    binding.textDocce.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.black
                        )
                    )
                } else {
                    binding.textDocce.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.grey_insert
                        )
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.spinnerPavimentazione.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position != 0) {
                        binding.textPavimentazione.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.black
                            )
                        )
                    } else {
                        binding.textPavimentazione.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.grey_insert
                            )
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        binding.spinnerTribune.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    binding.textTribune.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.black
                        )
                    )
                } else {
                    binding.textTribune.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.grey_insert
                        )
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.spinnerParcheggio.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position != 0) {
                        binding.textParcheggio.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.black
                            )
                        )
                    } else {
                        binding.textParcheggio.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.grey_insert
                            )
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        binding.spinnerDisabili.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position != 0) {
                        binding.textDisabili.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.black
                            )
                        )
                    } else {
                        binding.textDisabili.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.grey_insert
                            )
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // Only the creator may edit the name and description. For everyone else both fields are
        // dimmed to 0.4 alpha, the overlay views are made visible, and tapping an overlay shows a
        // warning toast at the top. The save request still reads both fields, which are filled
        // below with the stored values.
        if(!placeDetailViewModel.placeDetailEntity!!.isCreatore) {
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

        // Error messages posted by the view model are shown as centered toasts, observed with this
        // fragment as lifecycle owner.
        placeDetailViewModel.showError.observe(this, Observer {
            val toast = Toast.makeText(this.context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        // Only the first entry of photos is displayed, cast to Photo to get its path.
        if (placeDetailViewModel.placeDetailEntity!!.photos.size > 0) {
            setImageUrl(
                (placeDetailViewModel.placeDetailEntity!!.photos[0] as Photo).path,
                binding.imageFoto
            )
        } else {
            setImageUrl("", binding.imageFoto)
        }

        // A stored value of -1 means "not set", so these labels start grey to match spinner
        // position 0. For example, hasShowers = -1 selects position 0 below and keeps textDocce
        // grey.
        if (placeDetailViewModel.placeDetailEntity!!.hasShowers == -1) {
            binding.textDocce.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_insert
                )
            )
        }

        if (placeDetailViewModel.placeDetailEntity!!.hasParking == -1) {
            binding.textParcheggio.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_insert
                )
            )
        }

        if (placeDetailViewModel.placeDetailEntity!!.flooring == -1) {
            binding.textPavimentazione.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_insert
                )
            )
        }

        if (placeDetailViewModel.placeDetailEntity!!.hasPlatforms == -1) {
            binding.textTribune.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_insert
                )
            )
        }

        if (placeDetailViewModel.placeDetailEntity!!.disabili == -1) {
            binding.textDisabili.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_insert
                )
            )
        }

        // Spinner position 0 is the "not set" entry, so stored values (-1 = not set) are shifted by one
        binding.spinnerDocce.setSelection(placeDetailViewModel.placeDetailEntity!!.hasShowers + 1)
        binding.spinnerParcheggio.setSelection(placeDetailViewModel.placeDetailEntity!!.hasParking + 1)
        binding.spinnerPavimentazione.setSelection(placeDetailViewModel.placeDetailEntity!!.flooring + 1)
        binding.spinnerTribune.setSelection(placeDetailViewModel.placeDetailEntity!!.hasPlatforms + 1)
        binding.descrizione.setText(placeDetailViewModel.placeDetailEntity!!.description)
        binding.spinnerDisabili.setSelection(placeDetailViewModel.placeDetailEntity!!.disabili + 1)
        binding.nomeCampetto.setText(placeDetailViewModel.placeDetailEntity!!.name)

        // Back closes the dialog without sending anything, so edits made so far are discarded.
        binding.indietro.setOnClickListener {
            dismiss()
        }

        binding.salva.setOnClickListener {
            val name = binding.nomeCampetto.text.toString()
            // Reverses the +1 shift used when filling the form: position 0 gives -1 (not set), and
            // position 2 gives 1.
            val hasShowers = binding.spinnerDocce.selectedItemPosition - 1
            val hasPlatform = binding.spinnerTribune.selectedItemPosition - 1
            val hasFlooring = binding.spinnerPavimentazione.selectedItemPosition - 1
            val hasDisabili = binding.spinnerDisabili.selectedItemPosition - 1
            val hasParking = binding.spinnerParcheggio.selectedItemPosition - 1
            val description = binding.descrizione.text.toString()
            // The constructor takes its arguments in this order: name, showers, platforms,
            // flooring, parking, disabili, description. Parking comes before disabili here,
            // although the locals above are read in a different order.
            request = CreaStrutturaPalestraRequest(
                name, hasShowers, hasPlatform,
                hasFlooring, hasParking, hasDisabili, description
            )
            // This call only starts the save. Its result arrives through modificaStreet and is
            // handled by the observer below, and the form stays open until then.
            placeDetailViewModel.modificaStruct(request, "gym")
        }

        // On true, the shared entity is updated field by field from the last request, and posting
        // placeDetail notifies the parent's observers before the dialog closes. On false, a
        // generic error toast appears and the dialog stays open so the user can try again.
        placeDetailViewModel.modificaStreet.observe(this, Observer {
            if (it) {
                placeDetailViewModel.placeDetailEntity!!.name = this.request.name
                placeDetailViewModel.placeDetailEntity!!.hasParking = this.request.hasParking
                placeDetailViewModel.placeDetailEntity!!.hasShowers = this.request.hasShowers
                placeDetailViewModel.placeDetailEntity!!.hasPlatforms = this.request.hasPlatforms
                placeDetailViewModel.placeDetailEntity!!.flooring = this.request.flooring
                // The description was built from the EditText's text with toString, so the
                // non-null assertion holds for any request made by the save button.
                placeDetailViewModel.placeDetailEntity!!.description = this.request.description!!
                placeDetailViewModel.placeDetailEntity!!.disabili = this.request.disabili
                // postValue hands the entity to observers later on the main thread, not
                // synchronously.
                placeDetailViewModel.placeDetail.postValue(placeDetailViewModel.placeDetailEntity!!)

                val toast = Toast.makeText(
                    this.context,
                    getString(R.string.structure_edit_ok),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // dismiss leads to onDismiss, which calls the listener passed to
                // setOnDismissListener if one was set.
                dismiss()
            } else {
                val toast = Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })
    }

    fun initialize() {

    }

    /**
     * Loads the url into the view with Glide, bound to the view's context; placeholder_palestre is
     * shown while the image loads.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_palestre)
        Glide.with(view.context).load(url).apply(requestOptions).into(view)
    }

}
