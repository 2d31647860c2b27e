/*
 * Loads the signed-in user's 3x3 teams and exposes them, a loading flag and error text as LiveData
 * for the screen to observe. Construction starts the first load, and get3x3TeamList can be called
 * again to reload. Each load runs its repository calls on the IO dispatcher inside a coroutine in
 * uiScope and posts the team list. Any exception goes to showError, which turns it into a
 * user-facing message. The player record in userData is kept across loads.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.Team3x3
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

import retrofit2.HttpException

import timber.log.Timber

class ChoosePlayerExistingTeam3x3ListViewModel(
    application: Application,
    private val repository3x3: FIP3x3EventsRepository,
    private val repositoryPairingMembershipRepository: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository,
) : AndroidViewModel(application) {

    private var viewModelJob = Job()
    /**
     * Every coroutine this ViewModel starts is launched in this scope and shares viewModelJob as
     * its parent.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private var _showLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()
    private val _teamsList = MutableLiveData<List<Team3x3.UniqueTeam>>()

    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    val showError: LiveData<String>
        get() = _showError

    val teamsList: LiveData<List<Team3x3.UniqueTeam>>
        get() = _teamsList

    /**
     * Stays null until the first lookup succeeds; later loads reuse the stored record instead of
     * asking the repository again.
     */
    private var userData: Player3x3? = null

    init {
        Timber.d("ChoosePlayerExistingTeam3x3ListViewModel init [${this.hashCode()}]")
        // Starting here means observers get a list without the UI having to request one.
        get3x3TeamList()
    }

    fun get3x3TeamList() {
        Timber.d("get3x3TeamList")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            // Repository calls are kept off the main thread, so all LiveData updates below use
            // postValue, which works from any thread, rather than setValue.
            withContext(Dispatchers.IO) {
               try {

                   Timber.d("userData => %s", userData)
                   // The player record is fetched once and reused on later reloads
                   if(userData == null) {
                       val userId = repoUser.accessToken.getUserId()
                       userData = repositoryPairingMembershipRepository.getByPickRollId(userId)
                   }
                   Timber.d("userData => %s", userData)
                   val user3x3Id = repoUser.accessToken.getUserId()
                   // If the lookup left userData null, the !! throws a NullPointerException, which
                   // the catch below turns into the generic error message.
                   val teamList = repository3x3.getUserTeams(user3x3Id, userData!!.id, true)

                   Timber.d("teamList => %s", teamList)

                   _showLoadingEvent.postValue(false)
                   _teamsList.postValue(teamList)

               }catch (exception: Exception) {
                   Timber.d("exception => %s", exception.message)
                   Timber.e(exception)
                   // Loading is turned off before the error is posted, so the spinner does not
                   // stay up after a failure.
                   _showLoadingEvent.postValue(false)
                   showError(exception)
               }
            }
        }
    }

    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        // The branches are checked in order. SocketTimeoutException, ConnectException and
        // UnknownHostException are all IOException subclasses, so they must come before the
        // IOException branch or they would get its message.
        if(e is ErrorResponse) {
            // The server's first listed error is shown. For errors ["Team full", "Invalid"], "Team
            // full" is posted; a null or empty list falls back to the exception message.
            var errorMessage = if(e.errors != null && e.errors.isNotEmpty()) {
                e.errors[0]
            } else {
                e.message
            }

            Timber.d("showing error => %s", errorMessage)
            _showError.postValue(errorMessage)
        } else if(
            e is HttpException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.http_exception)
            )
        } else if(e is SocketTimeoutException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.socket_timeoute_exception)
            )
        } else if(e is ConnectException || e is UnknownHostException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.no_internet_connection)
            )
        } else if(e is IOException) {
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
