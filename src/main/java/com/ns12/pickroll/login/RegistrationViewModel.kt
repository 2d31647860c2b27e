/*
 * Runs registration requests off the main thread and posts each outcome to a one-shot LiveData for
 * the UI. Email registration and FB registration each go through RegisterUseCase and have their
 * own event. Every subscription is held in one CompositeDisposable, which is cleared with the view
 * model.
 */
package com.ns12.pickroll.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ns12.pickroll.R
import com.ns12.pickroll.login.usecase.RegisterUseCase
import com.ns12.pickroll.model.login.JobResponse
import com.ns12.pickroll.model.request.RegisterFBRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

//------------------------------------------------------ TYPE ----------------------------------------------------------

const val TYPE_TEAM = "0"

/**
 * The type codes are strings, not integers.
 */
const val TYPE_PLAYER = "1"

class RegistrationViewModel(
    val registerUseCase: RegisterUseCase,
    val context: Application
) : AndroidViewModel(context) {


    val compositeDisposable = CompositeDisposable()
    /**
     * SingleLiveEvent delivers each result as an event rather than as lasting state; email results
     * go to registerLive and FB results to registerLiveFB.
     */
    val registerLive = SingleLiveEvent<JobResponse>()
    val registerLiveFB = SingleLiveEvent<JobResponse>()

    fun registerUser(request: RegistraUtenteRequest) {
        val disposable = registerUseCase.execute(request)
            .subscribeOn(Schedulers.io())

            .subscribe({
                // Two exact status/message pairs from the server are replaced with localized
                // resource strings. Any other response is posted unchanged.
                if (it.status == 400 && it.message == "Utente già registrato con email") {
                    it.message = context.getString(R.string.login_fb_user_already_registered_email)
                } else if (it.status == 500 && it.message == "Email e/o password errate") {
                    it.message = context.getString(R.string.login_email_password_error)
                }
                // postValue is used because the callbacks run on an io thread.
                registerLive.postValue(it)
            }, {
                // Any error becomes a failed JobResponse with status 500 and the generic_error
                // string, so observers always get a JobResponse.
                registerLive.postValue(
                    JobResponse(
                        status = 500,
                        success = false,
                        message = context.getString(R.string.generic_error)
                    )
                )
            })

        compositeDisposable.add(disposable)
    }

    fun registerUserFB(request: RegisterFBRequest) {
        val disposable = registerUseCase.executeFB(request)
            .subscribeOn(Schedulers.io())

            .subscribe({
                registerLiveFB.postValue(it)
            }, {
                // Errors from the FB path are posted to registerLiveFB as a failed response with
                // status 500 and a generic message.
                registerLiveFB.postValue(
                    JobResponse(
                        status = 500,
                        success = false,
                        message = context.getString(R.string.generic_error)
                    )
                )
            })
        compositeDisposable.add(disposable)
    }

        override fun onCleared() {
            super.onCleared()
            // clear() disposes the running requests, so no result is posted after the view model
            // is cleared.
            compositeDisposable.clear()
        }

    }
