/*
 * Saves a player's data for the 3x3 pairing flow and reports the outcome to the UI through
 * observable values. confirmPlayerData sets a loading flag, runs the repository save on the IO
 * dispatcher inside a main-thread scope owned by viewModelJob, then clears the flag and posts the
 * Boolean result. Any exception from the save is passed to showError, which turns its type into a
 * message string. Results and errors are posted as SingleLiveEvent values, while the loading flag
 * is a plain MutableLiveData.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getUserId

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class SavePlayer3x3ViewModel(private val playerInfo: PlayerInfo,
                             val citizenship: Citizenship,
                             val context: Application,
                             private val repoUser: LoginRepository,
                             private val repositoryPairingMembership: FIP3x3PairingMembershipRepository) : AndroidViewModel(context) {

    /**
     * Parent job of uiScope, so cancelling it cancels every coroutine launched there.
     */
    private val viewModelJob: CompletableJob = Job()
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    //show error
    private val _showError = SingleLiveEvent<String>()
    val showError: LiveData<String>
        get() = _showError

    // The internal MutableLiveData that stores the userSavedSuccessfully or not
    private val _userSavedSuccessfully = SingleLiveEvent<Boolean>()

    // The external immutable LiveData for the request SavedSuccessfully
    val userSavedSuccessfully: LiveData<Boolean>
        get() = _userSavedSuccessfully

    /**
     * Set to true before the save starts, and set back to false on both the success and the
     * failure path.
     */
    var showLoadingEvent = MutableLiveData<Boolean>()

    init {
        Timber.d("in init, hashCode => %s", this.hashCode())
    }

    fun confirmPlayerData() {
        Timber.d("in confirmPlayerData")
        showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The user id comes from the current access token via getUserId. Any exception
                    // thrown here, network ones included, goes to the catch block below.
                    val response: Boolean = repositoryPairingMembership.savePlayer(playerInfo, getUserId(repoUser.accessToken),citizenship)
                    Timber.d("validated => %s", response)

                    // postValue is required because this block runs on an IO thread, where
                    // setValue would throw.
                    showLoadingEvent.postValue(false)
                    _userSavedSuccessfully.postValue(response)
                }
                catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)

                    showError(e)
                    showLoadingEvent.postValue(false)
                }
            }
        }
    }

    /**
     * Returns the same id that confirmPlayerData sends to the repository, derived from the current
     * access token.
     */
    fun getToken() : String {
        return getUserId(repoUser.accessToken)
    }

    //se è un ErrorResponse mostro quello tornato dal server, altrimenti mostro errori generici di connessione
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)

        // Branch order matters: SocketTimeoutException, ConnectException and UnknownHostException
        // are all IOException subclasses. For example, a timeout matches the
        // SocketTimeoutException branch and never reaches the generic IOException message.
        when (e) {
            is ErrorResponse -> {
                // Shows the first server error when the list is non-empty. For example, errors
                // ["x","y"] shows "x", while a null or empty list falls back to the exception's
                // message.
                val text = if(e.errors != null && e.errors.size > 0) e.errors.get(0) else e.message
                _showError.postValue(text)
            }
            is HttpException -> {
                _showError.postValue(context.getString(R.string.http_exception))
            }
            is SocketTimeoutException -> {
                _showError.postValue(context.getString(R.string.socket_timeoute_exception))
            }
            is ConnectException, is UnknownHostException -> {
                _showError.postValue(context.getString(R.string.no_internet_connection))
            }
            is IOException -> {
                _showError.postValue(context.getString(R.string.generic_connection_exception))
            }

            else -> {
                _showError.postValue(context.getString(R.string.an_error_occurred))
            }
        }
    }

}
