/*
 * Shows a full-screen dialog for creating an event at a place: a name, a description, start and
 * end dates and times, and an optional background image cropped to 2:1. The fields fill a
 * CreaEventoRequest bound to the layout. The date and time pickers share this fragment as their
 * listener and write into the Calendars inizio and fine, which start at Long.MIN_VALUE to mean
 * "not chosen". On save, the entries are validated and the request goes to
 * PlaceDetailViewModel.creaEvento, and the result observed from creaEventoEvent either closes the
 * dialog or shows an error.
 */
package com.ns12.pickroll.place_details

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.loader.content.CursorLoader

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreaEventoBinding
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class CreaEventoFragment : DialogFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    companion object {
        val TAG = "CREA_PARTITA"

        /**
         * Creates a fresh instance with the place id stored in its arguments under "ID_STRUTTURA".
         */
        fun getInstance(idPlace: String) = CreaEventoFragment().apply {
            arguments = bundleOf("ID_STRUTTURA" to idPlace)
        }
    }

    lateinit var binding: CreaEventoBinding
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    lateinit var eventoreq: CreaEventoRequest
    var imageUri: Uri? = null
    /**
     * Holds the view id of the field that last opened a picker, so the shared callbacks know which
     * field to update; it stays 0 until a field is clicked.
     */
    var datePickerInput: Int = 0
    var timePickerInput: Int = 0
    /**
     * The last hour and minute picked for the start (I) and end (F); onDateSet reuses them so a
     * date picked after a time keeps that time, and they default to midnight.
     */
    var oreI: Int = 0
    var minutiI: Int = 0
    var oreF: Int = 0
    var minutiF: Int = 0
    /**
     * Formats dates for display as day/month/year, in the Rome time zone.
     */
    val dateFormatIT: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).apply { timeZone = TimeZone.getTimeZone("Europe/Rome") }

    /**
     * Registered as a property so the launcher exists before the fragment is created, as the
     * Activity Result API requires; nothing changes unless the crop succeeds with a non-null
     * content URI.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => ${result?.toString()}")

        // check if crop was successful
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")

        Timber.d("in cropImage result.error => ${result.error}")

        if (result.isSuccessful) {

            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")

            // the resulting image
            result.uriContent?.let {
                imageUri = it
                setImageUrl(it.toString(), binding.imageEvento)
                binding.imageEvento.visibility = View.VISIBLE

                // Stores only the path part of the cropped image's content URI, not the full URI
                // string.
                binding.creaEventoReq!!.backgroundUrl = imageUri!!.path!!

            }
        }
    }

    /**
     * Start and end instants of the event; a value of Long.MIN_VALUE means the user has not picked
     * a date yet, and the save check relies on this.
     */
    lateinit var inizio: Calendar
    lateinit var fine: Calendar

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog has no title, a transparent background and a window that fills the screen, so
        // the layout inflated in onCreateView sets everything that is visible.
        return Dialog(activity!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val root = RelativeLayout(activity!!)
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContentView(root)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so its window can already be
        // given the enter/exit animation here.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        binding = DataBindingUtil.inflate(inflater, R.layout.crea_evento, container, false)

        // Takes the view model from the parent fragment, so it shares the place already loaded
        // there; this requires a parent fragment.
        placeDetailViewModel = parentFragment!!.getViewModel()

        // The request starts with only the structure id; save fills in begin and end, and the
        // image crop fills in backgroundUrl.
        binding.creaEventoReq = CreaEventoRequest(
            structureId = placeDetailViewModel.placeId
        )

        inizio = Calendar.getInstance().apply {
            this.timeInMillis = Long.MIN_VALUE
            this.timeZone = TimeZone.getTimeZone("Europe/Rome")
        }
        fine = Calendar.getInstance().apply {
            this.timeInMillis = Long.MIN_VALUE
            this.timeZone = TimeZone.getTimeZone("Europe/Rome")
        }
        // placeDetailEntity must already be loaded, or this line throws.
        binding.structureName = placeDetailViewModel.placeDetailEntity!!.name
        placeDetailViewModel.apply {
            // On success the loader is hidden, a confirmation is shown and the dialog closes. On
            // failure it stays open for another try and shows the server message, or a generic
            // error when that is null.
            creaEventoEvent.observe(this@CreaEventoFragment) {
                if (it.success) {
                    binding.loading.visibility = View.GONE
                    binding.progressBar.hide()
                    Toast.makeText(context, getString(R.string.event_create_ok), Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                } else {
                    binding.loading.visibility = View.GONE
                    binding.progressBar.hide()
                    val toast =
                        Toast.makeText(context,
                            it.message ?: getString(R.string.generic_error),
                            Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        }

        // Each date or time field records its own id before opening the shared picker, so
        // onDateSet and onTimeSet can route the result.
        binding.data.setOnClickListener {
            datePickerInput = binding.data.id
            showCalendar()
        }

        binding.dataFine.setOnClickListener {
            datePickerInput = binding.dataFine.id
            showCalendar()
        }

        binding.orario.setOnClickListener {
            timePickerInput = binding.orario.id
            showTime()
        }

        binding.orarioFine.setOnClickListener {
            timePickerInput = binding.orarioFine.id
            showTime()
        }

        binding.annullaEvento.setOnClickListener {
            dismiss()
        }

        binding.imageEvento.setOnClickListener {
            this.pickImage()
        }

        // Validation runs in order: the required data must be present, the end must not precede
        // the start, and the start must not be in the past. Only then is the loader shown and the
        // request sent.
        binding.salva.setOnClickListener {

            val currentTimeMillis = Calendar.getInstance().timeInMillis

            // Both Calendars must hold picked values, both time texts and the name must be
            // non-empty; the description and the image are optional.
            if (fine.timeInMillis != Long.MIN_VALUE && binding.orarioFine.text.isNotEmpty() && binding.orario.text.isNotEmpty()
                && inizio.timeInMillis != Long.MIN_VALUE && binding.nomePartita.text.isNotEmpty()
            ) {

                // The comparison is strict, so an end equal to the start is accepted. A start of
                // 10:00 and an end of 09:00 on the same day are rejected.
                if (inizio.timeInMillis > fine.timeInMillis) {
                    Toast.makeText(context,
                        getString(R.string.event_create_date_end_precede_start_warning),
                        Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (inizio.timeInMillis < currentTimeMillis) {
                    Toast.makeText(context,
                        getString(R.string.event_create_date_start_precede_today_warning),
                        Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                binding.loading.visibility = View.VISIBLE
                binding.progressBar.show()
                // begin and end are sent as epoch milliseconds and are set only after validation
                // passes.
                binding.creaEventoReq!!.begin = inizio.timeInMillis
                binding.creaEventoReq!!.end = fine.timeInMillis

                placeDetailViewModel.creaEvento(binding.creaEventoReq!!)
                return@setOnClickListener
            } else {
                Toast.makeText(context,
                    getString(R.string.event_create_missing_data_warning),
                    Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the field clears its hint, and returning false lets normal touch handling
        // (focus, cursor) go on. The hint comes back when focus leaves.
        binding.nomePartita.setOnTouchListener { _, _ -> binding.nomePartita.hint = ""; false }
        binding.nomePartita.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.nomePartita.hint = getString(R.string.event_create_name_hint)
            }
        }
        binding.descrizione.setOnTouchListener { _, _ -> binding.descrizione.hint = ""; false }
        binding.descrizione.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.descrizione.hint = getString(R.string.event_create_description_hint)
            }
        }
    }

    /**
     * Opens a 24-hour picker set to the current Rome hour and the next minute.
     */
    private fun showTime() {
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("Europe/Rome")
        TimePickerDialog(context,
            R.style.TimePickerTheme,
            this,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE] + 1,
            true).show()
    }

    /**
     * Opens on today's date in the device's default time zone.
     */
    fun showCalendar() {
        val cal = Calendar.getInstance()
        DatePickerDialog(requireContext(),
            R.style.CalendarTheme,
            this,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("Europe/Rome")
        // Any field other than the start date is treated as the end, and gets the end hour and
        // minute.
        if (datePickerInput == binding.data.id) {
            // This set overload leaves seconds and milliseconds as they were at the current
            // moment.
            cal.set(year, month, dayOfMonth, oreI, minutiI)
        } else {
            cal.set(year, month, dayOfMonth, oreF, minutiF)
        }
        val formattedDate: String = dateFormatIT.format(Date(cal.timeInMillis))
        when (datePickerInput) {
            binding.data.id -> {
                inizio.set(year, month, dayOfMonth, inizio[Calendar.HOUR_OF_DAY], inizio[Calendar.MINUTE], 0)
                // The stored instant becomes cal's value, which combines the picked date with the
                // hour and minute kept for that field. For example, 18:30 picked first and then
                // 12/05/yyyy gives the start 12/05 at 18:30 in Rome.
                inizio.timeInMillis = cal.timeInMillis
                binding.data.setText(formattedDate, TextView.BufferType.EDITABLE)
            }
            binding.dataFine.id -> {
                fine.set(year, month, dayOfMonth, fine[Calendar.HOUR_OF_DAY], fine[Calendar.MINUTE], 0)
                fine.timeInMillis = cal.timeInMillis
                binding.dataFine.setText(formattedDate, TextView.BufferType.EDITABLE)
            }
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Each part is padded to two digits, separated by " : ": hour 9 and minute 5 give "09 :
        // 05".
        val time = "${if (hourOfDay < 10) "0$hourOfDay" else hourOfDay} : ${if (minute < 10) "0$minute" else minute}"

        when (timePickerInput) {
            binding.orario.id -> {
                // The indexed assignment calls set(year, month, date, hour, minute, second = 0),
                // which keeps the field's current date and replaces only the time of day.
                inizio[inizio[Calendar.YEAR], inizio[Calendar.MONTH], inizio[Calendar.DATE], hourOfDay, minute] =
                    0
                binding.orario.setText(time, TextView.BufferType.EDITABLE)
                // Saved so that a date picked later for the start keeps this time.
                oreI = hourOfDay
                minutiI = minute
            }
            binding.orarioFine.id -> {
                fine[fine[Calendar.YEAR], fine[Calendar.MONTH], fine[Calendar.DATE], hourOfDay, minute] =
                    0
                binding.orarioFine.setText(time, TextView.BufferType.EDITABLE)
                oreF = hourOfDay
                minutiF = minute
            }
        }
    }

    /**
     * Glide shows the placeholder while it loads the URL or URI string into the view.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * Keeps a reference to the bound request, then opens the cropper with gallery images only. The
     * crop is fixed at 2:1 and the output is scaled to fit within 1920×960.
     */
    private fun pickImage() {
        eventoreq = binding.creaEventoReq!!
        cropImage.launch(
            CropImageContractOptions(null,
                CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    fixAspectRatio = true,
                    aspectRatioX = 2,
                    aspectRatioY = 1,
                    outputRequestWidth = 1920,
                    outputRequestHeight = 960,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                )
            )
        )
    }

    /**
     * Returns "" for a null URI. Otherwise it queries the MediaStore DATA column synchronously on
     * the calling thread and reads it from the first row of the cursor.
     */
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) return ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(requireContext(), contentUri, proj, null, null, null)
        val cursor: Cursor = loader.loadInBackground()!!
        val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(columnIndex)
        cursor.close()
        return result
    }
}
