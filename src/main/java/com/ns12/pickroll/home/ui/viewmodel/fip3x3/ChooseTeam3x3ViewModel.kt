/*
 * Loads a 3x3 event by id as soon as it is built, groups the teams of its tournaments into one
 * flat list of header and team rows, and offers three actions on a chosen team: reading the user's
 * status in it, joining it and signing up to it. Each load or action posts true to the loading
 * event, runs the repository calls on the IO dispatcher inside uiScope, then posts false along
 * with either a result or an error message. The first action that needs the user's Player3x3
 * fetches it and caches it in userData for later actions. Every catch block passes its exception
 * to showError, which turns the exception type into the text posted on the error event.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.EventInfo3x3
import com.ns12.pickroll.model.fip3x3.TEAM_TYPE
import com.ns12.pickroll.model.fip3x3.TeamContainer
import com.ns12.pickroll.model.fip3x3.TeamX
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getUserId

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

/**
 * eventId arrives as a String and init converts it with toInt, so a value that is not numeric
 * throws during construction, before any try block can catch it.
 */
class ChooseTeam3x3ViewModel(
    eventId: String, application: Application,
    internal val repository3x3: FIP3x3EventsRepository,
    private val repositoryPairingMembershipRepository: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository
) :
    AndroidViewModel(application) {

    /**
     * Parent job of uiScope, so coroutines launched here start on Main and move their repository
     * work to IO through withContext.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Holds the latest list, so a re-subscribing observer redraws from the last loaded value.
     */
    private val _teams: MutableLiveData<ArrayList<TeamContainer>> =
        MutableLiveData<ArrayList<TeamContainer>>()

    /* signals the loading state */
    internal val _showLoadingEvent: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>()
    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    private val _showError: SingleLiveEvent<String> =
        SingleLiveEvent<String>()
    val showError: LiveData<String>
        get() = _showError

    /**
     * Starts out pointing at _teams, so observers get each list posted by extractTournamentInfo.
     */
    var teams: LiveData<ArrayList<TeamContainer>> = _teams

    internal val _signedUp =
        SingleLiveEvent<Boolean>()
    val signedUp: LiveData<Boolean>
        get() = _signedUp

    internal val _teamMateStatus: SingleLiveEvent<Pair<String?, TeamX>> =
        SingleLiveEvent<Pair<String?, TeamX>>()
    val teamMateStatus: LiveData<Pair<String?, TeamX>>
        get() = _teamMateStatus

    internal val _joinedToTeamStatus: SingleLiveEvent<Pair<Boolean, String>> =
        SingleLiveEvent<Pair<Boolean, String>>()
    val joinedToTeamStatus: LiveData<Pair<Boolean, String>>
        get() = _joinedToTeamStatus

    /**
     * Player record of the signed-in user, looked up through the id that getUserId reads from the
     * access token; it stays null until one of the three team actions loads it, and after that it
     * is reused.
     */
    internal var userData: Player3x3? = null

    /**
     * The event starts loading during construction, so the loading event may fire before the UI
     * subscribes to it.
     */
    init {
        getEventInfo(eventId.toInt())
    }

    private fun getEventInfo(eventId: Int) {
        Timber.d(
            "in getEventInfo, loading eventi info for eventId => %s [hashCode => %s]",
            eventId,
            this.hashCode()
        )
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val eventInfo3x3 = repository3x3.getEventInfo3x3(eventId)

                    // postValue is needed here because this runs on an IO thread. Loading is
                    // turned off before extraction starts; if extraction throws, the catch posts
                    // false again and reports the error.
                    _showLoadingEvent.postValue(false)
                    extractTournamentInfo(eventInfo3x3)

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
     * Groups teams under the key "name - gender - category name". The LinkedHashMap keeps keys in
     * the order they first appear. Two tournaments with the same name, gender and category are
     * merged under one key. A tournament with no teams gets no header, because keys are only
     * created inside the team loop.
     */
    internal fun extractTournamentInfo(eventInfo3x3: EventInfo3x3) {
        Timber.d("in extractTournamentInfo [hashCode => %s]", this.hashCode())
        var list = LinkedHashMap<String, ArrayList<TeamX>>()
        val teamsPerCategoryList = ArrayList<TeamContainer>()
        for (tournamentX in eventInfo3x3!!.tournaments) {
            Timber.d(
                "tournament.category.name => %s",
                tournamentX.category.name
            )
            for (team in tournamentX.teams) {
                Timber.d(
                    "teamsPerCategory.containsKey(%s) => %s",
                    tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                        .plus(tournamentX.category.name),
                    list.containsKey(
                        tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                            .plus(tournamentX.category.name)
                    )
                )
                // If the key already exists, the team is added to its list. Otherwise a new list
                // is created for the key and the team becomes its first entry.
                if (list.containsKey(
                        tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                            .plus(tournamentX.category.name)
                    )
                ) {
                    if (list[tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                            .plus(tournamentX.category.name)] != null) {
                        list[tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                            .plus(tournamentX.category.name)]!!.add(team)
                    }
                } else {
                    list[tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                        .plus(tournamentX.category.name)] =
                        arrayListOf<TeamX>()
                    list[tournamentX.name.plus(" - ").plus(tournamentX.gender).plus(" - ")
                        .plus(tournamentX.category.name)]!!.add(team)
                }
            }
        }

        // Flattens the map into rows. For example, A/M/U18 with teams t1 and t2, then B/F/Open
        // with t3, gives [header "A - M - U18", t1, t2, header "B - F - Open", t3].
        for ((key, value) in list) {
            Timber.d("key => %s, value => %s", key, value)
            teamsPerCategoryList.add(TeamContainer(TEAM_TYPE.TYPE_HEADER, null, key))
            for (team in value) {
                teamsPerCategoryList.add(TeamContainer(TEAM_TYPE.TYPE_CONTENT, team, null))
            }
        }
        Timber.d("teamsPerCategory => %s", list)
        Timber.d("teamsPerCategoryList => %s", teamsPerCategoryList)
        // postValue is used because the caller, getEventInfo, runs this on an IO thread.
        _teams.postValue(teamsPerCategoryList)
    }

    /**
     * Finds the user's state in the team. A captain always gets "active". Otherwise the user id is
     * matched against player1Id through player5Id in that order, and the first match returns its
     * statePlayerN. An id found in no slot gives "no_status". For example, with user id 7, captain
     * 3 and player2Id 7, the result is statePlayer2.
     */
    fun getTeamMateStatus(teamX: TeamX) {
        Timber.d("in getTeamMateStatus")
        Timber.d("teamX => %s", teamX)

        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    Timber.d("userData => %s", userData)

                    // The lookup runs only once, and the result is cached in userData for joinTeam
                    // and subscribeToTeam.
                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(
                                getUserId(
                                    repoUser.accessToken
                                )
                            )

                    }

                    val status = if (userData?.id != teamX!!.uniqueTeam!!.captainId) {
                        when (userData?.id) {
                            teamX!!.uniqueTeam!!.player1Id -> {
                                teamX!!.uniqueTeam!!.statePlayer1
                            }
                            teamX!!.uniqueTeam!!.player2Id -> {
                                teamX!!.uniqueTeam!!.statePlayer2
                            }
                            teamX!!.uniqueTeam!!.player3Id -> {
                                teamX!!.uniqueTeam!!.statePlayer3
                            }
                            teamX!!.uniqueTeam!!.player4Id -> {
                                teamX!!.uniqueTeam!!.statePlayer4
                            }
                            teamX!!.uniqueTeam!!.player5Id -> {
                                teamX!!.uniqueTeam!!.statePlayer5
                            }
                            else -> {
                                "no_status"
                            }
                        }
                    } else {
                        "active"
                    }
                    _showLoadingEvent.postValue(false)
                    // The team goes out with the status so the observer knows which row the status
                    // belongs to.
                    _teamMateStatus.postValue(Pair(status, teamX))

                } catch (e: Exception) {
                    Timber.d("getTeamMateStatus exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * Joins by uniqueTeamId using the cached player id and posts the repository's Boolean result
     * together with the team name. If the player lookup returns null, userData!! throws and the
     * failure is reported through showError.
     */
    fun joinTeam(teamX: TeamX) {
        Timber.d("in joinTeam")
        Timber.d("teamX => %s", teamX)

        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    Timber.d("userData => %s", userData)

                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(
                                getUserId(
                                    repoUser.accessToken
                                )
                            )

                    }

                    Timber.d("userData => %s", userData)
                    val isJoinedToTeam =
                        repository3x3.joinTeam(teamX!!.uniqueTeamId, userData!!.id)

                    _showLoadingEvent.postValue(false)
                    _joinedToTeamStatus.postValue(Pair(isJoinedToTeam, teamX.name))


                } catch (e: Exception) {
                    Timber.d("joinTeam exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * Signs up using the user id taken from the access token and the team id as a String, then
     * posts the repository's Boolean on signedUp.
     */
    fun subscribeToTeam(teamX: TeamX) {
        Timber.d("in subscribeToTeam, team => %s", teamX)
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    Timber.d("userData => %s", userData)

                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(
                                getUserId(
                                    repoUser.accessToken
                                )
                            )

                    }
                    Timber.d("userData => %s", userData)
                    // The sign-up call uses the token-derived user id, not userData.id.
                    val signedUp = repository3x3.signUpToTeam(
                        getUserId(
                            repoUser.accessToken
                        ), teamX.id.toString()
                    )
                    _showLoadingEvent.postValue(false)
                    _signedUp.postValue(signedUp)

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
     * Turns an exception into message text and posts it on showError. An ErrorResponse yields its
     * first error entry, cast to String, or its message when errors is null or empty, and that
     * message may be null. Any other type picks a string resource.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        val ret = if(e is ErrorResponse) {
            val errorRet = if(e.errors != null && e.errors.size > 0) {
                e.errors.get(0) as String
            } else {
                e.message
            }

            errorRet
        } else if(e is HttpException){
            getApplication<Application>().getString(R.string.http_exception)
        } else if(e is SocketTimeoutException) {
            getApplication<Application>().getString(R.string.socket_timeoute_exception)
        } else if(e is ConnectException || e is UnknownHostException) {
            getApplication<Application>().getString(R.string.no_internet_connection)
        } else if(e is IOException) {
            getApplication<Application>().getString(R.string.generic_connection_exception)
        } else {
            getApplication<Application>().getString(R.string.an_error_occurred)
        }

        Timber.d("showing error => %s", ret)
        // postValue is used because callers invoke this from IO threads.
        _showError.postValue(ret)
    }

}
