/*
 * A form for creating a gym-type structure: the user types a name and description, picks five
 * spinner options, taps a 1–5 star rating and can add a cropped camera photo. The rating is kept
 * in valutazione and the photo's file path in filePath; the save button reads both along with the
 * form fields. Save builds a CreaStrutturaPalestraRequest and passes it, with the "lat"/"lng"
 * argument strings, to the shared MapViewModel.creaPalestra. The outcome comes back through the
 * creaStruttura observer, which shows a toast and leaves the screen on success. The showError
 * observer shows any message text the view model posts.
 */
package com.ns12.pickroll.map.ui.place_detail

import android.annotation.SuppressLint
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
import androidx.lifecycle.Observer
import androidx.loader.content.CursorLoader
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreaStrutturaPalestraBinding
import com.ns12.pickroll.map.ui.MapViewModel
import com.ns12.pickroll.model.request.CreaStrutturaPalestraRequest
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * All views are reached through binding, so every listener registered in onViewCreated runs only
 * after onCreateView has assigned it.
 */
class CreaStrutturaPalestraFragment : Fragment() {

    companion object {
        /**
         * Returns an instance with no arguments bundle, but the save handler reads "lat" and "lng"
         * from arguments, so callers must set a bundle holding both keys as numeric strings.
         */
        fun getInstance(): CreaStrutturaPalestraFragment {
            return CreaStrutturaPalestraFragment()
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CreaStrutturaPalestraBinding
    /**
     * Set only after a successful crop that returns a non-null content Uri, and read straight
     * after being set in the same callback.
     */
    lateinit var imageUri: Uri
    /**
     * Stays 0 until a star is tapped; valuta then sets it to 1–5, and the save handler sends it
     * unchanged.
     */
    var valutazione = 0
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so this fragment shares the
     * same MapViewModel and its observable state with other fragments in that activity.
     */
    val mapViewModel by sharedViewModel<MapViewModel>()
    /**
     * Stays "" until a crop yields a resolvable file path; save sends whatever value it holds at
     * that moment.
     */
    var filePath = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the parent container's context, so a null container makes the !! throw;
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(container!!.context), R.layout.crea_struttura_palestra, container, false)
        // Handing the view model to the binding lets the layout's binding expressions read
        // MapViewModel directly.
        binding.viewModel = mapViewModel
        return binding.root
    }

    fun initialize() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()

        // Clears the hint as soon as the field is touched; returning false lets the EditText still
        // handle the touch normally for focus and cursor placement.
        binding.descrizione.setOnTouchListener { v, event ->
            binding.descrizione.hint = ""
            false
        }
        // Restores the hint only when focus is lost, so the hint stays blank while the field has
        // focus, even if it is still empty.
        binding.descrizione.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.descrizione.hint = getString(R.string.structure_create_hint_description)
            }
        }
        binding.nomeCampetto.setOnTouchListener { v, event ->
            binding.nomeCampetto.hint = ""
            false
        }
        binding.nomeCampetto.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.nomeCampetto.hint = getString(R.string.gym_name_hint)
            }
        }
        // Position 0 acts as the unselected prompt. The label turns black for any real option and
        // grey again when position 0 is chosen. The other four spinners below follow the same
        // pattern with their own labels.
        binding.spinnerDocce.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    binding.textDocce.setTextColor(ContextCompat.getColor(context!!, R.color.black))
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


        binding.salva.setOnClickListener {
            // Each spinner value is its position minus one, so the prompt maps to -1, the first
            // real option to 0 and the second to 1. Name and description are sent as raw,
            // untrimmed text.
            var request = CreaStrutturaPalestraRequest(
                name = binding.nomeCampetto.getText().toString(),
                hasShowers = binding.spinnerDocce.selectedItemPosition - 1,
                hasPlatforms = binding.spinnerTribune.selectedItemPosition - 1,
                flooring = binding.spinnerPavimentazione.selectedItemPosition - 1,
                disabili = binding.spinnerDisabili.selectedItemPosition - 1,
                hasParking = binding.spinnerParcheggio.selectedItemPosition - 1,
                description = binding.descrizione.text.toString()
            )

            // arguments!! throws if no bundle was set; a missing key makes getString return null,
            // which then fails at the lat!!/lng!! conversion below.
            var lat: String? = arguments!!.getString("lat")
            var lng: String? = arguments!!.getString("lng")

            // The name is the only validated field; an empty name shows a centered toast and
            // nothing is sent. A name made only of spaces has a length above zero and passes this
            // check.
            if (request.name.length == 0) {
                var toast = Toast.makeText(
                    context,
                    getString(R.string.create_structure_insert_name_warning),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                mapViewModel.creaPalestra(request, lat!!.toDouble(), lng!!.toDouble(), filePath, valutazione)
            }
        }

        // Starts the camera-and-crop flow; its result updates the preview and filePath.
        binding.aggiuniFoto.setOnClickListener {
            pickImage()
        }

        // This observer is bound to the view's lifecycle.
        mapViewModel.creaStruttura.observe(viewLifecycleOwner, Observer {
            // True shows a success toast and leaves the form. False shows the generic error and
            // keeps the form open so the user can retry.
            if (it) {
                var toast = Toast.makeText(
                    context,
                    getString(R.string.create_structure_ok),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // Two pops remove this form and the destination beneath it on the navigation back
                // stack.
                findNavController().popBackStack()
                findNavController().popBackStack()
            } else {
                var toast =
                    Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        // Shows each posted message as a centered short toast, tied to the view lifecycle like the
        // observer above.
        mapViewModel.showError.observe(viewLifecycleOwner) {
            var toast =
                Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        // Each star passes its own position, so tapping the third star gives a rating of 3.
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

    /**
     * Glide shows the placeholder while the image loads; here the url is the string form of the
     * cropped content Uri.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_palestre)

        Glide.with(view.context).load(url).apply(requestOptions).into(view)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => ${result?.toString()}")
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
        Timber.d("in cropImage result.error => ${result.error}")
        // A cancelled or failed crop leaves the preview, imageUri and filePath unchanged.
        if (result.isSuccessful) {
            // use the returned uri
            val originalImageUri = result.originalUri
            Timber.d("originalUri => $originalImageUri")
            val croppedImageUri = result.uriContent
            Timber.d("uriContent (croppedImageUri) => $croppedImageUri")
            val croppedImageFilePath = result.getUriFilePath(requireContext())
            Timber.d("filePath (croppedImageFilePath) => $croppedImageFilePath")

            // Do something with crop image
            croppedImageUri?.let {
                imageUri = it
                val imageUrl = imageUri.toString()
                val targetImageView = binding.imageFoto
                setImageUrl(imageUrl, targetImageView)
                result.getUriFilePath(requireContext())?.let { filePath = it }
            }
        }
    }

    /**
     * The camera is the only image source and the crop is fixed at 2:1. RESIZE_INSIDE scales the
     * result down to fit within 1920×960 while keeping its ratio, so a 4000×2000 crop comes out at
     * 1920×960.
     */
    private fun pickImage() {
        cropImage.launch(
            CropImageContractOptions(
                null,
                CropImageOptions(
                    imageSourceIncludeCamera = true,
                    imageSourceIncludeGallery = false,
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
     * Returns "" for a null Uri. Otherwise it queries the MediaStore DATA column synchronously on
     * the calling thread and reads the first row. It throws if the query returns null or the
     * column is missing.
     */
    @SuppressLint("Recycle")
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) return ""
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursorLoader =
            CursorLoader(requireContext(), contentUri, projection, null, null, null)
        val cursor: Cursor = cursorLoader.loadInBackground()!!
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(column_index)
        cursor.close()
        return result
    }

    /**
     * Stores the rating, then lights the first caso stars orange and greys the rest; for example,
     * valuta(3) gives three orange stars and two grey ones. A value outside 1–5 is stored but
     * leaves the icons unchanged.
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
