/*
 * Manages the current user's place in one 3x3 team: it loads the team's mates and the user's
 * tournament inscriptions for that team on creation, and lets the user leave the team or cancel an
 * inscription. Each public action posts a loading flag, launches a coroutine on the main-thread
 * scope, does its repository work on the IO dispatcher, then posts a result or hands the exception
 * to showError. The user's player record is shared state: whichever action runs first looks it up
 * from the stored access token and caches it in userData. Later actions reuse it.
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
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * uniqueTeamData is the team being managed, and its id keys every team-scoped repository call
 * below.
 */
class ManageTeam3x3PlayerViewModel(
    val uniqueTeamData: Team3x3.UniqueTeam,
    application: Application,
    val repository3x3: FIP3x3EventsRepository,
    val repositoryPairingMembershipRepository: FIP3x3PairingMembershipRepository,
    val repoUser: LoginRepository
) : AndroidViewModel(application) {

    /**
     * Stays null until an action resolves it through getUserId and getByPickRollId. Callers may
     * also set it beforehand to skip that lookup.
     */
    var userData : Player3x3? = null

    /**
     * Parent job of uiScope, so every coroutine launched here is a child of this single job.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _showLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()
    private val _team = MutableLiveData<Team3x3.UniqueTeam>()
    private val _removedFromTeam = MutableLiveData<Boolean>()
    private val _removedFromTournament = MutableLiveData<Boolean>()
    private val _teamMateList = MutableLiveData<List<TeamMate>>()
    private val _tournamentsList = MutableLiveData<List<TeamTournamentInscription>>()

    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    val showError: LiveData<String>
        get() = _showError

    val team: LiveData<Team3x3.UniqueTeam>
        get() = _team

    val removedFromTeam: LiveData<Boolean>
        get() = _removedFromTeam

    val removedFromTournament: LiveData<Boolean>
        get() = _removedFromTournament

    val teamMateListObservable: LiveData<List<TeamMate>>
        get() = _teamMateList
    val tournamentsListObservable: LiveData<List<TeamTournamentInscription>>
        get() = _tournamentsList

    /**
     * The team is published right away, before any network call. userData is still null at this
     * point, so this log always shows null.
     */
    init {
        _team.value = uniqueTeamData
        Timber.d("userData => %s", userData)
        getTeamMates()
        getTeamTournamentsInscriptions()
    }

    fun getTeamMates() {
        Timber.d("getTeamMates")
        // postValue lets the same flag be cleared later from the IO thread, where setValue would
        // not be allowed.
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    // Lazy lookup of the current player. It runs only while nothing is cached, so
                    // it happens at most once per successful resolution.
                    if (userData == null) {
                        val userId = getUserId(repoUser.accessToken)
                        userData = repositoryPairingMembershipRepository.getByPickRollId(userId)
                    }

                    Timber.d("userData => %s", userData)
                    Timber.d("team_id => " + uniqueTeamData.id)
                    val teamMateList = repository3x3.getTeamMates(uniqueTeamData.id)
                    // The placeholder list decides which slots appear. The fetched mates only
                    // supply names and status.
                    val playerList = uniqueTeamData.toEmptyTeamMateList()

                    // Fill the team's placeholder entries with the fetched mates' data
                    for (teamMate in playerList) {
                        // Matching is by id. Example: if the placeholders have ids 1, 2 and 3 and
                        // the fetch returns 1 and 3, slot 2 keeps its empty values. A fetched mate
                        // with no matching placeholder is ignored.
                        teamMateList.find { it.id == teamMate.id }?.let {
                            teamMate.firstname = it.firstname
                            teamMate.lastname = it.lastname
                            teamMate.status = it.status
                        }
                    }
                    _showLoadingEvent.postValue(false)
                    _teamMateList.postValue(playerList)

                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    // On failure an empty list replaces any earlier one, so observers are not left
                    // showing stale mates alongside the error.
                    _teamMateList.postValue(ArrayList())
                    showError(e)
                }
            }
        }
    }

    fun removeFromTeam() {
        Timber.d("in removeFromTeam")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    if (userData == null) {
                        val userId = getUserId(repoUser.accessToken)
                        userData = repositoryPairingMembershipRepository.getByPickRollId(userId)
                    }
                    Timber.d("userData => %s", userData)
                    // If the lookup above left userData null, the !! throws a
                    // NullPointerException. It is caught below and shown as the generic error
                    // message.
                    val removedFromTeam = repository3x3.removeFromTeam(
                        uniqueTeamData.id,
                        userData!!.id,
                    )
                    _showLoadingEvent.postValue(false)
                    // The repository's boolean is forwarded as is. Observers decide what true or
                    // false means for the screen.
                    _removedFromTeam.postValue(removedFromTeam)

                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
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
                        val userId = getUserId(repoUser.accessToken)
                        userData = repositoryPairingMembershipRepository.getByPickRollId(userId)
                    }

                    Timber.d("team_id => " + uniqueTeamData.id)
                    // Fetches the user's inscriptions across all of their teams, then keeps only
                    // this team's. Example: inscriptions for teams with uniqueTeamId 4, 7 and 4
                    // while managing team 4 leaves the first and third.
                    val myTournamentsList =
                        repository3x3.getUserTeamsTournamentsInscriptions(userData!!.id)
                            .filter { it.team.uniqueTeamId == uniqueTeamData.id }
                    _showLoadingEvent.postValue(false)
                    _tournamentsList.postValue(myTournamentsList)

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

    /**
     * teamId is passed straight through as the first argument of deleteTournamentInscription,
     * together with the current player's id.
     */
    fun removeTournamentInscription(teamId: Int) {
        Timber.d("in removeFromTeam, teamId => $teamId")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d("userData => %s", userData)
                    if (userData == null) {
                        val userId = getUserId(repoUser.accessToken)
                        userData = repositoryPairingMembershipRepository.getByPickRollId(userId)
                    }
                    Timber.d("userData => %s", userData)
                    val isRemoved = repository3x3.deleteTournamentInscription(
                        teamId,
                        userData!!.id,
                    )
                    _showLoadingEvent.postValue(false)
                    _removedFromTournament.postValue(isRemoved)
                    // Reloads the inscription list after the delete, even when isRemoved is false.
                    // It launches a separate coroutine that raises the loading flag again.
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
     * Turns an exception into a single user-facing message on showError. Order matters because
     * SocketTimeoutException, ConnectException and UnknownHostException are all IOException
     * subclasses and must be matched before the broader IOException branch. Anything else,
     * including NullPointerException, falls through to the generic message.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        if (e is ErrorResponse) {
            // A server error uses its first listed error when there is one. Example: errors ["Team
            // full", "Closed"] shows "Team full", while a null or empty list falls back to the
            // exception message.
            val errorAux = if (e.errors != null && e.errors.size > 0) {
                e.errors[0]
            } else e.message
            Timber.d("showing error => %s", errorAux)
            _showError.postValue(errorAux)
        } else if (e is HttpException) {
            // Retrofit's HttpException is not an IOException, so this branch covers non-success
            // HTTP responses separately from network failures.
            _showError.postValue(getApplication<Application>().getString(R.string.http_exception))
        } else if (e is java.net.SocketTimeoutException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.socket_timeoute_exception)
            )
        } else if (e is ConnectException || e is UnknownHostException) {
            _showError.postValue(getApplication<Application>().getString(R.string.no_internet_connection))
        } else if (e is IOException) {
            _showError.postValue(getApplication<Application>().getString(R.string.generic_connection_exception))
        } else {
            _showError.postValue(getApplication<Application>().getString(R.string.an_error_occurred))
        }
    }

}
