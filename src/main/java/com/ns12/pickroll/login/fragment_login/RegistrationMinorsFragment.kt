/*
 * Runs a team sign-up screen: it collects team name, gym name, phone, email, password and consent
 * checkboxes, checks them on submit and sends a RegistraUtenteRequest through
 * RegistrationViewModel. onCreateView inflates the binding and subscribes to registerLive before
 * onViewCreated calls initialize, which relies on that binding. A successful reply navigates to
 * the tutorial screen with the typed email and password. Any other reply is shown as a centred
 * toast. Each text field clears its hint when touched and restores it when focus leaves.
 */
package com.ns12.pickroll.login.fragment_login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.material.snackbar.Snackbar
import com.ns12.pickroll.R
import com.ns12.pickroll.login.TYPE_TEAM
import com.ns12.pickroll.databinding.RegistrationSquadraMinorsBinding
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.login.RegistrationViewModel
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.utility.UtilityFragment
import com.ns12.pickroll.utility.showSnackBarMultiline
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.regex.Pattern

/**
 * The lateinit binding, token and autoCompleteJson are set only in onCreateView, so any method
 * here that runs before it would throw UninitializedPropertyAccessException.
 */
class RegistrationMinorsFragment : UtilityFragment() {

    /** Binding */
    lateinit var binding : RegistrationSquadraMinorsBinding

    /** ViewModel */
    val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<LoginViewModel>()
    }

    /** Places */
    lateinit var token: AutocompleteSessionToken
    /**
     * createRequest reads place fields from this object by key. onCreateView replaces it with an
     * empty JSONObject each time the view is created.
     */
    lateinit var autoCompleteJson : JSONObject
    var resultListIds: ArrayList<String> = arrayListOf()

    /**
     * This must run before onViewCreated and initialize, because both touch the lateinit binding
     * assigned here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.registration_squadra_minors,
            container,
            false
        )
        activity?.window?.setBackgroundDrawableResource(R.drawable.login_background)

        binding.txtvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. The
        // branch is chosen by success plus status: true with 200 navigates, true with 400 reports
        // an existing email, and every other combination shows the server's message.
        registrationViewModel.registerLive.observe(viewLifecycleOwner) {
            if (it.success && it.status == 200) {
                // The email and password are read from the fields when the response arrives, not
                // when submit was pressed, so edits made in between are what get passed on.
                val bundle = bundleOf(
                    "email" to binding.eMailMinors.text.toString(),
                    "password" to binding.passwordMinors.text.toString()
                )

                findNavController()
                    .navigate(R.id.action_loginRegistrationFragment_to_tutorialMinorsFragment,
                        bundle)
            } else if (it.success && it.status == 400) {
                val error = getString(R.string.registration_email_exist_error)
                val toast = Toast.makeText(context, error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()


            } else {
                val error = it.message
                val toast = Toast.makeText(context, error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        // A fresh session token is made each time the view is recreated.
        token = AutocompleteSessionToken.newInstance()
        autoCompleteJson = JSONObject()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()

        // Returning false lets the EditText still handle the touch itself, for example by taking
        // focus and placing the cursor. The hint stays empty until focus leaves the field.
        binding.nomeSquadra.setOnTouchListener { v, event ->
            binding.nomeSquadra.setHint("")
            false
        }

        binding.nomeSquadra.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.nomeSquadra.setHint(getString(R.string.registration_team_name_hint))
            }
        }

        binding.nomePalestra.setOnTouchListener { v, event ->
            binding.nomePalestra.setHint("")
            false
        }

        binding.nomePalestra.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.nomePalestra.setHint(getString(R.string.registration_gym_name_hint))
            }
        }

        binding.numeroMinors.setOnTouchListener { v, event ->
            binding.numeroMinors.setHint("")
            false
        }

        binding.numeroMinors.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.numeroMinors.setHint(getString(R.string.registration_telephone_hint))
            }
        }


        binding.eMailMinors.setOnTouchListener { v, event ->
            binding.eMailMinors.setHint("")
            false
        }

        binding.eMailMinors.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.eMailMinors.setHint(getString(R.string.registration_email_hint))
            }
        }

        binding.passwordMinors.setOnTouchListener { v, event ->
            binding.passwordMinors.setHint("")
            false
        }

        binding.passwordMinors.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.passwordMinors.setHint(getString(R.string.registration_password_hint))
            }
        }
    }

    fun initialize() {
        binding.submitRegitrazioneMinors.setOnClickListener {

            // Because of the else-if chain, only the first failing check adds text here. For
            // example, an empty team name together with a bad email yields only the team message.
            var warningMess : String = ""
            //Check dati
            if (!checkData()) {
                warningMess += getString(R.string.check_team)
            } else if (!checkMail()) {
                warningMess += if (warningMess.isNotEmpty()) "\n\n" + getString(R.string.check_mail) else getString(
                    R.string.check_mail
                )
            } else if (!checkPwd()) {
                warningMess += if (warningMess.isNotEmpty()) "\n\n" + getString(R.string.check_pwd) else getString(
                    R.string.check_pwd
                )
            } else if (!checkNumber()) {
                warningMess += if (warningMess.isNotEmpty()) "\n\n" + getString(R.string.check_phone_number) else getString(
                    R.string.check_phone_number
                )
            }

            // The terms checkbox is checked first. When it is unchecked, only this toast appears
            // and any field warnings are dropped.
            if(!binding.chbxAcceptTcPp.isChecked){
                val error = getString(R.string.accept_terms_conditions)
                val toast = Toast.makeText(context, error, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            } else {
                // The four checks run again here, and all must pass before the request is built
                // and sent.
                if (checkData() && checkMail() && checkPwd() && checkNumber()) {
                    registrationViewModel.registerUser(createRequest())
                } else {
                    // LENGTH_INDEFINITE keeps the snackbar up until the supplied action dismisses
                    // it.
                    binding.root.showSnackBarMultiline(warningMess, Snackbar.LENGTH_INDEFINITE, 7) { it.dismiss() }
                }
            }
        }
    }




    /**
     * This is fragment-scoped, unlike the shared loginViewModel, and it is first accessed from
     * onCreateView when the observer is attached.
     */
    val registrationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<RegistrationViewModel>()
    }

    /** controllo e-mail */
    private fun checkMail(): Boolean {
        var mail = binding.eMailMinors.text.toString()
        // This uses Android's built-in email pattern, which an empty field does not match.
        return (Patterns.EMAIL_ADDRESS.matcher(mail).matches())
    }

    /** controllo se tutti i dati sono stati inseriti */
    private fun checkData(): Boolean {
        // Only emptiness is rejected, so a whitespace-only name such as "   " (length 3) passes.
        if (binding.nomeSquadra.text.toString().length <= 0 || binding.nomePalestra.text.toString().length <= 0){
            return false
        }
        return true
    }

    /** controllo password */
    private fun checkPwd() : Boolean {
        // Pattern.matches must match the whole input, so .{8,20} caps the total length. The three
        // lookaheads each require a lowercase letter, a digit and an uppercase letter somewhere.
        // "Abcdefg1" passes; "abcdefg1" fails for lacking an uppercase letter; a 21-character
        // string fails on length.
        return (Pattern.matches("^((?=.*[a-z])(?=.*\\d)(?=.*[A-Z]).{8,20})",binding.passwordMinors.text.toString()))
        //da 8 a 20 caratteri, uno minuscolo, un maiuscolo e un numero
    }

    /** controllo numero di telefono preferenze */
    private fun checkNumber(): Boolean {
        // Any non-empty text is accepted with no format check, so "abc" passes.
        return (binding.numeroMinors.text.toString().length >0)
    }

    /**
     *  Creo la request per il corpo del chiamata
     * */
    fun createRequest() : RegistraUtenteRequest {

        // Each place field becomes the value's string form when its key is present and an empty
        // string otherwise. A numeric latitude of 45.1, for example, is sent as "45.1".
        val city = if(autoCompleteJson.has("city")){
            autoCompleteJson["city"].toString()
        } else {
            ""
        }

        val contry = if(autoCompleteJson.has("contry")){
            autoCompleteJson["country"].toString()
        } else {
            ""
        }
        val region = if(autoCompleteJson.has("region")){
            autoCompleteJson["region"].toString()
        } else {
            ""
        }
        // The coordinates are sent as strings, so a missing key gives "" and never zero.
        val lat  = if(autoCompleteJson.has("latitude")){
            autoCompleteJson["latitude"].toString()
        } else {
            ""
        }
        val lon = if(autoCompleteJson.has("longitude")){
            autoCompleteJson["longitude"].toString()
        } else {
            ""
        }
        // An empty autoCompleteJson, as set in onCreateView, leaves every place field below empty
        // too.
        val placeId = if(autoCompleteJson.has("placeId")){
            autoCompleteJson["placeId"].toString()
        } else {
            ""
        }
        val address = if(autoCompleteJson.has("address")){
            autoCompleteJson["address"].toString()
        } else {
            ""
        }
        // The type is always the team one for this screen; the checkbox
        // states are sent as they stand, even though the terms box must already be checked to get
        // here.
        return RegistraUtenteRequest(
            email = binding.eMailMinors.text.toString(),
            pwd = binding.passwordMinors.text.toString(),
            city = city,
            country = contry,
            region = region,
            nomeTeam = binding.nomeSquadra.text.toString(),
            nomeCampo = binding.nomePalestra.text.toString(),
            number = binding.numeroMinors.text.toString(),
            address = address,
            lat = lat,
            lng = lon,
            placeId = placeId,
            tcAndPrivacyAccepted = binding.chbxAcceptTcPp.isChecked,
            newsletter = binding.chbxAcceptNewsletter.isChecked,
            newsletterAccepted = binding.chbxAcceptNewsletter.isChecked,
            marketingAndDataMonetizationAccepted = binding.chbxAcceptMarketingAndDataMonetization.isChecked,
            type = TYPE_TEAM
        )
    }
}
