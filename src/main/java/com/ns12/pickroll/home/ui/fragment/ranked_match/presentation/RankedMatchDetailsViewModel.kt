/*
 * Loads one ranked match for the signed-in user and turns it into a screen state. It also runs
 * join, leave and delete actions against the freemium repository. Each action launches on uiScope,
 * switches to the IO dispatcher, posts loading true, calls the repository and, on success, usually
 * reloads the details through getMatchDetails. Failures go through showError, which maps exception
 * types and server codes to string resources or to the premium lock event. All results reach the
 * view only through LiveData written with postValue, because the work runs off the main thread.
 * Construction posts the given Event and starts the first load.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.freemium.toDomain
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getPremiumUserId
import com.ns12.pickroll.utility.getUserId
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class RankedMatchDetailsViewModel(
    private val appContext: Application,
    private val freemiumRepository: FreemiumRepository,
    private val loginRepository: LoginRepository,
    private val matchId: Int,
    private val event: Event
) : AndroidViewModel(appContext) {

    /**
     * Parent job of every coroutine launched through uiScope; cancelling it cancels them all.
     */
    private val viewModelJob = Job()
    /**
     * Coroutines start on the main dispatcher, and each action moves its blocking repository call
     * to IO with withContext.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    //Used to format dates
    private val dateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.getDefault()).apply {
            // Set the timezone to Rome, Italy
            timeZone = TimeZone.getTimeZone("Europe/Rome")
        }

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        // Set the timezone to Rome, Italy
        timeZone = TimeZone.getTimeZone("Europe/Rome")
    }

    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
        // Set the timezone to Rome, Italy
        timeZone = TimeZone.getTimeZone("Europe/Rome")
    }

    /**
     * 12 h × 3,600,000 ms = 43,200,000 ms, compared against the start time minus the current time.
     */
    private val TWELVE_HOURS_MILLIS = 43200000 // 12 * 60 * 60 * 1000
    private val TEN_MINUTES_MILLIS = 600000 // 10 * 60 * 1000

    /**
     * Holds the latest computed screen state; plain LiveData replays it to a new observer, for
     * example after rotation.
     */
    private val _matchDetailsUI = MutableLiveData<RankedMatchUIState>()

    /**
     * One-shot signal, posted true only for server code 405.
     */
    private val _lockNonPremiumUser = SingleLiveEvent<Boolean>()

    private val _showError = SingleLiveEvent<String>()
    private val _showLoading = MutableLiveData<Boolean>()
    /**
     * Set to true only after the repository confirms a deletion.
     */
    private val _matchDeleted = MutableLiveData<Boolean>()
    /**
     * Starts as the constructor's Event and is replaced only by a refresh.
     */
    private val _event = MutableLiveData<Event>()

    val matchDetailsUI: LiveData<RankedMatchUIState>
        get() = _matchDetailsUI

    val lockNonPremiumUser: LiveData<Boolean>
        get() = _lockNonPremiumUser

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    val showError: LiveData<String>
        get() = _showError

    val matchDeleted: LiveData<Boolean>
        get() = _matchDeleted

    val eventt: LiveData<Event>
        get() = _event


    /**
     * The Event is posted before the first load, so observers get it even if loading fails.
     */
    init {
        _event.postValue(event)
        getMatchDetails(matchId)
    }

    fun joinTeam(matchId: Int, teamId: Int) {
        Timber.d("onJoinTeam: matchId => $matchId, teamId => $teamId")

        uiScope.launch {
            _showLoading.postValue(true)

            withContext(Dispatchers.IO) {
                try {
                    val isJoined = freemiumRepository.joinTeam(matchId, teamId)
                    Timber.d("isJoined => $isJoined")
                    // A false result shows the generic error and does not reload.
                    if (!isJoined) {
                        _showError.postValue(appContext.getString(R.string.generic_error))
                    } else {
                        // getMatchDetails launches its own coroutine on uiScope, so this call does
                        // not wait for the reload; the reload posts its own loading values.
                        getMatchDetails(matchId)
                    }
                    _showLoading.postValue(false)
                } catch (e: Exception) {
                    Timber.d("joinTeam error => $e")
                    // For codes 120 and 124 the details are reloaded before the message is shown,
                    // so the screen reflects the server's current teams.
                    if (e is FreemiumException && (e.code == 120 || e.code == 124)) {
                        getMatchDetails(matchId)
                    }
                    showError(e)
                    _showLoading.postValue(false)
                }
            }
        }
    }

    fun leaveTeam(matchId: Int) {
        Timber.d("onLeaveTeam => $matchId")

        uiScope.launch {
            _showLoading.postValue(true)

            withContext(Dispatchers.IO) {
                try {
                    // Unlike joinTeam, no failure code triggers a reload here.
                    val isLeaved = freemiumRepository.leaveTeam(matchId)
                    if (!isLeaved) {
                        _showError.postValue(appContext.getString(R.string.generic_error))
                    } else {
                        getMatchDetails(matchId)
                    }
                    _showLoading.postValue(false)
                } catch (e: Exception) {
                    Timber.d("leaveTeam error => $e")
                    showError(e)
                    _showLoading.postValue(false)
                }
            }
        }
    }

    fun deleteMatch(matchId: Int) {
        uiScope.launch {
            _showLoading.postValue(true)

            withContext(Dispatchers.IO) {
                try {
                    val isDeleted = freemiumRepository.deleteMatch(matchId)
                    if (!isDeleted) {
                        _showError.postValue(appContext.getString(R.string.generic_error))
                    } else {
                        // A successful delete posts matchDeleted instead of reloading, since there
                        // is no match left to show.
                        _matchDeleted.postValue(true)
                    }
                    _showLoading.postValue(false)
                } catch (e: Exception) {
                    Timber.e("e => $e")
                    showError(e)
                    _showLoading.postValue(false)
                }
            }
        }
    }

    fun refreshMatchDetails(){
        Timber.d("refreshMatchDetails")
        // Passing true makes the reload also rebuild the Event from the fetched match.
        getMatchDetails(matchId, true)
    }

    /**
     * Loads the match, derives every flag of RankedMatchUIState from it and the access token, and
     * posts the result. The default of false keeps the Event as it is.
     */
    private fun getMatchDetails(matchId: Int, updateEvent: Boolean = false) {
        Timber.d("getMatchDetails matchId => $matchId, updateEvent => $updateEvent")

        uiScope.launch {
            _showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                try {
                    val matchDetailsDTO = freemiumRepository.getRankedMatchDetails(matchId)
                    // A null response is shown as a generic error.
                    if (matchDetailsDTO != null) {

                        Timber.d(
                            "dateTimeFormat.timezone => ${dateTimeFormat.timeZone}"
                        )

                        val matchDetails =
                            matchDetailsDTO.toDomain(dateTimeFormat, dateFormat, timeFormat)
                        // The user id from the token is matched against each participant's
                        // pickRollId.
                        val userId = getUserId(loginRepository.accessToken)

                        // The zone only affects calendar fields; getTime returns an absolute
                        // instant, so the millisecond comparisons below are zone-independent.
                        val now = Calendar.getInstance().apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }

                        val nowTime = now.time

                        Timber.d("matchDetailsDTO.reportEnabled => ${matchDetailsDTO.reportEnabled}")

                        Timber.d(
                            "startTimeDateTime: time => ${matchDetails.startDateTime.time}, dateTime => ${
                                dateTimeFormat.format(
                                    matchDetails.startDateTime
                                )
                            }"
                        )

                        Timber.d("now: time => ${nowTime.time}, date => $nowTime")

                        Timber.d("12 hours => $TWELVE_HOURS_MILLIS")

                        // Start 26 h away gives 93,600,000 ≥ 43,200,000, so false; start 2 h away
                        // gives true. A start already in the past gives a negative difference and
                        // is also true.
                        val lessThen12HoursToStart =
                            (matchDetails.startDateTime.time - nowTime.time) < TWELVE_HOURS_MILLIS
                        val hasOtherParticipants =
                            matchDetails.participants.count { it.pickRollId != userId } > 0
                        // The match stays open up to and including the exact start instant, unless
                        // it is marked completed.
                        val isMatchOpen =
                            !matchDetails.isCompleted && nowTime.time <= matchDetails.startDateTime.time

                        Timber.d("lessThen12HoursToStart => $lessThen12HoursToStart, hasOtherParticipants => $hasOtherParticipants")

                        // Both teams are read by index; a match with fewer than two teams throws
                        // here, and the catch below reports it through showError's fallback
                        // branch.
                        Timber.d("matchDetails.teams[0].participants.size => ${matchDetails.teams[0].participants.size}")
                        Timber.d("matchDetails.teams[1].participants.size => ${matchDetails.teams[1].participants.size}")
                        Timber.d("matchDetails.maxParticipants => ${matchDetails.maxParticipants}")

                        // The report warns that the match started with too few participants once
                        // the match is no longer open and every participant is the current user;
                        // with an empty participant list the all() check is true as well.
                        val reportWarningByInsufficientParticipants =
                            if (!isMatchOpen && matchDetails.participants.all { it.pickRollId == userId }) {
                                true
                            } else {
                                false
                            }

                        val isUserInTeam = matchDetails.participants.any { it.pickRollId == userId }

                        // A participant whose premiumUserId equals the match owner id is not
                        // counted, so an owner sitting in a team is never flagged as a member of
                        // it here.
                        val isUserInFirstTeam =
                            matchDetails.teams[0].participants
                                .any { it.pickRollId == userId && it.premiumUserId != matchDetailsDTO.ownerId }

                        val isUserInSecondTeam =
                            matchDetails.teams[1].participants
                                .any { it.pickRollId == userId && it.premiumUserId != matchDetailsDTO.ownerId }

                        // Each team gets half of maxParticipants by integer division. With 4 the
                        // limit is 2, so a team of 1 is not full; with 5 the limit is still 2.
                        val isFirstTeamNotFull =
                            matchDetails.teams[0].participants.size < matchDetails.maxParticipants / 2

                        val isSecondTeamNotFull =
                            matchDetails.teams[1].participants.size < matchDetails.maxParticipants / 2

                        // Reporting needs both the server flag and the user being among the
                        // participants.
                        val isReportEnable = matchDetailsDTO.reportEnabled && isUserInTeam

                        val isReportSent = matchDetailsDTO.userAlreadySentReport

                        // True when the start is within 12 hours and at least one participant is
                        // someone other than the current user.
                        val showWarningLabelForAdmin = lessThen12HoursToStart && hasOtherParticipants

                        // Only one-versus-one matches close to their start are flagged as ready
                        val isReadyForStart = when (matchDetails.maxParticipants / 2) {
                            // maxParticipants of 2 or 3 both give 1 here by integer division.
                            1 -> {
                                lessThen12HoursToStart
                            }
                            else -> {
                                false
                            }
                        }

                        // Ownership is checked by the premium user id, not by pickRollId, and
                        // written into the copied match details.
                        val isUserOwner = getPremiumUserId(loginRepository.accessToken) == matchDetails.ownerId

                        // Arguments are positional, so their order must follow the
                        // RankedMatchUIState constructor.
                        _matchDetailsUI.postValue(
                            RankedMatchUIState(
                                matchDetails.copy(isOwner = isUserOwner),
                                isMatchOpen,
                                isFirstTeamNotFull,
                                isSecondTeamNotFull,
                                isUserInFirstTeam,
                                isUserInSecondTeam,
                                userId,
                                isReportEnable,
                                isUserInTeam,
                                reportWarningByInsufficientParticipants,
                                isReportSent,
                                showWarningLabelForAdmin,
                                false,
                                isReadyForStart
                            )
                        )

                        // The new Event is copied from the constructor's Event, not from the last
                        // posted one. Its date uses dateFormat, for example dd-MM-yyyy in the Rome
                        // zone.
                        if (updateEvent) {
                            val date = dateFormat.format(matchDetails.startDateTime)

                            _event.postValue(
                                event.copy(
                                    beginDate = date,
                                    title = matchDetails.name,
                                    description = matchDetails.description,
                                    beginHour = matchDetails.startTime
                                )
                            )
                        }
                    } else {
                        _showError.postValue(appContext.getString(R.string.generic_error))
                    }
                    _showLoading.postValue(false)
                } catch (e: Exception) {
                    Timber.e("e => $e")
                    // Any exception while mapping or deriving flags, not only network errors, ends
                    // here.
                    showError(e)
                    _showLoading.postValue(false)
                }
            }
        }
    }


    /**
     * Converts an exception into exactly one user-facing signal, or into none for unknown server
     * codes.
     */
    private fun showError(e: Exception) {
        Timber.d("showError => $e")

        when (e) {
            is FreemiumException -> {
                // A FreemiumException with a code not listed below posts nothing, so the user sees
                // no message.
                when (e.code) {
                    // 405 locks the screen for non-premium users instead of showing text.
                    405 -> {
                        _lockNonPremiumUser.postValue(true)
                    }

                    111 -> {
                        _showError.postValue(appContext.getString(R.string.ranked_match_max_weekly_match_reached))
                    }

                    120 -> {
                        _showError.postValue(appContext.getString(R.string.ranked_match_join_no_slot_awailable_error))
                    }

                    // Codes 122 and 125 share the closed-match message.
                    122, 125 -> {
                        _showError.postValue(appContext.getString(R.string.ranked_match_closed))
                    }

                    124 -> {
                        _showError.postValue(appContext.getString(R.string.ranked_match_join_no_team_slot_awailable_error))
                    }
                }
            }

            is HttpException -> {
                _showError.postValue(appContext.getString(R.string.http_exception))
            }

            is SocketTimeoutException -> {
                _showError.postValue(appContext.getString(R.string.socket_timeoute_exception))
            }

            is ConnectException, is UnknownHostException -> {
                _showError.postValue(appContext.getString(R.string.no_internet_connection))
            }

            else -> {
                // Fallback for every other exception type, including runtime errors from the
                // mapping code.
                _showError.postValue(appContext.getString(R.string.generic_connection_exception))
            }
        }
    }

}
