/*
 * Collects the details for a new arena (name, parking and disability choices, description, a 1–5
 * rating and an optional cropped photo) and sends them to the shared MapViewModel. onCreateView
 * inflates the binding, and onViewCreated then wires every listener and observer, so the binding
 * must exist before any callback runs. The photo flow goes pickImage, then the cropImage launcher,
 * which fills filePath, and the star buttons fill valutazione through valuta. Both fields are read
 * only when save is pressed, together with lat and lng from the fragment arguments. The
 * creaStruttura observer then shows the outcome and leaves the screen on success.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.loader.content.CursorLoader
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreaStrutturaArenaBinding
import com.ns12.pickroll.map.ui.MapViewModel
import com.ns12.pickroll.model.request.CreaStrutturaArenaRequest

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class CreaStrutturaArenaFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the same
     * instance, with its LiveData, is seen by other fragments of that activity.
     */
    val mapViewModel: MapViewModel by sharedViewModel()
    lateinit var binding: CreaStrutturaArenaBinding
    /**
     * Stays an empty string unless a successful crop yields a resolvable file path, and is passed
     * unchanged to creaArena.
     */
    var filePath = ""
    /**
     * Stays 0 until a star is tapped; valuta then sets it to 1–5.
     */
    var valutazione: Int = 0
    /**
     * Assigned only in the crop callback, so reading it before a successful crop throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUri: Uri

    companion object {
        /**
         * Creates an instance with no arguments, but the save handler needs "lat" and "lng" in
         * arguments, so a caller must set them before that handler runs.
         */
        fun getInstance(): CreaStrutturaArenaFragment {
            return CreaStrutturaArenaFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the container's context, so a null container throws here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.crea_struttura_arena, container, false
        )
        // Lets the layout's binding expressions read from the shared view model.
        binding.viewModel = mapViewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        // Clears the hint on touch; returning false leaves the event unconsumed, so the field
        // still gets focus and cursor handling.
        binding.descrizione.setOnTouchListener { _, _ ->
            binding.descrizione.hint = ""
            false
        }

        // Restores the hint once focus leaves, undoing the clear done on touch.
        binding.descrizione.setOnFocusChangeListener { _, b ->
            if (!b) binding.descrizione.hint =
                getString(R.string.structure_create_hint_description)
        }

        binding.nomeCampetto.setOnTouchListener { _, _ ->
            binding.nomeCampetto.hint = ""
            false
        }

        binding.nomeCampetto.setOnFocusChangeListener { _, b ->
            if (!b) binding.nomeCampetto.hint =
                getString(R.string.arena_name_hint)
        }

        binding.spinnerParcheggio.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is treated as the unselected placeholder: the label turns black
                    // for a real choice and grey again if the user returns to 0.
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
                    // Same placeholder rule as the parking spinner, applied to the disability
                    // label.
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

        binding.salva.setOnClickListener {
            // Spinner positions are shifted down by one, so the placeholder at 0 becomes -1 and,
            // for example, position 2 is sent as 1.
            val request = CreaStrutturaArenaRequest(
                binding.nomeCampetto.text.toString(),
                binding.spinnerParcheggio.selectedItemPosition - 1,
                binding.spinnerDisabili.selectedItemPosition - 1,
                binding.descrizione.text.toString()
            )
            // Throws if the fragment was created without arguments; lat and lng are read as
            // strings and may be null.
            val bundle = arguments!!
            val lat: String? = bundle.getString("lat")
            val lng: String? = bundle.getString("lng")
            // Only an empty name is rejected; the text is not trimmed, so a name of spaces passes.
            if (request.name.isEmpty()) {
                val toast =
                    Toast.makeText(
                        context,
                        getString(R.string.create_structure_insert_name_warning),
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                // lat and lng are converted here, so a missing or non-numeric value throws; for
                // example "45.46" becomes 45.46.
                mapViewModel.creaArena(
                    request,
                    lat!!.toDouble(),
                    lng!!.toDouble(),
                    filePath,
                    valutazione
                )
            }
        }

        binding.aggiuniFoto.setOnClickListener {
            pickImage()
        }

        // The observer is bound to the view's lifecycle.
        mapViewModel.creaStruttura.observe(viewLifecycleOwner, {
            // true means the structure was created. Anything else shows the generic error toast
            // and keeps the user on this screen.
            if (it) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.create_structure_ok),
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // Two pops leave this screen and the one before it in a single step.
                findNavController().popBackStack()
                findNavController().popBackStack()
            } else {
                val toast = Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        // Shows whatever message the view model posts, centred on screen.
        mapViewModel.showError.observe(viewLifecycleOwner, {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        // Each star passes its own position, so tapping the third sets the rating to 3.
        binding.valuta1.setOnClickListener {
            valuta(1)
        }
        binding.valuta2.setOnClickListener {
            valuta(2)
        }
        binding.valuta3.setOnClickListener {
            valuta(3)
        }
        binding.valuta4.setOnClickListener {
            valuta(4)
        }
        binding.valuta5.setOnClickListener {
            valuta(5)
        }

    }

    fun initialize() {

    }

    /**
     * Loads the given URL or URI string with Glide and shows the placeholder while it loads; here
     * it previews the cropped image.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .into(view)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. On success with non-null content it stores the URI, shows
     * a preview and stores the file path if one resolves. On failure or null content the earlier
     * photo state is kept.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            Timber.d("in cropImage result => ${result?.toString()}")
            Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
            Timber.d("in cropImage result.error => ${result.error}")
            if (result.isSuccessful) {
                Timber.d("originalUri => ${result.originalUri}")
                Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
                Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")

                val uriContent = result.uriContent
                if (uriContent != null) {
                    imageUri = uriContent
                    setImageUrl(imageUri.toString(), binding.imageFoto)
                    val croppedPath = result.getUriFilePath(requireContext())
                    if (croppedPath != null) {
                        filePath = croppedPath
                    }
                }
            }

        }

    /**
     * A null source URI makes the cropper ask for a source, limited here to the gallery. The crop
     * is fixed at 2:1, and RESIZE_INSIDE scales the output to fit within 1920×960 while keeping
     * that ratio.
     */
    private fun pickImage() {
        cropImage.launch(
            CropImageContractOptions(
                null,
                CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    fixAspectRatio = true,
                    aspectRatioX = 2,
                    aspectRatioY = 1,
                    outputRequestWidth = 1920,
                    outputRequestHeight = 960,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
                )
            )
        )
    }

    /**
     * Resolves a content URI to a filesystem path by reading the MediaStore DATA column from the
     * first row. loadInBackground is called directly, so the query runs on the calling thread. A
     * null URI returns an empty string, and a null cursor throws.
     */
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) {
            return ""
        }
        val columns = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            CursorLoader(requireContext(), contentUri, columns, null, null, null).loadInBackground()
        val column_index: Int =
            cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result = cursor.getString(column_index)
        cursor.close()
        return result
    }

    /**
     * Stores the rating and colours the first caso stars orange and the rest grey, so 3 gives
     * stars 1–3 orange and 4–5 grey. A value outside 1–5 is still stored, but no icon changes.
     */
    fun valuta(caso: Int) {
        valutazione = caso
        when (caso) {
            1 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            2 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            3 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_grey)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            4 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_grey)
            }
            5 -> {
                binding.valuta1.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta2.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta3.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta4.setImageResource(R.drawable.icona_valuta_arancione)
                binding.valuta5.setImageResource(R.drawable.icona_valuta_arancione)
            }
        }
    }
}
