/*
 * Runs a profile-editing form inside a child fragment. The form covers team and arena name,
 * website, social links, a weekly training timetable of start and end times, an address picked
 * from place autocomplete, and a square profile photo. onCreateView asks the activity-shared
 * ProfileViewModel to load the profile and wires the autocomplete adapter to a session token and a
 * shared id list. onViewCreated then registers click listeners and LiveData observers, and the
 * userProfile observer fills the form. Time fields go showTime, TimePickerDialog, onTimeSet,
 * setTime, with textVTime carrying the target field's key between the calls. Save validates the
 * form, builds an UpdateProfileRequest and hands it to the ViewModel, whose profileUpdated result
 * navigates back; a cropped photo is uploaded and shown once operationResult reports success.
 */
package com.ns12.pickroll.profile.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.gson.JsonObject
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaProfiloMinorsBinding
import com.ns12.pickroll.di.toBackEnd
import com.ns12.pickroll.home.ui.ImageBindingAdapter
import com.ns12.pickroll.home.ui.adapter.PlacesAutoCompleteAdapter
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.UpdateProfileRequest
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.utility.UtilityFragment
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.isHoursFormat
import com.ns12.pickroll.utility.show

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

/**
 * The fragment is its own listener for both picker dialogs, so showCalendar and showTime pass this
 * and the picked values come back through onDateSet and onTimeSet.
 */
class ModificaProfiloMinorsFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    var ruoloIndex: Int? = null
    var ruoloValue: String? = null
    lateinit var binding: ModificaProfiloMinorsBinding
    /**
     * Koin's sharedViewModel scopes this ViewModel to the host activity, so the loaded user and
     * the LiveData results are the same instance other fragments of that activity use.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Set by the crop result to the cropped image's content uri and read by the operationResult
     * observer to show the new photo after a successful upload.
     */
    var imageUri: Uri? = null
    /**
     * Holds the parsed details of the last place picked from the dropdown; it is written on a
     * worker thread and read on save, where null means the stored address is sent instead.
     */
    var autoCompleteJson: JSONObject? = null
    /**
     * Passed to the autocomplete adapter; the item click reads the place id at the clicked
     * position, so its order must match the dropdown rows.
     */
    var resultListIds: ArrayList<String> = arrayListOf<String>()
    /**
     * One session token is passed both to the adapter and to the place details URL, so the
     * suggestion requests and the details request share a session.
     */
    lateinit var token: AutocompleteSessionToken
    /**
     * Key of the time field the open TimePickerDialog will fill; showTime sets it and onTimeSet
     * reads it, so onTimeSet must not run before any showTime call.
     */
    lateinit var textVTime: String;

    companion object {
        fun getInstance() = ModificaProfiloMinorsFragment()
    }

    /**
     * Turns the picked year, zero-based month and day into a date formatted as dd/MM/yyyy, for
     * example month 0 and day 5 give 05/01 followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
        val newDate = Calendar.getInstance()
        newDate.set(year, month, dayOfMonth)
        dateFormatter.format(Date(newDate.timeInMillis))
    }

    /**
     * Inflates the data-binding layout, adapts its look when hosted inside LoginActivity, starts
     * the profile load and sets up the address autocomplete; listeners and observers are added
     * later in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.modifica_profilo_minors,
            container,
            false
        )

        // requireParentFragment throws if this fragment is not nested in another fragment, so this
        // check requires hosting as a child fragment.
        if (requireParentFragment().activity is LoginActivity) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            // Pads the root by the top and bottom system bar and cutout insets so content stays
            // clear of them; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val bar = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.displayCutout()
                )
                view.setPadding(0, bar.top, 0, bar.bottom)
                insets
            }
        }


        // Starts the load whose result reaches the userProfile observer registered in
        // onViewCreated, which fills the form.
        profileViewModel.caricaUserProfile()

        val dropdown: MutableList<String> = mutableListOf()

        // Session token shared by the autocomplete adapter and the place details request
        this.token = AutocompleteSessionToken.newInstance()


        // A threshold of 1 asks for suggestions from the first typed character.
        binding.indirizzoAutoCompleteMod.threshold = 1
        binding.indirizzoAutoCompleteMod.setAdapter(context?.let { context ->
            PlacesAutoCompleteAdapter(
                this.token,
                "geocode",
                resultListIds,
                dropdown,
                context,
                R.layout.select_dialog_item
            )
        })


        return binding.root
    }

    /**
     * Opens a 24-hour TimePickerDialog starting at 00:00 and records which field it is for; the
     * picked value arrives later in onTimeSet.
     */
    private fun showTime(view: String) {
        val mTimePicker: TimePickerDialog = TimePickerDialog(
            this.context,
            R.style.TimePickerTheme,
            this,
            0,
            0,
            true
        )
        mTimePicker.show()
        textVTime = view
    }

    /**
     * Pads hour and minute to two digits and joins them with " : ", so 9 and 5 become "09 : 05"
     * and 14 and 30 become "14 : 30", the same "HH : mm" shape chechInizioFine parses.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        var pickedTime = (if (hourOfDay < 10) "0$hourOfDay" else hourOfDay).toString() + " : " +
                if (minute < 10) "0$minute" else minute
        setTime(textVTime, pickedTime)
    }

    /**
     * Each of the fourteen branches writes the picked time into one day field as editable text and
     * then picks black or the grey_insert color from an isHoursFormat check; a key that matches no
     * branch changes nothing, since the when has no else.
     */
    fun setTime(view: String, timePicked: String) {
        when (view) {
            "lunediStart" -> {
                binding.lunediStart.setText(timePicked, TextView.BufferType.EDITABLE)
                Timber.d("lunediStart.toString() => %s", binding.lunediStart.toString())
                val mymessage = binding.lunediStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.lunediStart.setTextColor(Color.BLACK)
                } else {
                    binding.lunediStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "lunediEnd" -> {
                binding.lunediEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.lunediEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.lunediEnd.setTextColor(Color.BLACK)
                } else {
                    binding.lunediEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "martediStart" -> {
                binding.martediStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.martediStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.martediStart.setTextColor(Color.BLACK)
                } else {
                    binding.martediStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "martediEnd" -> {
                binding.martediEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.martediEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.martediEnd.setTextColor(Color.BLACK)
                } else {
                    binding.martediEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "mercolediStart" -> {
                binding.mercolediStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.mercolediStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.mercolediStart.setTextColor(Color.BLACK)
                } else {
                    binding.mercolediStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "mercolediEnd" -> {
                binding.mercolediEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.mercolediEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.mercolediEnd.setTextColor(Color.BLACK)
                } else {
                    binding.mercolediEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "giovediStart" -> {
                binding.giovediStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.giovediStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.giovediStart.setTextColor(Color.BLACK)
                } else {
                    binding.giovediStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "giovediEnd" -> {
                binding.giovediEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.giovediEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.giovediEnd.setTextColor(Color.BLACK)
                } else {
                    binding.giovediEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "venerdiStart" -> {
                binding.venerdiStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.venerdiStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.venerdiStart.setTextColor(Color.BLACK)
                } else {
                    binding.venerdiStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "venerdiEnd" -> {
                binding.venerdiEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.venerdiEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.venerdiEnd.setTextColor(Color.BLACK)
                } else {
                    binding.venerdiEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "sabatoStart" -> {
                binding.sabatoStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.sabatoStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.sabatoStart.setTextColor(Color.BLACK)
                } else {
                    binding.sabatoStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "sabatoEnd" -> {
                binding.sabatoEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.sabatoEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.sabatoEnd.setTextColor(Color.BLACK)
                } else {
                    binding.sabatoEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "domenicaStart" -> {
                binding.domenicaStart.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.domenicaStart.toString()
                if (mymessage.isHoursFormat()) {
                    binding.domenicaStart.setTextColor(Color.BLACK)
                } else {
                    binding.domenicaStart.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
            "domenicaEnd" -> {
                binding.domenicaEnd.setText(timePicked, TextView.BufferType.EDITABLE)
                val mymessage = binding.domenicaEnd.toString()
                if (mymessage.isHoursFormat()) {
                    binding.domenicaEnd.setTextColor(Color.BLACK)
                } else {
                    binding.domenicaEnd.setTextColor(resources.getColor(R.color.grey_insert))
                }
            }
        }
    }

    /**
     * Wires the email-verification dialog, the address watcher and place lookup, the time pickers,
     * reset, photo picking, the ViewModel observers and the back and save buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens a dialog prefilled with the bound user's email; Send calls verificaEmail only when
        // the field is not empty, and the outcome shows up as a toast through the observer below.
        binding.confirmTeam.setOnClickListener {
            val v = LayoutInflater.from(context).inflate(R.layout.dialog_verifica_email, null)
            val alertDialogBuilder = AlertDialog.Builder(context, R.style.DialogVerifica)
                .setView(v)
            val emailToSend: EditText = v.findViewById(R.id.email)
            emailToSend.setText(binding.user?.email)
            alertDialogBuilder.setPositiveButton(
                getString(R.string.send_2)
            ) { _, _ ->
                if (!emailToSend.text.isNullOrEmpty()) {
                    profileViewModel.verificaEmail(emailToSend.text.toString())
                }

            }
            alertDialogBuilder.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
        }

        // These observers use the fragment itself as lifecycle owner, while the userProfile
        // observer uses viewLifecycleOwner.
        profileViewModel.verificaEmail.observe(this) {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        binding.indirizzoAutoCompleteMod.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // When the field becomes blank it is set to "." in white text; that setText fires this
            // method again with length 1, which changes nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isBlank()) {
                    binding.indirizzoAutoCompleteMod.setText(".")
                    binding.indirizzoAutoCompleteMod.setTextColor(Color.WHITE)
                } else {
                    // For example "." followed by typing "R" gives ".R": the dot is stripped to
                    // "R", the color goes back to colorPrimary and the cursor moves to the end.
                    if (binding.indirizzoAutoCompleteMod.text.toString().length == 2) {
                        // a lone "." stands in for empty text; drop it once a real character is typed
                        if (binding.indirizzoAutoCompleteMod.text.toString().contains(".")) {
                            binding.indirizzoAutoCompleteMod.setTextColor(resources.getColor(R.color.colorPrimary))
                            // The watcher is detached while the text is rewritten so the setText
                            // does not call back into this method, then reattached.
                            binding.indirizzoAutoCompleteMod.removeTextChangedListener(this)
                            binding.indirizzoAutoCompleteMod.setText(
                                binding.indirizzoAutoCompleteMod.text.toString()
                                    .replace(".", "")
                            )
                            binding.indirizzoAutoCompleteMod.setSelection(binding.indirizzoAutoCompleteMod.text.toString().length)
                            binding.indirizzoAutoCompleteMod.addTextChangedListener(this)
                        }
                    }
                }
            }
        })

        // A picked suggestion is resolved to full place details on a background thread, because
        // the HTTP call must not run on the main thread.
        binding.indirizzoAutoCompleteMod.setOnItemClickListener { _, _, position, _ ->
            val placeId = resultListIds.get(position)
            Thread {
                try {
                    // The query asks for id, name, address components, formatted address and
                    // location, in Italian, tied to the same session token as the suggestions.
                    val placeQuery = "&placeid=${placeId}"
                    val tokenQuery = "&sessiontoken=${this@ModificaProfiloMinorsFragment.token}"
                    val url = toBackEnd((
                        "https://maps.googleapis.com/maps/api/place/details/json?" +
                                "key=YOUR_PLACES_API_KEY&language=it-IT" + placeQuery +
                                "&fields=place_id%2Cname%2Caddress_components%2Cformatted_address%2Cgeometry%2Flocation" +
                                tokenQuery
                    ).toHttpUrl()).toUrl()
                    // On success only autoCompleteJson changes and the UI is not touched; the
                    // field keeps the text the dropdown put there.
                    with(url.openConnection() as HttpURLConnection) {
                        val inputStream: InputStream = getInputStream()
                        val response = inputStream.bufferedReader().readText()
                        val json = JSONObject(response)
                        // The "result" member is parsed again as its own object; if it is missing,
                        // get throws a JSONException, which lands in the catch below.
                        val place = JSONObject(json.get("result").toString())
                        this@ModificaProfiloMinorsFragment.autoCompleteJson =
                            UtilityFragment.getInstance().parsePlace(place)
                    }
                } catch (e: Exception) {
                    // On any failure the pick is dropped, so save keeps the stored address, which
                    // the field shows again.
                    e.printStackTrace()
                    autoCompleteJson = null
                    // UI changes run through runOnUiThread because this code is on the worker
                    // thread; if the fragment is detached, activity is null and nothing is shown.
                    activity?.runOnUiThread {
                        binding.indirizzoAutoCompleteMod.setText(profileViewModel.user.address, false)
                        Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            }.start()
        }

        // loadWeekPicker and resetListener only set click listeners, so their order does not
        // matter.
        loadWeekPicker()
        resetListener()

        binding.cambiaFotoMinors.setOnClickListener {
            pickImage()
        }
        // On success the image view shows the locally cropped uri rather than reloading from the
        // server; on failure a generic error toast appears.
        profileViewModel.operationResult.observe(this) {
            if (it) {
                binding.imageUtenteMinors.setImageURI(this.imageUri)
                // refresh the date ImageBindingAdapter uses for Glide loads
                ImageBindingAdapter.dataGlide = Date()
            } else {
                val toast = Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        // Any error from the ViewModel also ends the loading state that save turned on.
        profileViewModel.showError.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                binding.loading.visibility = GONE
                binding.progressBar.hide()
                val toast: Toast = Toast.makeText(context, t, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        // Fills the form each time a profile arrives: photo, bound user variable, then the seven
        // day pairs.
        profileViewModel.userProfile.observe(
            viewLifecycleOwner,
            object : Observer<UserProfile> { override fun onChanged(it: UserProfile) {
                    // The profile's image must be non-null here, since !! throws otherwise.
                    setImageUrl(it.image!!, binding.imageUtenteMinors)
                    // data binding id of the user variable
                    binding.setVariable(19, it)
                    binding.executePendingBindings()

                    // A day shows its stored times only when both start and end pass
                    // isHoursFormat; a null value becomes the text "null" in the template, and if
                    // either side fails, both fields get the start and end placeholders.
                    if ("${it.lunediStart}".isHoursFormat() && "${it.lunediEnd}".isHoursFormat()) {
                        binding.lunediStart.setText(it.lunediStart)
                        binding.lunediEnd.setText(it.lunediEnd)
                    } else {
                        binding.lunediStart.setText(getString(R.string.start))
                        binding.lunediEnd.setText(getString(R.string.end))
                    }
                    if ("${it.martediStart}".isHoursFormat() && "${it.martediEnd}".isHoursFormat()) {
                        binding.martediStart.setText(it.martediStart)
                        binding.martediEnd.setText(it.martediEnd)
                    } else {
                        binding.martediStart.setText(getString(R.string.start))
                        binding.martediEnd.setText(getString(R.string.end))
                    }
                    if ("${it.mercolediStart}".isHoursFormat() && "${it.mercolediEnd}".isHoursFormat()) {
                        binding.mercolediStart.setText(it.mercolediStart)
                        binding.mercolediEnd.setText(it.mercolediEnd)
                    } else {
                        binding.mercolediStart.setText(getString(R.string.start))
                        binding.mercolediEnd.setText(getString(R.string.end))
                    }
                    if ("${it.giovediStart}".isHoursFormat() && "${it.giovediEnd}".isHoursFormat()) {
                        binding.giovediStart.setText(it.giovediStart)
                        binding.giovediEnd.setText(it.giovediEnd)
                    } else {
                        binding.giovediStart.setText(getString(R.string.start))
                        binding.giovediEnd.setText(getString(R.string.end))
                    }
                    if ("${it.venerdiStart}".isHoursFormat() && "${it.venerdiEnd}".isHoursFormat()) {
                        binding.venerdiStart.setText(it.venerdiStart)
                        binding.venerdiEnd.setText(it.venerdiEnd)
                    } else {
                        binding.venerdiStart.setText(getString(R.string.start))
                        binding.venerdiEnd.setText(getString(R.string.end))
                    }
                    if ("${it.sabatoStart}".isHoursFormat() && "${it.sabatoEnd}".isHoursFormat()) {
                        binding.sabatoStart.setText(it.sabatoStart)
                        binding.sabatoEnd.setText(it.sabatoEnd)
                    } else {
                        binding.sabatoStart.setText(getString(R.string.start))
                        binding.sabatoEnd.setText(getString(R.string.end))
                    }
                    if ("${it.domenicaStart}".isHoursFormat() && "${it.domenicaEnd}".isHoursFormat()) {
                        binding.domenicaStart.setText(it.domenicaStart)
                        binding.domenicaEnd.setText(it.domenicaEnd)
                    } else {
                        binding.domenicaStart.setText(getString(R.string.start))
                        binding.domenicaEnd.setText(getString(R.string.end))
                    }
                }
            })

        // On failure the generic error toast is shown and the loading overlay stays visible.
        profileViewModel.profileUpdated.observe(this) {
            if (it) {
                binding.loading.visibility = GONE
                binding.progressBar.hide()

                // Back to the profile, past the settings when the form was opened from them.
                findNavController().navigateUp()
                if (findNavController().currentDestination?.id == R.id.impostazioniProfiloFragment) findNavController().navigateUp()
            } else {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.generic_error),
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        // Leaves without saving; any picked place or edited field is dropped with the fragment.
        binding.indietroMinors.setOnClickListener {
            findNavController().navigateUp()
        }
        // Builds the update request from the form, gathering every validation warning into
        // message, and sends it only when message ends up blank.
        binding.saveProfileMinors.setOnClickListener {

            val profile = UpdateProfileRequest()
            var message = ""
            // Team name and arena name are required: each empty one adds its warning line; the
            // website is optional and is simply left out when empty.
            if (binding.nomeTeam.text.isNotEmpty()) profile.teamName = binding.nomeTeam.text.toString()
            else message += "${getString(R.string.minors_edit_team_name_warning)} \n"
            if (binding.nomePalestra.text.isNotEmpty()) profile.pitchName = binding.nomePalestra.text.toString()
            else message += "${getString(R.string.minors_edit_arena_name_warning)} \n"
            if (binding.sitoWeb.text.isNotEmpty()) profile.webSite = binding.sitoWeb.text.toString()

            // social and training are created here only for user type "0"; for other types they
            // keep whatever UpdateProfileRequest gives them, and the ?. calls below skip them when
            // null.
            if (profileViewModel.user.type == "0") {
                profile.social = JsonObject()
                profile.training = JsonObject()
            }
            if (binding.facebook.text.isNotEmpty()) profile.social?.addProperty("linkFacebook", binding.facebook.text.toString())
            if (binding.instagram.text.isNotEmpty()) profile.social?.addProperty("linkInstagram", binding.instagram.text.toString())

            // Each day becomes {"hour": {"start": ..., "end": ...}} under a short day key such as
            // "lun"; isNotEmpty is the only filter applied here, while chechInizioFine applies the
            // isHoursFormat checks.
            val lu = JsonObject()
            val hourLun = JsonObject()
            if (binding.lunediStart.text.isNotEmpty()) hourLun.addProperty("start", binding.lunediStart.text.toString())
            if (binding.lunediEnd.text.isNotEmpty()) hourLun.addProperty("end", binding.lunediEnd.text.toString())
            lu.add("hour", hourLun)

            profile.training?.add("lun", lu)
            // Checks Monday's pair and appends any warning; its allenatoChanged flag feeds the
            // running flag below.
            val resLun = chechInizioFine(
                getString(R.string.monday),
                binding.lunediStart.text.toString(),
                binding.lunediEnd.text.toString()
            )
            message += resLun.message
            // allenatoChanged only ever goes from false to true, so after all seven days it is
            // true if at least one day had a valid start not later than its end.
            var allenatoChanged = false
            if (resLun.allenatoChanged) allenatoChanged = resLun.allenatoChanged
            val ma = JsonObject()
            val hourMar = JsonObject()
            if (binding.martediStart.text.isNotEmpty()) hourMar.addProperty("start", binding.martediStart.text.toString())
            if (binding.martediEnd.text.isNotEmpty()) hourMar.addProperty("end", binding.martediEnd.text.toString())
            ma.add("hour", hourMar)

            profile.training?.add("mar", ma)
            val resMar = chechInizioFine(getString(R.string.tuesday), binding.martediStart.text.toString(), binding.martediEnd.text.toString())
            message += resMar.message
            if (resMar.allenatoChanged) allenatoChanged = resMar.allenatoChanged

            val mer = JsonObject()
            val hourMer = JsonObject()
            if (binding.mercolediStart.text.isNotEmpty()) hourMer.addProperty("start", binding.mercolediStart.text.toString())
            if (binding.mercolediEnd.text.isNotEmpty()) hourMer.addProperty("end", binding.mercolediEnd.text.toString())
            mer.add("hour", hourMer)

            profile.training?.add("mer", mer)
            val resMer = chechInizioFine(
                getString(R.string.wednesday),
                binding.mercolediStart.text.toString(),
                binding.mercolediEnd.text.toString()
            )
            message += resMer.message
            if (resMer.allenatoChanged) allenatoChanged = resMer.allenatoChanged

            val giov = JsonObject()
            val hourGiov = JsonObject()
            if (binding.giovediStart.text.isNotEmpty()) hourGiov.addProperty("start", binding.giovediStart.text.toString())
            if (binding.giovediEnd.text.isNotEmpty()) hourGiov.addProperty("end", binding.giovediEnd.text.toString())
            giov.add("hour", hourGiov)

            profile.training?.add("giov", giov)
            val resGiov = chechInizioFine(
                getString(R.string.thursday),
                binding.giovediStart.text.toString(),
                binding.giovediEnd.text.toString()
            )
            message += resGiov.message
            if (resGiov.allenatoChanged) allenatoChanged = resGiov.allenatoChanged
            val ven = JsonObject()
            val hourVen = JsonObject()
            if (binding.venerdiStart.text.isNotEmpty()) hourVen.addProperty("start", binding.venerdiStart.text.toString())
            if (binding.venerdiEnd.text.isNotEmpty()) hourVen.addProperty("end", binding.venerdiEnd.text.toString())
            ven.add("hour", hourVen)

            profile.training?.add("ven", ven)
            val resVen = chechInizioFine(
                getString(R.string.friday),
                binding.venerdiStart.text.toString(),
                binding.venerdiEnd.text.toString()
            )
            message += resVen.message
            if (resVen.allenatoChanged) allenatoChanged = resVen.allenatoChanged
            val sab = JsonObject()
            val hourSab = JsonObject()
            if (binding.sabatoStart.text.isNotEmpty()) hourSab.addProperty(
                "start",
                binding.sabatoStart.text.toString()
            )
            if (binding.sabatoEnd.text.isNotEmpty()) hourSab.addProperty(
                "end",
                binding.sabatoEnd.text.toString()
            )
            sab.add("hour", hourSab)

            profile.training?.add("sab", sab)
            val resSab = chechInizioFine(
                getString(R.string.saturday),
                binding.sabatoStart.text.toString(),
                binding.sabatoEnd.text.toString()
            )
            message += resSab.message
            if (resSab.allenatoChanged) allenatoChanged = resSab.allenatoChanged

            val dom = JsonObject()
            val hourDom = JsonObject()
            if (binding.domenicaStart.text.isNotEmpty()) hourDom.addProperty(
                "start",
                binding.domenicaStart.text.toString()
            )
            if (binding.domenicaEnd.text.isNotEmpty()) hourDom.addProperty(
                "end",
                binding.domenicaEnd.text.toString()
            )
            dom.add("hour", hourDom)

            profile.training?.add("dom", dom)
            val resDom = chechInizioFine(
                getString(R.string.sunday),
                binding.domenicaStart.text.toString(),
                binding.domenicaEnd.text.toString()
            )
            message += resDom.message
            // Sunday's result is combined with the running flag, so the request carries the OR of
            // all seven days.
            profile.allenatoChanged = if (resDom.allenatoChanged) resDom.allenatoChanged else allenatoChanged

            // The location fields start empty and are filled either from the picked place or from
            // the stored profile just below.
            var city: String? = ""
            var country: String? = ""
            var referenceRegion: String? = ""
            var placeId: String? = ""
            var lat: String? = ""
            var lng: String? = ""
            var address: String? = ""

            // With a freshly picked place, all seven values come from the keys parsePlace
            // produced; otherwise the stored user's values are reused, so an untouched address is
            // sent back unchanged.
            this.autoCompleteJson?.let {
                city = autoCompleteJson!!.get("city").toString()
                country = autoCompleteJson!!.get("country").toString()
                referenceRegion = autoCompleteJson!!.get("region").toString()
                placeId = autoCompleteJson!!.get("placeId").toString()
                lat = autoCompleteJson!!.get("latitude").toString()
                lng = autoCompleteJson!!.get("longitude").toString()
                address = autoCompleteJson!!.get("address").toString()
            } ?: run {
                city = profileViewModel.user.city
                country = profileViewModel.user.country
                referenceRegion = profileViewModel.user.region
                placeId = profileViewModel.user.placeId
                lat = profileViewModel.user.lat
                lng = profileViewModel.user.lng
                address = profileViewModel.user.address
            }

            // bio gets the user's type and team unchanged, the phone number as typed, and the
            // chosen location fields.
            profile.bio?.addProperty("type", profileViewModel.user.type)
            profile.bio?.addProperty("number", binding.telefono.text.toString())
            profile.bio?.addProperty(
                "address",
                address
            )
            profile.bio?.addProperty("team", profileViewModel.user.team)
            profile.bio?.addProperty("lat", lat)
            profile.bio?.addProperty("lng", lng)
            profile.bio?.addProperty("placeId", placeId)
            profile.bio?.addProperty("country", country)
            profile.bio?.addProperty("region", referenceRegion)
            profile.bio?.addProperty("city", city)

            // Any warning from the required fields or the day checks blocks sending and shows all
            // the warnings in one toast.
            if (message.isBlank()) {
                binding.loading.visibility = VISIBLE
                binding.progressBar.show()
                profileViewModel.updateUserBioCompletaProfilo(profile)
                // Inside the login flow the switch to MainActivity, with the "graph" extra set to
                // true, happens right after the request is issued, without waiting for
                // profileUpdated.
                if (requireParentFragment().activity is LoginActivity) {
                    var intent = Intent(
                        activity,
                        MainActivity::class.java
                    )
                    intent.putExtra("graph", true)
                    requireActivity().finish()
                    startActivity(intent)
                }
            } else {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

    }

    /**
     * Validates one day's start and end and returns its warning text plus a flag that is true only
     * when both times are usable and the start is not after the end; formatter.parse throws
     * ParseException if a time that passed isHoursFormat does not match "HH : mm", and the save
     * click does not catch it.
     */
    @Throws(ParseException::class)
    private fun chechInizioFine(giorno: String, inizio: String, fine: String): ResultCheck {
        Timber.d("in checkInizioFine $giorno, $inizio, $fine")
        Timber.d("inizio.isHoursFormat() => ${inizio.isHoursFormat()}, fine.isHoursFormat() => ${fine.isHoursFormat()}")
        val resultCheck: ResultCheck = ResultCheck("", false)
        resultCheck.message = ""
        // A usable start with a missing or unusable end adds the end-missing warning for that day.
        if (inizio.isNotEmpty() && inizio.isHoursFormat()) {
            if (fine.isEmpty() || !fine.isHoursFormat()) {
                resultCheck.message += getString(R.string.minors_edit_hours_end_missing_warning, giorno) + "  \n"
            }
        }
        // A missing or unusable start with a usable end adds the start-missing warning; when both
        // are unusable, no warning is added and the flag stays false, which treats the day as left
        // blank.
        if (inizio.isEmpty() || !inizio.isHoursFormat()) {
            if (fine.isNotEmpty() && fine.isHoursFormat()) {
                resultCheck.message += getString(R.string.minors_edit_hours_start_missing_warning, giorno) +" \n"
            }
        }
        var formatter: SimpleDateFormat = SimpleDateFormat("HH : mm", Locale.ITALY)
        if (inizio.isNotEmpty() && inizio.isHoursFormat()) {
            if (fine.isNotEmpty() && fine.isHoursFormat()) {
                // "18 : 00" to "17 : 00" is after, so the end-before-start warning is added; "17 :
                // 00" to "18 : 00" and equal times both set allenatoChanged to true.
                if (formatter.parse(inizio).after(formatter.parse(fine))) {
                    resultCheck.message += getString(R.string.minors_edit_hours_end_before_start_warning, giorno) + "\n"
                } else {
                    resultCheck.allenatoChanged = true
                }
            }
        }
        return resultCheck
    }

    /**
     * Reset puts every day back to its lowercased start and end placeholders in grey and shows a
     * toast; nothing is sent until save is pressed.
     */
    private fun resetListener() {
        binding.reset.setOnClickListener {
            val toast =
                Toast.makeText(context, getString(R.string.minors_reset_training_save_warning), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            binding.lunediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.lunediStart.setText(getString(R.string.start).toLowerCase())
            binding.lunediEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.lunediEnd.setText(getString(R.string.end).toLowerCase())
            binding.martediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.martediStart.setText(getString(R.string.start).toLowerCase())
            binding.martediEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.martediEnd.setText(getString(R.string.end).toLowerCase())
            binding.mercolediStart.setText(getString(R.string.start).toLowerCase())
            binding.mercolediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.mercolediEnd.setText(getString(R.string.end).toLowerCase())
            binding.mercolediEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.giovediStart.setText(getString(R.string.start).toLowerCase())
            binding.giovediStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.giovediEnd.setText(getString(R.string.end).toLowerCase())
            binding.giovediEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.venerdiStart.setText(getString(R.string.start).toLowerCase())
            binding.venerdiStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.venerdiEnd.setText(getString(R.string.end).toLowerCase())
            binding.venerdiEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.sabatoStart.setText(getString(R.string.start).toLowerCase())
            binding.sabatoStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.sabatoEnd.setText(getString(R.string.end).toLowerCase())
            binding.sabatoEnd.setTextColor(resources.getColor(R.color.grey_insert))
            binding.domenicaStart.setText(getString(R.string.start).toLowerCase())
            binding.domenicaStart.setTextColor(resources.getColor(R.color.grey_insert))
            binding.domenicaEnd.setText(getString(R.string.end).toLowerCase())
            binding.domenicaEnd.setTextColor(resources.getColor(R.color.grey_insert))
        }
    }

    /**
     * Each field's key here must match a branch in setTime, or the picked time is silently
     * dropped.
     */
    private fun loadWeekPicker() {
        binding.lunediStart.setOnClickListener { showTime("lunediStart") }
        binding.lunediEnd.setOnClickListener { showTime("lunediEnd") }
        binding.martediStart.setOnClickListener { showTime("martediStart") }
        binding.martediEnd.setOnClickListener { showTime("martediEnd") }
        binding.mercolediStart.setOnClickListener { showTime("mercolediStart") }
        binding.mercolediEnd.setOnClickListener { showTime("mercolediEnd") }
        binding.giovediStart.setOnClickListener { showTime("giovediStart") }
        binding.giovediEnd.setOnClickListener { showTime("giovediEnd") }
        binding.venerdiStart.setOnClickListener { showTime("venerdiStart") }
        binding.venerdiEnd.setOnClickListener { showTime("venerdiEnd") }
        binding.sabatoStart.setOnClickListener { showTime("sabatoStart") }
        binding.sabatoEnd.setOnClickListener { showTime("sabatoEnd") }
        binding.domenicaStart.setOnClickListener { showTime("domenicaStart") }
        binding.domenicaEnd.setOnClickListener { showTime("domenicaEnd") }
    }

    /**
     * Opens a date picker set to today; the result goes to onDateSet.
     */
    fun showCalendar() {
        val cal = Calendar.getInstance()
        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            requireContext(), R.style.CalendarTheme, this,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Photo picking uses the gallery only, with a fixed 1:1 crop and output scaled down with
     * RESIZE_INSIDE to fit within 360 by 360.
     */
    private fun pickImage() {
        val options = CropImageOptions(
            imageSourceIncludeGallery = true,
            imageSourceIncludeCamera = false,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1,
            outputRequestWidth = 360,
            outputRequestHeight = 360,
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        )

        // A null source uri lets the crop library ask for an image from the enabled sources before
        // cropping.
        cropImage.launch(
            CropImageContractOptions(
                null,
                options
            )
        )
    }

    /**
     * Shows a dialog with a number picker between min and max that does not wrap around; OK writes
     * the selected number into target, and Cancel leaves it unchanged.
     */
    fun numberPickerCustom(min: Int, max: Int, target: TextView) {
        // context!! throws if the fragment is not attached.
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!, R.style.DialogTheme)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.number_picker_dialog, null)
        builder.setView(view)
        val minutesPicker: NumberPicker = view.findViewById(R.id.dialog_number_picker)
        minutesPicker.maxValue = max
        minutesPicker.minValue = min
        minutesPicker.wrapSelectorWheel = false;
        minutesPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            System.out.println("onValueChange: " );
        }
        builder.setPositiveButton(getString(R.string.ok)) { dialog, id ->
            target.setText(minutesPicker.value.toString())
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> }
        val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => ${result.toString()}")
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful.toString()}")
        Timber.d("in cropImage result.error => ${result.error}")
        // Only a successful crop with a content uri is used: the uri is kept for display, and the
        // file path, when one can be resolved, is uploaded; a failed or cancelled crop changes
        // nothing.
        if (result.isSuccessful) {
            // use the returned uri
            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")
            (result.uriContent)?.let {
                this.imageUri = it
                (result.getUriFilePath (requireContext()))?.let { it1 ->
                    profileViewModel.uploadProfilepic(
                        it1
                    )
                }
            }

        }
    }

    /**
     * Resolves a content uri to a file path through the MediaStore DATA column of the first row; a
     * null uri gives an empty string.
     */
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) {
            return ""
        }
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(requireContext(), contentUri, proj, null, null, null)
        // loadInBackground runs the query synchronously on the calling thread.
        val cursor = loader.loadInBackground()
        val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(columnIndex)
        cursor.close()
        return result
    }

    /**
     * Loads the url into the view with Glide, showing the empty-profile drawable while loading.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }
}
