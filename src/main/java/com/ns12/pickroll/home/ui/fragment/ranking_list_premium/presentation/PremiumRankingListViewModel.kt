/*
 * Loads the selectable seasons and a paged premium ranking for one season, and exposes them with
 * loading, error and premium-status state as LiveData. On creation it checks premium status and
 * fetches seasons, which also sets the current season. After that, setCurrentSeason and
 * getRankingPremiumList drive paging: each call checks the loading flag and the end-of-list
 * marker, then loadRanking fetches one page. Each page is appended to a shared list and moves the
 * page counter forward. The counter and the list are changed from IO-dispatcher coroutines, and
 * failures become localized messages through showError.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem
import com.ns12.pickroll.model.freemium.FreemiumSeason
import com.ns12.pickroll.profile.PremiumUser
import com.ns12.pickroll.utility.SingleLiveEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class PremiumRankingListViewModel(
    val freemiumRepository: FreemiumRepository,
    val appContext: Application
) :
    AndroidViewModel(appContext) {
    /**
     * Every coroutine launched below is a child of this job and starts on Main before switching to
     * IO for repository calls.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    lateinit var _currentSeason: FreemiumSeason
    private val startPageIndex: Int = 1
    /**
     * Next page to request. A value of -1 means an empty page came back and there are no more
     * pages.
     */
    internal var _currentPageIndex: Int = startPageIndex
    /**
     * Holds every page loaded so far for the current season. It is cleared when the season changes
     * or on a forced refresh.
     */
    internal val _rankingList = mutableListOf<RankingPremiumItem>()
    internal val _premiumUser = MutableLiveData<PremiumUser>()
    val premiumUser: LiveData<PremiumUser> get() = _premiumUser
    internal val _seasons = MutableLiveData<List<FreemiumSeason>>()
    internal val _ranking =
        MutableLiveData<List<RankingPremiumItem>>()
    /**
     * The user's own ranking row. It stays null until a page response supplies it and is reset to
     * null when the season changes.
     */
    internal val _rankingSelfPosition =
        MutableLiveData<RankingPremiumItem?>(null)
    /**
     * One-shot error messages, so an error shown once is not shown again when an observer
     * re-subscribes.
     */
    private val _showError = SingleLiveEvent<String>()
    internal val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> get() = _showLoading
    val showError: LiveData<String> get() = _showError
    val seasons: LiveData<List<FreemiumSeason>> get() = _seasons
    val ranking: LiveData<List<RankingPremiumItem>> get() = _ranking
    val rankingSelfPosition: LiveData<RankingPremiumItem?> get() = _rankingSelfPosition

    init {
        verifyIsPremiumUser()
        getSeasons()
    }

    fun setCurrentSeason(season: FreemiumSeason) {
        // A new or first season resets paging. Passing the same season keeps the loaded pages, so
        // the call below fetches the next page: after pages 1 and 2, it requests page 3.
        if (!this::_currentSeason.isInitialized || season != _currentSeason) {
            _currentSeason = season
            _currentPageIndex = startPageIndex
            _rankingList.clear()
            _rankingSelfPosition.postValue(null)
        }
        getRankingPremiumList(false)
    }

    fun getRankingPremiumList(forceRefresh: Boolean) {
        Timber.d("getRankingPremiumList forceRefresh => $forceRefresh")
        Timber.d("getRankingPremiumList _showLoading.value => ${_showLoading.value.toString()}")
        // Ignores calls while a load is running, so the same page is not requested twice.
        if (_showLoading.value == true) return
        // With no season set yet, this call loads the seasons instead and requests no ranking.
        if (!this::_currentSeason.isInitialized) {
            getSeasons()
            return
        }
        if (forceRefresh) {
            _currentPageIndex = startPageIndex
            _rankingList.clear()
        }
        // forceRefresh has already reset the index to 1 above, so a refresh also clears the
        // end-of-list state.
        val endReached = _currentPageIndex == -1
        Timber.d("endReached => $endReached")
        if (endReached) return

        loadRanking(_currentPageIndex, _currentSeason.id)
    }

    private fun verifyIsPremiumUser() {
        Timber.d("verify is premium user")
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val isPremium = freemiumRepository.verifyIsPremium()
                    Timber.d("isPremium => $isPremium")
                    _premiumUser.postValue(PremiumUser(isPremium, true))
                } catch (e: Exception) {
                    Timber.d("verifyPremiumUser exception => $e")
                    _premiumUser.postValue(PremiumUser(false, true))
                }
            }
        }
    }

    private fun getSeasons() {
        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    // The full list comes from getSeasons(false). The first entry of
                    // getSeasons(true) is taken as the current season.
                    var seasons = freemiumRepository.getSeasons(false)
                    val currentSeason = freemiumRepository.getSeasons(true).firstOrNull()

                    if (currentSeason != null) {
                        _showLoading.postValue(false)
                        _currentSeason = currentSeason
                        // Known season keys are replaced with entries 0 to 3 of R.array.seasons,
                        // and other names keep their value. isCurrent is true only for the season
                        // whose id matches the current one.
                        seasons = seasons.map { season ->
                            season.copy(
                                name = when (season.name) {
                                    "winter" -> appContext.resources.getStringArray(R.array.seasons)[0]
                                    "spring" -> appContext.resources.getStringArray(R.array.seasons)[1]
                                    "summer" -> appContext.resources.getStringArray(R.array.seasons)[2]
                                    "autumn" -> appContext.resources.getStringArray(R.array.seasons)[3]
                                    else -> null
                                } ?: season.name,
                                isCurrent = this@PremiumRankingListViewModel._currentSeason.id == season.id
                            )
                        }
                    }

                    // This also runs when no current season was found. The raw list is then
                    // posted, _currentSeason stays unset, and the next ranking request retries
                    // getSeasons.
                    _showLoading.postValue(false)
                    _seasons.postValue(seasons)
                    Timber.d("seasons loaded")
                } catch (e: Exception) {
                    Timber.e("getSeasons e => $e")
                    showError(e)
                    _showLoading.postValue(false)
                }
            }
        }
    }

    private fun loadRanking(pageIndex: Int, seasonId: Int) {
        Timber.d("loadRanking pageIndex => $pageIndex, seasonId => $seasonId")
        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    // The repository is told whether this is the first page, which is true only
                    // when the page index is 1.
                    val isFirstIndexing = pageIndex == 1
                    val (freemiumRankings, currentFreemiumSelf) = freemiumRepository.getRanking(
                        seasonId,
                        pageIndex,
                        isFirstIndexing,
                        Locale.getDefault().language.toString()
                    )

                    // For example, if page 2 returns items the index becomes 3, and if page 3
                    // comes back empty the index becomes -1, which stops further loads.
                    if (freemiumRankings.isEmpty()) {
                        _currentPageIndex = -1
                    } else {
                        _currentPageIndex++
                    }

                    _rankingList.addAll(freemiumRankings)
                    // The same mutable list object is posted each time, with new pages added to
                    // it.
                    _ranking.postValue(_rankingList)

                    // The self row is posted only while none is held, so later pages do not
                    // replace it until a season change resets it.
                    if (_rankingSelfPosition.value == null) _rankingSelfPosition.postValue(
                        currentFreemiumSelf
                    )

                    _showLoading.postValue(false)
                    Timber.d("ranking loaded")
                } catch (e: Exception) {
                    Timber.e("loadRanking e => $e")
                    _showLoading.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * Each exception type maps to a string resource. ConnectException and UnknownHostException
     * share the no-connection message, and any other exception gets the generic one.
     */
    private fun showError(e: Exception) {
        Timber.d("showError => $e")
        _showError.postValue(
            when (e) {
                is HttpException -> appContext.getString(R.string.http_exception)
                is SocketTimeoutException -> appContext.getString(R.string.socket_timeoute_exception)
                is ConnectException, is UnknownHostException -> appContext.getString(R.string.no_internet_connection)
                else -> appContext.getString(R.string.generic_connection_exception)
            }
        )
    }
}
