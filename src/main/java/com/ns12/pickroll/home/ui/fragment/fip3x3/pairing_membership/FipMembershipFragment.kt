/*
 * Shows and edits a FIP membership form: email, phone, ID card and medical certificate expiry
 * dates, and three cropped images. Each field edit goes into FipMembershipViewModel through a
 * TextWatcher, and each cropped image goes in as a file path. The register and update buttons only
 * ask the view model to act. The view model's LiveData drive the screen back: loaded player data
 * fills the form, formErrors replaces every shown error, status flags give toasts and snackbars,
 * and the loading event blocks touch. initListeners runs before initObserver, so text the player
 * observer writes also reaches the view model.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3.pairing_membership

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.textfield.TextInputLayout
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentMembershipFipBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.FipMembershipViewModel
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.showSnackbarMultiline
import com.ns12.pickroll.utility.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Works only as a view over FipMembershipViewModel: it keeps no form state of its own beyond what
 * the views show.
 */
class FipMembershipFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before that, including in the picker callbacks, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMembershipFipBinding
    /**
     * Bound to the fragment's own root, so the loading overlay's views must be part of this
     * fragment's layout for bind to find loadingView.
     */
    lateinit var bindingLoading: LayoutLoadingViewBinding
    /**
     * Resolved through Koin and scoped to this fragment, so it is created on first access and
     * outlives view recreation.
     */
    val viewModel: FipMembershipViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("in onCreateView")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMembershipFipBinding.inflate(inflater, container, false)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field shows whatever getToken returns, as is, with no formatting.
        binding.txtvPickRollId.text = viewModel.getToken()

        binding.imgbBack.setOnClickListener {
            // Finishes the whole host activity rather than popping this fragment, and sets no
            // result.
            requireActivity().finish()
        }

        binding.btnFipUpdate.setOnClickListener {
            viewModel.updateMembership()
        }

        binding.btnFipRegister.setOnClickListener {
            viewModel.registerMembership()
        }

        initListeners()
        initObserver()

        // Removing the key listener blocks typing, so this field only changes through the date
        // picker below or through setText from the player observer.
        binding.edtxIdCardExpirationDate.keyListener = null
        binding.edtxIdCardExpirationDate.setOnClickListener {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
            val date = Calendar.getInstance()


            // The text is parsed only when present, so an empty field opens the picker on today.
            // Any text not in yyyy-MM-dd form makes parse throw ParseException.
            if (binding.edtxIdCardExpirationDate.text.toString().isNotEmpty()) {
                val d = dateFormat.parse(binding.edtxIdCardExpirationDate.text.toString()) as Date
                date.time = d
            }

            // DatePicker months are zero-based and Calendar.set expects the same, so no offset is
            // needed: day 5 with month index 2 formats as year-03-05.
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.ITALY)
                val newDate = Calendar.getInstance()
                // set changes only year, month and day, keeping the current time of day, which the
                // yyyy-MM-dd pattern then drops.
                newDate.set(year, month, day)
                val selectedDate = sdf.format(Date(newDate.timeInMillis))
                // setText fires the TextWatcher added in initListeners, which is how the picked
                // date reaches the view model.
                binding.edtxIdCardExpirationDate.setText(selectedDate)
            }

            // Opens on the parsed current value or on today, themed with CalendarTheme.
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.CalendarTheme,
                dateSetListener,
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            )

            // earliest selectable date is two days from today
            val calendarLimit = Calendar.getInstance()
            Timber.d("calendar => %s", calendarLimit.toString())
            // Calendar.add carries over into month and year, so on 30 December the limit becomes 1
            // January of the next year.
            calendarLimit.add(Calendar.DAY_OF_YEAR, 2)
            Timber.d("calendar => %s", calendarLimit.toString())
            // The limit keeps the current time of day, and the picker uses it to grey out today,
            // tomorrow and all earlier days.
            datePickerDialog.datePicker.minDate = calendarLimit.timeInMillis
            datePickerDialog.show()
        }

        // Same flow as the ID card date field, but it reads and writes the medical expiry field
        // and so feeds the medical TextWatcher.
        binding.edtxMedicalExpirationDate.keyListener = null
        binding.edtxMedicalExpirationDate.setOnClickListener {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
            val date = Calendar.getInstance()


            if (binding.edtxMedicalExpirationDate.text.toString().isNotEmpty()) {
                val d =
                    dateFormat.parse(binding.edtxMedicalExpirationDate.text.toString()) as Date
                date.time = d
            }

            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.ITALY)
                val newDate = Calendar.getInstance()
                newDate.set(year, month, day)
                val selectedDate = sdf.format(Date(newDate.timeInMillis))
                binding.edtxMedicalExpirationDate.setText(selectedDate)
            }

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.CalendarTheme,
                dateSetListener,
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            )

            // earliest selectable date is two days from today
            val calendarLimit = Calendar.getInstance()
            // Here the Calendar is passed directly; the %s format calls its toString, so the log
            // matches the ID card branch.
            Timber.d("calendar => %s", calendarLimit)
            calendarLimit.add(Calendar.DAY_OF_YEAR, 2)
            Timber.d("calendar => %s", calendarLimit)
            datePickerDialog.datePicker.minDate = calendarLimit.timeInMillis
            datePickerDialog.show()
        }

        // A null source URI makes the cropper ask for a source, limited here to the gallery.
        // RESIZE_FIT scales the crop down to fit within 720 by 1280 while keeping its aspect
        // ratio. The result arrives in idCardFrontPicker.
        binding.imgvIdCardFront.setOnClickListener {
            idCardFrontPicker.launch(
                CropImageContractOptions(
                    null, CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = false,
                        outputRequestWidth = 720,
                        outputRequestHeight = 1280,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT,
                    )
                )
            )
        }

        // Same crop options as the front image; the result is handled by idCardBackPicker.
        binding.imgvIdCardBack.setOnClickListener {
            idCardBackPicker.launch(
                CropImageContractOptions(
                    null, CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = false,
                        outputRequestWidth = 720,
                        outputRequestHeight = 1280,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT,
                    )
                )
            )
        }

        // Same crop options as the ID card images; the result is handled by medicalPicker.
        binding.imgvMedical.setOnClickListener {
            medicalPicker.launch(
                CropImageContractOptions(
                    null, CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = false,
                        outputRequestWidth = 720,
                        outputRequestHeight = 1280,
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT,
                    )
                )
            )
        }
    }

    /**
     * Each watcher sends the whole field text on every change, typed or set in code. The view
     * model therefore always holds the latest text, and validation happens there rather than here.
     */
    private fun initListeners() {
        binding.edtxEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })

        binding.edtxTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setTelephone(s.toString())
            }
        })

        binding.edtxIdCardExpirationDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setIdCardExpirationDate(s.toString())
            }
        })

        binding.edtxMedicalExpirationDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setMedicalExpirationDate(s.toString())
            }
        })
    }

    private fun initObserver() {

        // Visibility of the register button follows the view model alone; the player and
        // register-status observers can also hide it directly.
        viewModel.registerMembershipEnabled.observe(viewLifecycleOwner) { eventEnable ->
            Timber.d("in observer registerMembershipEnabled => %s", eventEnable)
            if (eventEnable) {
                binding.btnFipRegister.show()
            } else {
                binding.btnFipRegister.hide()
            }
        }

        // Every earlier error is cleared before the new ones are applied, so a field fixed since
        // the last validation loses its old message. Only direct TextInputLayout children of
        // cnstrlForm are cleared this way.
        viewModel.formErrors.observe(viewLifecycleOwner) { validation ->
            binding.cnstrlForm.children.forEach {
                if (it is TextInputLayout) {
                    it.error = null
                    it.isErrorEnabled = false
                }
            }

            // The three image slots have no input layout, so their errors use separate text views
            // that are emptied and hidden here, then shown below only for non-null messages.
            binding.txtvIdCardFrontError.text = ""
            binding.txtvIdCardFrontError.hide()
            binding.txtvIdCardBackError.text = ""
            binding.txtvIdCardBackError.hide()
            binding.txtvMedicalError.text = ""
            binding.txtvMedicalError.hide()

            if (validation.idCardFrontFilePathError != null) {
                binding.txtvIdCardFrontError.text = validation.idCardFrontFilePathError
                binding.txtvIdCardFrontError.show()
            }

            if (validation.idCardBackFilePathError != null) {
                binding.txtvIdCardBackError.text = validation.idCardBackFilePathError
                binding.txtvIdCardBackError.show()
            }

            // Setting a non-empty error on a TextInputLayout turns error display back on, undoing
            // the isErrorEnabled = false done above.
            if (validation.idCardExpirationDateError != null)
                binding.txtinlIdCardExpiration.error = validation.idCardExpirationDateError

            if (validation.medicalFilePathError != null) {
                binding.txtvMedicalError.text = validation.medicalFilePathError
                binding.txtvMedicalError.show()
            }

            if (validation.medicalExpirationDateError != null)
                binding.txtinlMedicalExpiration.error = validation.medicalExpirationDateError

            if (validation.emailError != null)
                binding.txtinlEmail.error = validation.emailError

            if (validation.telephoneError != null)
                binding.txtinlTelephone.error = validation.telephoneError
        }

        // Only false reacts. It shows a long toast and a multiline snackbar on mainView; null and
        // true leave the screen unchanged.
        viewModel.canBeMemberStatus.observe(viewLifecycleOwner) { status ->
            Timber.d("in observer canBeMemberStatus, status => %s", status)
            when (status) {
                null -> {
                    //nothing
                }

                true -> {
                    // can be member, nothing
                }

                false -> {
                    requireContext().toast(
                        getString(R.string.fip_membership_can_be_member_error),
                        Toast.LENGTH_LONG
                    )
                    binding.mainView.showSnackbarMultiline(
                        snackBarText = getString(
                            R.string.fip_membership_can_be_member_error_fip_contact
                        )
                    )
                }
            }
        }

        viewModel.registerMembershipStatus.observe(viewLifecycleOwner) { status ->
            Timber.d("in observer register status, status => %s", status)
            // A null value does nothing, and false shows the register error as a long toast plus a
            // contact snackbar. Only true hides the intro and the register button.
            when (status) {
                null -> {
                    //nothing
                }

                true -> {
                    requireContext().toast(
                        getString(R.string.fip_membership_register_ok)
                    )
                    binding.txtvIntro.hide()
                    binding.btnFipRegister.hide()

                    // When the activity was started with close_on_fip_check set to true, it closes
                    // itself after a successful registration, with the OK that FIPActivity gives a
                    // check that passes.
                    if (requireActivity().intent.getBooleanExtra("close_on_fip_check", false)) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }

                false -> {
                    requireContext().toast(
                        getString(R.string.fip_membership_register_error),
                        Toast.LENGTH_LONG
                    )
                    binding.mainView.showSnackbarMultiline(
                        snackBarText = getString(R.string.fip_membership_register_error_fip_contact)
                    )
                }
            }
        }

        viewModel.updateMembershipStatus.observe(viewLifecycleOwner) { status ->
            Timber.d("in observer update status, status => %s", status)
            // The when has no null branch yet is used as a value, so this LiveData carries a
            // non-null Boolean. Each emission ends in one long toast.
            val message = when (status) {
                true -> {
                    getString(R.string.fip_membership_update_info_success)
                }

                false -> {
                    getString(R.string.fip_membership_update_info_error)
                }
            }

            requireContext().toast(message, Toast.LENGTH_LONG)
        }

        // Any message the view model emits is shown as a long toast as given.
        viewModel.showError.observe(viewLifecycleOwner) { message ->
            requireContext().toast(message, Toast.LENGTH_LONG)
        }

        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            // While loading, touches on mainView are blocked and the overlay is shown; false
            // restores both, so each true needs a later false.
            if (show) {
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()
            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        viewModel.player.observe(viewLifecycleOwner) { player ->
            Timber.d("in player, player => %s", player)
            // A player the server does not know (404) leaves the form as it is.
            if (player == null) return@observe

            // An existing member gets the same view as after a successful registration: no intro
            // and no register button.
            if (player.isMember) {
                binding.txtvIntro.hide()
                binding.btnFipRegister.hide()
            }

            // These setText calls trigger the TextWatchers, so loaded email and phone also become
            // the view model's current values.
            binding.edtxEmail.setText(player.email)
            binding.edtxTelephone.setText(player.phone)

            // An empty URL skips the load, so the image view keeps whatever it already shows.
            if (player.idCardFrontUrl.isNotEmpty()) {
                setImageUrl(player.idCardFrontUrl, binding.imgvIdCardFront)
            }

            if (player.idCardRearUrl.isNotEmpty()) {
                setImageUrl(player.idCardRearUrl, binding.imgvIdCardBack)
            }

            if (player.medicalCertificateUrl.isNotEmpty()) {
                setImageUrl(player.medicalCertificateUrl, binding.imgvMedical)
            }

            // Like the picker's output, this value must be in yyyy-MM-dd form for a later tap on
            // the field to parse it.
            binding.edtxIdCardExpirationDate.setText(player.idCardDueDate)

            binding.edtxMedicalExpirationDate.setText(player.medicalCertificateDueDate)
        }
    }

    /**
     * Registered as a property initializer, so the contract is set up while the fragment is
     * constructed, before it is started. A failed or cancelled crop changes nothing. On success,
     * the file path of the cropped content goes to the view model and is shown in the front image
     * view.
     */
    private val idCardFrontPicker =
        registerForActivityResult(CropImageContract()) { result ->
            Timber.d("in ID_CARD_FRONT result.isSuccessful => " + result?.isSuccessful)
            Timber.d("in ID_CARD_FRONT result.error => " + result.error)

            if (result.isSuccessful) {
                Timber.d("ID_CARD_FRONT originalUri => " + result.originalUri)
                Timber.d("ID_CARD_FRONT uriContent (croppedImageUri) => " + result.uriContent)

                // Both the cropped URI and its file path must be non-null; otherwise the result is
                // dropped without any message.
                result.uriContent?.let { uri ->
                    result.getUriFilePath(requireContext(), true)?.let { filePath ->
                        Timber.d("filePath ID FRONT => %s", filePath)
                        viewModel.setIdCardFrontFilePath(filePath)
                        setImageUrl(filePath, binding.imgvIdCardFront)
                    }
                }
            }
        }

    /**
     * Same handling as idCardFrontPicker, but it stores the path as the ID card back and shows it
     * in imgvIdCardBack.
     */
    private val idCardBackPicker =
        registerForActivityResult(CropImageContract()) { result ->
            Timber.d("in ID_CARD_BACK result.isSuccessful => " + result?.isSuccessful)
            Timber.d("in ID_CARD_BACK result.error => " + result.error)

            if (result.isSuccessful) {
                Timber.d("originalUri => " + result.originalUri)
                Timber.d("uriContent (croppedImageUri) => " + result.uriContent)

                result.uriContent?.let { uri ->
                    result.getUriFilePath(requireContext(), true)?.let { filePath ->
                        Timber.d("filePath ID BACK => %s", filePath)

                        viewModel.setIdCardBackFilePath(filePath)
                        setImageUrl(filePath, binding.imgvIdCardBack)
                    }
                }
            }
        }

    /**
     * Same handling as the ID card pickers, but it stores the path as the medical certificate and
     * shows it in imgvMedical.
     */
    private val medicalPicker =
        registerForActivityResult(CropImageContract()) { result ->
            Timber.d("in MEDICAL_PICKER result.isSuccessful => " + result?.isSuccessful)
            Timber.d("in MEDICAL_PICKER result.error => " + result.error)

            if (result.isSuccessful) {
                Timber.d("originalUri => " + result.originalUri)
                Timber.d("uriContent (croppedImageUri) => " + result.uriContent)

                result.uriContent?.let { uri ->
                    result.getUriFilePath(requireContext(), true)?.let { filePath ->
                        Timber.d("filePath MEDICAL => %s", filePath)

                        viewModel.setMedicalFilePath(filePath)
                        setImageUrl(filePath, binding.imgvMedical)
                    }
                }
            }
        }

    /**
     * Used for both server URLs and local cropped file paths; Glide accepts either as a string.
     * The placeholder shows while the image loads. The request is tied to the image view's
     * context.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.carica_foto_eventi)

        Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .into(view)
    }
}
