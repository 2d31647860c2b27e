/*
 * A full-screen dialog for editing an existing event: its name, description, start and end date
 * and time, and its background picture. onCreateView rebuilds the start and end instants from the
 * event's date and hour strings into the shared `inizio` and `fine` calendars. The date and time
 * pickers then overwrite fields of those calendars, picking the target by the view id stored just
 * before each picker opens. Saving checks the two instants against each other and against the
 * moment the view was built, then hands a ModificaPartitaRequest to the parent's HomeViewModel.
 * Picking a picture goes through the cropper and uploads the cropped file through the same view
 * model.
 */
package com.ns12.pickroll.place_details

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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
import com.ns12.pickroll.databinding.ModificaEventoBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.fragment.DettaglioPartitaFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.request.ModificaPartitaRequest
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ModificaEventoFragment : DialogFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Holds the URI of the last successful crop; it is set only in the cropImage callback.
     */
    var imageUri: Uri? = null

    lateinit var binding: ModificaEventoBinding
    lateinit var event: Event
    lateinit var homeViewModel: HomeViewModel

    lateinit var parentFrag: DettaglioPartitaFragment
    /**
     * Holds the view id of the field the next date or time picker result belongs to; 0 until a
     * picker field is tapped, and a result matching no id is dropped.
     */
    var datePickerInput: Int = 0
    var timePickerInput: Int = 0
    /**
     * Set when the event's start is not after the time the view was built; it lets save skip the
     * "start before today" check, since the start pickers are then disabled.
     */
    var checkDataInizioPassata = false
    /**
     * Both calendars are assigned in onCreateView and read by the pickers and save; any path
     * reaching them before onCreateView throws for an uninitialized lateinit.
     */
    lateinit var inizio: Calendar
    lateinit var fine: Calendar
    val dateFormatIT = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)

    /**
     * Builds a title-less, transparent, full-window dialog; DialogFragment later makes the view
     * returned by onCreateView its content, replacing the empty RelativeLayout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rl = RelativeLayout(activity!!)
        rl.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        val mDialog = Dialog(activity!!)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(rl)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return mDialog
    }

   override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point because DialogFragment creates it before
        // onCreateView, so the window attributes can be changed here.
        dialog?.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal

        binding = DataBindingUtil.inflate(inflater, R.layout.modifica_evento, container, false)
        // Reads the event put under the "event" key by getInstance; a missing argument throws.
        event = requireArguments().getParcelable<Parcelable>("event")!! as Event
        binding.event = event

        val foto = event.backgroundUrl
        setImageUrl(foto, binding.imageEvento)

        // The parent must be a DettaglioPartitaFragment, otherwise the cast throws; its
        // homeViewModel receives both the edit and the upload.
        parentFrag = parentFragment!! as DettaglioPartitaFragment

        // Captures "now" once; both the start-pickers gate and the save checks compare against
        // this fixed instant, not the time of the click.
        var calendar = Calendar.getInstance()

        // The date strings are split on "/" as day/month/year, and "20" is prefixed to the year;
        // for example, "05/07/24" with hour "18:30" becomes "2024-07-05T18:30:00.000Z".
        var dataInizioParse = event.beginDate.split("/")
        var anno = dataInizioParse[2]
        var mese = dataInizioParse[1]
        var giorno = dataInizioParse[0]
        var clockInizio = event.beginHour

        var inizioString: String = "20"+anno + "-" + mese + "-" + giorno + "T" + clockInizio + ":00.000Z"

        var dataFineParse = event.endDate.split("/")
        var anno2 = dataFineParse[2]
        var mese2 = dataFineParse[1]
        var giorno2 = dataFineParse[0]
        var clockFine = event.endHour
        var fineString = "20"+anno2 + "-" + mese2 + "-" + giorno2 + "T" + clockFine + ":00.000Z"

        inizio = Calendar.getInstance()
        fine = Calendar.getInstance()

            try {
                val date_time_iso_pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
                val sdf = SimpleDateFormat(date_time_iso_pattern, Locale.ITALY)
                inizio.timeZone = TimeZone.getTimeZone("UTC")
                // The trailing Z is parsed by pattern X as UTC, so the calendar holds 18:30 UTC
                // and its fields read 18:30 in its UTC zone.
                inizio.time = sdf.parse(inizioString)
                fine.timeZone = TimeZone.getTimeZone("UTC")
                fine.time = sdf.parse(fineString)


            } catch (e: Exception) {

                // Fallback when parsing throws: the Z is dropped and the string is split on T, -,
                // : and ., giving year, month, day, hour, minute, second and milliseconds in that
                // order; the month is decremented because Calendar months start at 0.
                inizioString = inizioString.substring(0,inizioString.length-1)

                var splitInizio = inizioString.split("T","-",":",".")

                inizio.timeZone = TimeZone.getTimeZone("GMT")
                inizio.set(splitInizio[0].toInt(),splitInizio[1].toInt()-1,splitInizio[2].toInt(),splitInizio[3].toInt(),splitInizio[4].toInt(),splitInizio[5].toInt())

                // Reassigning timeInMillis forces the fields set in GMT to be computed into an
                // instant before the zone switch, so the instant is kept and only the displayed
                // fields move to Rome time.
                inizio.timeInMillis=inizio.timeInMillis
                inizio.timeZone= TimeZone.getTimeZone("Europe/Rome")

                fineString = fineString.substring(0,fineString.length-1)

                var splitFine  = fineString.split("T","-",":",".")


                fine.timeZone = TimeZone.getTimeZone("GMT")
                fine.set(splitFine[0].toInt(),splitFine[1].toInt()-1,splitFine[2].toInt(),splitFine[3].toInt(),splitFine[4].toInt(),splitFine[5].toInt())

                fine.timeInMillis=fine.timeInMillis
                fine.timeZone= TimeZone.getTimeZone("Europe/Rome")

            }


        //timeStampInizio e timeStampFine divisi  e corretti dal fuso orario

                var timeStampInizio=  Calendar.getInstance()
                    timeStampInizio.timeZone=TimeZone.getTimeZone("Europe/Rome")
                timeStampInizio.set(inizio[Calendar.YEAR], inizio[Calendar.MONTH],inizio[Calendar.DATE],inizio[Calendar.HOUR_OF_DAY],inizio[Calendar.MINUTE],0 )

        // The offset is Rome's zone plus daylight offset at the start date, e.g. 3,600,000 +
        // 3,600,000 = 7,200,000 ms in July; subtracting it turns 18:30 UTC into 16:30 UTC, which
        // is 18:30 in Rome, so the stored clock time is read as Rome local time.
        var offset = timeStampInizio.get(Calendar.ZONE_OFFSET) + timeStampInizio.get(Calendar.DST_OFFSET)
        timeStampInizio.timeInMillis = inizio.timeInMillis  - offset
        inizio.timeInMillis = timeStampInizio.timeInMillis

        var timeStampFine = Calendar.getInstance()
                    timeStampFine.timeZone= TimeZone.getTimeZone("Europe/Rome")
            timeStampFine.set(fine[Calendar.YEAR], fine[Calendar.MONTH],fine[Calendar.DATE],fine[Calendar.HOUR_OF_DAY],fine[Calendar.MINUTE],0 )

         // The end instant is shifted by the offset computed for the start date, not by one
         // computed for the end date.
         timeStampFine.timeInMillis = fine.timeInMillis - offset
        fine.timeInMillis = timeStampFine.timeInMillis


        //END CALENDAR

        binding.salva.setOnClickListener {

            // Only the two time fields and the name must be non-empty; the date fields and the
            // description are not checked.
            if (binding.orarioFine.text.isNotEmpty() && binding.orario.text.isNotEmpty() && binding.nomePartita.text.isNotEmpty()) {

                if(inizio.timeInMillis > fine.timeInMillis){
                    Toast.makeText(context, getString(R.string.event_edit_date_end_precede_start_warning),Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // A start in the past is rejected only when the event did not already start in the
                // past when the dialog opened.
                if(inizio.timeInMillis < calendar.timeInMillis && !checkDataInizioPassata){
                    Toast.makeText(context, getString(R.string.event_edit_date_start_precede_today_warning),Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val modificaPartitaRequest = ModificaPartitaRequest(
                    binding.nomePartita.text.toString(),
                    inizio.timeInMillis,
                    fine.timeInMillis,
                    binding.descrizione.text.toString()
                )
                    // The dialog closes right after the request is passed on, without waiting for
                    // its result.
                    parentFrag.homeViewModel.modificaEvent(event, modificaPartitaRequest)
                this.dismiss()
            } else {
                Toast.makeText(context, getString(R.string.event_edit_missing_data_warning), Toast.LENGTH_SHORT).show()
            }
        }
        // Only a start still in the future can be edited; otherwise tapping the start date or time
        // shows a toast instead of a picker.
        if(inizio.timeInMillis > calendar.timeInMillis){
        binding.data.setOnClickListener(View.OnClickListener {
            datePickerInput = binding.data.id
            showCalendar()


        })


        binding.orario.setOnClickListener(View.OnClickListener {
            timePickerInput = binding.orario.id
            showTime()
        })
        }else{
            checkDataInizioPassata = true
            binding.data.setOnClickListener(View.OnClickListener {
                Toast.makeText(context,R.string.data_inizio_evento_passata,Toast.LENGTH_SHORT).show()
            })
            binding.orario.setOnClickListener(View.OnClickListener {
                Toast.makeText(context,R.string.data_inizio_evento_passata,Toast.LENGTH_SHORT).show()
            })
        }

        binding.dataFine.setOnClickListener(View.OnClickListener {
            datePickerInput = binding.dataFine.id
            showCalendar()
        })

        binding.orarioFine.setOnClickListener(View.OnClickListener {
            timePickerInput = binding.orarioFine.id
            showTime()
        })

        binding.annulla.setOnClickListener{
            this.dismiss()
        }

        binding.imageEvento.setOnClickListener {
            pickImage()
        }

        // Observes with this fragment as lifecycle owner and reacts to every emission of the
        // shared operationResult; a success with status 200 expects a non-null imageUrl and copies
        // it to the parent's picture and event.
        parentFrag.homeViewModel.operationResult.observe(this) {
            if (it.success && it.status == 200) {
                setImageUrl(it.imageUrl!!, parentFrag.binding.imageFoto)
                parentFrag.event.backgroundUrl = it.imageUrl!!
            } else {
                var errorMessage: String?
                errorMessage = if (it.message == "Errore nei sistemi. Riprovare") {
                    getString(R.string.generic_error)
                } else {
                    it.message
                }
                val toast  = Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
            }
        }
        return binding.root
    }



    private fun showTime() {
        // Opens a 24-hour picker starting at 00:00, not at the field's current time; the result
        // arrives in onTimeSet.
        TimePickerDialog(context,R.style.TimePickerTheme,this, 0, 0, true).show()
    }


    fun showCalendar() {
        // The picker opens on today's date, not on the event's date; the result arrives in
        // onDateSet.
        var calendar: Calendar = Calendar.getInstance()

        val mDatePickerDialogFragment: DatePickerDialog = DatePickerDialog(
            requireContext(),R.style.CalendarTheme,this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        mDatePickerDialogFragment.show()
    }

    /**
     * `month` is 0-based, so July arrives as 6 and can go straight into Calendar.set.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

            var time = Calendar.getInstance()
            time.timeZone = TimeZone.getTimeZone("UTC")
            time.set(year,month,dayOfMonth)

            // The label is formatted by dateFormatIT in its own default zone, from a UTC calendar
            // whose hour and minute are the current ones.
            val selectedDate: String = dateFormatIT.format(Date(time.timeInMillis))

            if (datePickerInput == binding.data.id) {
                // Only the date fields change; hour and minute are read from the calendar's
                // current zone and kept, and seconds are cleared.
                inizio.set(year, month, dayOfMonth,inizio[Calendar.HOUR_OF_DAY],inizio[Calendar.MINUTE],0)
                binding.data.setText(selectedDate, TextView.BufferType.EDITABLE)
            } else if (datePickerInput == binding.dataFine.id) {
                fine.set(year,month, dayOfMonth,fine[Calendar.HOUR_OF_DAY],fine[Calendar.MINUTE],0)
                binding.dataFine.setText(selectedDate, TextView.BufferType.EDITABLE)
            }

    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {


        // Single digits are zero-padded, so 9:05 is shown as "09 : 05", with spaces around the
        // colon.
        val hour = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay
        val min = if (minute < 10) "0$minute" else minute
        val time = "$hour : $min"

        if (timePickerInput == binding.orario.id) {
            // The zone is switched to Rome before the fields are set, so the picked clock time is
            // read as Rome local time on the calendar's current date.
            inizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
            inizio.set(inizio[Calendar.YEAR],inizio[Calendar.MONTH],inizio[Calendar.DATE],hourOfDay,minute,0)
            binding.orario.setText(time, TextView.BufferType.EDITABLE)
        } else if (timePickerInput == binding.orarioFine.id) {
            fine.timeZone = TimeZone.getTimeZone("Europe/Rome")
            fine.set(fine[Calendar.YEAR],fine[Calendar.MONTH],fine[Calendar.DATE],hourOfDay,minute,0)
            binding.orarioFine.setText(time, TextView.BufferType.EDITABLE)
        }

    }



    /**
     * Registered as a property initializer so registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract(),
    ) { result ->
        Timber.d("in cropImage result => $result")
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
        Timber.d("in cropImage result.error => ${result.error}")
        if (result.isSuccessful) {
            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")
            // On a successful crop, the cropped image is shown at once; the upload starts only if
            // the crop result can be resolved to a file path.
            result.uriContent?.let {
                imageUri = it
                setImageUrl(imageUri.toString(), binding.imageEvento)
                imageUri!!.path
                val filePath = result.getUriFilePath(requireContext())
                filePath?.let {
                    parentFrag.homeViewModel.uploadEventPic(event.id, it)
                }
            }
        }
    }

    /**
     * Loads the URL or URI string with Glide, showing the event placeholder until the load
     * finishes.
     */
    fun setImageUrl(url: String, view: ImageView) {

        val options = RequestOptions()
        options.placeholder(R.drawable.carica_foto_eventi)

        Glide.with(view.context).load(url).apply(options).into(view)
    }
    /**
     * Lets the user pick from the gallery only (no camera), fixed to a 2:1 crop and resized to fit
     * within 1920×960.
     */
    private fun pickImage() {
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    fixAspectRatio = true,
                    aspectRatioX = 2,
                    aspectRatioY = 1,
                    outputRequestHeight = 960,
                    outputRequestWidth = 1920,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
                )
            )
        )
    }


    companion object{
        val TAG = "CREA_PARTITA"
        /**
         * Stores the event under the "event" key that onCreateView reads back.
         */
        fun getInstance(event:Event): ModificaEventoFragment {
            val frag = ModificaEventoFragment()
            val args = Bundle()
            args.putParcelable("event", event)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Returns "" for a null URI; otherwise queries the DATA column synchronously on the calling
     * thread and returns the first row, throwing if the cursor is null or the column is missing.
     */
    fun getRealPath(contentUri: Uri?): String{
        if(contentUri == null){
            return ""
        }
        var res: String

        var proj = arrayOf<String>(MediaStore.Images.Media.DATA)
        var cursorLoader = CursorLoader(requireContext(),contentUri,proj,null,null,null)
        var cursor: Cursor? = cursorLoader.loadInBackground()
        var columnId = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        res = cursor.getString(columnId)
        cursor.close()

        return res
    }
}
