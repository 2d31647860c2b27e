/*
 * Hosts the login and registration flow and sends the user on once login succeeds. The activity
 * inflates its layout and observes the LoginViewModel's showFragment stream. Each emission first
 * tries to send the Firebase messaging token through the view model, then routes on the emitted
 * name. Before any token request, the activity checks Google Play services; if the problem can't
 * be resolved, it closes itself.
 */
package com.ns12.pickroll.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.fragment_login.LoginRegistrationFragment
import com.ns12.pickroll.login.fragment_login.RegistrationChooseFragment
import com.ns12.pickroll.login.fragment_login.RegistrationFragment
import com.ns12.pickroll.login.fragment_login.RegistrationMinorsFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : AppCompatActivity() {

    /**
     * The view model and fragments are resolved lazily from Koin on first access, so each is
     * created once per activity instance.
     */
    val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<LoginViewModel>() }
    val loginRegistrationFragment : LoginRegistrationFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LoginRegistrationFragment>() }
    val registrationFragment : RegistrationFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RegistrationFragment>() }
    val loginFragment : LoginFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LoginFragment>() }
    val registrationMinorsFragment : RegistrationMinorsFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RegistrationMinorsFragment>() }
    val registrationChooseFragment : RegistrationChooseFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RegistrationChooseFragment>() }
    val autocompleteFragment : AutocompleteSupportFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AutocompleteSupportFragment>() }
    /**
     * This is passed only as the request code of the Play services error dialog.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        // Each value emitted while the activity is at least started re-runs sendToken before
        // routing, so the token can be sent more than once.
        loginViewModel.showFragment.observe(this){
            sendToken()
            showFragmentToShow(it)
        }
    }


    /**
     * Only "HOME_FRAGMENT" leads anywhere. "PROFILE" and every other name are ignored.
     */
    fun showFragmentToShow(fragmentToShow: String) {
        when (fragmentToShow) {
            "HOME_FRAGMENT" -> {
                goToHomeActivity()
            }
            "PROFILE" -> {

            }

        }

    }

    /**
     * If Play services are missing, no token is requested. Failed requests are only logged.
     */
    fun sendToken(){
        if (checkPlayServices()){
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

                if (!task.isSuccessful) {
                    Log.w("FirebaseInstanceId", "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                // A null result is logged as "No token" and is not sent.
                if (token != null){
                    loginViewModel.sendRegistrationToken(token)
                }


                Log.d("Token", token?:"No token")
            }
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A resolvable error shows the Play services
     * dialog and leaves the activity open. Any other error finishes the activity. Both error paths
     * return false.
     */
    private fun checkPlayServices():Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(applicationContext)
            if (result != ConnectionResult.SUCCESS) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.getErrorDialog(
                        this,
                        result,
                        PLAY_SERVICES_RESOLUTION_REQUEST
                    )?.show()
                } else {
                    Log.i("HomeActivity", "This device is not supported.")
                    finish()
                }
                return false
            }
            return true
    }


    fun goToHomeActivity(){
        val i = Intent(this, MainActivity::class.java)
        // finish() runs before startActivity. The new activity still starts, and this one is
        // removed from the back stack.
        finish()
        startActivity(i)
    }

    /**
     * Up navigation is delegated to the nav controller of the R.id.container host.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.container)
        return navController.navigateUp()
    }
}
