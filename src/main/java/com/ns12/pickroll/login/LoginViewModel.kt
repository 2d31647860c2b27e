/*
 * Drives the login screens by turning user actions and repository results into one-shot LiveData
 * events that the UI observes. Navigation requests go out as string keys on showFragment or
 * showProfileEditing, and failures go out as text on showLoginError. Email login runs as RxJava
 * subscriptions on the io scheduler, held in compositeDisposable. Facebook login, password
 * recovery, tutorial unlocking and token upload run as coroutines in uiScope that switch to
 * Dispatchers.IO. Since results arrive off the main thread, events are sent with postValue, and
 * onCleared stops both kinds of work.
 */
package com.ns12.pickroll.login

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.ns12.pickroll.R
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.login.LoginRequest
import com.ns12.pickroll.model.request.LoginFBRequest
import com.ns12.pickroll.model.response.LoginFBResponse
import com.ns12.pickroll.utility.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(val context: Application, val repository: LoginRepository) :
    AndroidViewModel(context) {
    val showFragment = SingleLiveEvent<String>()
    val showProfileEditing = SingleLiveEvent<String>()
    val showLoginError = SingleLiveEvent<String>()
    val compositeDisposable = CompositeDisposable()
    private val viewModelJob = Job()
    /**
     * The Main dispatcher is tied to viewModelJob, so cancelling the job in onCleared stops every
     * coroutine launched here.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val loginResponse = SingleLiveEvent<LoginFBResponse>()
    /**
     * Carries the Int returned by the password recovery call, and is set only when that call
     * completes without throwing.
     */
    val password = SingleLiveEvent<Int>()

    fun login() {
        showFragment.postValue("HOME_FRAGMENT")
    }

    fun openProfileEditing() {
        showProfileEditing.postValue("modificaProfiloFragment")
    }

    fun accedi() {
        showFragment.postValue("LOGIN")
    }

    fun registrati() {
        showFragment.postValue("REGISTRATION")
    }

    fun registraMinors() {
        showFragment.postValue("REGISTRATION_MINORS")
    }

    fun performLogin(request: LoginRequest) {
        val emailLowerCase = request.email.toLowerCase()

        val disposable = repository.performLogin(emailLowerCase.trim(), request.pwd)
            .subscribeOn(Schedulers.io())
            .subscribe({
                when {
                    it.success -> login()

                    else -> {
                        // Two known server messages are swapped for localized strings, and any
                        // other message is shown as the server sent it.
                        val errorMessage = when (it.message) {
                            "Impossibile connettersi al server" -> context.getString(R.string.http_exception)
                            "Email e/o password errate" -> context.getString(R.string.login_email_password_error)
                            else -> it.message
                        }
                        showLoginError.postValue(errorMessage)
                    }
                }
            }, {
                // A thrown error shows the throwable's message, which Kotlin types as nullable.
                showLoginError.postValue(it.message)
            })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        viewModelJob.cancel()
    }


    fun performLoginFromTutorial(request: LoginRequest) {
        val emailLowerCase = request.email.toLowerCase()

        val disposable = repository.performLogin(emailLowerCase.trim(), request.pwd)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Unlike performLogin, a failure message here is shown as received, without
                // mapping it to localized text.
                when {
                    it.success -> {
                        // unlockSeenTutorial only launches a coroutine, so the profile editing
                        // event may be posted before the unlock request finishes.
                        unlockSeenTutorial()
                        openProfileEditing()
                    }
                    else -> showLoginError.postValue(it.message)
                }
            }, {
                showLoginError.postValue(it.message)
            })
        compositeDisposable.add(disposable)
    }


      fun unlockSeenTutorial() {
        uiScope.launch {
            withContext(
                Dispatchers.IO) {
                try {
                    // Any exception is swallowed, so a failed unlock posts no event and leaves
                    // nothing for the UI to react to.
                    repository.unlockSeenTutorial()
                } catch (_: Exception) {
                }
            }
        }
    }

    fun passwordDimenticata(email: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // When this throws, password is left untouched and the user gets no error
                    // event.
                    val result = repository.passwordDimenticata(email)
                    password.postValue(result)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun loginFB(token: String, iduser: String) {
        val loginRequest = LoginFBRequest(iduser, token)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // Unlike loginFBFromRegister, an exception from the repository here is shown
                // as a login error.
                try {
                    val response = repository.loginFb(loginRequest)
                    if (response.success) {
                        login()
                    } else {
                        showLoginError.postValue(context.getString(R.string.facebook_login_error))
                    }
                } catch (_: Exception) {
                    showLoginError.postValue(context.getString(R.string.facebook_login_error))
                }
            }
        }
    }
    fun loginFBFromRegister(token: String, iduser: String) {
        val loginRequest = LoginFBRequest(iduser, token)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = repository.loginFb(loginRequest)
                    if (response.success) {
                        // Follows the same success path as performLoginFromTutorial: unlock the
                        // tutorial, then open profile editing.
                        unlockSeenTutorial()
                        openProfileEditing()
                    } else {
                        showLoginError.postValue(context.getString(R.string.facebook_login_error))
                    }
                } catch (_: Exception) {
                }
            }
        }
    }


    fun sendRegistrationToken(token: String) {
        uiScope.launch {
            withContext(
                Dispatchers.IO
            ) {
                try {
                    // Sends the token tagged with the platform name "Android", and any exception
                    // is discarded without feedback.
                    repository.sendTokenToServer(
                        token,
                        "Android"
                    )
                } catch (e: Exception) {
                }
            }
        }
    }
}
