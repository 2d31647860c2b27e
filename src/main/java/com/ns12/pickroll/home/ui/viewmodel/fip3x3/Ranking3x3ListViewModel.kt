/*
 * Loads a paged ranking list from the repository and exposes it, a loading flag and error messages
 * as LiveData. Each call to getRanking3x3List fetches the next page on the IO dispatcher, adds it
 * to the shared rankingList and posts the whole list. A forced reload resets paging first. The
 * loading flag also acts as a guard, so only one request runs at a time. setSexFilter cancels the
 * running job and clears that flag before reloading, and showError turns failures into a message
 * string.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3RankingRepository
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3
import com.ns12.pickroll.model.fip3x3.ranking.Ranking3x3Paging
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class Ranking3x3ListViewModel(
	application: Application,
	private val fiP3x3RankingRepository: FIP3x3RankingRepository
) : AndroidViewModel(application) {

	/**
	 * Every coroutine here runs in uiScope, which is tied to this job.
	 */
	private val viewModelJob = Job()
	private val uiScope =
		CoroutineScope(Dispatchers.Main + viewModelJob)
	private var rankingJob: Job? = null

	/**
	 * Set from the last response. Null means no page has loaded yet, so the end of the list can't
	 * be known.
	 */
	var pagingStatus: Ranking3x3Paging? = null

	private val startPageIndex = 1
	/**
	 * The page requested next. It only advances after a successful response.
	 */
	private var pageIndex = startPageIndex

	private val orderBy = "desc"
	private var sexFilter = "m"

	/**
	 * Holds every loaded page. The same ArrayList instance is posted each time, so observers
	 * always receive the same list object.
	 */
	val rankingList = arrayListOf<Ranking3x3>()

	private var _showLoadingEvent = SingleLiveEvent<Boolean>()
	private val _showError = SingleLiveEvent<String>()
	private val _rankingList = MutableLiveData<List<Ranking3x3>>()

	val showLoadingEventObservable: LiveData<Boolean> get() = _showLoadingEvent
	val showErrorObservable: LiveData<String> get() = _showError
	val rankingListObservable: LiveData<List<Ranking3x3>> get() = _rankingList

	init {
		getRanking3x3List(true)
	}

	fun getRanking3x3List(forceReload: Boolean) {

		Timber.d("getRanking3x3List, forceReload => $forceReload")

		// A pending load blocks new calls. The flag is set to true before the launch and set back
		// to false on success or failure.
		if (showLoadingEventObservable.value == true) {
			return
		}

		if (forceReload) {
			pagingStatus = null
			pageIndex = startPageIndex
			rankingList.clear()
		}

		// Only a known paging state can mark the last page as reached
		var endReached = pagingStatus != null && pagingStatus!!.currentPage == pagingStatus!!.totalPages

		Timber.d("pagingStatus ${pagingStatus?.currentPage} - ${pagingStatus?.totalPages}")
		Timber.d("endReached => $endReached")

		if (endReached) {
			return
		}

		_showLoadingEvent.postValue(true)

		rankingJob = uiScope.launch {
			withContext(Dispatchers.IO) {
				try {
					val response =
						fiP3x3RankingRepository.getRanking(pageIndex, orderBy, sexFilter)
					// A cancelled job, for example after setSexFilter, returns without touching
					// any state, so results for the old filter are never added.
					if (!isActive) return@withContext
					Timber.d("response.second => ${response.second?.currentPage} - ${response.second?.totalPages}")
					// After page 1 succeeds, pageIndex becomes 2 and the next call asks for page
					// 2. Once currentPage equals totalPages, later calls stop at endReached.
					pageIndex += 1
					_showLoadingEvent.postValue(false)
					pagingStatus = response.second
					Timber.d("response.second pagingStatus => ${pagingStatus!!.currentPage} - ${pagingStatus!!.totalPages}")

					rankingList.addAll(response.first)
					_rankingList.postValue(rankingList)

				} catch (e: Exception) {
					if (!isActive) return@withContext
					Timber.d("exception => %s", e.message)
					Timber.e(e)
					_showLoadingEvent.postValue(false)
					// Posts the unchanged list again so observers still refresh when a request
					// fails.
					_rankingList.postValue(rankingList)
					showError(e)
				}
			}
		}
	}

	fun setSexFilter(filter: String) {
		Timber.d("in setSexFilter => ${filter}")
		this.sexFilter = filter
		// A new filter changes the data set, so any running request is dropped and paging
		// restarts from the first page.
		rankingJob?.cancel()
		// Cleared synchronously so the guard in getRanking3x3List lets the reload through, because
		// the cancelled request may not have cleared the flag.
		_showLoadingEvent.value = false
		getRanking3x3List(true)
	}

	fun showError(e: Exception) {
		Timber.d("showError, e => %s", e)

		// A server error shows its first listed error, or the exception message if there is none.
		// ConnectException and UnknownHostException are checked before the broader IOException so
		// they get the specific no-connection text.
		if (e is ErrorResponse) {
			val er: ErrorResponse = e
			val errorMsg = if (er.errors != null && er.errors!!.size > 0) {
				er.errors!![0]
			} else {
				er.message
			}
			Timber.d("showing error => %s", errorMsg)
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
			_showError?.postValue(getApplication<Application>().getString(R.string.an_error_occurred))
		}
	}

}
