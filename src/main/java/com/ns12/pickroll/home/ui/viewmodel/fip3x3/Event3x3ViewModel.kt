/*
 * Loads one 3x3 event through the repository and slices it into LiveData the UI observes: category
 * labels, groups, ranking and matches, final stages and board, plus the players of every
 * tournament. fetchEventInfo stores the result in eventInfo on the IO dispatcher and then runs the
 * slicing helpers in order, using the remembered category and group indexes. Every slicing method
 * reads eventInfo and the shared lastCategoryIndex and lastGroupIdIndex, so none may run before a
 * fetch has succeeded. Values are published with postValue, so the helpers can run on the IO
 * thread.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.EventInfo3x3
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.fip3x3.Board
import com.ns12.pickroll.model.fip3x3.FinalStage
import com.ns12.pickroll.model.fip3x3.Giocatore3x3
import com.ns12.pickroll.model.fip3x3.Matche
import com.ns12.pickroll.model.fip3x3.Ranking
import com.ns12.pickroll.model.fip3x3.Tournament
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

/**
 * The Application is kept as context so string resources can be read off the main thread when
 * building error texts and final stage names.
 */
class Event3x3ViewModel(
    context: Application,
   private val repository3x3: FIP3x3EventsRepository
) : AndroidViewModel(context) {

    val context = context

    /**
     * Parent job of uiScope; every coroutine launched in this class is a child of it.
     */
    private val viewModelJob = Job()

    /**
     * Coroutines start on Main, and each one switches to Dispatchers.IO with withContext for the
     * repository calls.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    val showError = SingleLiveEvent<String>()

    val interstitial = SingleLiveEvent<String>()

    var matchesDisplayed = MutableLiveData<ArrayList<Event>>()

    /**
     * Index into eventInfo.tournaments shared by every slicing method; it starts at 0, so the
     * first load shows the first tournament.
     */
    var lastCategoryIndex = 0

    /**
     * Index into the selected tournament's groups; getByCategory resets it to 0 because the new
     * tournament's groups differ.
     */
    var lastGroupIdIndex = 0

    /**
     * Set only by fetchEventInfo; getEventInfo and forceRefresh check isInitialized, but the
     * slicing methods do not.
     */
    private lateinit var eventInfo: EventInfo3x3

    init {
        Timber.d("in init, hashCode => %s", hashCode())
    }

    /**
     * eventInfo must be assigned before the helpers run, since each one reads it. Any exception
     * from the fetch or from a helper, such as an index past the end of a list, is caught here:
     * the loading flag is cleared and a message is posted.
     */
    private fun fetchEventInfo(eventId: Int) {
        Timber.d("in fetchEventInfo, eventId => %s", eventId)
        showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    eventInfo = repository3x3.getEventInfo3x3(eventId)
                    showLoadingEvent.postValue(false)
                    _eventInfo3x3.postValue(eventInfo)
                    // Returns at once; the players load in their own coroutine while the remaining
                    // helpers run.
                    getPlayers()
                    extractTournamentsCategories()
                    loadGroups()
                    // The remembered indexes are reused, so a refresh keeps the current category
                    // and group. If the new data has fewer entries, the lookup throws and the
                    // catch handles it.
                    getRankingAndMatches(lastGroupIdIndex)
                    getFinalStages(lastGroupIdIndex)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    showLoadingEvent.postValue(false)
                    // Calls the showError function overload, not the LiveData field.
                    showError(e)
                }
            }
        }
    }

    fun getEventInfo(eventId: Int) {
        Timber.d(
            "in getEventInfo, loading eventi info for eventId => %s [hashCode => %s]",
            eventId,
            hashCode()
        )
        // Skips the network when this id is already loaded, e.g. a second call with id 7 after 7
        // has loaded. A failed first load leaves eventInfo unset, so the next call tries again.
        if (::eventInfo.isInitialized && eventInfo.id == eventId) {
            // this event is already loaded
            return
        }
        Timber.d("getting event info for eventId => %s", eventId)
        fetchEventInfo(eventId)
    }

    /**
     * Fetches the current id again without the cache check. It does nothing before the first
     * successful load.
     */
    fun forceRefresh() {
        if (::eventInfo.isInitialized) {
            fetchEventInfo(eventInfo.id)
        }
    }

    private val _eventInfo3x3 = MutableLiveData<EventInfo3x3>()

    private val _tournament = MutableLiveData<Tournament>()
    private val _playersInTournament = MutableLiveData<ArrayList<Giocatore3x3>>()
    private val _categories = MutableLiveData<ArrayList<String>>()
    private val _categorySelected = MutableLiveData<String>()
    private val _groups = MutableLiveData<ArrayList<String>>()
    private val _ranking = SingleLiveEvent<ArrayList<Ranking>>()
    private val _matches = SingleLiveEvent<ArrayList<Matche>>()
    private val _board = SingleLiveEvent<ArrayList<Board>>()
    private val _finalStages = SingleLiveEvent<ArrayList<FinalStage>>()

    var playersInTournament: LiveData<ArrayList<Giocatore3x3>> = _playersInTournament
    var tournament: LiveData<Tournament> = _tournament
    var categories: LiveData<ArrayList<String>> = _categories
    var selectedCategory: LiveData<String> = _categorySelected
    var groups: LiveData<ArrayList<String>> = _groups
    var ranking: LiveData<ArrayList<Ranking>> = _ranking
    var matches: LiveData<ArrayList<Matche>> = _matches
    var board: LiveData<ArrayList<Board>> = _board
    var finalStages: LiveData<ArrayList<FinalStage>> = _finalStages
    var eventInfo3x3: LiveData<EventInfo3x3> = _eventInfo3x3


    var place = MutableLiveData<Place>()
    var showLoadingEvent = MutableLiveData<Boolean>()
    var showLoadingPlayers = MutableLiveData<Boolean>()

    /**
     * These two lists are cleared and refilled in place, and the same instances are posted every
     * time, so observers keep one list object whose contents change.
     */
    private val categoriesList = arrayListOf<String>()
    private val groupsList = arrayListOf<String>()


    /**
     * Throws IndexOutOfBoundsException if index is not below the number of categories; the list is
     * empty before any load.
     */
    fun getSelectedCategory(index: Int): String {
        return categoriesList[index]
    }

    /**
     * An ErrorResponse shows its first server error if it has one, otherwise its message. Other
     * known exception types map to fixed strings. Anything else falls through to a generic message
     * and also prints its stack trace.
     */
    fun showError(e: Throwable) {
        if (e is ErrorResponse) {
            showError.postValue(if (e.errors != null && e.errors.size > 0) e.errors[0] else e.message)
        } else if (e is HttpException) {
            showError.postValue(context.getString(R.string.http_exception))
        } else if (e is SocketTimeoutException) {
            showError.postValue(context.getString(R.string.socket_timeoute_exception))
        } else if (e is ConnectException || e is UnknownHostException) {
            showError.postValue(context.getString(R.string.no_internet_connection))
        } else if (e is IllegalStateException) {
            showError.postValue(context.getString(R.string.waiting_gps_signal))
        } else {
            showError.postValue(context.getString(R.string.generic_connection_exception))
            e.printStackTrace()
        }
    }

    /**
     * getBoard stores the level it built here; the value is -10 until the first board is made.
     */
    var lastLevelIndex = -10

    /**
     * Must only run after a load, because the helpers read eventInfo. These calls are not wrapped
     * in a try, so an exception here is not caught by this class.
     */
    fun getByCategory(categoryIndexSelected: Int) {
        Timber.d("in getCategory, categoryIndexSelected => %s", categoryIndexSelected)
        Timber.d("lastCategoryIndex => %s", lastCategoryIndex)
        // There is no need to update otherwise
        if (categoryIndexSelected == lastCategoryIndex) {
            return
        }

        // The group index goes back to 0, then the groups, ranking and matches, label, final
        // stages and board are rebuilt in turn for the new category.
        lastCategoryIndex = categoryIndexSelected
        lastGroupIdIndex = 0

        loadGroups()
        getRankingAndMatches(lastGroupIdIndex)

        getCategoryName(lastCategoryIndex)
        getFinalStages(lastGroupIdIndex)

    }

    /**
     * Each label is "name - gender - category". For example, name "Open", gender "M" and category
     * "U18" give "Open - M - U18"; getCategoryName builds the same format.
     */
    private fun extractTournamentsCategories() {
        Timber.d("in extractTournamentsCategories [hashCode => %s]", hashCode())
        categoriesList.clear()
        if (eventInfo.tournaments.isNotEmpty()) {
            for (tournament in eventInfo.tournaments) {
                categoriesList.add(tournament.name + " - " + tournament.gender + " - " + tournament.category.name)
            }
        }
        getCategoryName(lastCategoryIndex)
        _categories.postValue(categoriesList)
    }

    /**
     * Stores the group index first, so later calls reuse it. It posts empty lists when there are
     * no tournaments or the selected tournament has no groups. Otherwise it posts the group's own
     * ranking and matches lists.
     */
    fun getRankingAndMatches(groupIndexSelected: Int) {
        this.lastGroupIdIndex = groupIndexSelected

        Timber.d(
            "in getRankingAndMatches, lastCategoryIndex => %s, lastGroupIdIndex => %s [hashCode" +
                    " => %s]",
            lastCategoryIndex,
            lastGroupIdIndex,
            hashCode()
        )

        Timber.d("eventInfo.tournaments.isEmpty() => %s", eventInfo.tournaments.isEmpty())

        var ranking = arrayListOf<Ranking>()
        var matches = arrayListOf<Matche>()
        if (eventInfo.tournaments.isNotEmpty()) {
            if (eventInfo.tournaments[lastCategoryIndex].groups.isNotEmpty()) {
                val tournament = eventInfo.tournaments[lastCategoryIndex]

                ranking = tournament.groups[lastGroupIdIndex].ranking
                matches = tournament.groups[lastGroupIdIndex].matches
            }
        }

        _ranking.postValue(ranking)
        _matches.postValue(matches)
    }

    /**
     * Keeps only the selected tournament's board entries whose level equals level; with no
     * tournaments the result is an empty list.
     */
    fun getBoard(level: Int) {
        Timber.d("in getBoard, level => %s", level)
        lastLevelIndex = level
        val board = arrayListOf<Board>()
        if (eventInfo.tournaments.isNotEmpty()) {
            for (item in eventInfo.tournaments[lastCategoryIndex].board) {
                if (item.level == level) {
                    board.add(item)
                }
            }
        }
        _board.postValue(board)
    }

    private fun getCategoryName(categoryIndexSelected: Int) {
        Timber.d("in getCategoryName, categoryIndexSelected => %s", categoryIndexSelected)
        if (eventInfo.tournaments.isNotEmpty()) {
            val tournament = eventInfo.tournaments[categoryIndexSelected]
            var categoria = tournament.name + " - " + tournament.gender + " - " + tournament.category.name
            _categorySelected.postValue(categoria)
        }
    }

    /**
     * Maps the final-stage team count to the last stage index. For example, 16 teams gives index
     * 3, so entries 0 to 3 of R.array.final_stages become four FinalStage items with levels 0 to
     * 3. Any count not in the table gives an empty list.
     */
    private fun getFinalStages(groupIndexSelected: Int) {
        val finalStageList = arrayListOf<FinalStage>()
        if (eventInfo.tournaments.isNotEmpty()) {
            val tournament = eventInfo.tournaments[lastCategoryIndex]
            val numberTeamsFinalStage = tournament!!.numberTeamsFinalStage
            var index = -1
            index = when (numberTeamsFinalStage) {
                64 -> 5
                32 -> 4
                16 -> 3
                8 -> 2
                4 -> 1
                2 -> 0
                else -> -1
            }
            if (index >= 0) {
                for (i in 0..index) {
                    val s = context.resources.getStringArray(R.array.final_stages)[i]
                    finalStageList.add(FinalStage(s, i))
                }
            }
        }
        Timber.d("finalStagesList => %s", finalStageList)
        _finalStages.postValue(finalStageList)
        // After the stages are posted, the board is rebuilt for the first stage's level, or
        // cleared when there are no stages.
        if (finalStageList.isNotEmpty()) {
            getBoard(finalStageList[0].level)
        } else {
            _board.postValue(arrayListOf<Board>())
        }
    }

    private fun loadGroups() {
        Timber.d("in getGroups, lastCategoryIndex => %s", lastCategoryIndex)
        groupsList.clear()
        if (eventInfo.tournaments.isNotEmpty()) {
            if (eventInfo.tournaments[lastCategoryIndex].groups.isNotEmpty()) {
                Timber.d("tournaments is not empty and groups not empty")
                Timber.d("tournament => %s", eventInfo.tournaments[lastCategoryIndex])
                for (group in eventInfo.tournaments[lastCategoryIndex].groups) {
                    // A null group name throws here; when this runs inside fetchEventInfo, its
                    // catch handles it.
                    groupsList.add(group.name!!)
                }
            }
        }
        _groups.postValue(groupsList)
    }

    /**
     * Runs in its own coroutine on uiScope. After the pause it fetches each tournament's teams one
     * at a time and joins them into one list. If any request fails, the whole list is dropped:
     * only the loading flag is cleared, and showError is not called.
     */
    private fun getPlayers() {
        Timber.d("in getPlayers [hashCode => %s]", hashCode())
        showLoadingPlayers.postValue(true)
        uiScope.launch {
            delay(500)    // short pause before loading the players
            withContext(Dispatchers.IO) {
                try {
                    val playersList = arrayListOf<Giocatore3x3>()
                    Timber.d("eventInfo.name => %s, eventInfo.description => %s", eventInfo.name, eventInfo.description)
                    Timber.d("tournaments.size => %s", eventInfo.tournaments.size)
                    for (tournament in eventInfo.tournaments) {
                        Timber.d("getting players for tournamentId => %s", tournament.id)
                        val teams = repository3x3.getTeamsForTournament(tournament.id)
                        playersList.addAll(teams)
                    }
                    _playersInTournament.postValue(playersList)
                    showLoadingPlayers.postValue(false)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    showLoadingPlayers.postValue(false)
                }
            }
        }
    }


}
