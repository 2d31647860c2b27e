/*
 * Shows and edits the signed-in user's profile through the activity-shared ProfileViewModel:
 * onCreateView asks it to load the profile, and the userProfile observer fills the form once the
 * data arrives. The user can change sex, role, height, birth date, NBA team, brands, hobbies,
 * photo and city, where the city comes from Places autocomplete and a details request run on a
 * worker thread. The result of that request is kept in autoCompleteJson, which the save click
 * later reads. Saving builds an UpdateProfileRequest, and the outcome comes back through the
 * profileUpdated, operationResult and showError LiveData, which navigate away or show a toast.
 */
package com.ns12.pickroll.profile.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.loader.content.CursorLoader
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.ns12.pickroll.BR
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ModificaProfiloBinding
import com.ns12.pickroll.di.toBackEnd
import com.ns12.pickroll.home.ui.ImageBindingAdapter
import com.ns12.pickroll.home.ui.adapter.PlacesAutoCompleteAdapter
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.model.CheckedPreference
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.UpdateProfileRequest
import com.ns12.pickroll.profile.CheckedPrefAdapter
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.utility.UtilityFragment
import com.ns12.pickroll.utility.anko.dialogs.selector
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class ModificaProfiloFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Builds a fragment with no arguments, since all state comes from the shared view model.
         */
        fun getInstance() = ModificaProfiloFragment()
    }

    lateinit var binding: ModificaProfiloBinding
    /**
     * Koin's sharedViewModel is scoped to the host activity, so other fragments of that activity
     * see the same ProfileViewModel and its loaded user.
     */
    val profileViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Built unchecked from string resources in onCreateView; the userProfile observer later sets
     * isChecked on the adapters' items to match the saved profile.
     */
    lateinit var brand: List<CheckedPreference>
    lateinit var hobby: List<CheckedPreference>

    lateinit var brand_adapter: CheckedPrefAdapter
    lateinit var hobby_adapter: CheckedPrefAdapter

    lateinit var nba_teams: List<String>

    var ruoloIndex: Int? = null
    var ruoloValue: String? = null

    /**
     * Stays null until a place-details request succeeds, and is set back to null when one fails.
     * The worker thread writes it and the save click reads it; while it is null, the save sends
     * the stored location again.
     */
    var autoCompleteJson: JSONObject? = null
    /**
     * The adapter is given this list, and the item click reads it by the clicked position, so it
     * relies on the adapter keeping it in step with the suggestions shown.
     */
    var resultListIds = ArrayList<String>()
    /**
     * One token is created per view and used by both the suggestion adapter and the details
     * request, which ties them into a single Places autocomplete session.
     */
    lateinit var token: AutocompleteSessionToken

    /**
     * DatePicker months start at zero, as Calendar's do, so year 1995, month 4, day 7 becomes
     * "07/05/1995". showCalendar and the save click parse the field with this same dd/MM/yyyy
     * pattern.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
        val calendar = Calendar.getInstance()
        // Only the date fields are set; the time of day is today's, which the format drops anyway.
        calendar.set(year, month, dayOfMonth)
        val formattedDate = format.format(Date(calendar.timeInMillis))
        binding.eta.setText(formattedDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The arrays are read again on each view creation, so every option starts unchecked before
        // the profile arrives.
        brand = resources.getStringArray(R.array.brands).toList().map {
            CheckedPreference(name = it, isChecked = false)
        }

        hobby = resources.getStringArray(R.array.hobbyes).toList().map {
            CheckedPreference(name = it, isChecked = false)
        }

        nba_teams = resources.getStringArray(R.array.teams).toList()

        binding = DataBindingUtil.inflate(inflater, R.layout.modifica_profilo, vg, false)

        // When the parent fragment lives in LoginActivity, the root gets the primary colour and is
        // padded so content stays clear of the system bars and display cutout.
        // requireParentFragment throws if there is no parent fragment.
        if (requireParentFragment().activity is LoginActivity) {
            binding.root.apply {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                    val systemBarInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                                or WindowInsetsCompat.Type.displayCutout()
                    )
                    // Only top and bottom padding are applied, and the insets are returned rather
                    // than consumed, so child views still receive them.
                    v.setPadding(0, systemBarInsets.top, 0, systemBarInsets.bottom)
                    insets
                }
            }
        }

        token = AutocompleteSessionToken.newInstance()
        // With a threshold of 1, suggestions are requested after the first typed character.
        binding.cittaAutoCompleteMod.setThreshold(1)
        val sourceTypes = "(cities)"
        binding.cittaAutoCompleteMod.setAdapter(
            PlacesAutoCompleteAdapter(
                token!!,
                sourceTypes,
                resultListIds,
                ArrayList(),
                requireContext(),
                R.layout.select_dialog_item
            )
        )

        // The result arrives through the userProfile observer, which is registered later in
        // onViewCreated. LiveData sends its latest value to a new observer, so a profile that
        // loads first is still shown.
        profileViewModel.caricaUserProfile()

        return binding.root
    }

    /**
     * Removes every bracket, splits on commas and trims each token. For example "[Nike, Adidas]"
     * gives ["Nike", "Adidas"]. StringTokenizer skips empty runs, so "[]" gives an empty list.
     */
    fun splitToStringList(input: String): List<String> {
        val list: ArrayList<String> = arrayListOf()
        var st = StringTokenizer(input.replace("[", "").replace("]", ""), ",")
        while (st.hasMoreElements()) list.add((st.nextToken().trim()))
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens a dialog pre-filled with the bound user's email. Confirming sends the address to
        // verificaEmail only when the field is not empty; an empty field just closes the dialog.
        binding.confirm.setOnClickListener {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_verifica_email, null)
            val emailValue = dialogView.findViewById<EditText>(R.id.email)
            val dlg = AlertDialog.Builder(context, R.style.DialogVerifica)


            dlg.setView(dialogView)
            emailValue.setText(binding.user?.email)
            dlg.setPositiveButton(
                getString(R.string.send_2)
            ) { _, _ ->
                if (emailValue.text.isNullOrEmpty()) {
                } else {
                    profileViewModel.verificaEmail(emailValue.text.toString())
                }
            }
            dlg.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            dlg.show()
        }

        // Shows the server message, then copies the view model's current email into the bound user
        // so the form matches it.
        profileViewModel.verificaEmail.observe(this) {
            val toast = Toast.makeText(context, it, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            binding.user?.email = profileViewModel.user.email
        }

        // Keeps a "." in an empty field, drawn in white, and removes it once a second character
        // arrives. Typing "R" after it gives ".R", which has length 2 and contains ".", so it
        // becomes "R" with the cursor at the end. The setText(".") call re-enters this method with
        // non-blank text, which sets colorPrimary, but the white set afterwards wins. The listener
        // is removed around the second setText so that edit does not trigger it again.
        binding.cittaAutoCompleteMod.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                if (s.isBlank()) {
                    binding.cittaAutoCompleteMod.setText(".")
                    binding.cittaAutoCompleteMod.setTextColor(Color.WHITE)
                } else {
                    binding.cittaAutoCompleteMod.setTextColor(resources.getColor(R.color.colorPrimary))
                    if (binding.cittaAutoCompleteMod.text.toString().length == 2 && binding.cittaAutoCompleteMod.text.toString()
                            .contains(".")
                    ) {
                        binding.cittaAutoCompleteMod.removeTextChangedListener(this)
                        binding.cittaAutoCompleteMod.setText(
                            binding.cittaAutoCompleteMod.text.toString().replace(".", "")
                        )
                        binding.cittaAutoCompleteMod.setSelection(binding.cittaAutoCompleteMod.text.toString().length)
                        binding.cittaAutoCompleteMod.addTextChangedListener(this)
                    }
                }
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

            override fun afterTextChanged(arg0: Editable?) {}
        })

        // setta il listener quando si seleziona un item dall'autocomplete
        binding.cittaAutoCompleteMod.setOnItemClickListener { adapterView, view, position, id ->
            val placeId = resultListIds[position]

            // The blocking HTTP call runs off the main thread, where Android forbids network
            // access. Success only stores the parsed place. Any exception clears it and, on the UI
            // thread, restores the stored city and shows a toast; activity?. skips that step if
            // the fragment is no longer attached.
            Thread {
                try {
                    val place_id = "&placeid=" + placeId
                    val session_token = "&sessiontoken=" + token!!
                    // The Places Details URL asks for Italian text and only place_id, name,
                    // address_components, formatted_address and geometry/location (%2C and %2F are
                    // the encoded comma and slash). It ends the autocomplete session with the same
                    // token and goes through toBackEnd before becoming a java.net.URL.
                    val url_input = toBackEnd((
                        "https://maps.googleapis.com/maps/api/place/details/json?key=" + "YOUR_API_KEY"
                                + "&language=it-IT" + place_id + "&fields=place_id%2Cname%2Caddress_components%2Cformatted_address%2Cgeometry%2Flocation" + session_token
                    ).toHttpUrl()).toUrl()
                    val con_input = url_input.openConnection() as HttpURLConnection
                    val input = con_input.getInputStream()
                    var response_input = input.bufferedReader().readText()
                    var json_input = JSONObject(response_input)
                    // JSONObject.get throws when "result" is missing, for example in an error
                    // response, which sends control to the catch block.
                    var jsonObject = JSONObject(json_input.get("result").toString())

                    // The parsed object is read at save time by the keys city, country, region,
                    // placeId, latitude and longitude.
                    val p1 =
                        UtilityFragment.getInstance().parsePlace(data = jsonObject)

                    autoCompleteJson = p1
                } catch (e: Exception) {
                    e.printStackTrace()
                    autoCompleteJson = null
                    activity?.runOnUiThread {
                        binding.cittaAutoCompleteMod.setText(profileViewModel.user.city, false)
                        Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            }.start()
        }

        binding.brandList.apply {
            // Both preference lists use a two-column grid whose adapters are kept in fields, so
            // the save click can read their checked items.
            layoutManager = GridLayoutManager(context, 2)
            brand_adapter = CheckedPrefAdapter(brand)
            adapter = brand_adapter
        }

        binding.hobbyList.apply {
            layoutManager = GridLayoutManager(context, 2)
            hobby_adapter = CheckedPrefAdapter(hobby)
            adapter = hobby_adapter
        }

        // The selector has an empty title, and the chosen team replaces the text; only one team is
        // ever held and sent.
        binding.selectionNba.setOnClickListener {
            requireContext().selector("", nba_teams) { dialogInterface, i ->
                binding.selectionNba.setText(nba_teams[i])
            }
        }

        binding.indietro.setOnClickListener {
            findNavController().navigateUp()
        }

        // episodio cambio foto
        binding.cambiaFoto.setOnClickListener {

            pickImage()
        }

        profileViewModel.operationResult.observe(this, Observer { isOperationDone ->
            if (isOperationDone) {
                // imageUri was set by the crop callback before the upload started, so the new
                // photo appears without reloading it from the server.
                binding.imageUtente.setImageURI(imageUri)
                // notifica il binding adapter dell'immagine che effettuare il refresh della url
                ImageBindingAdapter.dataGlide = Date()
            } else {
                Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        })

        // Hides the loading overlay and progress bar shown by the save click, so the form can be
        // used again after an error.
        profileViewModel.showError.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                binding.loading.visibility = View.GONE
                binding.progressBar.hide()
                Toast.makeText(context, it, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        })

        // Observed with the view's lifecycle, so it stops when the view is destroyed. It colours
        // "ND" values with the faded colour and sets the sex, the preference checks, the team and
        // the photo; the remaining fields come from the binding variable set at the end.
        profileViewModel.userProfile.observe(viewLifecycleOwner, object : Observer<UserProfile> {
            override fun onChanged(userProfile: UserProfile) {
                Timber.d("userProfileeeee => $userProfile")
                binding.ruolo.setTextColor(resources.getColor(R.color.colorPrimary))
                // The role starts in the normal colour and is switched to the faded one only for
                // "ND".
                if (userProfile?.ruolo == "ND") {
                    binding.ruolo.setTextColor(resources.getColor(R.color.colorPrimaryAlpha))
                }

                if (userProfile?.sesso.toString() == "ND") {
                    binding.sesso.setTextColor(resources.getColor(R.color.colorPrimaryAlpha))
                } else {
                    binding.sesso.setTextColor(resources.getColor(R.color.colorPrimary))
                }

                // Code "0" shows the male label, "1" the female label, and anything else,
                // including "ND", an empty field. The save click maps these same labels back to
                // the codes.
                binding.sesso.setText(
                    if (userProfile?.sesso.toString().equals("0"))
                        getString(R.string.profile_male)
                    else if (userProfile?.sesso.toString().equals("1"))
                        getString(R.string.profile_female)
                    else {
                        ""
                    }
                )

                if (userProfile?.altezza == "ND") {
                    binding.altezza.setTextColor(resources.getColor(R.color.colorPrimaryAlpha))
                } else {
                    binding.altezza.setTextColor(resources.getColor(R.color.colorPrimary))
                }

                var ib = userProfile?.interestedBrands
                var ih = userProfile?.interestedHobbies
                var ipt = userProfile?.interestedProTeams

                // Marks the first item whose name equals each saved name and ignores names missing
                // from the resource list. It never unchecks anything, so repeated emissions only
                // add checks.
                fun checkElements(ib: String?, br: CheckedPrefAdapter) {
                    if (ib != null) {
                        for (bi in splitToStringList(ib)) {
                            for (b in br.items) {
                                if (b.name == bi) {
                                    b.isChecked = true
                                    break
                                }
                            }
                        }
                    }
                }
                checkElements(ib, brand_adapter)
                checkElements(ih, hobby_adapter)

                // Only the first team in the stored list is shown.
                val list = splitToStringList(ipt.toString())
                if (list.size > 0)
                    binding.selectionNba.setText(list[0])

                // The !! throws a NullPointerException when the profile has no image.
                val imageURL = userProfile?.image!!
                setImageUrl(imageURL, binding.imageUtente)

                // executePendingBindings applies the new user straight away rather than at the
                // next frame.
                binding.setVariable(BR.user, userProfile)
                binding.executePendingBindings()
            }
        })

        profileViewModel.profileUpdated.observe(this, Observer { isProfileUpdated ->
            if (isProfileUpdated) {
                // From LoginActivity, a saved profile opens MainActivity with the "graph" extra
                // and closes the login flow. Otherwise the screen navigates up to the profile, past
                // the settings when it was opened from them.
                if (parentFragment!!.activity is LoginActivity) {
                    val intent = Intent(activity, MainActivity::class.java).also {
                        it.putExtra("graph", true)
                    }
                    // The login activity is finished and MainActivity is started, so Back from the
                    // new screen does not return to login.
                    activity!!.finish()
                    startActivity(intent)
                } else {
                    binding.loading.visibility = View.GONE
                    binding.progressBar.hide()
                    findNavController().navigateUp()
                    if (findNavController().currentDestination?.id == R.id.impostazioniProfiloFragment) findNavController().navigateUp()
                }
            } else {
                Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

        })

        // The save click sends a sex code only when the selected text equals the male or female
        // label; any other entry here adds no sex property.
        val sessoList = resources.getStringArray(R.array.sesso).toList()

        binding.sesso.setOnClickListener {
            context!!.selector(
                "",
                sessoList
            ) { dialogInterface, i ->
                binding.sesso.setText(sessoList[i])
                binding.sesso.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }

        val ruoloList = resources.getStringArray(R.array.roles).toList()
        binding.ruolo.setOnClickListener {
            context!!.selector(
                "",
                ruoloList
            ) { dialogInterface, i ->
                binding.ruolo.setText(ruoloList[i])
                binding.ruolo.setTextColor(resources.getColor(R.color.colorPrimary))
                // Keeps the position of the chosen role in ruoloIndex.
                ruoloIndex = i
            }
        }

        binding.eta.setOnClickListener {
            showCalendar()
        }

        binding.altezza.setOnClickListener {
            // The height picker allows 150 to 210.
            numberPickerCustom(
                150,
                210,
                binding.altezza
            )
        }

        // Empty name and surname each add a line to alert, so both empty gives two warnings in one
        // toast, and the request is sent only when alert is blank. A birth date in the future
        // shows its own toast and returns before anything is sent.
        binding.saveProfile.setOnClickListener {
            val updateProfileRequest = UpdateProfileRequest()
            var alert = ""
            if (binding.nome.text.length > 0) {
                updateProfileRequest?.name = binding.nome.text.toString()
            } else {
                alert = getString(R.string.insert_name_warning) + " \n"
            }

            if (binding.cognome.text.length > 0) {
                updateProfileRequest?.surname = binding.cognome.text.toString()
            } else {
                alert = "$alert${getString(R.string.insert_lastname_warning)} \n"
            }
            if (binding.sesso.text == getString(R.string.profile_male))
                // The sex codes match those decoded by the profile observer: "0" for male and "1"
                // for female.
                updateProfileRequest?.bio?.addProperty("sex", "0")
            if (binding.sesso.text == getString(R.string.profile_female))
                updateProfileRequest?.bio?.addProperty("sex", "1")

            if (binding.altezza.text.length > 0) {
                // toIntOrNull gives null for text that is not a whole number, and that null is
                // what goes into the request.
                updateProfileRequest?.bio?.addProperty(
                    "height",
                    binding.altezza.text.toString().toIntOrNull()
                )
            }
            if (binding.eta.text.length > 0) {
                val formatterServer = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss", Locale.ITALY)
                val formatterViewTo = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
                // The field is parsed with the same dd/MM/yyyy pattern that onDateSet writes.
                val birthdate = formatterViewTo.parse(binding.eta.text.toString())

                if (birthdate.after(Date())) {
                    Toast.makeText(
                        context,
                        getString(R.string.birthdate_not_valid_warning),
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return@setOnClickListener
                } else {
                    val cal = Calendar.getInstance()
                    cal.time = birthdate
                    // The parsed date is at midnight AM, so setting HOUR to 1 gives 01:00. For
                    // example 07/05/1995 is sent as "1995-05-07T01:00:00".
                    cal.set(Calendar.HOUR, 1)
                    updateProfileRequest?.bio?.addProperty("birthday", formatterServer.format(cal.time))
                }
            }

            if (binding.ruolo.text.length > 0) {
                updateProfileRequest?.bio?.addProperty("role", binding.ruolo.text.toString())
            }

            // These fields cannot be edited here, so the loaded user's values are copied into the
            // request unchanged.
            updateProfileRequest?.bio?.addProperty("type", profileViewModel.user.type)
            updateProfileRequest?.bio?.addProperty("number", profileViewModel.user.number)
            updateProfileRequest?.bio?.addProperty("address", profileViewModel.user.address)
            updateProfileRequest?.bio?.addProperty("team", profileViewModel.user.team)

            // Each location field comes from the fetched place when there is one, and otherwise
            // from the stored user. Values taken from the place are turned into strings, latitude
            // and longitude included.
            var cityTmp = if (autoCompleteJson != null) autoCompleteJson?.get("city").toString()
            else profileViewModel.user.city

            val countryTmp = if (autoCompleteJson != null)
                autoCompleteJson?.get("country").toString()
            else profileViewModel.user.country

            val regionTmp = if (autoCompleteJson != null)
                autoCompleteJson?.get("region").toString()
            else profileViewModel.user.region

            val placeId = if (autoCompleteJson != null)
                autoCompleteJson?.get("placeId").toString()
            else profileViewModel.user.placeId

            val latitude = if (autoCompleteJson != null)
                autoCompleteJson?.get("latitude").toString()
            else profileViewModel.user.lat

            val longitude = if (autoCompleteJson != null)
                autoCompleteJson?.get("longitude").toString()
            else profileViewModel.user.lng

            updateProfileRequest?.bio?.addProperty("placeId", placeId)
            updateProfileRequest?.bio?.addProperty("country", countryTmp)
            updateProfileRequest?.bio?.addProperty("region", regionTmp)
            updateProfileRequest?.bio?.addProperty("city", cityTmp)
            updateProfileRequest?.bio?.addProperty("lat", latitude)
            updateProfileRequest?.bio?.addProperty("lng", longitude)

            val brand = brand_adapter.getCheckedItems()
            val hobby = hobby_adapter.getCheckedItems()
            // The team list always has exactly one element, which is an empty string when no team
            // is chosen.
            val team = listOf(binding.selectionNba.text.toString())

            // The overlay stays up until profileUpdated or showError reports the result.
            if (alert.isNullOrBlank()) {
                binding.loading.visibility = View.VISIBLE
                binding.progressBar.show()
                profileViewModel.updateUserBioCompletaProfilo(
                    updateProfileRequest,
                    hobby,
                    brand,
                    team
                )
            } else {
                Toast.makeText(context, alert, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }
                    .show()
            }
        }

    }

    /**
     * Written by the crop callback and read by the operationResult observer after the upload
     * finishes.
     */
    var imageUri: Uri? = null

    /**
     * The picker opens on the date already in the field, or on today when the field is empty;
     * parsing throws if the text does not match dd/MM/yyyy.
     */
    fun showCalendar() {
        if (binding.eta.text.length > 0) {

            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
            val cal = Calendar.getInstance()
            cal.time = formatter.parse(binding.eta.text.toString())
            DatePickerDialog(
                requireContext(),
                R.style.CalendarTheme,
                this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()

        } else {
            val cal = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                R.style.CalendarTheme,
                this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Registered when the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is created. A cancelled or failed crop changes nothing; a
     * successful one stores the cropped URI and sends its file path to uploadProfilepic.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => $result")
        Timber.d("in cropImage result.isSuccessful => ${result.isSuccessful}")
        Timber.d("in cropImage result.error => ${result.error}")
        if (result.isSuccessful) {
            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")
            result.uriContent?.let {
                imageUri = it
                result.getUriFilePath(requireContext())?.let { image ->
                    profileViewModel.uploadProfilepic(image)
                    profileViewModel.uploadProfilepic(image)
                }
            }
        }
    }

    /**
     * Picks from the gallery only, crops to a fixed 1:1 square and scales the output to fit inside
     * 360 by 360.
     */
    private fun pickImage() {
        cropImage.launch(
            CropImageContractOptions(
                null,
                CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    fixAspectRatio = true,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    outputRequestWidth = 360,
                    outputRequestHeight = 360,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
                )
            )
        )
    }

    /**
     * Shows a NumberPicker limited to min..max that does not wrap around. OK writes the chosen
     * value into target in the normal colour; Cancel leaves target unchanged.
     */
    fun numberPickerCustom(min: Int, max: Int, target: TextView) {
        val builderSingle = androidx.appcompat.app.AlertDialog.Builder(context!!, R.style.DialogTheme)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.number_picker_dialog, null)
        builderSingle.setView(dialogView)
        var numberPickerDialog = dialogView.findViewById<NumberPicker>(R.id.dialog_number_picker)
        numberPickerDialog.maxValue = max
        numberPickerDialog.minValue = min
        numberPickerDialog.wrapSelectorWheel = false
        numberPickerDialog.setOnValueChangedListener { picker, oldVal, newVal ->
            println("onValueChange: ")
        }

        builderSingle.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            target.text = numberPickerDialog.value.toString()
            target.setTextColor(resources.getColor(R.color.colorPrimary))
        }
        builderSingle.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }

        val dialog = builderSingle.create()
        dialog.show()
    }

    /**
     * Returns an empty string for a null URI. Otherwise it queries the media DATA column through
     * CursorLoader, synchronously on the calling thread, and returns the first row's value.
     */
    fun getRealPath(contentUri: Uri?): String {
        contentUri ?: return ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader: CursorLoader = CursorLoader(context!!, contentUri, proj, null, null, null)
        val cursor: Cursor = loader.loadInBackground()!!
        val column_index: Int =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(column_index)
        cursor.close()
        return result
    }

    /**
     * Appending "?" and the current time gives a new URL on each call, so Glide treats it as a new
     * request instead of serving the cached image; the placeholder shows while it loads.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_profilo_bacheca_vuoto)
        Glide.with(view.context)
            .load(url + "?" + Date().toString())
            .apply(options)
            .into(view)
    }
}
