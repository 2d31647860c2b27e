/*
 * Signs an existing 3x3 team up for a tournament, optionally adding the signed-in user as a
 * player. The screen passes the team, the tournament id and the add-user flag through setters into
 * state flows. isSubmitEnabled combines the team and the tournament id so submission can be gated.
 * subscribeTeamToTournament works on the IO dispatcher, fetches the user's player record when
 * needed, calls the events repository, and reports loading, the result or a failure through
 * one-shot LiveData events. showError turns a failure into a single message. setTournament must
 * come before submitting, because the id is force-unwrapped there.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.Team3x3.UniqueTeam
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getUserId

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import retrofit2.HttpException

import timber.log.Timber

class ChooseExistingTeam3x3ViewModel(
    eventId: String,
    application: Application,
    private val repository3x3: FIP3x3EventsRepository,
    private val repositoryPairingMembershipRepository: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository
) : AndroidViewModel(application) {

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _uniqueTeam = MutableStateFlow<UniqueTeam?>(null)
    /**
     * Starts at null, so the tournament check in isSubmitEnabled fails until a tournament is
     * chosen.
     */
    private val _tournamentId = MutableStateFlow<Int?>(null)
    /**
     * Starts as true, so the user is looked up and attached unless setSubscribeUserWithTeam(false)
     * is called. The setter only accepts non-null values, which the force-unwraps in
     * subscribeTeamToTournament depend on.
     */
    private val _subscribeUserWithTeam = MutableStateFlow<Boolean?>(true)
    private val _showLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()
    private val _signedUp = SingleLiveEvent<Boolean>()
    /**
     * Cached player record for the signed-in user. Once it is filled with a non-null value, later
     * submits reuse it instead of looking it up again.
     */
    private var userData: Player3x3? = null

    val showLoadingEvent: LiveData<Boolean> get() = _showLoadingEvent
    val showError: LiveData<String> get() = _showError
    val signedUp: LiveData<Boolean> get() = _signedUp

    /**
     * Emits true once both a team and a tournament have been set.
     */
    val isSubmitEnabled: Flow<Boolean> = combine(
        _uniqueTeam,
        _tournamentId
    ) {
        team, tournamentId ->
        team != null &&
                tournamentId != null
    }

    init {
        Timber.d("ChooseExistingTeam3x3ViewModel init [${hashCode()}]")
        Timber.d("eventId => $eventId")
    }

    fun setUniqueName(uniqueTeam: UniqueTeam) {
        _uniqueTeam.value = uniqueTeam
    }

    fun setTournament(id: Int) {
        _tournamentId.value = id
    }

    fun setSubscribeUserWithTeam(subscribe: Boolean) {
        _subscribeUserWithTeam.value = subscribe
    }



    fun subscribeTeamToTournament() {
        Timber.d("in subscribeTeamToTournament, ${_uniqueTeam.value} - ${_tournamentId.value} - ${_subscribeUserWithTeam.value}")

        _showLoadingEvent.postValue(true)
        // The coroutine starts on Main, but all its work, including the event posts, runs on IO.
        // That is why every update uses postValue.
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    // The lookup runs only when the user is to be added and nothing is cached yet.
                    // The pick-roll id is derived from the stored access token.
                    if (_subscribeUserWithTeam.value!! && userData == null) {
                        val pickRollId = getUserId(repoUser.accessToken)
                        userData = repositoryPairingMembershipRepository.getByPickRollId(pickRollId)
                    }

                    Timber.d("userData => %s", userData)

                    // A missing team is sent as -1 and a skipped or unresolved player as null; the
                    // tournament id is not checked here.
                    val isSuccess = repository3x3.subscribeTeamToTournament(
                        _tournamentId.value!!,
                        _uniqueTeam.value?.id ?: -1,
                        if (_subscribeUserWithTeam.value!! && userData != null) userData!!.id else null
                    )
                    _showLoadingEvent.postValue(false)
                    // The repository's boolean is posted as it is, so observers get false for a
                    // call that returns without success, separately from the error path.
                    _signedUp.postValue(isSuccess)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)

                    // Loading is cleared before the message is posted. Any exception, including a
                    // failed force-unwrap when no tournament was set, ends up here.
                    showError(e)
                }
            }
        }
    }

    /**
     * Posts exactly one message per exception. The specific network checks come before IOException
     * because SocketTimeoutException, ConnectException and UnknownHostException are all
     * IOExceptions and would otherwise get the generic connection text.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        if (e is ErrorResponse) {
            val errors: MutableList<String>? = e.errors
            var error = e.message
            // The first server error wins; for example, errors ["A", "B"] posts "A". A null or
            // empty list falls back to the exception's message.
            if (errors != null && errors.size > 0) {
                error = errors.get(0)
            }
            Timber.d("showing error => %s", error)
            _showError.postValue(error)

        } else {
            // An HTTP failure that was not turned into an ErrorResponse gets one fixed message,
            // whatever its status code.
            if (e is HttpException) {
                _showError.postValue(
                    getApplication<Application>().getString(R.string.http_exception)
                )
            } else {
                if (e is SocketTimeoutException) {
                    _showError.postValue(getApplication<Application>().getString(R.string.socket_timeoute_exception))
                } else if (e is ConnectException || e is UnknownHostException) {
                    _showError.postValue(getApplication<Application>().getString(R.string.no_internet_connection))
                } else if (e is IOException) {
                    _showError.postValue(
                        getApplication<Application>().getString(R.string.generic_connection_exception)
                    )
                } else {
                    _showError.postValue(
                        getApplication<Application>().getString(R.string.an_error_occurred)
                    )

                }
            }
        }
    }

}
