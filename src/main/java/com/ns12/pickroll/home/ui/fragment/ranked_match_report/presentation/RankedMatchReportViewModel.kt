/*
 * Drives a screen where the user reports a ranked match result by picking the winning team and
 * rating the other participants. The init block builds the starting state from the given match.
 * setWinningTeam and updateParticipantEvaluation replace that state with changed copies, and
 * sendReport reads it back to call the repository on the IO dispatcher. matchDetailsUI and
 * showLoading hold ongoing state. The SingleLiveEvent fields carry one-off signals: errors, the
 * premium lock, report success and match closure.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getUserId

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

class RankedMatchReportViewModel(
    private val appContext: Application,
    private val loginRepository: LoginRepository,
    private val freemiumRepository: FreemiumRepository,
    private val rankedMatch: RankedMatch
) : AndroidViewModel(appContext) {

    private val viewModelJob = Job()
    /**
     * Coroutines started here begin on the main thread and have viewModelJob as parent, so
     * cancelling that job stops all of them.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _matchDetailsUI = MutableLiveData<RankedMatchReportUIState>()
    private val _lockNonPremiumUser = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()
    private val _showLoading = MutableLiveData<Boolean>()
    private val _reportSent = SingleLiveEvent<Boolean>()
    private val _matchClosed = SingleLiveEvent<Boolean>()

    val matchDetailsUI: LiveData<RankedMatchReportUIState>
        get() = _matchDetailsUI

    val lockNonPremiumUser: LiveData<Boolean>
        get() = _lockNonPremiumUser
    val showLoading: LiveData<Boolean>
        get() = _showLoading
    val showError: LiveData<String>
        get() = _showError
    val reportSent: LiveData<Boolean>
        get() = _reportSent
    val matchClosed: LiveData<Boolean>
        get() = _matchClosed

    init {
        uiScope.launch {
            // Only indices 0 and 1 are read, so the match must have at least two teams, and any
            // further team gets no evaluations. Every listed participant except the current user
            // starts with evaluation 0.
            val userId = getUserId(loginRepository.accessToken)
            // The current user does not evaluate themselves
            _matchDetailsUI.postValue(
                RankedMatchReportUIState(
                    rankedMatch,
                    evaluations = hashMapOf(
                        rankedMatch.teams[0] to rankedMatch.teams[0].participants
                            .filter { it.pickRollId != userId }
                            .map { ParticipantEvaluation(it, 0) },
                        rankedMatch.teams[1] to rankedMatch.teams[1].participants
                            .filter { it.pickRollId != userId }
                            .map { ParticipantEvaluation(it, 0) }
                    )
                )
            )
        }
    }

    fun sendReport() {
        // A request is already in flight, so this call is dropped instead of sending the report
        // twice.
        if (_showLoading.value == true) return
        _matchDetailsUI.value?.let { matchDetailsUI ->
            if (matchDetailsUI.winningTeam == null) {
                _showError.postValue("Devi selezionare una squadra")
                return
            }

            uiScope.launch {
                _showLoading.postValue(true)
                // The network call runs off the main thread, which is why every result below is
                // published with postValue.
                withContext(Dispatchers.IO) {
                    try {
                        // Both teams' evaluation lists are flattened into one list in the map's
                        // iteration order. The current user is not in it.
                        val result: Boolean = freemiumRepository.reportMatch(
                            matchDetailsUI.match.id,
                            matchDetailsUI.winningTeam,
                            matchDetailsUI.evaluations.values.toList().flatten()
                        )
                        // A false result and an exception both end by clearing showLoading, so the
                        // button state recovers either way.
                        if (!result) {
                            _showError.postValue(appContext.getString(R.string.generic_error))
                        } else {
                            _reportSent.postValue(true)
                        }
                        _showLoading.postValue(false)
                    } catch (e: Exception) {
                        Timber.e("e => " + e)
                        showError(e)
                        if (e is FreemiumException) {
                            // For code 125, showError has already posted the match-closed message.
                            // This extra event lets the screen react to the match being closed as
                            // well.
                            if (e.code == 125) {
                                _matchClosed.postValue(true)
                            }
                        }
                        _showLoading.postValue(false)
                    }
                }
            }
        }
    }

    fun updateParticipantEvaluation(
        team: RankedMatch.Team,
        participant: RankedMatch.Participant,
        evaluation: Int
    ) {
        // The team's list is rebuilt with only the matching entry replaced. For example, rating a
        // player to 4 leaves teammates' values unchanged. Entries match on premiumUserId, so
        // entries sharing that id all take the new value. If the team is not a key, nothing is
        // posted.
        _matchDetailsUI.value?.let { matchDetails ->
            matchDetails.evaluations[team]?.also {
                Timber.d("matchDetails evaluations for participants $it")
            }?.map {
                if (it.participant.premiumUserId == participant.premiumUserId) {
                    ParticipantEvaluation(
                        participant = participant,
                        evaluation = evaluation
                    )
                } else {
                    it
                }
            }?.also {
                val updatedEvaluation = matchDetails.evaluations.toMutableMap()
                updatedEvaluation[team] = it
                // A new map and a copied state object are posted rather than mutating the existing
                // ones, so observers receive a distinct value.
                _matchDetailsUI.postValue(
                    matchDetails.copy(
                        evaluations = updatedEvaluation.toMap()
                    )
                )
            }
        }
    }

    fun setWinningTeam(team: RankedMatch.Team) {
        // If the initial state has not been posted yet, the choice is silently ignored.
        _matchDetailsUI.value?.let { matchDetailsUI ->

            _matchDetailsUI.postValue(matchDetailsUI.copy(winningTeam = team))
        }
    }

    private fun showError(e: Exception) {
        Timber.d("showError => $e")
        when (e) {

            is FreemiumException -> {
                // Only codes 405, 121 and 125 produce a signal. Any other FreemiumException code
                // shows nothing to the user.
                when (e.code) {
                    405 -> {
                        _lockNonPremiumUser.postValue(true)
                    }
                    121 -> {
                        // Code 121 shows the server's own error text rather than a local string
                        // resource.
                        _showError.postValue(e.error)
                    }
                    125 -> {
                        _showError.postValue(appContext.getString(R.string.ranked_match_closed))
                    }
                }
            }
            is HttpException ->
                _showError.postValue(appContext.getString(R.string.http_exception))
            is SocketTimeoutException ->
                _showError.postValue(appContext.getString(R.string.socket_timeoute_exception))
            is ConnectException, is UnknownHostException ->
                _showError.postValue(appContext.getString(R.string.no_internet_connection))
            else -> _showError.postValue(appContext.getString(R.string.generic_connection_exception))
        }
    }
}
