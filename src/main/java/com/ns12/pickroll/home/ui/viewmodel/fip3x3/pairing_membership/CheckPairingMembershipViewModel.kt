/*
 * Works out whether the signed-in user is paired and whether they are a member, once per view
 * model creation, and reports both flags together as a pair. The lookup runs on the IO dispatcher:
 * a user id is obtained from the login repository's access token, the player record is fetched by
 * that id, and its two flags are posted to pairingMembershipStatus. Any exception is logged,
 * clears the loading flag and becomes a user-facing string on showError, chosen by exception type.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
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
import com.ns12.pickroll.R

class CheckPairingMembershipViewModel(
    application: Application,
    private val repository3x3: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository
) : AndroidViewModel(application) {

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _showLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()
    /**
     * The first value is the paired flag and the second is the member flag, matching the order
     * built in checkPairingMemebrshipStatus.
     */
    private val _pairingMembershipStatus = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val showLoadingEvent: LiveData<Boolean> get() = _showLoadingEvent
    val showError: LiveData<String> get() = _showError
    /**
     * Typed as SingleLiveEvent rather than LiveData, so callers get the mutable event object
     * itself and not a read-only view.
     */
    val pairingMembershipStatus: SingleLiveEvent<Pair<Boolean, Boolean>> =
        _pairingMembershipStatus

    init {
        Timber.d("in init, hashCode => %s", hashCode())
        checkPairingMemebrshipStatus()
    }

    private fun checkPairingMemebrshipStatus() {
        _showLoadingEvent.postValue(true)
        uiScope.launch() {
            withContext(Dispatchers.IO) {
                try {

                    //fetch pick_roll userId
                    val pickRollUserId = getUserId(repoUser.accessToken)
                    val player3x3Json =
                        repository3x3.getByPickRollId(pickRollUserId)
                    // A null record means no player exists for this id, which is reported as
                    // neither paired nor a member: (false, false).
                    if (player3x3Json == null) {
                        _pairingMembershipStatus.postValue(Pair(false, false))
                    } else {
                        _pairingMembershipStatus.postValue(
                            Pair(
                                player3x3Json.isPaired,
                                player3x3Json.isMember
                            )
                        )
                    }
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * This class keeps no context field, so string resources come from the Application passed to
     * the constructor, via getApplication.
     */
    private fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        // An ErrorResponse shows its first server error, or its message when the errors list is
        // null or empty.
        if (e is ErrorResponse) {
            val errorResponse = e
            var show_message = ""
            if (errorResponse.errors != null && errorResponse.errors.size > 0) {
                show_message = e.errors[0]
            } else {
                show_message = e.message
            }
            _showError.postValue(show_message)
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
