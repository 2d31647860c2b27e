/*
 * Collects a player's identity data for a pairing check and passes each value to
 * Pairing3x3ViewModel as it is entered. The Italian-citizenship radio group leads to scenario 1,
 * which shows only the tax code. Otherwise a second "owns CF" group leads to scenario 2 (tax code
 * plus citizenship) or scenario 3 (sex, birth date, citizenship and birth nation). Picking the
 * nation named "ITALIA" moves to scenario 4, which adds the region, province and municipality
 * pickers. Hiding a field clears its view and, for most fields, its view-model value. The view
 * model's LiveData then drives error toasts, the loading overlay and a confirmation dialog that
 * navigates away once the player is saved.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentPairing3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.birthNations.BirthNationsListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.citizenshipsUte.CitizenshipListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.confirmPlayer.SavePlayer3x3Fragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.municipalities.MunicipalitiesListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.provinces.ProvincesListFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership.regions.RegionsListFragment
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Pairing3x3ViewModel
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.showSnackbarMultiline
import com.ns12.pickroll.utility.toast
import com.ns12.pickroll.utility.validCodiceFiscale
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Hosts the form; every scenario switch runs through the private setScenarioN helpers, which
 * toggle fields with the showX(Boolean) methods.
 */
class Pairing3x3Fragment : Fragment() {

    /**
     * Assigned in onCreateView; every listener and observer below reads it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: FragmentPairing3x3Binding
    /**
     * Bound to the already inflated root rather than inflated on its own, so the loading view must
     * be findable inside this fragment's layout.
     */
    lateinit var bindingLoading: LayoutLoadingViewBinding
    /**
     * Lazily resolved through Koin and scoped to this fragment, so form values survive view
     * recreation but not removal of the fragment.
     */
    internal val viewModelCheckPairing : Pairing3x3ViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPairing3x3Binding.inflate(inflater, container, false)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Back closes the whole hosting activity instead of popping a navigation destination.
        binding.imgbBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.txtvIntro.text = getText(R.string.event_3x3_pairing_intro)

        // Each edit sends the full current text to the view model, including an empty string. An
        // empty value shows the "empty" error; anything else clears the error and disables the
        // error slot so the layout collapses.
        binding.edtxName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val name = editable.toString()
                Timber.d("in doAfterTextChanged edtx_name, name = %s", name)
                viewModelCheckPairing.setFirstName(editable.toString())
                if(name.isEmpty()) {
                    binding.txtinlName.error = getString(R.string.empty_body)
                } else {
                    binding.txtinlName.error = null
                    binding.txtinlName.isErrorEnabled = false
                }
            }
        })

        // The end icon shows the accent-letters warning as a multiline snackbar, with 4000 as its
        // duration argument.
        binding.txtinlName.setEndIconOnClickListener {
            it.showSnackbarMultiline(getString(R.string.event_3x3_pairing_accent_letters_warning), 4000)
        }


        // Mirrors the first-name watcher for the last name, feeding setLastname and the last-name
        // error slot.
        binding.edtxLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val name = editable.toString()
                Timber.d("in doAfterTextChanged edtx_lastname, lastname = %s", name)
                viewModelCheckPairing.setLastname(editable.toString())
                if(name.isEmpty()) {
                    binding.txtinlLastName.error = getString(R.string.empty_body)
                } else {
                    binding.txtinlLastName.error = null
                    binding.txtinlLastName.isErrorEnabled = false
                }
            }
        })

        // Same accent-letters warning as on the first-name field.
        binding.txtinlLastName.setEndIconOnClickListener {
            it.showSnackbarMultiline(getString(R.string.event_3x3_pairing_accent_letters_warning), 4000)
        }


        // Entry point of the scenario flow. "Yes" goes straight to scenario 1, "no" asks whether a
        // tax code exists. Any other id, such as -1 from a cleared group, matches neither branch
        // and does nothing.
        binding.rdgrItaCitizenship.setOnCheckedChangeListener { _, checkedId ->
            Timber.d("rdgr_ita_citizenship checkedId => %s", checkedId)
            when (checkedId) {
                R.id.rdbt_ita_citiyzenship_yes -> setScenario1()
                R.id.rdbt_ita_citiyzenship_no -> askForScenario2or3()
            }

        }

        // Only triggers submit; the result comes back through the formErrors, showError,
        // showLoadingEvent and playerDataToValidate observers below.
        binding.btnCheckPairing.setOnClickListener {
            Timber.d("currentScenario => %s", viewModelCheckPairing.currentScenario.value)
            viewModelCheckPairing.submit()
        }


        // Only logs scenario changes; field visibility is driven by the setScenarioN calls, not by
        // this observer.
        viewModelCheckPairing.currentScenario.observe(viewLifecycleOwner) {
            Timber.d("in currentScenarioObserver, scenario => %s", it)
        }

        // The emitted value goes straight to the toast helper with a long duration.
        viewModelCheckPairing.formErrors.observe(viewLifecycleOwner) { errorRes ->
            requireContext().toast(errorRes, Toast.LENGTH_LONG)
        }

        viewModelCheckPairing.showError.observe(viewLifecycleOwner) {errorMsg ->
            requireContext().toast(errorMsg, Toast.LENGTH_LONG)
            // When the message contains this fixed phrase (case ignored), a persistent snackbar
            // with FIP contact guidance is shown in addition to the toast.
            if(errorMsg.contains("il cognome e/o il nome inseriti non possono essere accettati", ignoreCase = true)) {
                binding.mainView.showSnackbarMultiline(getString(R.string.fip_pairing_error_fip_contact))
            }
        }

        // While loading, touches on the main view are blocked and the overlay is shown, so the
        // form cannot change during a request; false reverses both steps.
        viewModelCheckPairing.showLoadingEvent.observe(viewLifecycleOwner) {show ->

            Timber.d("in showLoadingEvent, show => %s", show)
            if(show) {
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()

            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        // The pair holds the PlayerInfo first and the Citizenship second, in the order
        // showSavePlayerDialog expects.
        viewModelCheckPairing.playerDataToValidate.observe(viewLifecycleOwner) {pair ->
            Timber.d("in playerDataToValidate, playerDataToValidate => %s", pair)
            showSavePlayerDialog(pair.first, pair.second)
        }

    }

    /**
     * Hides every conditional field, which clears their values. defaultItalianCitizenship(true)
     * must run after showCitizenship(false): that call sets an empty Citizenship, so reversing the
     * order would leave citizenship empty. Hiding the owns-CF group also clears its check, so a
     * later "no" answer starts unselected.
     */
    private fun setScenario1() {
        Timber.d("in setScenario1")
        viewModelCheckPairing.setCurrentScenario(1)
        showOwnsCF(false)
        showSex(false)
        showBirthDate(false)
        showCitizenship(false)
        showBirthNation(false)
        showBirthRegion(false)
        showBirthProvince(false)
        showBirthMunicipality(false)
        defaultItalianCitizenship(true)
        showCF(true)

        // Sets the submit button's label resource.
        binding.btnCheckPairing.setText(R.string.check_pairing)
    }

    /**
     * Reached from the owns-CF "yes" answer, so the owns-CF group stays visible. Scenario 3 fields
     * are hidden and cleared, while the tax code and the citizenship picker are shown.
     */
    private fun setScenario2() {
        Timber.d("in setScenario2")
        viewModelCheckPairing.setCurrentScenario(2)
        showSex(false)
        showBirthDate(false)
        showBirthNation(false)
        showBirthRegion(false)
        showBirthProvince(false)
        showBirthMunicipality(false)

        showCF(true)
        showCitizenship(true)
    }

    /**
     * Region, province and municipality are reset in the view model here because hiding those
     * three fields only clears their views. Runs from the owns-CF "no" answer and again whenever a
     * nation other than "ITALIA" is picked, so it also takes the form back from scenario 4.
     */
    internal fun setScenario3() {
        Timber.d("in setScenario3")
        viewModelCheckPairing.setCurrentScenario(3)
        viewModelCheckPairing.setBirthRegion(Region("", ""))
        viewModelCheckPairing.setBirthProvince(Province("", ""))
        viewModelCheckPairing.setBirthMunicipality(Municipality("", ""))
        showCF(false)
        showBirthRegion(false)
        showBirthProvince(false)
        showBirthMunicipality(false)
        showSex(true)
        showBirthDate(true)
        showCitizenship(true)
        showBirthNation(true)
    }

    /**
     * Adds only the three birth-place pickers; every scenario 3 field stays visible and keeps its
     * value.
     */
    internal fun setScenario4() {
        Timber.d("in setScenario 4")
        viewModelCheckPairing.setCurrentScenario(4)
        showBirthRegion(true)
        showBirthProvince(true)
        showBirthMunicipality(true)
    }

    /**
     * Shows or hides the tax-code field. Showing attaches a watcher that validates and stores each
     * edit.
     */
    private fun showCF(show: Boolean) {
        Timber.d("in showCF, show => %s", show)
        // Each edit stores the raw text. An empty string gets the "empty" error, text failing
        // validCodiceFiscale gets the "invalid" error, and only valid text clears the error.
        val txtWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                Timber.d("in afterTextChanged, string => %s", str)
                viewModelCheckPairing.setCF(str)
                if (str.isEmpty()) {
                    binding.txtinlCf.error = getString(R.string.empty_body)
                } else if (!(str.validCodiceFiscale())) {
                    binding.txtinlCf.error = getString(R.string.invalid_cf)
                } else {
                    binding.txtinlCf.error = null
                    binding.txtinlCf.isErrorEnabled = false
                }
            }
        }
        if (show) {
            binding.txtinlCf.show()
            binding.edtxCf.addTextChangedListener(txtWatcher)
        } else {
            // The hide path empties the text, clears the error and hides the layout, and the view
            // model's tax code is set to an empty string.
            binding.edtxCf.setText("")
            binding.edtxCf.removeTextChangedListener(txtWatcher)
            binding.txtinlCf.error = null
            binding.txtinlCf.isErrorEnabled = false
            binding.txtinlCf.hide()
            viewModelCheckPairing.setCF("")
        }

    }

    /**
     * The date field opens a picker on click rather than accepting typed input; hiding it detaches
     * the click, empties the text and error, and stores an empty date.
     */
    private fun showBirthDate(show: Boolean) {
        Timber.d("in showBirthDate, show => %s", show)
        if (show) {
            binding.txtinlBirthDate.show()
            binding.edtxBirthDate.setOnClickListener {
                requestBirthDate()
            }
        } else {
            binding.txtinlBirthDate.hide()
            binding.edtxBirthDate.setOnClickListener(null)
            binding.edtxBirthDate.setText("")
            binding.txtinlBirthDate.error = null
            binding.txtinlBirthDate.isErrorEnabled = false
            viewModelCheckPairing.setBirthDate("")
        }
    }

    /**
     * The nation list depends on the birth date, so opening it is refused with a toast until a
     * date is entered. The date string is passed to the list fragment.
     */
    private fun showBirthNation(show: Boolean) {
        Timber.d("in showBirthNation, show => %s", show)
        if (show) {
            binding.txtinlBirthNation.show()
            binding.edtxBirthNation.setOnClickListener {
                Timber.d("in edtx_birth_nation click")
                if (binding.edtxBirthDate.text.toString().isEmpty()) {
                    requireContext().toast(
                        getString(R.string.event_3x3_pairing_insert_first_birthdate_warning),
                        Toast.LENGTH_LONG
                    )
                } else {
                    BirthNationsListFragment.newInstance(binding.edtxBirthDate.text.toString())
                        .apply {
                            setItemCallback(object : BirthNationsListFragment.ItemCallback {
                                override fun onBirthNationSelected(birthNation: BirthNation) {
                                    viewModelCheckPairing.setBirthNation(birthNation)
                                    this@Pairing3x3Fragment.binding.edtxBirthNation.setText(birthNation.name)
                                    // An exact match on the name "ITALIA" selects scenario 4;
                                    // every other nation, including a different spelling or case,
                                    // selects scenario 3.
                                    if (birthNation.name == "ITALIA") {
                                        setScenario4()
                                    } else {
                                        setScenario3()
                                    }
                                }
                            })
                        }
                        .show(childFragmentManager, "BirthNationsListFragment")
                }
            }
        } else {
            binding.txtinlBirthNation.hide()
            binding.edtxBirthNation.setOnClickListener(null)
            binding.edtxBirthNation.setText("")
            binding.txtinlBirthNation.error = null
            binding.txtinlBirthNation.isErrorEnabled = false
            // Hiding resets the view model's nation to an empty BirthNation, so a nation picked
            // earlier is not kept.
            viewModelCheckPairing.setBirthNation(BirthNation("", ""))
        }

    }

    /**
     * Opens the citizenship list without preconditions; the selection is stored in the view model
     * and its name shown in the field.
     */
    private fun showCitizenship(show: Boolean) {
        Timber.d("in showCitizenship, show => %s", show)
        if (show) {
            binding.txtinlCitizenship.show()
            binding.edtxCitizenship.setOnClickListener {
                Timber.d("in edtx_citizenship click")
                CitizenshipListFragment.newInstance().apply {
                    setItemCallback(object : CitizenshipListFragment.ItemCallback {
                        override fun onCitizenshipSelected(citizenship: Citizenship) {
                            viewModelCheckPairing.setCitizenship(citizenship)
                            this@Pairing3x3Fragment.binding.edtxCitizenship.setText(citizenship.name)
                        }
                    })
                }.show(childFragmentManager, "CitizenshipListFragment")
            }
        } else {
            // Hiding empties the text, detaches the picker and stores an empty Citizenship.
            binding.edtxCitizenship.setText("")
            binding.edtxCitizenship.setOnClickListener(null)
            binding.txtinlCitizenship.hide()
            binding.txtinlCitizenship.error = null
            binding.txtinlCitizenship.isErrorEnabled = false
            viewModelCheckPairing.setCitizenship(Citizenship("", ""))
        }

    }

    /**
     * Unlike the nation picker, the region list needs no birth date.
     */
    private fun showBirthRegion(show: Boolean) {
        if (show) {
            binding.txtinlBirthRegion.show()
            binding.edtxBirthRegion.setOnClickListener {
                Timber.d("in edtx_birth_region click")
                RegionsListFragment.newInstance().apply {
                    setItemCallback(object : RegionsListFragment.ItemCallback {
                        override fun onRegionSelected(region: Region) {
                            viewModelCheckPairing.setBirthRegion(region)
                            // A new region clears province and municipality in both the view model
                            // and the fields, since they belong to the previous region.
                            viewModelCheckPairing.setBirthProvince(Province("", ""))
                            viewModelCheckPairing.setBirthMunicipality(Municipality("", ""))
                            this@Pairing3x3Fragment.binding.edtxBirthProvince.setText("")
                            this@Pairing3x3Fragment.binding.edtxBirthMunicipality.setText("")


                            this@Pairing3x3Fragment.binding.edtxBirthRegion.setText(region.name)
                        }
                    })
                }.show(childFragmentManager, "RegionsListFragment")
            }
        } else {
            // Hiding clears only the view; the stored region is reset by setScenario3 instead.
            binding.txtinlBirthRegion.hide()
            binding.edtxBirthRegion.setOnClickListener(null)
            binding.edtxBirthRegion.setText("")
            binding.txtinlBirthRegion.error = null
            binding.txtinlBirthRegion.isErrorEnabled = false
        }
    }

    private fun showBirthProvince(show: Boolean) {
        if (show) {
            binding.txtinlBirthProvince.show()
            binding.edtxBirthProvince.setOnClickListener {
                Timber.d("in edtx_birth_province click")
                // Both checks read the field texts, not the view model. The date must come first,
                // then the region, and the region id passed to the list is read from the view
                // model.
                if (binding.edtxBirthDate.text.toString().isEmpty()) {
                    requireContext().toast(
                        getString(R.string.event_3x3_pairing_insert_first_birthdate_warning),
                        Toast.LENGTH_LONG
                    )
                } else if (binding.edtxBirthRegion.text.toString().isEmpty()) {
                    requireContext().toast(
                        getString(R.string.event_3x3_pairing_insert_first_region_warning),
                        Toast.LENGTH_LONG
                    )
                } else {
                    ProvincesListFragment.newInstance(
                        binding.edtxBirthDate.text.toString(),
                        viewModelCheckPairing.getBirthRegion().id
                    ).apply {
                        setItemCallback(object : ProvincesListFragment.ItemCallback {
                            override fun onProvinceSelected(province: Province) {
                                viewModelCheckPairing.setBirthProvince(province)
                                // A new province clears the municipality, which belongs to the
                                // previous province.
                                viewModelCheckPairing.setBirthMunicipality(Municipality("", ""))
                                this@Pairing3x3Fragment.binding.edtxBirthMunicipality.setText("")
                                this@Pairing3x3Fragment.binding.edtxBirthProvince.setText(province.name)
                            }
                        })
                    }.show(childFragmentManager, "RegionsListFragment")
                }

            }
        } else {
            // Like the region, hiding clears only the view and leaves the stored province to
            // setScenario3.
            binding.txtinlBirthProvince.hide()
            binding.edtxBirthProvince.setOnClickListener(null)
            binding.edtxBirthProvince.setText("")
            binding.txtinlBirthProvince.error = null
            binding.txtinlBirthProvince.isErrorEnabled = false
        }
    }

    private fun showBirthMunicipality(show: Boolean) {
        if (show) {
            binding.txtinlBirthMunicipality.show()
            binding.edtxBirthMunicipality.setOnClickListener {
                Timber.d("in edtx_birth_province click")
                // Requires the date and then the province, and passes the province id from the
                // view model to the list fragment.
                if (binding.edtxBirthDate.text.toString().isEmpty()) {
                    requireContext().toast(
                        getString(R.string.event_3x3_pairing_insert_first_birthdate_warning),
                        Toast.LENGTH_LONG
                    )
                } else if (binding.edtxBirthProvince.text.toString().isEmpty()) {
                    requireContext().toast(
                        getString(R.string.event_3x3_pairing_insert_first_province_warning),
                        Toast.LENGTH_LONG
                    )
                } else {
                    MunicipalitiesListFragment.newInstance(
                        binding.edtxBirthDate.text.toString(),
                        viewModelCheckPairing.getBirthProvince().id
                    ).apply {
                        setItemCallback(object : MunicipalitiesListFragment.ItemCallback {
                            override fun onMunicipalitySelected(municipality: Municipality) {

                                // The chosen municipality is stored and shown; nothing depends on
                                // it, so no other field is reset.
                                viewModelCheckPairing.setBirthMunicipality(municipality)
                                this@Pairing3x3Fragment.binding.edtxBirthMunicipality.setText(municipality.name)
                            }
                        })
                    }.show(
                        childFragmentManager,
                        "MunicipalitiesListFragment"
                    )
                }

            }
        } else {
            binding.txtinlBirthMunicipality.hide()
            binding.edtxBirthMunicipality.setOnClickListener(null)
            binding.edtxBirthMunicipality.setText("")
            binding.txtinlBirthMunicipality.error = null
            binding.txtinlBirthMunicipality.isErrorEnabled = false
            // Unlike region and province, hiding also resets the stored municipality.
            viewModelCheckPairing.setBirthMunicipality(Municipality("", ""))
        }

    }

    /**
     * Opens a date picker preset to the date already in the field, or to today when the field is
     * empty. The picked date is written back in yyyy-MM-dd form.
     */
    private fun requestBirthDate() {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
        val calendar = Calendar.getInstance()


        // The field is only ever filled by this picker in the same pattern, which is why it can be
        // parsed back here to preset the dialog.
        if ((binding.edtxBirthDate.text.toString().length) > 0) {
            calendar.time = dateFormat.parse(binding.edtxBirthDate.text.toString())
        }
        DatePickerDialog(
            requireContext(),
            R.style.CalendarTheme, { _, year, month, dayOfMonth ->
                val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
                val selectedCalendar = Calendar.getInstance()
                // The picker's month is zero-based, as Calendar expects. Picking 5 March 2001
                // gives year 2001, month 2, day 5, which formats to "2001-03-05".
                selectedCalendar.set(year, month, dayOfMonth)
                val dateString = selectedDate.format(Date(selectedCalendar.timeInMillis))
                binding.edtxBirthDate.setText(dateString)

                viewModelCheckPairing.setBirthDate(dateString)
                Timber.d("currentScenario => %s", viewModelCheckPairing.currentScenario.value)
                // Nation and birth-place lists are loaded for a given date, so a new date
                // invalidates them. In scenario 3 hiding and re-showing the nation clears it and
                // re-attaches its picker. In scenario 4 the region, province and municipality
                // fields are hidden as well, while the scenario stays 4 until a nation is picked
                // again.
                when (viewModelCheckPairing.currentScenario.value) {
                    3 -> {
                        showBirthNation(false)
                        showBirthNation(true)
                    }
                    4 -> {
                        showBirthNation(false)
                        showBirthNation(true)
                        showBirthRegion(false)
                        showBirthProvince(false)
                        showBirthMunicipality(false)
                    }
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Asks whether the player has a tax code: "yes" leads to scenario 2, "no" to scenario 3.
     */
    private fun showOwnsCF(show: Boolean) {
        Timber.d("in showOwnsCF, show => %s", show)
        val radichanged = RadioGroup.OnCheckedChangeListener { _, checkedId ->

            Timber.d("rdgr_owns_cf checkedId => %s", checkedId)
            when (checkedId) {
                R.id.rdbt_cf_yes -> setScenario2()
                R.id.rdbt_cf_no -> setScenario3()
            }
        }

        if (show) {
            binding.rdgrOwnsCf.show()
            binding.rdgrOwnsCf.setOnCheckedChangeListener(radichanged)
        } else {
            // The listener is removed before clearCheck, so clearing the selection cannot trigger
            // a scenario switch.
            binding.rdgrOwnsCf.setOnCheckedChangeListener(null)
            binding.rdgrOwnsCf.clearCheck()
            binding.rdgrOwnsCf.hide()
        }
    }

    /**
     * Stores "m" or "f" in the view model as the sex radio selection changes.
     */
    private fun showSex(show: Boolean) {
        Timber.d("in showSex, show => %s", show)
        val listener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            Timber.d("sexChangeListener checkedId => %s", checkedId)
            when (checkedId) {
                R.id.rdbt_sex_m -> viewModelCheckPairing.setSex("m")
                R.id.rdbt_sex_f -> viewModelCheckPairing.setSex("f")

            }
        }
        if (show) {
            binding.rdgrSex.setOnCheckedChangeListener(listener)
            binding.rdgrSex.show()
        } else {
            binding.rdgrSex.hide()
            // clearCheck runs while the listener is still attached and reports -1, which matches
            // neither branch. The stored sex is then set to an empty string explicitly.
            binding.rdgrSex.clearCheck()
            binding.rdgrSex.setOnCheckedChangeListener(null)
            viewModelCheckPairing.setSex("")
        }
    }

    /**
     * Clears the default citizenship and the tax code, then shows the owns-CF group.
     * currentScenario keeps its previous value until that group is answered.
     */
    private fun askForScenario2or3() {
        Timber.d("in askForScenario2or3")
        defaultItalianCitizenship(false)
        showCF(false)
        showOwnsCF(true)

    }

    /**
     * true stores a fixed Citizenship named "ITALIA"; false stores an empty Citizenship.
     */
    private fun defaultItalianCitizenship(default: Boolean) {
        Timber.d("in defaultItalianCitizenship, default => %s", default)
        if (default) {
            viewModelCheckPairing.setCitizenship(Citizenship("111", "ITALIA"))

        } else {
            viewModelCheckPairing.setCitizenship(Citizenship("", ""))

        }
    }

    /**
     * Shows the confirmation dialog with the player data from the view model. When the dialog
     * reports a saved user, the callback navigates with the action leading from this fragment to
     * the FIP registration screen.
     */
    private fun showSavePlayerDialog(playerInfo: PlayerInfo, citizenSip: Citizenship) {
        Timber.d("in showSavePlayerDialog")
        SavePlayer3x3Fragment.newInstance(playerInfo, citizenSip).apply {
            setCallback(object: SavePlayer3x3Fragment.Callback{
                override fun onUserSaved() {
                    findNavController().navigate(R.id.action_pairing3x3Fragment_to_FIPRegistrationFragment)
                }
            })
        }.show(childFragmentManager, "SavePlayerFragment")

    }

}
