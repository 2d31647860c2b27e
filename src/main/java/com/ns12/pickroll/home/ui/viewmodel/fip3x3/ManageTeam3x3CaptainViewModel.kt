/*
 * Backs a captain's team-management screen: it holds one team, loads its member slots and
 * tournament inscriptions from the repositories, and sends approve, delete, update and withdraw
 * requests. Each action posts a loading flag, launches a coroutine under viewModelJob, runs its
 * repository calls on the IO dispatcher, and reports results through observable LiveData fields.
 * The player record userData is looked up from the access token's user id by whichever loading
 * call runs first, and later calls reuse it. Pending name and logo edits live in two StateFlows
 * that drive the button-enabled flow and are cleared after a successful update. Failures from any
 * action go to showError, which turns the exception into one message string.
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
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.TeamMate
import com.ns12.pickroll.model.fip3x3.TeamTournamentInscription
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
import com.ns12.pickroll.model.fip3x3.toEmptyTeamMateList
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getUserId

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import retrofit2.HttpException

import timber.log.Timber

/**
 * uniqueTeamData is a var because getTeamData replaces it with the freshly fetched team; every
 * later request reads its id and captain_id, so actions use whichever version was stored last.
 */
class ManageTeam3x3CaptainViewModel(
    private var uniqueTeamData: Team3x3.UniqueTeam,
    application: Application,
    private val repository3x3: FIP3x3EventsRepository,
    private val repositoryPairingMembershipRepository: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository
) : AndroidViewModel(application) {

    /**
     * Null until the first call that needs it fetches the player by the token's user id; after
     * that it is reused and never reset.
     */
    private var userData: Player3x3? = null

    /**
     * Every coroutine started through uiScope is a child of this job; the scope starts on Main and
     * each method switches to IO for its network work.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Posted true when an action starts and false when it finishes or fails; postValue is used
     * because the updates come from IO threads.
     */
    private val _showLoadingEvent = SingleLiveEvent<Boolean>()
    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    /**
     * Carries the user-facing message chosen by showError.
     */
    private val _showError = SingleLiveEvent<String>()
    val showErrorObservable: LiveData<String>
        get() = _showError

    private val _team = MutableLiveData<Team3x3.UniqueTeam>()
    val teamObservable: LiveData<Team3x3.UniqueTeam>
        get() = _team

    /**
     * Holds the slot list built in getTeamMates, not the raw server list; failures replace it with
     * an empty list.
     */
    private val _teamMateList = MutableLiveData<List<TeamMate>>()
    val teamMateListObservable: LiveData<List<TeamMate>>
        get() = _teamMateList

    private val _tournamentsList = MutableLiveData<List<TeamTournamentInscription>>()
    val tournamentsListObservable: LiveData<List<TeamTournamentInscription>>
        get() = _tournamentsList

    /**
     * Pair of the repository's success flag and the mate's "firstname lastname" text for the
     * screen's message.
     */
    private val _approveTeamMate = SingleLiveEvent<Pair<Boolean, String>>()
    val approveTeamMateObservable: LiveData<Pair<Boolean, String>>
        get() = _approveTeamMate

    private val _deleteTeamMate = SingleLiveEvent<Pair<Boolean, String>>()
    val deleteTeamMateObservable: LiveData<Pair<Boolean, String>>
        get() = _deleteTeamMate

    private val _teamUpdated = SingleLiveEvent<Boolean>()
    val teamUpdatedObservable: LiveData<Boolean>
        get() = _teamUpdated

    /**
     * Pending new name; the empty string means no name change, and setTeamName only stores values
     * that differ from the team's current name.
     */
    private val _teamName = MutableStateFlow("")
    /**
     * Pending logo file path; the empty string means no new logo.
     */
    private val _teamLogoFilePath = MutableStateFlow("")

    /**
     * the update team button is enabled if either the team name or team logo is not empty
     * */
    val updateTeamDataButtonEnabled: Flow<Boolean> = combine(
        _teamName,
        _teamLogoFilePath
    ) { teamName, teamLogo ->
        return@combine teamName.isNotEmpty() || teamLogo.isNotEmpty()
    }

    private val _removedFromTournament = SingleLiveEvent<Boolean>()
    val removedFromTournamentObservable: LiveData<Boolean>
        get() = _removedFromTournament

    private val _deleteTeam = SingleLiveEvent<Boolean>()
    val deleteTeamObservable: LiveData<Boolean>
        get() = _deleteTeam

    /**
     * Publishes the team passed in, so the screen can show it before any network call finishes.
     */
    init {
        _team.value = uniqueTeamData
        // userData is always null here, since no fetch has run yet.
        Timber.d("userData => %s", userData)

        // Each call launches its own coroutine, so init returns at once and both loads run side by
        // side, each able to fetch userData if it is still null.
        getTeamMates()
        getTeamTournamentsInscriptions()
    }

    // REST call to refresh team data
    fun getTeamData() {
        Timber.d("in getTeamData")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    // Same lazy lookup as the other loaders: the player record is needed for its
                    // id in the next request.
                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(repoUser.accessToken.getUserId())
                    }
                    Timber.d("userData => %s", userData)
                    Timber.d("team_id => " + uniqueTeamData.id)
                    // Fetches all of the user's teams and then picks this team by id, since the
                    // call returns a list rather than one team.
                    val teams = repository3x3.getUserTeams(
                        repoUser.accessToken.getUserId(),
                        userData!!.id
                    )
                    // If the team is no longer in the list, the !! throws a NullPointerException,
                    // which is caught and shown through showError's generic message.
                    uniqueTeamData = teams.find { it.id == uniqueTeamData.id }!!
                    // fetch the team mates
                    getTeamMates()

                    _team.postValue(uniqueTeamData)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    // A failed refresh also clears the mate list.
                    _teamMateList.postValue(ArrayList())
                    showError(e)
                }
            }
        }
    }

    private fun getTeamMates() {
        Timber.d("in getTeamMates")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(repoUser.accessToken.getUserId())
                    }
                    Timber.d("userData => %s", userData)
                    Timber.d("team_id => " + uniqueTeamData.id)
                    // Fetches the team's mates from the server; these only fill in details for
                    // slots that already exist.
                    val teamMateList = repository3x3.getTeamMates(uniqueTeamData.id)

                    // Builds the slots from the team data itself, so the list length follows the
                    // team, not the server reply.
                    val emptyTeamMateList = uniqueTeamData.toEmptyTeamMateList()

                    // Each slot is matched to a fetched mate by id; an unmatched slot keeps its
                    // initial values, e.g. slots for ids 5 and 7 with a reply holding only 5 leave
                    // slot 7 untouched.
                    emptyTeamMateList.forEach { mate ->
                        val teamMate = teamMateList.firstOrNull { teamMate -> teamMate.id == mate.id }
                        if (teamMate != null) {
                            mate.also {
                                // Null names from the server become empty strings, so the
                                // "firstname lastname" text never shows "null".
                                it.firstname = teamMate.firstname ?: ""
                                it.lastname = teamMate.lastname ?: ""
                                it.status = teamMate.status

                                // Marks the slot as captain when its id equals the current
                                // player's id; if userData is still null the !! throws and the
                                // catch shows an error with an empty list.
                                it.isCaptain = (teamMate.id == userData?.id!!)
                            }
                        }
                    }

                    _showLoadingEvent.postValue(false)
                    // Posts the mutated slot list, which now carries names, status and captain
                    // flag.
                    _teamMateList.postValue(emptyTeamMateList)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    _teamMateList.postValue(ArrayList())
                    showError(e)
                }
            }
        }
    }

    fun getTeamTournamentsInscriptions() {
        Timber.d("getTeamTournamentsInscriptions")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(repoUser.accessToken.getUserId())
                    }
                    Timber.d("team_id => " + uniqueTeamData.id)
                    // The request returns inscriptions for every team of the player, keyed by the
                    // player id.
                    val inscriptions =
                        repository3x3.getUserTeamsTournamentsInscriptions(userData?.id!!)
                            // filter to show only the current selected team inscriptions
                            .filter { it.team.uniqueTeamId == uniqueTeamData.id }

                    _showLoadingEvent.postValue(false)
                    _tournamentsList.postValue(inscriptions)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    _tournamentsList.postValue(ArrayList())
                    showError(e)
                }
            }
        }
    }

    fun approveTeamMate(teamMate: TeamMate) {
        Timber.d("approveTeamMate, teamMate => $teamMate")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // With no captain_id no request is sent and the result is false, so the screen
                    // still gets a failure event.
                    val result = uniqueTeamData.captain_id?.let {
                        repository3x3.approveTeamMate(
                            it,
                            uniqueTeamData.id,
                            teamMate.id
                        )
                    }
                        ?: false

                    _showLoadingEvent.postValue(false)
                    _approveTeamMate.postValue(
                        Pair(
                            result,
                            "${teamMate.firstname} ${teamMate.lastname}"
                        )
                    )
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    fun deleteTeamMate(teamMate: TeamMate) {
        Timber.d("deleteTeamMate, teamMate => $teamMate")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Same rule as approveTeamMate: a null captain_id yields false without a
                    // request.
                    val result = uniqueTeamData.captain_id?.let {
                        repository3x3.deleteTeamMate(
                            it,
                            uniqueTeamData.id,
                            teamMate.id
                        )
                    }
                        ?: false

                    _showLoadingEvent.postValue(false)
                    _deleteTeamMate.postValue(
                        Pair(
                            result,
                            "${teamMate.firstname} ${teamMate.lastname}"
                        )
                    )
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    // endpoint to delete team
    fun deleteTeam() {
        Timber.d("in deleteTeam")
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Here a null captain_id throws at the !!, which lands in the catch and
                    // reaches showError's generic branch instead of posting false.
                    val result = repository3x3.deleteTeam(uniqueTeamData.captain_id!!, uniqueTeamData.id)

                    _showLoadingEvent.postValue(false)
                    _deleteTeam.postValue(result)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)
                }
            }
        }
    }

    fun setTeamLogo(filePath: String) {
        // Any non-empty path enables the update button through the combined flow.
        _teamLogoFilePath.value = filePath
    }

    fun setTeamName(teamName: String) {
        // no new value, return
        if (teamName == uniqueTeamData.name) {
            return
        }
        Timber.d("in setTeamName $teamName")
        _teamName.value = teamName
    }

    // endpoint to update team data
    fun updateTeamData() {
        Timber.d("in updateTeamData")
        Timber.d("teamName => ${_teamName.value}")
        Timber.d("teamLogo => ${_teamLogoFilePath.value}")
        Timber.d("teamName.isNotEmpty() => ${_teamName.value.isNotEmpty()}")
        Timber.d("teamLogo.isNotEmpty() => ${_teamLogoFilePath.value.isNotEmpty()}")
        // if there is something to update
        if (_teamName.value.isNotEmpty() || _teamLogoFilePath.value.isNotEmpty()) {
            Timber.d("there is something to update")
            _showLoadingEvent.postValue(true)
            uiScope.launch {
                withContext(Dispatchers.IO) {
                        try {
                            // An empty path becomes a null logo, letting the repository send only
                            // the name.
                            val file = _teamLogoFilePath.value.let {
                                if (it.isEmpty()) null else File(it)
                            }
                            // A blank name is sent as null, so a whitespace-only name with no logo
                            // passes the guard above but sends neither field.
                            val teamName = if (_teamName.value.isBlank()) null else _teamName.value

                            val result = repository3x3.updateUniqueTeam(
                                teamId = uniqueTeamData.id,
                                logo = file,
                                name = teamName
                            )
                            // clear the values of the stateFlow
                            _teamName.value = ""
                            _teamLogoFilePath.value = ""

                            // The pending values are cleared only on success; on failure they stay
                            // set, the button stays enabled and the user can retry.
                            _showLoadingEvent.postValue(false)
                            // Only the result flag is posted; uniqueTeamData is not refreshed
                            // here, so getTeamData must be called to see the new name or logo.
                            _teamUpdated.postValue(result)
                        } catch (e: Exception) {
                            Timber.d("exception => %s", e.message)
                            Timber.e(e)
                            _showLoadingEvent.postValue(false)
                            showError(e)
                        }
                }
            }
        }
    }

    /**
     * teamId goes to the repository together with the current player's id, which is looked up
     * first if still unknown.
     */
    fun removeTournamentInscription(teamId: Int) {
        Timber.d("in removeFromTeam, teamId => $teamId")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    if (userData == null) {
                        userData =
                            repositoryPairingMembershipRepository.getByPickRollId(repoUser.accessToken.getUserId())
                    }
                    Timber.d("userData => %s", userData)

                    val result = repository3x3.deleteTournamentInscription(teamId, userData!!.id)

                    _showLoadingEvent.postValue(false)
                    _removedFromTournament.postValue(result)

                    // refresh the list of tournaments after removing one
                    getTeamTournamentsInscriptions()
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
     * Public and called from IO threads, so it uses postValue; the branch order matters because
     * ConnectException, UnknownHostException and SocketTimeoutException are all IOExceptions and
     * would otherwise get the generic connection message.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        when (e) {
            is ErrorResponse -> {
                // The server's first listed error wins; with a null or empty list the exception's
                // own message is shown.
                val error = if (e.errors != null && e.errors.isNotEmpty()) {
                    e.errors[0]
                } else {
                    e.message
                }
                Timber.d("showing error => %s", error)
                _showError.postValue(error)
            }
            is HttpException -> _showError.postValue(getApplication<Application>().getString(R.string.http_exception))
            is SocketTimeoutException -> _showError.postValue(getApplication<Application>().getString(R.string.socket_timeoute_exception))
            is ConnectException, is UnknownHostException -> _showError.postValue(
                getApplication<Application>().getString(
                    R.string.no_internet_connection
                )
            )
            is IOException -> _showError.postValue(getApplication<Application>().getString(R.string.generic_connection_exception))
            else -> _showError.postValue(getApplication<Application>().getString(R.string.an_error_occurred))
        }
    }
}
