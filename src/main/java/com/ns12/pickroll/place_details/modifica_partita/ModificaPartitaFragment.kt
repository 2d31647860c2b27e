/*
 * Shows a full-screen dialog for editing a game's name, description and start date and time, then
 * sends the changes through the parent fragment's view model. onCreateView reads the Event from
 * the arguments and rebuilds the start instant from its date and hour strings. The date and time
 * pickers then change that instant through the two listener callbacks. Saving checks that the name
 * and time fields are filled and that the start is not in the past, builds a
 * ModificaPartitaRequest and closes the dialog.
 */
package com.ns12.pickroll.place_details.modifica_partita

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaPartitaBinding
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.fragment.DettaglioPartitaFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.request.ModificaPartitaRequest

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ModificaPartitaFragment: DialogFragment(), DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener{

    lateinit var binding: ModificaPartitaBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Formats the date label shown after a date is picked, for example 12/05/2024.
     */
    val dateFormatIT = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
    /**
     * Holds the start instant as the single shared state. It is first set in onCreateView, then
     * changed by onDateSet and onTimeSet, and read when saving.
     */
    lateinit var inizio: Calendar

    /**
     * Builds a dialog with no title and a transparent background that fills the screen. The
     * visible content comes from onCreateView, which runs after this.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rl: RelativeLayout = RelativeLayout(requireActivity())
        rl.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rl)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Works only because the dialog from onCreateDialog already exists at this point.
        dialog?.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal
        binding = DataBindingUtil.inflate<ModificaPartitaBinding>(inflater, R.layout.modifica_partita, container, false)

        //Inizializzo event dai parametri del bundle
        //Binding del evento alle view della modifica partita
        val event: Event? = requireArguments().getParcelable("event")
        binding.event = event

        //Creo dei calendari per far selezionare la data successiva o uguale ad oggi
        val today = Calendar.getInstance()
        // The cast throws unless this dialog was shown as a child of DettaglioPartitaFragment.
        val parent = parentFragment as DettaglioPartitaFragment


        //Imposto l'orario e la data di inizio alla stringa presa dal server
        val data = event!!.beginDate.split("/")
        val anno = data[2]
        val mese = data[1]
        val giorno = data[0]
        val ora = event.beginHour
        // Assumes beginDate is day/month/two-digit year. For example, "12/05/24" with hour "18:30"
        // becomes "2024-05-12T18:30:00.000Z".
        val orarioInizioFormatted = "20$anno-$mese-${giorno}T$ora:00.000Z"

        inizio = Calendar.getInstance()

        try {
            val df =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
            inizio.timeZone = TimeZone.getTimeZone("UTC")
            // The X pattern reads the trailing Z as UTC, so the wall-clock time from the server is
            // first taken as a UTC instant.
            inizio.time = df.parse(orarioInizioFormatted)
        } catch (e: Exception) {

            // This fallback runs only if parsing throws. It drops the Z and splits on the
            // separators, giving 2024, 05, 12, 18, 30, 00, 000, and uses the first six parts.
            val orarioSenzaFuso = orarioInizioFormatted.substring(0, orarioInizioFormatted.length - 1)

            val dateArray = orarioSenzaFuso.split("T", "-", ":",".")

            inizio.timeZone = TimeZone.getTimeZone("GMT")

            inizio.set(

                Integer.parseInt(dateArray[0]),
                Integer.parseInt(dateArray[1])-1,
                Integer.parseInt(dateArray[2]),
                Integer.parseInt(dateArray[3]),
                Integer.parseInt(dateArray[4]),
                Integer.parseInt(dateArray[5]),

                )

            // Reading timeInMillis forces the fields to resolve under GMT before the time zone
            // changes.
            inizio.timeInMillis = inizio.timeInMillis
            inizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
        }

        // Rebuilds the same wall-clock fields in Europe/Rome to find that zone's offset at that
        // moment.
        val orarioInizioConDaylight = Calendar.getInstance()
        orarioInizioConDaylight.timeZone = TimeZone.getTimeZone("Europe/Rome")

        orarioInizioConDaylight.set(
            inizio.get(Calendar.YEAR),
            inizio.get(Calendar.MONTH),
            inizio.get(Calendar.DAY_OF_MONTH),
            inizio.get(Calendar.HOUR_OF_DAY),
            inizio.get(Calendar.MINUTE),
            0)

        // For a date in May this is 3600000 DST plus 3600000 zone offset, 7200000 ms. In January
        // it is 3600000.
        val diff = orarioInizioConDaylight.get(Calendar.DST_OFFSET) + orarioInizioConDaylight.get(Calendar.ZONE_OFFSET)

        // Subtracting the offset makes 18:30 UTC become 16:30 UTC, which is 18:30 in Rome. The
        // server's clock time is treated as Rome local time.
        orarioInizioConDaylight.timeInMillis = inizio.timeInMillis - diff

        inizio.timeInMillis = orarioInizioConDaylight.timeInMillis


        //Bottone annulla
        binding.annulla.setOnClickListener { dismiss() }


        binding.salva.setOnClickListener {

            // The name and time must not be empty, but the description may be.
            if (binding.nomePartita.text.isNotEmpty() &&
                binding.orario.text.isNotEmpty() ){

                // today was captured when the view was created, so a start time even slightly
                // earlier than that is rejected.
                if(inizio.timeInMillis < today.timeInMillis){
                    Toast.makeText(context, getString(R.string.game_date_precede_warning), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                //TODO nullare il campo playersPerTeam, gestito dalla crea partita
                val datiNuovaPartita = ModificaPartitaRequest(
                    name = binding.nomePartita.text.toString(),
                    begin = inizio.timeInMillis,
                    description = binding.descrizione.text.toString()
                )

                // The update goes through the parent's view model. The event is passed so the view
                // model knows which game to change.
                parent.homeViewModel.modificaEvent(event, datiNuovaPartita)
                dismiss()

            } else {
                Toast.makeText(context, getString(R.string.game_missing_data_warning), Toast.LENGTH_SHORT).show()
            }


        }


        //Data
        if(inizio.timeInMillis > today.timeInMillis){
            binding.data.setOnClickListener {
                showCalendar()
            }
            binding.orario.setOnClickListener {
                showTime()
            }
        } else {
            binding.data.setOnClickListener {
                Toast.makeText(context, R.string.data_inizio_partita_passata, Toast.LENGTH_SHORT).show()
            }
            binding.orario.setOnClickListener {
                Toast.makeText(context, R.string.data_inizio_partita_passata, Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }

    private fun showTime(){
        // The picker opens at 00:00 in 24-hour mode, not at the current start time.
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.TimePickerTheme,
            this,
            0,
            0,
            true
        )
        timePickerDialog.show()
    }

    fun showCalendar(){
        val today = Calendar.getInstance()
        // The picker opens on today's date, not on the game's date.
        val datePicker = DatePickerDialog(
            requireContext(), R.style.CalendarTheme, this,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        // c is used only to format the label. inizio keeps its current hour and minute.
        val c = Calendar.getInstance()
        c.set(year, month, day)
        val strDate: String = dateFormatIT.format(Date(c.timeInMillis))
        inizio.set(year, month, day, inizio.get(Calendar.HOUR_OF_DAY), inizio.get(Calendar.MINUTE), 0)
        binding.data.setText(strDate, TextView.BufferType.EDITABLE);
    }

    override fun onTimeSet(p0: TimePicker?, hourBegin: Int, minuteBegin: Int) {
        // Pads to two digits, so 9 and 5 give "09 : 05".
        var hourS = if (hourBegin < 10) "0$hourBegin" else hourBegin.toString()
        var minuteS = if (minuteBegin < 10) "0$minuteBegin" else minuteBegin.toString()
        var formatoDelTempo = "$hourS : $minuteS"


        // Switching to Rome before set makes the chosen hour and minute count as Rome local time.
        inizio.timeZone = TimeZone.getTimeZone("Europe/Rome")
        inizio.set(inizio.get(Calendar.YEAR),
                   inizio.get(Calendar.MONTH),
                   inizio.get(Calendar.DAY_OF_MONTH),
                    hourBegin, minuteBegin, 0)
        binding.orario.setText(formatoDelTempo, TextView.BufferType.EDITABLE)

    }

    companion object {
        val TAG = "CREA_PARTITA"

        /**
         * Stores the event under the "event" key that onCreateView reads with requireArguments.
         */
        fun getInstance(event: Event): ModificaPartitaFragment {
            val frag = ModificaPartitaFragment()
            val bundl = Bundle()
            bundl.putParcelable("event", event)
            frag.arguments = bundl
            return frag
        }

    }
}
