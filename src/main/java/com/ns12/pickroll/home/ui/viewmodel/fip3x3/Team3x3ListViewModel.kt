/*
 * Loads the signed-in user's 3x3 teams and reports loading and error state to the screen through
 * LiveData. get3x3TeamList raises the loading flag, then on an IO thread resolves the player
 * profile, fetches teams with both the token-derived user id and that profile's id, and posts the
 * list. Any exception clears the flag and goes to showError, which turns it into one message.
 * Values are set with postValue because the work runs off the main thread.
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

class Team3x3ListViewModel(
        application: Application,
        private val repository3x3: FIP3x3EventsRepository,
        private val repositoryPairingMembershipRepository : FIP3x3PairingMembershipRepository,
        private val repoUser: LoginRepository
                          ) : AndroidViewModel(application) {



    /**
     * Stays null until a profile lookup returns one, so a failed or null lookup is simply retried
     * on the next call.
     */
    var userData : Player3x3? = null

    /**
     * Every coroutine started from uiScope is a child of this job, so cancelling it stops any
     * pending load.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    internal var _showLoadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _showError = SingleLiveEvent<String>()
    internal val _teamsList = MutableLiveData<List<Team3x3.UniqueTeam>>()

    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    val showError: LiveData<String>
        get() = _showError

    val teamsList: LiveData<List<Team3x3.UniqueTeam>>
        get() = _teamsList




    fun get3x3TeamList() {

        Timber.d("get3x3TeamList");

        _showLoadingEvent.postValue(true)
        uiScope.launch {

            withContext(Dispatchers.IO) {

                try {

                    Timber.d("userData => %s",userData);

                    // The player profile is fetched once and reused on later calls
                    if ( userData ==  null ) {
                        userData = repositoryPairingMembershipRepository.getByPickRollId( getUserId(repoUser.accessToken ) )
                    }

                    Timber.d("userData => %s",userData);

                    // If the lookup returned null, userData!! throws here; that exception reaches
                    // the catch and shows the generic error message.
                    val teamList = repository3x3.getUserTeams(  getUserId(repoUser.accessToken ) , userData!!.id )

                    Timber.d("teamList => %s",teamList);
                    // The loading flag is cleared before the list is posted, on success as in the
                    // catch branch.
                    _showLoadingEvent.postValue(false)
                    _teamsList.postValue(teamList)

                } catch (e: Exception) {

                    Timber.d("exception => %s",e.message);

                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * Branch order matters: SocketTimeoutException, ConnectException and UnknownHostException are
     * all IOException subclasses, so they must be tested before the IOException branch. For
     * example, an UnknownHostException gets the no-connection text rather than the generic
     * connection one.
     */
    fun showError(e: Exception) {

        Timber.d("showError, e => %s",e)


        if (e is ErrorResponse) {
            val error = e

            var errorMsg : String? = null

            // The first server error wins, so errors ["a","b"] posts "a"; a null or empty list
            // falls back to the exception message, which may itself be null.
            if ( error.errors != null  && error.errors!!.size > 0  ) {
                errorMsg =  error.errors!!.get(0)
            } else{
                errorMsg = error.message
            }

            Timber.d("showing error => %s",errorMsg);

            _showError.postValue(errorMsg)

        } else if (e is HttpException) {
            _showError.postValue(getApplication<Application>().getString(R.string.http_exception))

        } else if (e is SocketTimeoutException) {
            _showError.postValue(getApplication<Application>().getString(R.string.socket_timeoute_exception))

        } else if (e is ConnectException || e is UnknownHostException) {
            _showError.postValue(getApplication<Application>().getString(R.string.no_internet_connection))

        } else if (e is IOException) {
            _showError.postValue(getApplication<Application>().getString(R.string.generic_connection_exception))

        } else {
            _showError.postValue(getApplication<Application>().getString(R.string.an_error_occurred))
        }
    }





}
