/*
 * Backs a form for creating a 3x3 team. The setters push the team name, logo path and tournament
 * id into state flows. A combined flow checks those values, posts per-field errors and emits
 * whether submitting is allowed. createTeam reads the current flow values and calls the repository
 * on the IO dispatcher. It reports loading, the result and any error through LiveData, and every
 * failure goes through showError, which turns exception types into user-facing strings.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.CreateTeam3x3FormValidation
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

class CreateTeam3x3ViewModel(eventId: String, application: Application, private val repository3x3: FIP3x3EventsRepository, private val repoUser: LoginRepository) :
    AndroidViewModel(application) {

    private val viewModelJob = Job()
    /**
     * Coroutines launched here run on the main thread and are children of viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Holds the latest field-error set, replaced each time the combined validation runs.
     */
    private val _3x3_formErrorsCreate = MutableLiveData<CreateTeam3x3FormValidation>()

    private val _createTeamStatus = MutableLiveData<Boolean>()
    private val _showLoadingEvent = SingleLiveEvent<Boolean>()

    private val _showError = SingleLiveEvent<String>()


    /**
     * An empty string means unset: an empty name or tournament id fails validation, and an empty
     * logo path becomes a null file in createTeam.
     */
    private val _teamName = MutableStateFlow<String>("")
    private val _teamLogoFilePath = MutableStateFlow<String>("")
    private val _tournamentId = MutableStateFlow<String>("")


    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent

    val showError: LiveData<String>
        get() = _showError

    var a3x3FormErrorsCreate: LiveData<CreateTeam3x3FormValidation> = _3x3_formErrorsCreate

    var createTeamStatus: LiveData<Boolean> = _createTeamStatus


    /**
     * Each of the three state flows starts with "", so collecting this flow runs the check at once
     * and emits false, with errors for the name and tournament id. combine is cold, so each
     * collector runs this block and posts errors on its own. The logo path is never checked;
     * changing it only re-runs the check.
     */
    private val isSubmitEnabled = combine(
        _teamName,
        _teamLogoFilePath,
        _tournamentId
    ) { teamName, teamLogoFilePath,tournamentId ->
        Timber.d("in isSubmitEnabled flow")
        var formValidated=true
        val formValidation=CreateTeam3x3FormValidation()
        if (teamName.isEmpty()){
            formValidation.teamNameError = application.getString(R.string.empty_body)
            formValidated=false
        }
        Timber.d("0 formValidated => %s",formValidated)
        if (tournamentId.isEmpty()){
            formValidation.tournamentId = application.getString(R.string.empty_body)
            formValidated=false
        }
        Timber.d("2 formValidated => %s",formValidated)
        // postValue can be called from whatever thread the collector runs on.
        _3x3_formErrorsCreate.postValue(formValidation)
        Timber.d("formValidate => %s",formValidated)
        formValidated
    }

    fun setTeamName(teamName: String) {
        _teamName.value = teamName
    }

    fun setTeamLogo(filePath: String) {
        _teamLogoFilePath.value = filePath
    }
    fun setTournament(id: String) {
        _tournamentId.value = id
    }


    /**
     * Validation runs only while this flow is being collected.
     */
    fun isSubmitEnabled(): Flow<Boolean> {
        return isSubmitEnabled
    }


    init {
        Timber.d("in init, hashCode => %s", this.hashCode())
        Timber.d("eventId => %s", eventId)
    }

    fun createTeam() {
        Timber.d("in createTeam")
        // The loading flag is set before the coroutine starts, so it is posted even before any IO
        // work.
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val userId = getUserId(repoUser.accessToken)
                    val teamName = _teamName.value
                    // A path of "" gives a null logo, and "/x.png" gives File("/x.png").
                    val logoFile = if (_teamLogoFilePath.value == "")  null else  File(_teamLogoFilePath.value)
                    // A non-numeric or empty id throws NumberFormatException here. The catch below
                    // handles it, and because it is not an IOException, showError falls to its
                    // generic message.
                    val tournamentId = _tournamentId.value.toInt()

                    val response =
                        repository3x3.createTeam(userId, 1, teamName, logoFile, tournamentId)
                    Timber.d("response received => %s", response)
                    _showLoadingEvent.postValue(false)
                    _createTeamStatus.postValue(response)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    showError(e)

                }
            }
        }
    }


    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        // SocketTimeoutException, ConnectException and UnknownHostException are all IOException
        // subclasses, so their branches must come before the IOException branch or they would get
        // its generic message. HttpException is not an IOException and has its own branch.
        when (e) {
            is ErrorResponse -> {
                val errorString =
                    if (e.errors != null && e.errors.size > 0) {
                        e.errors.get(0)
                    } else {
                        e.message
                    }
                _showError.postValue(errorString)
            }
            is HttpException -> {
                _showError.postValue(getApplication<Application>().getString(R.string.http_exception))
            }
            is SocketTimeoutException -> {
                _showError.postValue(getApplication<Application>().getString(R.string.socket_timeoute_exception))
            }
            is ConnectException, is UnknownHostException -> {
                _showError.postValue(getApplication<Application>().getString(R.string.no_internet_connection))
            }
            is IOException -> {
                _showError.postValue(getApplication<Application>().getString(R.string.generic_connection_exception))
            }
            else -> {
                _showError.postValue(getApplication<Application>().getString(R.string.an_error_occurred))
            }
        }
    }
}
