/*
 * Backs a membership form for the FIP 3x3 pairing: the screen pushes field values through the
 * setters into string StateFlows, and those values are sent to the repository when updating or
 * registering. On creation it loads the player's current membership and works out whether
 * registration may be enabled. Every network call runs on the IO dispatcher inside a Main-bound
 * scope, which is why results go out through postValue. Each call shows the loading event before
 * it starts and hides it when done, and any exception becomes a localized message on showError.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.FIPMembershipFormValidation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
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
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import timber.log.Timber

/**
 * The application is kept only so that showError can resolve string resources, and both
 * repositories are used from background threads.
 */
class FipMembershipViewModel(
    application: Application,
    private val repository3x3: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository
) : AndroidViewModel(application) {

    // Coroutine Job & Scope
    private val viewModelJob = Job()
    /**
     * Every coroutine started here is a child of viewModelJob, so cancelling it in onCleared stops
     * any request that is still running.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    // Regex constants
    private val regexBirthDateString: String = "[0-9]{4}-[0-9]{2}-[0-9]{2}"

    // Form validation errors
    private val _formErrors = MutableLiveData<FIPMembershipFormValidation>()

    // Membership operation results
    private val _canBeMemberStatus = MutableLiveData<Boolean>()
    /**
     * The registration and update outcomes are kept in separate LiveData so the screen can tell
     * which operation a true or false belongs to.
     */
    private val _registerMembershipStatus = MutableLiveData<Boolean>()
    private val _updateMembershipStatus = MutableLiveData<Boolean>()

    /**
     * Holds null when the repository finds no player for this user.
     */
    private val _player = MutableLiveData<Player3x3?>()

    // Loading event
    private var _showLoadingEvent = SingleLiveEvent<Boolean>()

    // Error handling
    private val _showError = SingleLiveEvent<String>()
    val showError: LiveData<String> = _showError
    val showLoadingEvent: LiveData<Boolean> = _showLoadingEvent

    // Form validation errors and membership results
    var formErrors: LiveData<FIPMembershipFormValidation> = _formErrors
    var canBeMemberStatus: LiveData<Boolean> = _canBeMemberStatus
    var registerMembershipStatus: LiveData<Boolean> = _registerMembershipStatus
    var updateMembershipStatus: LiveData<Boolean> = _updateMembershipStatus
    val player: LiveData<Player3x3?> = _player

    /**
     * Posted only by getMembershipInfo, so it is recomputed at creation and again after each
     * successful update.
     */
    private val _registerMembershipEnabled = SingleLiveEvent<Boolean>()
    val registerMembershipEnabled: LiveData<Boolean> = _registerMembershipEnabled

    /**
     * An empty string means the user has not supplied the value, and updateMembership turns it
     * into null instead of sending it.
     */
    private val _email = MutableStateFlow("")
    private val _telephone = MutableStateFlow("")
    private val _idCardFrontFilePath = MutableStateFlow("")
    private val _idCardBackFilePath = MutableStateFlow("")
    private val _idCardExpirationDate = MutableStateFlow("")
    private val _medicalFilePath = MutableStateFlow("")
    private val _medicalExpirationDate = MutableStateFlow("")

    /**
     * Loading starts as soon as the ViewModel is built, so the loading event and the player may be
     * posted before any observer is attached.
     */
    init {
        Timber.d("in init, hashCode => %s", this.hashCode())
        getMembershipInfo()
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setIdCardFrontFilePath(filePath: String) {
        Timber.d("in setIdCardFrontFilePath => %s", filePath)
        _idCardFrontFilePath.value = filePath
    }

    fun setIdCardBackFilePath(filePath: String) {
        Timber.d("in setIdCardBackFilePath => %s", filePath)
        _idCardBackFilePath.value = filePath
    }

    fun setIdCardExpirationDate(expirationDate: String) {
        _idCardExpirationDate.value = expirationDate
    }

    fun setMedicalFilePath(filePath: String) {
        Timber.d("in setMedicalFilePath => %s", filePath)
        _medicalFilePath.value = filePath
    }

    fun setMedicalExpirationDate(expirationDate: String) {
        _medicalExpirationDate.value = expirationDate
    }

    fun setTelephone(telephone: String) {
        _telephone.value = telephone
    }

    /**
     * Sends only the fields that are non-empty and passes null for the rest. For example, if only
     * setTelephone("123") was called, phone is "123" and every file, date and email is null.
     */
    fun updateMembership() {
        Timber.d("in updateMembership")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    Timber.d(
                        "%s, %s, %s, %s, %s, %s",
                        _telephone.value.isNotEmpty(),
                        _idCardFrontFilePath.value.isNotEmpty(),
                        _idCardBackFilePath.value.isNotEmpty(),
                        _medicalExpirationDate.value.isNotEmpty(),
                        _idCardExpirationDate.value.isNotEmpty(),
                        _medicalExpirationDate.value.isNotEmpty()
                    )

                    // The user id is taken from the stored access token on each call, not cached.
                    val userId = repoUser.accessToken.getUserId()
                    val response = repository3x3.updateMembershipData(
                        pickRollId = userId,
                        phone = if (_telephone.value.isNotEmpty()) _telephone.value else null,
                        idCardFront = if (_idCardFrontFilePath.value.isNotEmpty()) File(_idCardFrontFilePath.value) else null,
                        idCardRear = if (_idCardBackFilePath.value.isNotEmpty()) File(_idCardBackFilePath.value) else null,
                        medicalCertificate = if (_medicalFilePath.value.isNotEmpty()) File(_medicalFilePath.value) else null,
                        dueDateIdCard = if (_idCardExpirationDate.value.isNotEmpty()) _idCardExpirationDate.value else null,
                        dueDateMedicalCertificate = if (_medicalExpirationDate.value.isNotEmpty()) _medicalExpirationDate.value else null,
                        email = if (_email.value.isNotEmpty()) _email.value else null
                    )
                    Timber.d("response received => %s", response)
                    // Loading is hidden before the result is posted, and getMembershipInfo then
                    // shows it again while the fresh player data is fetched.
                    _showLoadingEvent.postValue(false)
                    _updateMembershipStatus.postValue(response)
                    // Reloading after the call refreshes the player and recomputes
                    // registerMembershipEnabled from the server's current data. It runs even when
                    // the response is false.
                    getMembershipInfo()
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
     * Registration takes two steps: eligibility is checked first, and registerMembership is
     * reached only when the player can be a member.
     */
    fun registerMembership() {
        Timber.d("in registerMembership")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val userId = repoUser.accessToken.getUserId()
                    val responseCanBeMember = repository3x3.playerCanBeMember(userId)
                    Timber.d("responseCanBeMember received => %s", responseCanBeMember)
                    // canBeMemberStatus is posted only on this path, so it only ever carries
                    // false. The early return leaves registerMembershipStatus untouched.
                    if (!responseCanBeMember) {
                        _showLoadingEvent.postValue(false)
                        _canBeMemberStatus.postValue(responseCanBeMember)
                        return@withContext
                    }
                    val response = repository3x3.registerMembership(repoUser.accessToken.getUserId())
                    Timber.d("response received => %s", response)
                    _showLoadingEvent.postValue(false)
                    _registerMembershipStatus.postValue(response)
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)
                    _showLoadingEvent.postValue(false)
                    // Unlike updateMembership, a failure here also posts false as the registration
                    // result, so observers of that LiveData see the failure.
                    _registerMembershipStatus.postValue(false)
                    showError(e)
                }
            }
        }
    }

    /**
     * Runs once from init and again after each successful update, and it is the only writer of
     * player and registerMembershipEnabled.
     */
    private fun getMembershipInfo() {
        Timber.d("in getMembershipInfo")
        _showLoadingEvent.postValue(true)
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = repository3x3.getByPickRollId(repoUser.accessToken.getUserId())
                    Timber.d("player received => %s", response)
                    _showLoadingEvent.postValue(false)
                    _player.postValue(response)
                    // A field counts as completed only when it is non-null and not blank. A null
                    // response makes all seven flags false.
                    val medicalCertificateUrlCompleted: Boolean = response?.medicalCertificateUrl?.let { it.isNotBlank() } ?: false
                    val idCardFrontUrlCompleted: Boolean = response?.idCardFrontUrl?.let { it.isNotBlank() } ?: false
                    val idCardRearUrlCompleted: Boolean = response?.idCardRearUrl?.let { it.isNotBlank()} ?: false
                    val idCardDueDateCompleted: Boolean = response?.idCardDueDate?.let {it.isNotBlank()} ?: false
                    val medicalCertificateDueDateCompleted: Boolean = response?.medicalCertificateDueDate?.let { it.isNotBlank() } ?: false
                    val phoneCompleted: Boolean = response?.phone?.let { it.isNotBlank() } ?: false
                    val emailCompleted: Boolean = response?.email?.let { it.isNotBlank() } ?: false

                    // Every one of the seven fields must be completed; a single missing one, such
                    // as a blank email, makes this false.
                    val formCompleted: Boolean = medicalCertificateUrlCompleted
                            && idCardFrontUrlCompleted
                            && idCardRearUrlCompleted
                            && idCardDueDateCompleted
                            && medicalCertificateDueDateCompleted
                            && phoneCompleted
                            && emailCompleted

                    Timber.d(
                        "%s %s %s %s %s %s %s",
                        medicalCertificateUrlCompleted,
                        idCardFrontUrlCompleted,
                        idCardRearUrlCompleted,
                        idCardDueDateCompleted,
                        medicalCertificateDueDateCompleted,
                        phoneCompleted,
                        emailCompleted
                    )

                    Timber.d("formCompleted => %s", formCompleted)
                    Timber.d("player.isMember => %s", response?.isMember == true)
                    // isMember must be exactly true to disable the button. With a complete form,
                    // isMember false or null gives true, and isMember true gives false whatever
                    // the form holds.
                    val enabled: Boolean = formCompleted && response?.isMember != true

                    Timber.d("enabled = %s", enabled)
                    _registerMembershipEnabled.postValue(enabled)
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
     * Returns the user id decoded from the access token, the same value sent as pickRollId, not
     * the token string itself.
     */
    fun getToken(): String {
        return repoUser.accessToken.getUserId()
    }

    /**
     * Cancelling the parent job stops pending requests so they do not post results after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * The branch order matters. SocketTimeoutException, ConnectException and UnknownHostException
     * are all IOException subclasses, so they must be tested before the generic IOException branch
     * or their specific messages would never be used.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)
        if (e is ErrorResponse) {
            val errorMessage =
                if (e.errors?.isNotEmpty() == true) e.errors[0] else e.message
            _showError.postValue(errorMessage)
        } else if (e is HttpException) {
            // We had a http error
            val message = getApplication<Application>().getString(R.string.http_exception)
            _showError.postValue(message)
        } else if (e is SocketTimeoutException) {
            // We had a socket timeout
            val message = getApplication<Application>().getString(R.string.socket_timeoute_exception)
            _showError.postValue(message)
        } else if (e is ConnectException || e is UnknownHostException) {
            // No connection to the server
            val message = getApplication<Application>().getString(R.string.no_internet_connection)
            _showError.postValue(message)
        } else if (e is IOException) {
            // Any other I/O failure
            val message = getApplication<Application>().getString(R.string.generic_connection_exception)
            _showError.postValue(message)
        } else {
            // Any exception that matches none of the branches above, including runtime errors from
            // the repository, gets this generic message.
            val message = getApplication<Application>().getString(R.string.an_error_occurred)
            _showError.postValue(message)
        }
    }
}
