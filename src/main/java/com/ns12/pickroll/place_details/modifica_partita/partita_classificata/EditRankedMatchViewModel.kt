/*
 * Backs a screen that edits an existing ranked match. The form state lives in one LiveData of
 * CreateRankedMatchForm, seeded from the RankedMatch passed in, and every setter replaces it with
 * a copy that changes only the chosen fields. updateMatch checks the current form, then sends it
 * with the match id to FreemiumRepository on the IO dispatcher and reports through showLoading,
 * showError and matchUpdated. verifyIsPremiumUser asks the repository for premium status and the
 * subscription, then locks the screen for non-premium users and sets the form's
 * maxAllowedStartDate. Failures from both calls pass through showError, which turns them into
 * localized messages or the premium lock.
 */
package com.ns12.pickroll.place_details.modifica_partita.partita_classificata

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchForm
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.toRankedMatchType
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.SingleLiveEvent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class EditRankedMatchViewModel(private val appContext: Application, private val freemiumRepository: FreemiumRepository, private val matchDetails: RankedMatch) :
    AndroidViewModel(appContext) {

    /**
     * Used only to read the subscription's expiresAt text. The quoted 'Z' is matched as a plain
     * letter, so the instant is computed in the Europe/Rome zone set here.
     */
    private val dateTimeParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Europe/Rome") }
    /**
     * Both formatters take raw milliseconds, so dateString and timeString show the instant in the
     * device zone, whatever zone the Calendar that produced it carries.
     */
    private val dateParser = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getDefault() }
    private val hourFormatIT = SimpleDateFormat("HH:mm", Locale.getDefault()).also { it.timeZone = TimeZone.getDefault() }
    /**
     * The form's begin, date, time and maxAllowedStartDate all start from this instant, read in the
     * Europe/Rome zone.
     */
    private val startTime = Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("Europe/Rome"); time = matchDetails.startDateTime }
    //Job
    private val viewModelJob = Job()
    //Coroutine Scope
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _lockNonPremiumUser = MutableLiveData(false)
    private val _showError = SingleLiveEvent<String>()
    private val _showLoading = MutableLiveData<Boolean>()
    /**
     * Seeded once from matchDetails. rankedMatchType comes from half of maxParticipants with
     * integer division, so 4 participants give 2 and 5 also give 2, before toRankedMatchType maps
     * it.
     */
    private val _createRankedMatchFormStatus = MutableLiveData(
        CreateRankedMatchForm(
        name = matchDetails.name,
        structureName = matchDetails.structure.name,
        structureId = matchDetails.structure.structureId,
        dateString = dateParser.format(startTime.timeInMillis),
        timeString = hourFormatIT.format(Date(startTime.timeInMillis)),
        rankedMatchType = (matchDetails.maxParticipants/2).toRankedMatchType(),
        begin = startTime.timeInMillis,
        description = matchDetails.description,
        maxAllowedStartDate = startTime.timeInMillis
    ))
    private val _rankedMatchEvent = SingleLiveEvent<Event>()
    private val _matchUpdated = SingleLiveEvent<Boolean>()

    // ----- Actions -----
    val lockNonPremiumUser: LiveData<Boolean>
        get() = _lockNonPremiumUser
    /**
     * Read-only views of the private holders. The screen observes these, and only this class
     * writes them.
     */
    val showLoading: LiveData<Boolean>
        get() = _showLoading
    val showError: LiveData<String>
        get() = _showError
    val editRankedMatchFormStatus: LiveData<CreateRankedMatchForm>
        get() = _createRankedMatchFormStatus
    val rankedMatchEvent: LiveData<Event> get() = _rankedMatchEvent
    val matchUpdated: LiveData<Boolean> get() = _matchUpdated

    /**
     * Takes year, month and day from the picked calendar and keeps the hour and minute of the
     * current begin, read in the device zone, with seconds set to 0. A begin of 18:30 on 10/05 and
     * a pick of 12/05 give 12/05 18:30:00. timeString is left as it is because the hour does not
     * change.
     */
    fun setMatchDate(matchDate: Calendar) {
        val currentGame = _createRankedMatchFormStatus.value?.let {
            Calendar.getInstance().apply { timeInMillis = it.begin }
        } ?: Calendar.getInstance()

        val mGameTime = Calendar.getInstance().also {
            it.set(matchDate.get(Calendar.YEAR), matchDate.get(Calendar.MONTH), matchDate.get(Calendar.DAY_OF_MONTH), currentGame[Calendar.HOUR_OF_DAY], currentGame[Calendar.MINUTE], 0)
        }

        _createRankedMatchFormStatus.value?.also { status ->
            _createRankedMatchFormStatus.value = status.copy(begin = mGameTime.timeInMillis, dateString = dateParser.format(mGameTime.timeInMillis))
        }
    }

    /**
     * The reverse of setMatchDate: keeps the date of begin and overwrites only the hour and
     * minute, so the seconds and milliseconds of begin carry over. Picking 09:15 on a 12/05 18:30
     * begin gives 12/05 09:15, and begin, dateString and timeString are all refreshed.
     */
    fun setMatchTime(gameTime: Calendar) {
        val currentGame = _createRankedMatchFormStatus.value?.let {
            Calendar.getInstance().apply { timeInMillis = it.begin }
        } ?: Calendar.getInstance()

        currentGame.run {
            set(Calendar.HOUR_OF_DAY, gameTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, gameTime.get(Calendar.MINUTE))
        }

        Timber.d("game time => $currentGame, ${dateParser.format(currentGame.timeInMillis)}")
        Timber.d("game time => $currentGame, ${hourFormatIT.format(currentGame.timeInMillis)}")

        _createRankedMatchFormStatus.value?.also { status ->
            _createRankedMatchFormStatus.value = status.copy(begin = currentGame.timeInMillis, dateString = dateParser.format(currentGame.timeInMillis), timeString = hourFormatIT.format(currentGame.timeInMillis))
        }

    }

    /**
     * In the shown code the form holder always has a value, because it is built with one and is
     * only ever replaced by copies. The null branch of these setters therefore writes nothing but
     * does no harm.
     */
    fun setRankedMatchType(rankedMatchType: RankedMatchType) {
        _createRankedMatchFormStatus.value?.also { status ->
            _createRankedMatchFormStatus.value = status.copy(rankedMatchType = rankedMatchType)
        }
    }

    fun setName(name: String) {
        Timber.d("setName name => $name")
        _createRankedMatchFormStatus.value?.also { status ->
            _createRankedMatchFormStatus.value = status.copy(name = name)
        }
    }

    fun setDescription(description: String) {
        Timber.d("setDescription description => $description")
        _createRankedMatchFormStatus.value?.also { status ->
            _createRankedMatchFormStatus.value = status.copy(description = description)
        }
    }

    /**
     * Throws if the form is null. A failing check returns before any loading is shown. The loading
     * flag is set directly on the main thread, while everything inside the IO block uses
     * postValue. A false result from the repository shows the generic error, and an exception goes
     * to showError before loading is cleared.
     */
    fun updateMatch() {
        val gameForm = _createRankedMatchFormStatus.value!!

        if(!validateMatchForm(gameForm)) return

        uiScope.launch {
            _showLoading.value = true
            withContext(Dispatchers.IO) {
                try {
                    val result = freemiumRepository.updateRankedMatch(gameForm, matchDetails.id)
                    _showLoading.postValue(false)
                    if (!result) {
                        _showError.postValue(appContext.getString(R.string.generic_error))
                        return@withContext
                    }
                    _matchUpdated.postValue(true)



                }catch (e: Exception) {
                    showError(e)
                    _showLoading.postValue(false)
                }

            }
        }
    }

    /**
     * A FreemiumException is handled by its code alone: 122 and 120 post their messages, 405 sets
     * the premium lock with no message, and any other code returns without posting anything. Other
     * exceptions get a connection message chosen by type, and unknown types fall to the generic
     * one.
     */
    private fun showError(e: Exception) {
        Timber.d("showError e => $e")
        if(e is FreemiumException) {
            when(e.code) {
                122 -> {
                    _showError.postValue(appContext.getString(R.string.ranked_match_not_found))
                }
                120 -> {
                    _showError.postValue(appContext.getString(R.string.ranked_match_join_no_slot_awailable_error))
                }
                // user is not premium
                405 -> {
                    _lockNonPremiumUser.postValue(true)
                }
            }
            return
        }
        _showError.postValue(
            when(e){
                is HttpException -> { appContext.getString(R.string.http_exception) }
                is SocketTimeoutException -> { appContext.getString(R.string.socket_timeoute_exception) }
                is ConnectException, is UnknownHostException -> { appContext.getString(R.string.no_internet_connection) }
                else -> { appContext.getString(R.string.generic_connection_exception) }
            }
        )
    }


    /**
     * Long.MIN_VALUE in begin is treated as an unset date. Missing data is checked before the
     * past-date check, so a form with an empty name and a past begin shows only the missing-data
     * warning. A begin equal to the current time passes.
     */
    private fun validateMatchForm(gameForm: CreateRankedMatchForm): Boolean {
        val currentDate = Calendar.getInstance().timeInMillis
        Timber.d("gameForm => $gameForm")
        if(
            gameForm.begin == Long.MIN_VALUE ||
            gameForm.name.isEmpty() ||
            gameForm.timeString.isEmpty() ||
            gameForm.rankedMatchType == null){
            _showError.postValue(appContext.getString(R.string.game_missing_data_warning))
            return false
        }

        if(gameForm.begin < currentDate) {
            _showError.postValue(appContext.getString(R.string.game_date_precede_warning))
            return false
        }

        return true

    }

    /**
     * Both repository calls run in order on IO. The lock is posted only after both return, so if
     * either throws, neither the lock nor the form changes and the error goes through showError. A
     * null subscription keeps the current maxAllowedStartDate.
     */
    fun verifyIsPremiumUser() {
        uiScope.launch {
            _showLoading.value = true
            withContext(Dispatchers.IO) {
                try {
                    val result = freemiumRepository.verifyIsPremium()
                    val subscription = freemiumRepository.getSubscription()
                    Timber.d("result isPremium => $result")
                    Timber.d("result subscription => $subscription")
                    _lockNonPremiumUser.postValue(!result)

                    subscription?.also { subscriptionCache ->
                        _createRankedMatchFormStatus.value?.also {
                            // A non-lifetime subscription gets its parsed expiry, or the match
                            // start if the expiry text does not parse; a lifetime one, or an
                            // unknown isLifetime, clears maxAllowedStartDate to null.
                            _createRankedMatchFormStatus.postValue(it.copy(maxAllowedStartDate = if(subscriptionCache.isLifetime == false) (dateTimeParser.parse(subscriptionCache.expiresAt)?.time ?: startTime.timeInMillis) else null))
                        }
                    }

                    // Loading is cleared only after the lock and form updates have been posted.
                    _showLoading.postValue(false)

                }catch (e: Exception) {
                    Timber.d("exception => $e")
                    _showLoading.postValue(false)
                    showError(e)
                }


            }

        }
    }


}
