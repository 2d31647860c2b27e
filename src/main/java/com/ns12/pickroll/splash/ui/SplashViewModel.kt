/*
 * Decides at startup whether the user is still logged in and reports the result through
 * isUserLogged. It reads the stored access token through an Rx Single, then validates that token
 * with the server on the IO dispatcher inside a coroutine. Every path posts a pair of a logged-in
 * flag and an email. It can also send a registration token to the server, fire and forget.
 */
package com.ns12.pickroll.splash.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SplashViewModel(
    val loginRepository: LoginRepository,
    val app: Application
): AndroidViewModel(app) {
    val compositeDisposable = CompositeDisposable()
    /**
     * Single-shot event. The email is empty whenever the result is logged out.
     */
    val isUserLogged = SingleLiveEvent<Pair<Boolean, String>>()

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(app)

    fun checkUserLogged() {
        val disposable = loginRepository.getAccessTokenSingle().subscribe({
            // The token passed to checkToken comes from the repository property, not from the
            // value the Single emits.
            val accessToken = loginRepository.accessToken

            uiScope.launch {

                withContext(Dispatchers.IO) {
                    // Only 200 counts as logged in; any other status code posts a logged-out
                    // result, so an observer waiting on isUserLogged always gets an answer.
                    when(loginRepository.checkToken(accessToken)) {
                        200 -> {
                            val user = loginRepository.getUserInfo()
                            // A null user or missing email still counts as logged in, with an
                            // empty email.
                            val email = user?.email ?: ""

                            isUserLogged.postValue(Pair(true, email))
                        }
                        401 -> isUserLogged.postValue(Pair(false, ""))
                        else -> isUserLogged.postValue(Pair(false, ""))
                    }
                }
            }

        } , {
            // handle  error case
            Timber.e("ERRORE SINGLE, error => $it")
            // A failed token read is reported as logged out, so the observer still gets an answer.
            isUserLogged.postValue(Pair(false, ""))
        })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the token-read subscription so its callbacks no longer run once the model is
        // cleared.
        compositeDisposable.clear()
    }

    fun sendRegistrationToken(token: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Sent on the IO dispatcher with the fixed platform tag "Android".
                    loginRepository.sendTokenToServer(token, "Android")
                } catch (e: Exception) {
                    // sending failures are ignored
                }
            }
        }
    }
}
