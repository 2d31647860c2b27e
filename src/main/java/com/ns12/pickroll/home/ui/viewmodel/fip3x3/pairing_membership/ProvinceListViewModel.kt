/*
 * Fetches the provinces for one birth date and region as soon as the view model is built, calling
 * the repository on an IO thread from a main-thread scope. The list goes to itemsList, any failure
 * becomes one user-facing string on showError, and showLoadingEvent is true for the fetch's
 * duration.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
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

class ProvinceListViewModel(val birthDate: String,
                            val regionId: String,
                            val context: Application,
                            private val repositoryPairingMembership: FIP3x3PairingMembershipRepository) : AndroidViewModel(context) {

    /**
     * Parent of every coroutine launched through uiScope; cancelling it cancels them all.
     */
    private val viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _itemsList = SingleLiveEvent<ArrayList<Province>>()

    private val _showError = SingleLiveEvent<String>()

    val itemsList: LiveData<ArrayList<Province>>
        get() = _itemsList

    var showLoadingEvent = MutableLiveData<Boolean>()

    val showError: LiveData<String>
        get() = _showError

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this must stay below the
     * fields: placed above them, getProvinceList would use uiScope and the LiveData fields before
     * they are set.
     */
    init {
        Timber.d("in init, hashCode => %s", hashCode())

        getProvinceList(birthDate, regionId)
    }

    fun getProvinceList(birthDate: String, regionId: String) {
        Timber.d("in getProvinceList [hashCode => %s]", hashCode())

        showLoadingEvent.postValue(true)

        uiScope.launch {

            // Code inside runs on an IO thread, so each LiveData update here uses postValue; the
            // loading flag is cleared in both the success and the failure branch.
            withContext(Dispatchers.IO) {
                try {
                    val provinceList = repositoryPairingMembership.getProvinces(birthDate, regionId)
                    _itemsList.postValue(provinceList)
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

    /**
     * Picks one message per exception: an ErrorResponse gives its first errors entry, e.g. errors
     * ["A", "B"] posts "A", or its own message when errors is null or empty; HTTP, timeout and
     * connection or unknown-host failures each get a fixed string resource, and any other
     * exception gets the generic one.
     */
    fun showError(exception: Exception) {
        if (exception is ErrorResponse) {
            var message: String = ""
            if (exception.errors != null && exception.errors.size > 0) {
                message = exception.errors.get(0)
            } else {
                message = exception.message
            }
            _showError.postValue(message)
        } else if (exception is HttpException) {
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
