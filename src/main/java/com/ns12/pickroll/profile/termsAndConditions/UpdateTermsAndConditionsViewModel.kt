/*
 * Keeps the terms, newsletter and marketing consent choices for the profile screen. On creation it
 * fetches the user profile and copies its three flags into the form state. UI events then toggle
 * those flags, and a save request sends them back through ProfileRepository. Two StateFlows are
 * exposed, one for loading and error text and one for the checkbox values, plus a one-shot event
 * flow that reports a successful save. Network calls run on Dispatchers.IO inside coroutines
 * launched on the main dispatcher, and failures of the fetch and save calls become localized
 * messages on the UI state instead of being thrown.
 */
package com.ns12.pickroll.profile.termsAndConditions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ns12.pickroll.R
import com.ns12.pickroll.model.request.UpdateTermsConditionsRequest
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.profile.ProfileRepository
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UpdateTermsAndConditionsViewModel(
    private val application: Application,
    private val profileRepository: ProfileRepository,
) : AndroidViewModel(application) {

    /**
     * Every coroutine launched on uiScope is a child of this job, so cancelling the job cancels
     * any fetch or save in progress.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * The UI state carries only loading and error. The checkbox values live in a separate form
     * state, so an error or spinner change never resets the user's choices.
     */
    private val _updateTermsConditionsUIState = MutableStateFlow(UpdateTermsAndConditionsUIState())
    private val _updateTermsConditionsFormUIState =
        MutableStateFlow(UpdateTermsAndConditionsFormUIState())

    val updateTermsConditionsUIState: StateFlow<UpdateTermsAndConditionsUIState> = _updateTermsConditionsUIState
    val updateTermsConditionsFormUIState: StateFlow<UpdateTermsAndConditionsFormUIState> =
        _updateTermsConditionsFormUIState

    /**
     * The default Channel has no buffer, so send suspends until a collector of events receives the
     * value. Each event is delivered to one collector only, unlike a StateFlow that replays its
     * latest value.
     */
    private val _eventBusChannel = Channel<TermsAndConditionsActions>()
    val events = _eventBusChannel.receiveAsFlow()

    init {
        // Runs at construction, so the form shows default values until the network profile
        // arrives.
        loadProfile()
    }

    fun onEvent(event: UpdateTermsConditionsUIEvent) {
        when (event) {
            is UpdateTermsConditionsUIEvent.OnTermsConditionsChange -> {
                _updateTermsConditionsFormUIState.update { it.copy(tcAndPolicyAccepted = event.accepted) }
            }

            is UpdateTermsConditionsUIEvent.OnNewsletterChange -> {
                _updateTermsConditionsFormUIState.update { it.copy(newsletterAccepted = event.accepted) }
            }

            is UpdateTermsConditionsUIEvent.OnMarketingAndMonetizationChange -> {
                _updateTermsConditionsFormUIState.update { it.copy(marketingAndMonetizationAccepted = event.accepted) }
            }

            is UpdateTermsConditionsUIEvent.Update -> {
                // Reads the current form snapshot. A save starts only when the terms box is
                // ticked, and the newsletter and marketing flags may be either value.
                if (updateTermsConditionsFormUIState.value.tcAndPolicyAccepted) {
                    updateTermsAndConditions(updateTermsConditionsFormUIState.value)
                } else {
                    // A state equal to the last one is not emitted again, so the error is cleared
                    // first and a repeated tap shows its message again.
                    _updateTermsConditionsUIState.update { it.copy(error = null) }
                    _updateTermsConditionsUIState.update {
                        it.copy(error = application.getString(R.string.accept_terms_conditions))
                    }
                }
            }
        }
    }

    /**
     * Any fetch failure leaves the form values untouched and sets a generic error.
     */
    private fun loadProfile() {
        uiScope.launch {
            // Clearing error here hides a message left over from an earlier attempt while the
            // reload runs.
            _updateTermsConditionsUIState.update { it.copy(isLoading = true, error = null) }
            withContext(Dispatchers.IO) {
                // A network or parsing failure here is turned into an error message and ends loading.
                val userProfile = try {
                    profileRepository.getUserProfileFromNetwork()
                } catch (exception: Exception) {
                    Timber.d("loadProfile exception => $exception")
                    _updateTermsConditionsUIState.update {
                        it.copy(
                            error = getApplication<Application>().getString(R.string.an_error_occurred),
                            isLoading = false,
                        )
                    }
                    return@withContext
                }
                Timber.d("userProfile => $userProfile")

                // A null flag in the profile counts as not accepted. For example, a profile with
                // newsletterAccepted null and tcAndPrivacyAccepted true yields newsletter false
                // and terms true.
                _updateTermsConditionsFormUIState.update {
                    it.copy(
                        tcAndPolicyAccepted = userProfile.tcAndPrivacyAccepted ?: false,
                        newsletterAccepted = userProfile.newsletterAccepted ?: false,
                        marketingAndMonetizationAccepted = userProfile.marketingAndDataMonetizationAccepted
                            ?: false,
                    )
                }
                // Loading ends only after the form is filled, so the screen never shows finished
                // loading with stale checkbox values.
                _updateTermsConditionsUIState.update { it.copy(isLoading = false, error = null) }
            }
        }
    }

    /**
     * Takes the form state as a value, so toggles made while the request is in flight are not
     * sent.
     */
    private fun updateTermsAndConditions(formData: UpdateTermsAndConditionsFormUIState) {
        uiScope.launch {
            _updateTermsConditionsUIState.update { it.copy(isLoading = true, error = null) }
            withContext(Dispatchers.IO) {
                try {
                    val updateTermsConditionsRequest = UpdateTermsConditionsRequest(
                        tcAndPrivacyAccepted = formData.tcAndPolicyAccepted,
                        newsletterAccepted = formData.newsletterAccepted,
                        marketingAndDataMonetizationAccepted = formData.marketingAndMonetizationAccepted
                    )
                    // If this call throws, the success state and the updated event below are
                    // skipped and the catch branch runs instead.
                    profileRepository.updateTermsConditions(updateTermsConditionsRequest)
                    _updateTermsConditionsUIState.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                        )
                    }
                    // Sent only after the state update, so a collector reacting to the event
                    // already sees loading finished.
                    _eventBusChannel.send(TermsAndConditionsActions.TermsAndConditionsUpdated)
                } catch (exception: Exception) {
                    Timber.d("updateTermsAndConditions exception => $exception")
                    // Branches are checked top to bottom. ConnectException, UnknownHostException
                    // and SocketTimeoutException are all IOException subclasses, so they must come
                    // before the IOException branch. For example, UnknownHostException maps to
                    // no_internet_connection, not generic_connection_exception.
                    val errorMessage = when (exception) {
                        is ErrorResponse -> {
                            // A server error list shows only its first entry. With no entries, the
                            // exception message is used.
                            if (exception.errors.isNullOrEmpty()) {
                                exception.message
                            } else {
                                exception.errors[0]
                            }
                        }

                        is HttpException -> {
                            getApplication<Application>().getString(R.string.http_exception)
                        }

                        is SocketTimeoutException -> {
                            getApplication<Application>().getString(R.string.socket_timeoute_exception)
                        }

                        is ConnectException, is UnknownHostException -> {
                            getApplication<Application>().getString(R.string.no_internet_connection)
                        }

                        is IOException -> {
                            getApplication<Application>().getString(R.string.generic_connection_exception)
                        }

                        else -> {
                            // Any other exception, including unexpected runtime errors, falls back
                            // to the generic message.
                            getApplication<Application>().getString(R.string.an_error_occurred)
                        }
                    }
                    // Clearing loading here as well as on success means the spinner always stops
                    // whichever branch ran.
                    _updateTermsConditionsUIState.update {
                        it.copy(error = errorMessage, isLoading = false)
                    }
                }
            }
        }
    }
}
