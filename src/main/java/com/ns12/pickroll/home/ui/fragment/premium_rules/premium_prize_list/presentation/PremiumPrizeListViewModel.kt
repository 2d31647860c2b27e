/*
 * Loads the prize list for one season as soon as it is built, and exposes the list, a loading flag
 * and a user-facing error message as LiveData. The fetch starts on the main thread and switches to
 * the IO dispatcher for the repository call, passing the default locale's language code. Both
 * success and failure clear the loading flag. A failure is turned into a localized message chosen
 * by exception type.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model.PremiumPrize
import com.ns12.pickroll.utility.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

class PremiumPrizeListViewModel(
    private val seasonId: Int,
    private val appContext: Application,
    internal val freemiumRepository: FreemiumRepository
) : AndroidViewModel(appContext) {


    /**
     * Parent of every coroutine in uiScope, which runs on the main thread unless a block switches
     * dispatcher.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    /**
     * Starts as an empty list, so observers see no prizes rather than null before the first load
     * finishes.
     */
    internal val _prizes = MutableLiveData<List<PremiumPrize>>(emptyList())
    private val _showError = SingleLiveEvent<String>()

    val prizes: LiveData<List<PremiumPrize>>
        get() = _prizes

    internal val _showLoading = MutableLiveData<Boolean?>()
    val showLoading: LiveData<Boolean?>
        get() = _showLoading

    val showError: LiveData<String>
        get() = _showError

    init {
        loadPrizes(seasonId)
    }

    private fun loadPrizes(seasonId: Int) {
        uiScope.launch {
            // postValue is used both here and inside the IO block, so the updates are safe to make
            // from either thread.
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    val userLanguage = Locale.getDefault().language.toString()
                    val list = freemiumRepository.getPrizesList(userLanguage, seasonId)
                    _prizes.postValue(list)
                    _showLoading.postValue(false)
                } catch (e: Exception) {
                    Timber.e("loadPrizes e => $e");
                    _showLoading.postValue(false)
                    showError(e)
                }
            }
        }
    }

    private fun showError(e: Exception) {
        Timber.d("showError => $e")
        // ConnectException and UnknownHostException share the no-connection message, and any
        // exception not listed here gets the generic connection message.
        _showError.postValue(
            when (e) {
                is HttpException -> appContext.getString(R.string.http_exception)
                is SocketTimeoutException -> appContext.getString(R.string.socket_timeoute_exception)
                is ConnectException,
                is UnknownHostException -> appContext.getString(R.string.no_internet_connection)
                else -> appContext.getString(R.string.generic_connection_exception)
            }
        )
    }
}
