/*
 * Collects the details of a new place from a form: a name, a description, eight spinner choices, a
 * 1 to 5 rating and an optional cropped photo. It then sends them, with the "lat" and "lng"
 * strings from the fragment arguments, to the activity-shared MapViewModel through creaStreet.
 * onCreateView inflates the data binding, and onViewCreated then wires every listener and
 * observer, so the binding must exist before any of them runs. Picking a photo goes through the
 * crop contract, whose callback fills imageUri, filePath and the preview, while the star buttons
 * go through valuta, which sets valutazione. The view model's creaStruttura result decides whether
 * the screen closes or shows an error toast.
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
import com.ns12.pickroll.databinding.CreaStrutturaBinding
import com.ns12.pickroll.map.ui.MapViewModel
import com.ns12.pickroll.model.request.CreaStrutturaStreetRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class CreaStrutturaFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every listener, observer and helper below, so touching
     * any of them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CreaStrutturaBinding
    /**
     * Set only inside the crop callback when the result carries a content URI; nothing else in
     * this class writes it.
     */
    lateinit var imageUri: Uri
    /**
     * Stays 0 until a star is tapped and is submitted as it stands, so saving without tapping a
     * star sends 0.
     */
    var valutazione: Int = 0

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same instance and its observed values.
     */
    val mapViewModel: MapViewModel by sharedViewModel()

    /**
     * Holds the on-disk path of the cropped image. It changes only when the crop library can
     * resolve a path, so a save without a photo passes it unchanged.
     */
    var filePath = ""

    companion object {

        /**
         * Builds the fragment with no arguments bundle, but the save handler calls
         * requireArguments(), so whoever shows this fragment must also supply "lat" and "lng"
         * strings or saving throws IllegalStateException.
         */
        fun getInstance(): CreaStrutturaFragment {
            return CreaStrutturaFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from the container's context, so the container!! assertion throws if
        // the fragment is added without a parent view. attachToRoot is false because the fragment
        // machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.crea_struttura, container, false
        )

        // Hands the shared view model to the layout so its binding expressions can read from it
        // directly.
        binding.viewModel = mapViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initialize()

        // Clears the placeholder as soon as the field is touched. Returning false leaves the touch
        // unconsumed, so the EditText still takes focus and places the cursor.
        binding.descrizione.setOnTouchListener { v, e ->
            binding.descrizione.hint = ""
            false
        }

        // Puts the hint back only when focus leaves. While the field is focused the hint stays
        // blank even if the text is empty.
        binding.descrizione.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                binding.descrizione.hint = getString(R.string.structure_create_hint_description)
        }


        // Same clear-on-touch, restore-on-blur pattern as the description field, using the
        // playground_name string.
        binding.nomeCampetto.setOnTouchListener { v, e ->
            binding.nomeCampetto.hint = ""
            false
        }

        binding.nomeCampetto.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                binding.nomeCampetto.hint = getString(R.string.playground_name)
        }

        // Every spinner below follows this pattern. Position 0 is treated as the unselected
        // placeholder, so its label is tinted grey_insert, and any real choice turns the label
        // black. The label stays grey until the user moves off the first entry.
        binding.spinnerCanestri.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // context!! throws if the callback fires after the fragment is detached, because
                // getColor needs a Context.
                if (position != 0)
                    binding.textNumeroCanestri.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textNumeroCanestri.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerRetine.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textNumeroRetine.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textNumeroRetine.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerLinee.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textLinee.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textLinee.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerFontanelle.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textFontanelle.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textFontanelle.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerStatoDelCampo.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textStatoDelCampo.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textStatoDelCampo.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerIlluminazione.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textIlluminazione.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textIlluminazione.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerRegolamentare.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textRegolamentare.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textRegolamentare.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerDisabili.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0)
                    binding.textDisabili.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.black
                            )
                        }!!
                    )
                else
                    binding.textDisabili.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.grey_insert
                            )
                        }!!
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Reads the whole form at tap time, so the values sent are whatever the widgets show at
        // that moment, not values cached by the listeners above.
        binding.salva.setOnClickListener {
            val nName = binding.nomeCampetto.text.toString()
            // Subtracting 1 maps the placeholder at position 0 to -1 and shifts real options to
            // start at 0. For example, the third entry at position 2 is sent as 1.
            val nNCanestri = binding.spinnerCanestri.selectedItemPosition - 1
            val nNRetine = binding.spinnerRetine.selectedItemPosition - 1
            val nNStriscie = binding.spinnerLinee.selectedItemPosition - 1
            val nNFontanelle = binding.spinnerFontanelle.selectedItemPosition - 1
            val nStatoCampo = binding.spinnerStatoDelCampo.selectedItemPosition - 1
            val nRegolamentare = binding.spinnerRegolamentare.selectedItemPosition - 1
            val nPerDisabili = binding.spinnerDisabili.selectedItemPosition - 1
            val nIlluminagione = binding.spinnerIlluminazione.selectedItemPosition - 1
            val nDesc = binding.descrizione.text.toString()

            // The constructor is called positionally, and the order differs from the order the
            // values were read above. Illumination sits between field state and description, and
            // regulation and accessibility come last, so reordering these arguments silently swaps
            // fields.
            val back = CreaStrutturaStreetRequest(
                nName,
                nNCanestri,
                nNRetine,
                nNStriscie,
                nNFontanelle,
                nStatoCampo,
                nIlluminagione,
                nDesc,
                nRegolamentare,
                nPerDisabili
            )

            val latString = requireArguments().getString("lat")
            val lngString = requireArguments().getString("lng")

            // The name is the only field checked. Spinners left on the placeholder (-1), a rating
            // of 0 and an unset filePath are all submitted.
            if (back.name.isEmpty())
                Toast.makeText(
                    context,
                    getString(R.string.create_structure_insert_name_warning),
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            else
                mapViewModel.creaStreet(
                    back,
                    latString!!.toDouble(),
                    lngString!!.toDouble(),
                    filePath,
                    valutazione
                )
        }

        binding.aggiuniFoto.setOnClickListener {
            pickImage()
        }

        // On true the screen shows a success toast and pops the back stack twice, which removes
        // this screen and the one beneath it. On false only a generic error toast appears and the
        // form stays open for another try.
        mapViewModel.creaStruttura.observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result) {
                    Toast.makeText(
                        context,
                        getString(R.string.create_structure_ok),
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }

                    // Both pops are needed to leave the screen below as well. Removing one would
                    // return the user to whatever destination opened this form.
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                } else
                    Toast.makeText(
                        context,
                        R.string.generic_error,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
            }
        )

        // Shows whatever message the view model emits as a centered short toast, independent of
        // the creaStruttura result.
        mapViewModel.showError.observe(
            viewLifecycleOwner,
            Observer { result ->
                Toast.makeText(
                    context,
                    result,
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        )


        // Each of the five star buttons passes its own rank to valuta, which both stores the
        // rating and redraws all five icons.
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
     * Loads the given URL or URI string with Glide into the view, showing placeholder_campetti
     * until the image arrives. It is used here to preview the cropped image's content URI.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Registering later, for example inside a click handler,
     * throws IllegalStateException.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            Timber.d("in cropImage result => ${result.toString()}")
            Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
            Timber.d("in cropImage result.error => ${result.error}")

            // On cancel or error nothing changes, so an earlier photo, its preview and filePath
            // are kept.
            if (result.isSuccessful) {
                Timber.d("originalUri => ${result.originalUri}")
                Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
                Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")
                // The preview uses the content URI. filePath is updated only when getUriFilePath
                // resolves a path, so a null path leaves the previous filePath in place while the
                // preview already shows the new image.
                result.uriContent?.let {
                    imageUri = it
                    val profilePic = imageUri.toString()
                    setImageUrl(profilePic, binding.imageFoto)
                    result.getUriFilePath(requireContext())?.let { path -> filePath = path }
                }
            }
        }

    private fun pickImage() {
        // Gallery only, 2:1 crop, output resized to fit inside 1920x960
        val cropImageOptions = CropImageOptions(
            imageSourceIncludeGallery = true,
            imageSourceIncludeCamera = false,
            fixAspectRatio = true,
            aspectRatioX = 2,
            aspectRatioY = 1,
            outputRequestWidth = 1920,
            outputRequestHeight = 960,
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        )
        // Passing null as the source URI makes the library run its own picker, limited here to the
        // gallery, before opening the crop screen. The result comes back through cropImage.
        cropImage.launch(CropImageContractOptions(null, cropImageOptions))
    }


    /**
     * Resolves a content URI to the MediaStore DATA column. CursorLoader.loadInBackground runs the
     * query synchronously on the calling thread, and the method returns the first row's value, or
     * an empty string when the URI is null.
     */
    fun getRealPath(contentUri: Uri?): String {

        if (contentUri == null)
            return ""

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(requireContext(), contentUri, projection, null, null, null)
        val cursor: Cursor? = loader.loadInBackground()
        val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(column_index)
        cursor.close()
        return result

    }

    /**
     * Stores caso as the rating, then paints the first caso icons orange and the rest grey. For
     * example, valuta(3) makes valuta1 to valuta3 orange and valuta4 and valuta5 grey. A value
     * outside 1 to 5 is still stored but matches no branch, so the icons keep their previous look.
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

    fun initialize() {

    }
}
