/*
 * Fetches the full region list as soon as the view model is built, with no input, running the
 * repository call on an IO thread from a main-thread scope. Regions are posted to itemsList,
 * failures become one message on showError, and showLoadingEvent brackets the request.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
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

class RegionListViewModel(
        val context: Application,
        private val repositoryPairingMembership: FIP3x3PairingMembershipRepository) : AndroidViewModel(context) {

    private val viewModelJob = Job()

    /**
     * Coroutines start on the main thread and are children of viewModelJob, so they share its
     * cancellation.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _itemsList = SingleLiveEvent<ArrayList<Region>>()

    private val _showError = SingleLiveEvent<String>()

    val itemsList: LiveData<ArrayList<Region>>
        get() = _itemsList

    var showLoadingEvent = MutableLiveData<Boolean>()

    val showError: LiveData<String>
        get() = _showError

    init {
        Timber.d("in init, hashCode => %s", hashCode())

        // The request begins during construction; calling getRegionList again starts another
        // independent fetch and sets the loading flag again.
        getRegionList()
    }

    fun getRegionList() {
        Timber.d("in getRegionList [hashCode => %s]", hashCode())

        showLoadingEvent.postValue(true)

        uiScope.launch {

            withContext(Dispatchers.IO) {
                try {
                    val regions = repositoryPairingMembership.getRegions()
                    _itemsList.postValue(regions)
                    showLoadingEvent.postValue(false)
                } catch (exception: Exception) {
                    Timber.d("exception => %s", exception.message)
                    Timber.e(exception)

                    showError(exception)
                    showLoadingEvent.postValue(false)
                }
            }
        }
    }

    fun showError(exception: Exception) {
        if (exception is ErrorResponse) {
            var message: String = ""
            // Takes only the first server error, e.g. errors ["A", "B"] posts "A"; a null or empty
            // list falls back to the exception's own message.
            if (exception.errors != null && exception.errors.size > 0) {
                message = exception.errors.get(0)
            } else {
                message = exception.message
            }
            _showError.postValue(message)
        } else if (exception is HttpException) {
            // Retrofit raises HttpException for a non-2xx response, which gets a fixed string
            // resource instead of anything from the response body.
            _showError.postValue(context.getString(R.string.http_exception))
        } else if (exception is SocketTimeoutException) {
            _showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if (exception is ConnectException || exception is UnknownHostException) {
            _showError.postValue(context.getString(R.string.no_internet_connection))
        } else {
            _showError.postValue(context.getString(R.string.generic_connection_exception))
        }
    }
}
