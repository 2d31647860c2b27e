/*
 * Collects a new player's name, surname, email, password and consent choices, checks them locally,
 * and sends a registration request through RegistrationViewModel. onCreateView inflates the
 * binding and subscribes to the view model's two result streams. onViewCreated then wires the
 * submit button and the hint behaviour of the four text fields. A successful result navigates to
 * the tutorial screen, passing the typed email, the password and the Facebook id. The Facebook
 * stream may instead start a login on the LoginViewModel shared with the activity.
 */
package com.ns12.pickroll.login.fragment_login

import android.content.Intent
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
import com.ns12.pickroll.login.TYPE_PLAYER
import com.ns12.pickroll.databinding.RegistrationBinding
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.login.RegistrationViewModel
import com.ns12.pickroll.model.login.JobResponse
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.utility.UtilityFragment
import com.ns12.pickroll.utility.showSnackBarMultiline
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class RegistrationFragment : UtilityFragment() {
    lateinit var binding: RegistrationBinding
    val registrationViewModel: RegistrationViewModel by viewModel()
    val loginViewModel: LoginViewModel by sharedViewModel()
    var facebookToken: String? = ""
    /**
     * Starts as an empty string and is forwarded unchanged as "idFb" in both navigation bundles.
     */
    var id_facebook: String? = ""
    var manualText = false
    var pictureUrl: String? = ""
    var gender: String? = ""
    var birthday: String? = ""
    lateinit var token: AutocompleteSessionToken
    var resultListIds = ArrayList<String>()
    /**
     * createRequest reads the keys city, country, region, latitude, longitude and placeId. Any key
     * that is absent becomes an empty string in the request.
     */
    lateinit var autoCompleteJson: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! requires a non-null container and throws NullPointerException when the fragment
        // is inflated without a parent view.
        val layoutInflater = LayoutInflater.from(container!!.context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.registration, container, false)
        activity?.window?.setBackgroundDrawableResource(R.drawable.login_background)
        binding.txtvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated. Only success with status 200 navigates, and success with 400
        // means the email is already registered. Any other result, such as success with status
        // 500, shows the server's message.
        registrationViewModel.registerLive.observe(viewLifecycleOwner, { response: JobResponse ->
            if (response.success && response.status == 200) {
                // The email and password are read from the fields when the response arrives, not
                // when submit was pressed.
                this@RegistrationFragment.findNavController().navigate(R.id.action_loginRegistrationFragment_to_tutorialFragment, bundleOf("email" to binding.registrazioneEmail.text.toString(), "password" to binding.registrazionePassword.text.toString(), "idFb" to id_facebook))
            } else if (response.success && response.status == 400) {
                val toast = Toast.makeText(context, getString(R.string.registration_email_exist_error), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            } else {
                val toast = Toast.makeText(context, response.message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })
        // On success, an empty message goes on to the tutorial, while a non-empty message calls
        // login() on the shared view model instead.
        registrationViewModel.registerLiveFB.observe(viewLifecycleOwner, { response: JobResponse ->
            if (response.success) {
                if (response.message.isEmpty())
                    this@RegistrationFragment.findNavController().navigate(R.id.action_loginRegistrationFragment_to_tutorialFragment, bundleOf("email" to binding.registrazioneEmail.text.toString(), "password" to binding.registrazionePassword.text.toString(), "idFb" to id_facebook))
                else
                    loginViewModel.login()
            } else {
                val toast = Toast.makeText(context, response.message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        manualText = false
        // A fresh session token is made each time the view is created, and autoCompleteJson is
        // reset to an empty object.
        token = AutocompleteSessionToken.newInstance()
        ArrayList<String>()
        autoCompleteJson = JSONObject()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // Each field clears its hint on touch and returns false so the touch still reaches the
        // EditText for focus and cursor placement. The hint comes back only when focus is lost.
        binding.registrazioneNome.setOnTouchListener { _, _ ->
            binding.registrazioneNome.hint = ""
            false
        }
        binding.registrazioneNome.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.registrazioneNome.hint = getString(R.string.registration_name_hint)
            }
        }
        binding.registrazioneCognome.setOnTouchListener { _, _ ->
            binding.registrazioneCognome.hint = ""
            false
        }
        binding.registrazioneCognome.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.registrazioneCognome.hint = getString(R.string.registration_lastname_hint)
            }
        }
        binding.registrazioneEmail.setOnTouchListener { _, _ ->
            binding.registrazioneEmail.hint = ""
            false
        }
        binding.registrazioneEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.registrazioneEmail.hint = getString(R.string.registration_email_hint)
            }
        }
        binding.registrazionePassword.setOnTouchListener { _, _ ->
            binding.registrazionePassword.hint = ""
            false
        }
        binding.registrazionePassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.registrazionePassword.hint = getString(R.string.registration_password_hint)
            }
        }
    }

    fun initialize() {
        binding.submitRegitrazione.setOnClickListener {
            // The checks are nested, so s holds at most one message: the first failure among name,
            // then email, then password.
            var s: String = ""
            if (!checkData()) s += getString(R.string.check_nome) else {
                if (!checkMail()) {
                    s += (if (s.isNotEmpty()) "\n\n" else "") + getString(R.string.check_mail)
                } else {
                    if (!checkPwd()) {
                        s += (if (s.isNotEmpty()) "\n\n" else "") + getString(R.string.check_pwd)
                    }
                }
            }
            // The terms checkbox is checked first: if it is unticked, only the toast is shown and
            // nothing is sent, even when fields are invalid. Otherwise all three checks run again,
            // and either the request is sent or the message stays on screen until its action
            // dismisses it.
            if (!binding.chbxAcceptTcPp.isChecked) {
                val toast = Toast.makeText(context, getString(R.string.accept_terms_conditions), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            } else if (checkData() && checkMail() && checkPwd()) {
                registrationViewModel.registerUser(createRequest())
            } else binding.root.showSnackBarMultiline(s, Snackbar.LENGTH_INDEFINITE, 7) { it.dismiss() }
        }
    }

    // 8-20 characters with at least one lowercase letter, one uppercase letter and one digit
    private fun checkPwd(): Boolean {
        // Pattern.matches must match the whole input, so "Abcdefg1" passes, "abcdefg1" fails for
        // lack of an uppercase letter, and a 21-character password fails. The password is not
        // trimmed, so spaces count toward the length.
        val pattern = "^((?=.*[a-z])(?=.*\\d)(?=.*[A-Z]).{8,20})"
        return Pattern.matches(pattern, binding.registrazionePassword.text.toString())
    }

    private fun checkMail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(binding.registrazioneEmail.text.toString().trim()).matches()
    }

    private fun checkData(): Boolean {
        // Only emptiness is tested, with no trimming, so a name made of a single space passes.
        return binding.registrazioneNome.text.toString().isNotEmpty() && binding.registrazioneCognome.text.toString().isNotEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun createRequest(): RegistraUtenteRequest {
        // A present value is turned into text with toString, so a latitude stored as the number
        // 45.5 is sent as "45.5".
        val city = if (autoCompleteJson.has("city")) autoCompleteJson["city"].toString() else ""
        val country = if (autoCompleteJson.has("country")) autoCompleteJson["country"].toString() else ""
        val state = if (autoCompleteJson.has("region")) autoCompleteJson["region"].toString() else ""
        val latitude = if (autoCompleteJson.has("latitude")) autoCompleteJson["latitude"].toString() else ""
        val longitude = if (autoCompleteJson.has("longitude")) autoCompleteJson["longitude"].toString() else ""
        val placeId = if (autoCompleteJson.has("placeId")) autoCompleteJson["placeId"].toString() else ""
        // When reached from the submit handler this is always true, because that handler only
        // calls createRequest with the box ticked.
        val gdpr = binding.chbxAcceptTcPp.isChecked
        val newsletter = binding.chbxAcceptNewsletter.isChecked
        val marketing = binding.chbxAcceptMarketingAndDataMonetization.isChecked
        // The newsletter checkbox fills both newsletter and newsletterAccepted. The number field
        // is fixed at "1" and the type is always TYPE_PLAYER.
        return RegistraUtenteRequest(
            email = binding.registrazioneEmail.text.toString().trim(),
            pwd = binding.registrazionePassword.text.toString(),
            name = binding.registrazioneNome.text.toString(),
            surname = binding.registrazioneCognome.text.toString(),
            city = city,
            country = country,
            region = state,
            number = "1",
            tcAndPrivacyAccepted = gdpr,
            newsletter = newsletter,
            newsletterAccepted = newsletter,
            marketingAndDataMonetizationAccepted = marketing,
            type = TYPE_PLAYER,
            lat = latitude,
            lng = longitude,
            placeId = placeId
        )
    }

    companion object {
        /**
         * Returns a new fragment with no arguments, so every field starts from its default value.
         */
        fun getInstance(): RegistrationFragment {
            return RegistrationFragment()
        }
    }
}
