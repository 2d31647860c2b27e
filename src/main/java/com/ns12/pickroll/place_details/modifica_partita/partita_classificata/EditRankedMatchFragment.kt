/*
 * Shows a full-screen dialog for editing an existing ranked match. The match arrives as a
 * Parcelable argument and is handed to a Koin-created EditRankedMatchViewModel, and the form is
 * refilled from that view model's form status on every emission. User edits flow back through
 * view-model setters: text fields commit when they lose focus, date and time come from picker
 * dialogs that call back into this fragment, and the grid adapter reports the chosen match type. A
 * successful update notifies the registered listener and closes the dialog. A non-premium user
 * gets a lock dialog that can lead to the paywall, and closing either of them also closes this
 * editor.
 */
package com.ns12.pickroll.place_details.modifica_partita.partita_classificata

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
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentEditRankedMatchBinding
import com.ns12.pickroll.home.ui.fragment.not_premium_user.NotPremiumUserAlertDialogFragment
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchGridAdapter
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.getRankedMatchTypeList
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Bundle key under which a ranked match is passed to and read back from this fragment; both sides
 * must use this constant.
 */
const val RANKED_MATCH_BUNDLE = "ranked_match"

class EditRankedMatchFragment : DialogFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Set by the host through setOnMatchUpdateListener; it is nullable, so a save still completes
     * and closes the dialog when no listener was registered.
     */
    private var editRankedMatchListener: EditRankedMatchListener? = null

    /**
     * Single callback the host implements to react after the match is saved; as a fun interface it
     * can be passed as a lambda.
     */
    fun interface EditRankedMatchListener {
        fun onMatchUpdated()
    }

    fun setOnMatchUpdateListener(listener: EditRankedMatchListener) {
        editRankedMatchListener = listener
    }

    companion object {

        val TAG = "EDIT RANKED MATCH"

        /**
         * Puts the match in the fragment arguments under the same key onCreateView reads, so the
         * match is available there whenever that view is created.
         */
        fun getInstance(match: RankedMatch): EditRankedMatchFragment {

            return EditRankedMatchFragment().apply {
                arguments = bundleOf("ranked_match" to match)
            }

        }

    }

    lateinit var binding: FragmentEditRankedMatchBinding
    lateinit var editRankedMatchViewModel: EditRankedMatchViewModel

    /**
     * Fixed list of match types shown in the participants grid, computed once per fragment
     * instance.
     */
    private val rankedMatchListType: List<RankedMatchType> = getRankedMatchTypeList()

    lateinit var rankedMatchGridAdapter: RankedMatchGridAdapter

    /**
     * Builds a title-less dialog with a transparent background that fills the screen, so the
     * layout inflated in onCreateView supplies everything visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val framelayout = RelativeLayout(activity!!)
        framelayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return Dialog(activity!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(framelayout)
            this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Binding is done in onCreateView instead of onViewCreated()
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        // Needs the dialog to exist already, which holds because DialogFragment creates it in
        // onCreateDialog before calling onCreateView.
        dialog?.window?.attributes!!.windowAnimations = R.style.dialog_slide_horizontal

        binding = FragmentEditRankedMatchBinding.inflate(inflater, container, false)

        val match = requireArguments().getParcelable<RankedMatch>("ranked_match")

        // The view model is built with the match as its parameter, so the form status it emits
        // starts from that match's data.
        editRankedMatchViewModel = getViewModel {
            parametersOf(match)
        }

        editRankedMatchViewModel.showError.observe(this) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        editRankedMatchViewModel.matchUpdated.observe(this) {

            // Only true ends the flow; false leaves the dialog open.
            if (it) {

                editRankedMatchListener?.onMatchUpdated()

                dismiss()

            }
        }

        editRankedMatchViewModel.lockNonPremiumUser.observe(this) {

            Timber.d("lockNonPremiumUser => $it")

            if (it) {

                // Hosted in childFragmentManager so it belongs to this fragment; its dismiss
                // callback also closes the editor, so a non-premium user cannot stay on the form.
                val dialogUserNotPremium = NotPremiumUserAlertDialogFragment()

                // Captured because inside the anonymous callback object `this` refers to the
                // callback rather than the fragment.
                val currentFragment = this

                dialogUserNotPremium.setNotPremiumUserCallback(object :
                    NotPremiumUserAlertDialogFragment.NotPremiumUserCallback {
                    override fun onDismiss() {
                        Timber.d("dismissed not premium user dialog")
                        currentFragment.dismiss()
                    }

                    override fun onGoPremium() {
                        Timber.d("user wants to go premium")
                        goPremium()
                    }

                })

                dialogUserNotPremium.show(
                    childFragmentManager,
                    NotPremiumUserAlertDialogFragment.TAG
                )

            }
        }

        // Clearing focus first lets a text field that is being edited push its value through its
        // focus listener before the type change triggers a new form emission.
        rankedMatchGridAdapter = RankedMatchGridAdapter(
            requireContext(),
            rankedMatchListType,
            object : RankedMatchGridAdapter.PartitaClassificataAdapterCallback {
                override fun onItemSelected(item: RankedMatchType) {
                    binding.root.clearFocus()
                    editRankedMatchViewModel.setRankedMatchType(item)
                }
            })
        binding.grdvRankedMatchParticipants.adapter = rankedMatchGridAdapter

        // Each emission rewrites every field with setText, so any text not yet passed to the view
        // model would be overwritten; that is why each action clears focus first.
        editRankedMatchViewModel.editRankedMatchFormStatus.observe(this) {
            Timber.d("formStatus => $it")

            binding.txtvStrucutreName.text = it.structureName
            binding.edtxGameName.setText(it.name)
            binding.edtxGameDescription.setText(it.description)
            binding.edtxGameDate.setText(it.dateString)
            binding.edtxGameTime.setText(it.timeString)

            Timber.d("selected match type => ${it.rankedMatchType}")

            // A null type leaves the grid's current selection as it is.
            it.rankedMatchType?.let { type ->
                rankedMatchGridAdapter.setSelectedItem(type)
                rankedMatchGridAdapter.notifyDataSetChanged()
            }

        }

        editRankedMatchViewModel.showLoading.observe(this) {
            if (it) binding.prgsbLoading.show()
            else binding.prgsbLoading.hide()
        }

        // A non-null event means the save finished; it hides both loading indicators, confirms
        // with a toast, notifies the listener and closes the dialog.
        editRankedMatchViewModel.rankedMatchEvent.observe(this) {

            it?.let {

                binding.loading.visibility = View.GONE
                binding.prgsbLoading.hide()
                Toast.makeText(requireContext(), R.string.game_edit_ok, Toast.LENGTH_SHORT)
                    .show()

                Timber.d("editRankedMatchListener => $editRankedMatchListener")
                editRankedMatchListener?.onMatchUpdated()

                dismiss()
            }
        }

        binding.edtxGameName.setOnFocusChangeListener { view, b ->
            Timber.d("name focus changed focused => $b")

            // Focus lost (b is false) is the moment the typed name is committed to the view model.
            if (!b) editRankedMatchViewModel.setName(binding.edtxGameName.text.toString())

        }

        binding.edtxGameDescription.setOnFocusChangeListener { view, b ->

            if (!b) {
                Timber.d("description focus changed")
                editRankedMatchViewModel.setDescription(binding.edtxGameDescription.text.toString())
            }

        }

        // Clearing focus commits any pending name or description before the picker opens.
        binding.edtxGameDate.setOnClickListener {
            binding.root.clearFocus()
            showCalendar()
        }

        binding.edtxGameTime.setOnClickListener {
            binding.root.clearFocus()
            // The picker starts from the match's begin value, read as epoch milliseconds through
            // Date(Long), or from the current time when begin is null.
            showTime(editRankedMatchViewModel.editRankedMatchFormStatus.value?.begin?.let {
                Date(it)
            }
                ?: Date())
        }

        // Clearing focus makes the focused field commit its text before the update is requested,
        // so the saved match includes it.
        binding.btnUpdate.setOnClickListener {
            binding.root.clearFocus()
            editRankedMatchViewModel.updateMatch()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        binding.imgbtnBack.setOnClickListener {
            dismiss()
        }

        // Touch clears the hint; returning false leaves the touch unconsumed, so the EditText
        // still places the cursor and takes focus.
        binding.edtxGameName.setOnTouchListener { _, _ ->
            binding.edtxGameName.hint = ""
            false
        }

        binding.edtxGameName.setOnFocusChangeListener { view, b ->
            Timber.d("name focus changed focused => $b")

            if (!b) editRankedMatchViewModel.setName(binding.edtxGameName.text.toString())

        }

        binding.edtxGameDescription.setOnTouchListener { _, _ ->
            binding.edtxGameDescription.hint = ""
            false
        }

        binding.edtxGameDescription.setOnFocusChangeListener { view, b ->

            if (!b) {
                Timber.d("description focus changed")
                editRankedMatchViewModel.setDescription(binding.edtxGameDescription.text.toString())
            }

        }
    }

    override fun onStart() {
        Timber.d("in onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.d("in onResume")
        super.onResume()

        // Runs on every resume, so lockNonPremiumUser is re-evaluated each time the fragment comes
        // back to the foreground.
        editRankedMatchViewModel.verifyIsPremiumUser()
    }

    /**
     * Hour and minute are read in the Europe/Rome zone whatever the device zone is; for example, a
     * begin of 16:30 UTC in summer (UTC+2) opens the picker at 18:30.
     */
    private fun showTime(currentMatchTime: Date) {

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = currentMatchTime

        calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        val timePickerDialog =
            TimePickerDialog(
                context,
                R.style.TimePickerTheme,
                this,
                hour,
                minute,
                true
            )
        timePickerDialog.show()
    }

    /**
     * Opens on today's date in the device's default zone, not on the match's current date.
     */
    private fun showCalendar() {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.CalendarTheme, this, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Starts from the current instant in the Europe/Rome zone and replaces year, zero-based month
     * and day as the DatePicker reports them. The time of day stays as it was at that instant, and
     * the view model receives the whole calendar.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        val calendar: Calendar = Calendar.getInstance()

        calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
        calendar[year, month] = dayOfMonth

        editRankedMatchViewModel.setMatchDate(calendar)
    }

    /**
     * Starts from the current date in the Europe/Rome zone and replaces only hour and minute;
     * picking 9:05 sets HOUR_OF_DAY 9 and MINUTE 5, while seconds and milliseconds stay as they
     * were at that instant.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        val hour = if (hourOfDay < 10) "0${hourOfDay}" else hourOfDay
        val minutes = if (minute < 10) "0${minute}" else minute

        val calendar: Calendar = Calendar.getInstance()

        calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")

        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute

        editRankedMatchViewModel.setMatchTime(calendar)
    }

    /**
     * Opens the paywall as a child dialog; a purchase is only logged, while dismissing the paywall
     * also closes this editor.
     */
    fun goPremium() {

        val paywallFragment = PaywallDialogFragment()

        paywallFragment.setPaywallCallback(object :
            PaywallDialogFragment.PaywallCallbacks {
            override fun onPurchaseDone() {
                Timber.d("user purchased subscription")
            }

            override fun onDismiss() {
                Timber.d("user dismissed paywall fragment")
                this@EditRankedMatchFragment.dismiss()
            }
        })

        paywallFragment.show(
            childFragmentManager,
            PaywallDialogFragment::class.simpleName
        )
    }


}
