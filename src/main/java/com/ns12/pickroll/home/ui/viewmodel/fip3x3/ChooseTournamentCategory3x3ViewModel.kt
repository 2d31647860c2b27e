/*
 * Loads one 3x3 event as soon as the view model is built and turns its tournaments into a flat
 * list of header and content rows for display. Construction parses the event id and starts a fetch
 * on the IO dispatcher inside a main-dispatcher scope. A loading flag is posted true before the
 * fetch and false once it returns or fails. On success the tournaments are grouped by category
 * name and posted to categories. On failure the exception is mapped to a user-facing message on
 * showError.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.model.EventInfo3x3
import com.ns12.pickroll.model.fip3x3.CATEGORY_TYPE
import com.ns12.pickroll.model.fip3x3.CategoryContainer
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent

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

class ChooseTournamentCategory3x3ViewModel(eventId: String,
                                      val context: Application,
                                      private val repository3x3: FIP3x3EventsRepository) : AndroidViewModel(context){


    private val viewModelJob = Job()
    /**
     * Coroutines launched here are children of viewModelJob and start on the main dispatcher
     * before switching to IO.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private var _categories : MutableLiveData<ArrayList<CategoryContainer>> = MutableLiveData()
    internal var _showLoadingEvent : SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _showError : SingleLiveEvent<String> = SingleLiveEvent()

    val showLoadingEvent: LiveData<Boolean> = _showLoadingEvent
    val showError: LiveData<String> = _showError

    var categories = _categories as LiveData<ArrayList<CategoryContainer>>



    init {
        Timber.d("in init, hashCode => %s", hashCode())
        Timber.d("eventId => %s", eventId)

        // toInt throws NumberFormatException for a non-numeric id, and because this runs in init,
        // outside any try block, construction itself fails.
        getEventInfo(eventId.toInt())
    }


    private fun getEventInfo(eventId: Int) {
        Timber.d("in getEventInfo, loading eventi info for eventId => %s [hashCode => %s]", eventId, hashCode())
        // postValue is used throughout because most updates come from the IO thread.
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            // The fetch and the grouping both run on the IO dispatcher, so their results reach
            // observers only through postValue.
            withContext(Dispatchers.IO) {
                try {

                    // An exception from this fetch or from extractTournamentInfo is caught below,
                    // which clears the loading flag and posts an error.
                    val info3x : EventInfo3x3 = repository3x3.getEventInfo3x3(eventId)
                    _showLoadingEvent.postValue(false)
                    extractTournamentInfo(info3x)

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
     * Groups the event's tournaments by category name and publishes a header row
     * per category followed by one content row per tournament.
     */
     internal fun extractTournamentInfo(eventInfo : EventInfo3x3) {
        Timber.d("in extractTournamentInfo [hashCode => %s]", hashCode())

        // mutableMapOf keeps insertion order, so categories come out in the order they first
        // appear, and each list keeps its tournaments in event order.
        var categoryTournament: MutableMap<String, ArrayList<Pair<String, Int>>> = mutableMapOf()
        val categoryContainer: ArrayList<CategoryContainer> = ArrayList()

        eventInfo.tournaments.forEach { tournament ->
            Timber.d("tournament.category.name => %s", tournament.category.name)
            val containsKey = categoryTournament.containsKey(tournament.category.name)
            if (containsKey) {

                Timber.d("%s, %s, %s", tournament.name, tournament.gender, tournament.category.name)
                val list = categoryTournament.get(tournament.category.name)
                // A tournament named "Open" with gender "M" becomes the label "Open - M", paired
                // with its id.
                list?.add(Pair("${tournament.name} - ${tournament.gender}", tournament.id))

            } else {
                if (!containsKey) {
                    val list = ArrayList<Pair<String, Int>>()
                    list.add(Pair("${tournament.name} - ${tournament.gender}", tournament.id))
                    categoryTournament.put(tournament.category.name, list)
                }
            }
        }

        // For tournaments A (category X), B (category Y) and C (category X), the rows are: header
        // X, A, C, header Y, B.
        for ((key, value) in categoryTournament) {
            Timber.d("key => %s, value => %s", key, value)
            categoryContainer.add(CategoryContainer(CATEGORY_TYPE.TYPE_HEADER, null, key))
            value.forEach() { pair ->
                    categoryContainer.add(CategoryContainer(CATEGORY_TYPE.TYPE_CONTENT, pair, null))
            }
        }
        Timber.d("categories => %s", categories)
        _categories.postValue(categoryContainer)
    }


    /**
     * The branch order matters because SocketTimeoutException, ConnectException and
     * UnknownHostException are all subclasses of IOException. They must be tested before the
     * IOException branch, or they would get the generic connection message.
     */
    fun showError(e : Exception) {
        Timber.d("showError, e => %s", e)

        if(e is ErrorResponse) {
            // Uses the first entry of errors when that list is non-null and non-empty, and
            // otherwise falls back to the exception's own message.
            val message = if (e.errors == null || e.errors!!.size <= 0) e.message else e.errors!!.get(0)!!;
            _showError.postValue(message!!)
        } else if(e is HttpException) {
            _showError.postValue(context.getString(R.string.http_exception))
        } else if(e is SocketTimeoutException) {
            _showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if(e is ConnectException || e is UnknownHostException) {
            _showError.postValue(context.getString(R.string.no_internet_connection))
        } else if(e is IOException) {
            _showError.postValue(context.getString(R.string.generic_connection_exception))
        } else {
            _showError.postValue(context.getString(R.string.an_error_occurred))
        }
    }
}
