/*
 * Builds the ranked-match creation form shown as a page inside a CreaPartitaFragmentContainer. It
 * builds its own view model from the parent's lat/lng arguments and the place loaded in the
 * grandparent's PlaceDetailViewModel. User edits go one way into that view model: name and
 * description when a field loses focus, date and time from the pickers, and match type from the
 * grid. The whole form is then redrawn from createRankedMatchFormStatus. Each resume re-checks
 * premium status, and a lock signal shows a dialog that can lead to the paywall or send the pager
 * back to page 0. A created match republishes the place's events, shows a toast and dismisses the
 * parent dialog.
 */
package com.ns12.pickroll.place_details.crea_partita.partita_classificata

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.CreateRankedMatchBinding
import com.ns12.pickroll.home.ui.fragment.not_premium_user.NotPremiumUserAlertDialogFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.place_details.crea_partita.CreaPartitaFragmentContainer
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.showSnackbarMultiline
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 * Implements both picker listener interfaces so it can pass itself to the date and time dialogs,
 * which report back through onDateSet and onTimeSet.
 */
class CreateRankedMatchFragment : Fragment(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    lateinit var binding: CreateRankedMatchBinding
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    lateinit var createRankedMatchViewModel: CreateRankedMatchViewModel
    /**
     * Built once, when the fragment is constructed, and handed to the grid adapter.
     */
    private var rankedMatchListType = getRankedMatchTypeList()
    lateinit var rankedMatchGridAdapter: RankedMatchGridAdapter

    /**
     * Keeps the dialog currently on screen so a new lock signal can dismiss it before showing
     * another, instead of stacking copies.
     */
    private var notPremiumUserDialog: NotPremiumUserAlertDialogFragment?= null
    lateinit var parentFrgmnt : CreaPartitaFragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if this fragment is hosted by any other parent type; the reference is
        // kept for the pager callbacks.
        parentFrgmnt = requireParentFragment() as CreaPartitaFragmentContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("in onCreateView")
        binding = CreateRankedMatchBinding.inflate(inflater, container, false)

        // Scoped to the grandparent, so this instance is shared with the place detail screen, and
        // events posted to it later reach that screen.
        placeDetailViewModel = requireParentFragment().requireParentFragment().getViewModel<PlaceDetailViewModel>()

        // Arguments are positional: placeId, place, lat, lng. A missing lat or lng key makes
        // getDouble return 0.0, and a null placeDetailEntity throws at the !! below.
        createRankedMatchViewModel = getViewModel{
            val lat = requireParentFragment().requireArguments().getDouble(CreaPartitaFragmentContainer.BUNDLE_LAT)
            val lng = requireParentFragment().requireArguments().getDouble(CreaPartitaFragmentContainer.BUNDLE_LNG)
            val placeId = placeDetailViewModel.placeId
            val place = placeDetailViewModel.placeDetailEntity!!
            parametersOf(placeId, place, lat, lng)
        }


        createRankedMatchViewModel.showError.observe(this, { error ->
            binding.btnCreateRankedGame.showSnackbarMultiline(error)
        })

        createRankedMatchViewModel.lockNonPremiumUser.observe(this, {
            Timber.d("lockNonPremiumUser => $it")
            // Only a true value opens the dialog; false leaves any dialog already shown as it is.
            if (it) {
                notPremiumUserDialog?.dismiss()
                notPremiumUserDialog = NotPremiumUserAlertDialogFragment().apply {
                    this.setNotPremiumUserCallback(object :
                            NotPremiumUserAlertDialogFragment.NotPremiumUserCallback {
                        override fun onDismiss() {
                            // Sends the parent pager back to its first page with animation, so the
                            // user leaves the locked ranked-match page.
                            parentFrgmnt?.binding?.vpagerCreateGame?.setCurrentItem(0, true)
                            Timber.d("dismissed not premium user dialog")
                        }

                        override fun onGoPremium() {
                            Timber.d("user wants to go premium")
                            goPremium()
                        }

                    })
                }

                notPremiumUserDialog?.show(childFragmentManager,NotPremiumUserAlertDialogFragment.TAG)
            }
        })

        rankedMatchGridAdapter = RankedMatchGridAdapter(
                requireContext(),
                rankedMatchListType,
                object : RankedMatchGridAdapter.PartitaClassificataAdapterCallback {
                    override fun onItemSelected(item: RankedMatchType) {
                        // Clearing focus first makes a focused text field's listener commit its
                        // text to the view model. Without it, the form-status redraw that may
                        // follow could overwrite the typed text with the stored value.
                        binding.root.clearFocus()
                        createRankedMatchViewModel.setRankedMatchType(item)
                    }

                }
        )
        binding.grdvRankedMatchParticipants.adapter = rankedMatchGridAdapter

        // The name is committed only when focus is lost, not on each keystroke. onViewCreated
        // installs an identical listener that replaces this one.
        binding.edtxGameName.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("name focus changed focused => $hasFocus")
            if (!hasFocus) {
                createRankedMatchViewModel.setName(binding.edtxGameName.text.toString())
            }
        }

        binding.edtxGameDescription.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Timber.d("description focus changed")
                createRankedMatchViewModel.setDescription(
                        binding.edtxGameDescription.text.toString())
            }
        }

        // Clearing focus here commits any pending name or description before the picker opens.
        binding.edtxGameDate.setOnClickListener {
            binding.root.clearFocus()
            showCalendar()
        }

        binding.edtxGameTime.setOnClickListener {
            binding.root.clearFocus()
            showTime()
        }

        // Every emission rewrites all fields, so the view model's status is the single source of
        // the form's content. The grid selection changes only when a type is present.
        createRankedMatchViewModel.createRankedMatchFormStatus.observe(this, { status ->
            Timber.d("formStatus => $status")
            binding.txtvStrucutreName.text = status.structureName
            binding.edtxGameName.setText(status.name)
            binding.edtxGameDescription.setText(status.description)
            binding.edtxGameDate.setText(status.dateString)
            binding.edtxGameTime.setText(status.timeString)
            Timber.d("selected match type => ${status.rankedMatchType}")
            status.rankedMatchType?.let {
                rankedMatchGridAdapter.setSelectedItem(it)
                rankedMatchGridAdapter.notifyDataSetChanged()
            }
        })

        createRankedMatchViewModel.showLoading.observe(this, {
            if (it) {
                binding.prgsbLoading.show()
            } else {
                binding.prgsbLoading.hide()
            }
        })

        // Clearing focus commits the last edited text field before createMatch reads the form.
        binding.btnCreateRankedGame.setOnClickListener {
            val now = Calendar.getInstance().timeInMillis
            binding.root.clearFocus()
            createRankedMatchViewModel.createMatch()
        }

        createRankedMatchViewModel.rankedMatchEvent.observe(
            this,
            { rankedMatch ->

                rankedMatch?.let {
                    // Reposts the place's events list to the shared view model so the place detail
                    // screen refreshes; nothing is posted if the place is null.
                    placeDetailViewModel.placeDetailEntity?.let { place ->
                        placeDetailViewModel.events.postValue(place.events as ArrayList<Event>)
                    }
                    binding.loading.visibility = View.GONE
                    binding.prgsbLoading.hide()
                    Toast.makeText(
                        context,
                        getString(R.string.game_create_ok),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    (requireParentFragment() as DialogFragment).dismiss()
                }
            })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Clears the hint on the first touch. Returning false lets the normal touch handling, such
        // as focus and cursor placement, still run.
        binding.edtxGameName.setOnTouchListener { _, _ ->
            binding.edtxGameName.hint = ""
            false
        }

        binding.edtxGameName.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("name focus changed focused => $hasFocus")
            if (!hasFocus) {
                createRankedMatchViewModel.setName(binding.edtxGameName.text.toString())
            }
        }

        binding.edtxGameDescription.setOnTouchListener { _, _ ->
            binding.edtxGameDescription.hint = ""
            false
        }

        binding.edtxGameDescription.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Timber.d("description focus changed")
                createRankedMatchViewModel.setDescription(
                        binding.edtxGameDescription.text.toString())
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
        // Runs on every resume, so the premium lock is re-evaluated after returning from the
        // paywall or from another screen.
        createRankedMatchViewModel.verifyIsPremiumUser()
    }

    /**
     * Opens a 24-hour picker preset to the current time in Europe/Rome plus one minute. For
     * example, at 14:30 Rome time it opens at 14:31.
     */
    private fun showTime() {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("Europe/Rome")

        TimePickerDialog(
            context,
            R.style.TimePickerTheme,
            this,
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE) + 1,
            true
        ).show()
    }

    /**
     * Starts on today's date in the device's default zone. Dates after maxAllowedStartDate are
     * blocked only when both the form status and that value are non-null; no minimum date is set.
     */
    private fun showCalendar() {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.CalendarTheme,
            this,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        val formStatus = createRankedMatchViewModel.createRankedMatchFormStatus.value
        formStatus?.let { status ->
            Timber.d("maxAllowedStartDate => ${status.maxAllowedStartDate}")
            status.maxAllowedStartDate?.let {
                datePickerDialog.datePicker.maxDate = it
            }
        }
        datePickerDialog.show()
    }

    /**
     * set keeps the current time of day and uses the picker's zero-based month, so choosing 5
     * March passes month 2. The result is interpreted in Europe/Rome.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("Europe/Rome")
        c.set(year, month, dayOfMonth)
        createRankedMatchViewModel.setMatchDate(c)
    }

    /**
     * Only hour and minute are replaced; the date fields keep today's Rome date, and seconds keep
     * their current value.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("Europe/Rome")
        c.set(Calendar.HOUR_OF_DAY, hourOfDay)
        c.set(Calendar.MINUTE, minute)
        createRankedMatchViewModel.setMatchTime(c)
    }

    /**
     * Shows the paywall as a child dialog. A purchase closes the not-premium dialog but leaves the
     * pager where it is, while dismissing the paywall returns the pager to page 0.
     */
    fun goPremium() {
        PaywallDialogFragment().apply {
            this.setPaywallCallback(object : PaywallDialogFragment.PaywallCallbacks {
                override fun onPurchaseDone() {
                    Timber.d("user purchased subscription")
                    notPremiumUserDialog?.dismiss()
                }

                override fun onDismiss() {
                    Timber.d("user dismissed paywall fragment")
                    parentFrgmnt?.binding?.vpagerCreateGame?.setCurrentItem(0,true)
                }
            })
        }.also {
            it.show(childFragmentManager, PaywallDialogFragment::class.simpleName)
        }
    }

    companion object {

        val TAG: String = this::class.java.simpleName

        /**
         * Stores the place id in the fragment's arguments under the key ID_STRUTTURA.
         */
        fun getInstance(idPlace: String) : CreateRankedMatchFragment {
            return CreateRankedMatchFragment().apply {
                arguments = bundleOf(
                    "ID_STRUTTURA" to idPlace
                )
            }
        }
    }
}
