/*
 * Loads the citizenship list from the pairing-membership repository as soon as the view model is
 * built, and exposes the list, a loading flag and an error message as LiveData for a screen to
 * observe. getCitizenshipList launches a coroutine on the main-bound scope and moves the
 * repository call to the IO dispatcher. It then posts either the list or, through showError, a
 * message chosen by exception type. The loading flag is raised before the call and lowered on both
 * the success and the failure path.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent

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

class CitizenshipListViewModel(
    val context: Application,
    private val repositoryPairingMembership: FIP3x3PairingMembershipRepository
) : AndroidViewModel(context) {
    // Coroutines
    private val viewModelJob = Job()
    /**
     * Combining the Main dispatcher with viewModelJob makes every coroutine launched here a child
     * of that one job.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _itemsList = SingleLiveEvent<ArrayList<Citizenship>>()
    private val _showError = SingleLiveEvent<String>()

    val itemsList: LiveData<ArrayList<Citizenship>>
        get() = _itemsList

    /**
     * Observers see true while a fetch is in flight, and false once it has either delivered a list
     * or failed.
     */
    var showLoadingEvent = MutableLiveData<Boolean>()

    val showError: LiveData<String>
        get() = _showError

    init {
        Timber.d("in init, hashCode => %s", hashCode())
        getCitizenshipList()
    }

    /**
     * Use to get list of citizenship
     */
    fun getCitizenshipList() {
        Timber.d("in getCitizenshipList [hashCode => %s]", hashCode())
        // postValue is used instead of setValue so the call works from any thread, and observers
        // receive the value on the main thread.
        showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val list = repositoryPairingMembership.getCitizenshipUtes()
                    // This runs on an IO thread, which is why it uses postValue; the repository's
                    // list is handed over without changes.
                    _itemsList.postValue(list)
                    showLoadingEvent.postValue(false)
                } catch (e: java.lang.Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    showError(e)
                    showLoadingEvent.postValue(false)
                }
            }
        }
    }

    /**
     * Converts an exception into a single user-facing string. ErrorResponse is tested first, so a
     * message sent by the server takes priority over the generic resource texts.
     */
    fun showError(e: Exception) {
        if (e is ErrorResponse) {
            val errorResponse: ErrorResponse = e
            val applicableErrorMessage: String =
                if (errorResponse.errors != null && errorResponse.errors!!.size > 0) {
                    errorResponse.errors!!.get(0)
                } else {
                    errorResponse.message!!
                }
            _showError.postValue(applicableErrorMessage)
        } else if (e is HttpException) {
            _showError.postValue(context.getString(R.string.http_exception))
        } else if (e is SocketTimeoutException) {
            _showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if (e is ConnectException || e is UnknownHostException) {
            _showError.postValue(context.getString(R.string.no_internet_connection))
        } else {
            _showError.postValue(context.getString(R.string.generic_connection_exception))
        }
    }
}
