/*
 * Loads the birth nations for a given birth date as soon as the view model is created and exposes
 * them to the UI as observable data. The request runs in a coroutine on the IO dispatcher and its
 * result is posted to itemsList. showLoadingEvent is set to true before the request and back to
 * false on both success and failure. Failures are turned into a user-facing string on showError,
 * chosen by exception type.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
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

class BirthNationListViewModel(
    val birthDate: String,
    val context: Application,
    private val repositoryPairingMembership: FIP3x3PairingMembershipRepository,
) : AndroidViewModel(context) {

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _itemsList = SingleLiveEvent<ArrayList<BirthNation>>()
    private val _showError = SingleLiveEvent<String>()
    val itemsList: LiveData<ArrayList<BirthNation>> get() = _itemsList
    /**
     * Exposed as a mutable var rather than a read-only LiveData view, so any holder of the view
     * model can post to it or replace it.
     */
    var showLoadingEvent = MutableLiveData<Boolean>()
    val showError: LiveData<String> get() = _showError

    init {
        Timber.d("in init, hashCode => %s", hashCode())
        // The load starts from the constructor, so birthDate must be valid at construction;
        // getBirthNationList can be called again later to reload with another date.
        getBirthNationList(birthDate)
    }

    fun getBirthNationList(birthDate: String) {
        Timber.d("in getBirthNationList [hashCode => %s]", hashCode())
        showLoadingEvent.postValue(true)
        // postValue is used throughout because the work runs on an IO thread; LiveData delivers
        // the value to observers on the main thread.
        uiScope.launch() {
            withContext(Dispatchers.IO) {
                try {
                    // If the repository returns a list that is not an ArrayList, the cast throws
                    // ClassCastException, which the catch below turns into the generic error
                    // message.
                    val birthList: ArrayList<BirthNation> =
                        repositoryPairingMembership.getBirthNations(birthDate) as ArrayList<BirthNation>
                    _itemsList.postValue(birthList)
                    showLoadingEvent.postValue(false)

                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    showError(e)
                    showLoadingEvent.postValue(false)
                }
            }
        }
    }

    fun showError(e: Exception) {
        // An ErrorResponse shows its first server error, e.g. errors = ["Invalid date"] shows
        // "Invalid date", and falls back to its message when the list is null or empty; other
        // exception types map to fixed string resources.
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
            _showError.postValue(context.getString(R.string.http_exception))
        } else if (e is SocketTimeoutException) {
            _showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if (e is ConnectException || e is UnknownHostException) {
            _showError.postValue(context.getString(R.string.no_internet_connection))
        } else {
            _showError.postValue(context.getString(R.string.an_error_occurred))
        }
    }
}
