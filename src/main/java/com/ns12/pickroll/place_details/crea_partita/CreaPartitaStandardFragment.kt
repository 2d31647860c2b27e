/*
 * Lets the user create a game at a place by choosing a name, a date and a time, then sends a
 * CreaPartitaRequest through the shared PlaceDetailViewModel. The date and time pickers call back
 * into this fragment, and onDateSet and onTimeSet both write the start instant into inizio. The
 * fields ore and minuti carry a chosen time over to a later date pick. Save validates inizio and
 * the text fields, stores the start millis in the bound request and calls creaPartita. The outcome
 * comes back through creaPartitaEvent, which hides the loader and either dismisses the enclosing
 * dialog or shows an error.
 */
package com.ns12.pickroll.place_details.crea_partita

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreaPartitaStandardBinding
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class CreaPartitaStandardFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    companion object {
        val TAG = "CREA_PARTITA"

        /**
         * Puts the place id into the arguments under "ID_STRUTTURA"; the request built in
         * onCreateView takes its structure id from the view model instead.
         */
        fun getInstance(idPlace: String) = CreaPartitaStandardFragment().apply {
            arguments = bundleOf("ID_STRUTTURA" to idPlace)
        }
    }

    lateinit var binding: CreaPartitaStandardBinding
    lateinit var inizio: Calendar
    /**
     * Last hour and minute picked, both 0 until a time is chosen; onDateSet reuses them so picking
     * the date after the time keeps the time.
     */
    var ore: Int = 0
    var minuti: Int = 0

    /**
     * Set to the same Rome zone as the calendars, so the shown day matches the day stored in
     * inizio.
     */
    val dateFormatIT = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).apply { timeZone = TimeZone.getTimeZone("Europe/Rome") }
    lateinit var placeDetailViewModel: PlaceDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.crea_partita_standard, container, false)
        // The view model is taken from the grandparent fragment, so this fragment must sit two
        // fragment levels deep or requireParentFragment throws.
        placeDetailViewModel = requireParentFragment().requireParentFragment().getViewModel()
        binding.creaPartitaReq = CreaPartitaRequest(structureId = placeDetailViewModel.placeId)
        inizio = Calendar.getInstance()
        // Long.MIN_VALUE marks a start that has not been chosen yet
        inizio.timeInMillis = Long.MIN_VALUE
        inizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
        binding.structureName = placeDetailViewModel.placeDetailEntity!!.name
        binding.vModel = placeDetailViewModel
        // Both branches clear the loading overlay first, so the user can edit and save again after
        // a failure.
        placeDetailViewModel.creaPartitaEvent.observe(this) {
            if (it.success) {
                binding.loading.visibility = View.GONE
                binding.progressBar.hide()
                Toast.makeText(
                    context,
                    getString(R.string.game_create_ok),
                    Toast.LENGTH_SHORT
                ).show()
                (requireParentFragment() as DialogFragment).dismiss()
            } else {
                binding.loading.visibility = View.GONE
                binding.progressBar.hide()
                with(
                    Toast.makeText(
                        context,
                        it.message ?: getString(R.string.generic_error),
                        Toast.LENGTH_SHORT
                    )
                ) {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
        binding.data.setOnClickListener {
            showCalendar()
        }
        binding.orario.setOnClickListener {
            showTime()
        }
        binding.salva.setOnClickListener {
            val now = Calendar.getInstance().timeInMillis

            // A time chosen before any date leaves inizio on the date of the Long.MIN_VALUE
            // instant, which passes this check but fails the past-date check below.
            if (inizio.timeInMillis == Long.MIN_VALUE || binding.nomePartita.text.isEmpty() || binding.orario.text.isEmpty()) {
                Toast.makeText(
                    context,
                    getString(R.string.game_missing_data_warning),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Compared in epoch millis, so time zones do not matter here.
            if (inizio.timeInMillis < now) {
                Toast.makeText(
                    context,
                    getString(R.string.game_date_precede_warning),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            binding.loading.visibility = View.VISIBLE
            binding.progressBar.show()
            // Only the begin field is filled here; the other request fields are expected to come
            // from the data-bound views.
            binding.creaPartitaReq!!.begin = inizio.timeInMillis
            placeDetailViewModel.creaPartita(binding.creaPartitaReq!!)

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false leaves the touch unconsumed, so the field still gets focus and the
        // cursor.
        binding.nomePartita.setOnTouchListener { _, _ ->
            binding.nomePartita.hint = ""
            false
        }
        // The hint comes back on losing focus even if text was typed; it shows only while the
        // field is empty.
        binding.nomePartita.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (!hasFocus)
                binding.nomePartita.hint = getString(R.string.game_name_hint)
        }
        binding.descrizione.setOnTouchListener { _, _ ->
            binding.descrizione.hint = ""
            false
        }
        binding.descrizione.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (!hasFocus)
                binding.descrizione.hint = getString(R.string.game_description_hint)
        }
    }

    private fun showTime() {
        val newCalendar = Calendar.getInstance()
        newCalendar.timeZone = TimeZone.getTimeZone("Europe/Rome")

        // Opens in 24-hour mode one minute ahead of the current Rome time, e.g. at 14:30 it shows
        // 14:31.
        val timePickerDialog = TimePickerDialog(
            context, R.style.TimePickerTheme,
            this,
            newCalendar[Calendar.HOUR_OF_DAY],
            newCalendar[Calendar.MINUTE] + 1,
            true
        )
        timePickerDialog.show()
    }

    fun showCalendar() {
        val newCalendar = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                requireContext(), R.style.CalendarTheme,
                this,
                newCalendar[Calendar.YEAR],
                newCalendar[Calendar.MONTH],
                newCalendar[Calendar.DAY_OF_MONTH]
            )
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val newCalendar = Calendar.getInstance()
        newCalendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
        // Six-argument Calendar.set: seconds become 0, and hour and minute come from the last time
        // picked, e.g. 18:45 gives the picked day at 18:45:00.
        newCalendar[year, month, dayOfMonth, this.ore, this.minuti] = 0
        val dataString = dateFormatIT.format(Date(newCalendar.timeInMillis))
        inizio[year, month, dayOfMonth, this.inizio[Calendar.HOUR_OF_DAY], this.inizio[Calendar.MINUTE]] = 0
        // Replaces the whole of inizio with newCalendar's instant, so the result is the picked
        // date at ore:minuti.
        inizio.timeInMillis = newCalendar.timeInMillis
        binding.data.setText(dataString, TextView.BufferType.EDITABLE)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Pads single digits, so 9 and 5 give "09 : 05".
        val oreText = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay
        val minutiText = if (minute < 10) "0$minute" else minute
        val finalText = "$oreText : $minutiText"
        // Keeps inizio's current date and sets only hour, minute and seconds to 0; ore and minuti
        // are saved so a later date pick keeps this time.
        inizio[inizio[Calendar.YEAR], inizio[Calendar.MONTH], inizio[Calendar.DATE], hourOfDay, minute] =
            0
        ore = hourOfDay
        minuti = minute
        binding.orario.setText(finalText, TextView.BufferType.EDITABLE)
    }
}
