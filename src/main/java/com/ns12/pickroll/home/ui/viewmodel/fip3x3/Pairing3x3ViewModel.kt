/*
 * Collects a player's identity fields from a pairing form, checks them against the rules of the
 * current scenario, and asks the repository to validate the player, first generating a tax code
 * when the scenario has none. Setters write plain values into state holders that submit() reads
 * synchronously at the moment it runs. Control flows from submit to generateTaxCode for scenarios
 * 3 and 4, then to getValidatedPlayerData, and each step launches on uiScope and does its work on
 * Dispatchers.IO. Results, the loading flag and error messages go back to the UI only through the
 * exposed LiveData fields, and showError turns every caught exception into a single text message.
 */
package com.ns12.pickroll.home.ui.viewmodel.fip3x3

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.utility.validCodiceFiscale
import com.ns12.pickroll.utility.SingleLiveEvent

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
 * Holding the Application lets the error paths resolve string resources without keeping an
 * Activity context.
 */
class Pairing3x3ViewModel(
    application: Application,
    private val repository3x3: FIP3x3PairingMembershipRepository,
    private val repoUser: LoginRepository,
) :
    AndroidViewModel(application) {

    /**
     * Every coroutine launched through uiScope is a child of this Job, so cancelling the Job also
     * stops any repository call still in flight.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Starts at scenario 1, so a submit() before any scenario is chosen still runs the scenario 1
     * checks.
     */
    private val _currentScenario =
        SingleLiveEvent<Int>().apply { value = 1 }
    private val _existingPairingStatus = SingleLiveEvent<Boolean>()
    /**
     * Carries the repository result together with the citizenship that is selected when the result
     * arrives.
     */
    private val _playerDataToValidate = SingleLiveEvent<Pair<PlayerInfo, Citizenship>>()
    private val _pairingStatus = MutableLiveData<String>()
    private val _formErrors = MutableLiveData<String>()

    /**
     * Every form field starts empty, so a field the user never touched fails the isNotBlank checks
     * in submit() and leads to the missing-params message.
     */
    private val _firstName = MutableStateFlow("")
    private val _lastname = MutableStateFlow("")
    private val _cf = MutableStateFlow("")
    private val _sex = MutableStateFlow("")
    private val _birthDate = MutableStateFlow("")
    /**
     * The placeholder objects have blank ids, so an unset selection counts as missing wherever
     * submit() checks its id.
     */
    private val _citizenship = MutableStateFlow(Citizenship("", ""))
    private val _birthNation = MutableStateFlow(BirthNation("", ""))
    private val _birthRegion = MutableStateFlow(Region("", ""))
    private val _birthProvince = MutableStateFlow(Province("", ""))
    private val _birthMunicipality = MutableStateFlow(Municipality("", ""))
    private val _showLoadingEvent = SingleLiveEvent<Boolean>()
    private val _showError = SingleLiveEvent<String>()

    val showLoadingEvent: LiveData<Boolean>
        get() = _showLoadingEvent
    val showError: LiveData<String>
        get() = _showError
    val playerDataToValidate: LiveData<Pair<PlayerInfo, Citizenship>>
        get() = _playerDataToValidate
    /**
     * Observers read these, while the private backing fields above are the only ones that receive
     * posted values.
     */
    var formErrors: LiveData<String> = _formErrors
    var pairingStatus: LiveData<String> = _pairingStatus
    var currentScenario: LiveData<Int> = _currentScenario
    var existingPairingStatus: LiveData<Boolean> = _existingPairingStatus

    fun setFirstName(name: String) {
        _firstName.value = name
    }

    fun setLastname(password: String) {
        _lastname.value = password
    }

    fun setCF(cf: String) {
        this._cf.value = cf
    }

    fun setSex(sex: String) {
        this._sex.value = sex
    }

    fun setBirthDate(birthDate: String) {
        this._birthDate.value = birthDate
    }

    fun setCitizenship(citizenship: Citizenship) {
        this._citizenship.value = citizenship
    }

    fun setBirthNation(birthNation: BirthNation) {
        this._birthNation.value = birthNation
    }

    fun setBirthRegion(region: Region) {
        this._birthRegion.value = region
    }

    /**
     * Returns the last Region set, or the blank placeholder if none has been set yet.
     */
    fun getBirthRegion(): Region {
        return this._birthRegion.value
    }

    fun setBirthMunicipality(birthMunicipality: Municipality) {
        this._birthMunicipality.value = birthMunicipality
    }

    fun setBirthProvince(province: Province) {
        this._birthProvince.value = province
    }

    fun getBirthProvince(): Province {
        return this._birthProvince.value
    }

    /**
     * postValue applies the change later on the main thread, so a submit() called straight after
     * setCurrentScenario(3) can still read the previous scenario.
     */
    fun setCurrentScenario(scenario: Int) {
        this._currentScenario.postValue(scenario)
    }

    // Renamed on the JVM so it does not clash with the getter of the currentScenario property
    @JvmName("getCurrentScenarioValue")
    fun getCurrentScenario(): Int? {
        return _currentScenario.value
    }

    // Scenarios 1 and 2 validate the given tax code, 3 and 4 generate it from the birth data first
    fun submit() {
        Timber.d("in submit, currentScenario => %s", getCurrentScenario())

        // A null scenario, or any number outside 1 to 4, matches no branch, and submit() then does
        // nothing.
        val currentScenario: Int? = getCurrentScenario()

        when (currentScenario) {
            1 -> {
                Timber.d(
                    "firstName => %s, lastName => %s, cf => %s",
                    _firstName.value, _lastname.value, _cf.value
                )

                // Because && short-circuits, validCodiceFiscale runs only on a non-blank code; the
                // citizenship id is passed on without a check here, even when it is blank.
                if (_firstName.value.isNotBlank()
                    && _lastname.value.isNotBlank()
                    && _cf.value.isNotBlank()
                    && _cf.value.validCodiceFiscale()
                ) {
                    Timber.d("scenario 1 data all validated")

                    getValidatedPlayerData(
                        _cf.value,
                        _lastname.value,
                        _firstName.value,
                        _citizenship.value.id
                    )
                } else {
                    Timber.d("scenario 1 data not all validated")

                    // The same generic message covers every missing or invalid field, so the UI
                    // cannot tell which field failed.
                    _formErrors.postValue(
                        getApplication<Application>()
                            .getString(R.string.missing_params_pairing)
                    )
                }
            }
            2 -> {
                Timber.d(
                    "firstName => %s, lastName => %s, cf => %s, citizenship => %s",
                    _firstName.value, _lastname.value, _cf.value, _citizenship.value
                )

                // Scenario 2 applies the scenario 1 checks and also requires a non-blank
                // citizenship id.
                if (_firstName.value.isNotBlank()
                    && _lastname.value.isNotBlank()
                    && _cf.value.isNotBlank()
                    && _cf.value.validCodiceFiscale()
                    && _citizenship.value.id.isNotBlank()
                    && _citizenship.value.id.isNotBlank()
                ) {
                    Timber.d("scenario 2 data all validated")

                    getValidatedPlayerData(
                        _cf.value,
                        _lastname.value,
                        _firstName.value,
                        _citizenship.value.id
                    )
                } else {
                    Timber.d("scenario 2 data not all validated")

                    _formErrors.postValue(
                        getApplication<Application>()
                            .getString(R.string.missing_params_pairing)
                    )
                }
            }
            3 -> {
                Timber.d(
                    "firstName => %s, lastName => %s, cf => %s, sex => %s, birthDate => %s, citizenship => %s, birtNation => %s, birthMunicipality => %s",
                    _firstName.value, _lastname.value, _cf.value, _sex.value, _birthDate.value,
                    _citizenship.value, _birthNation.value, _birthMunicipality.value
                )

                // Scenario 3 has no tax code, so it needs sex, birth date, citizenship and both
                // the id and name of the birth nation; the municipality is not required, and null
                // is passed in its place.
                if (_firstName.value.isNotBlank() &&
                    _lastname.value.isNotBlank() &&
                    _sex.value.isNotBlank() &&
                    _birthDate.value.isNotBlank() &&
                    _citizenship.value.id.isNotBlank() &&
                    _citizenship.value.id.isNotBlank() &&
                    _birthNation.value.id.isNotBlank() &&
                    _birthNation.value.name.isNotBlank()
                ) {
                    Timber.d("scenario 3 data all validated")

                    generateTaxCode(
                        _firstName.value,
                        _lastname.value,
                        _sex.value,
                        _birthDate.value,
                        _citizenship.value.id,
                        null,
                        _birthNation.value.id
                    )
                } else {
                    Timber.d("scenario 3 data not all validated")

                    _formErrors.postValue(
                        getApplication<Application>()
                            .getString(R.string.missing_params_pairing)
                    )
                }
            }
            4 -> {
                Timber.d(
                    "firstName => %s, lastName => %s, cf => %s, sex => %s, birthDate => %s, citizenship => %s, birtNation => %s, birthMunicipality => %s",
                    _firstName.value, _lastname.value, _cf.value, _sex.value, _birthDate.value,
                    _citizenship.value, _birthNation.value, _birthMunicipality.value
                )

                // Scenario 4 also requires the birth municipality's id and name, and its id
                // replaces the null that scenario 3 sends.
                if (_firstName.value.isNotBlank() &&
                    _lastname.value.isNotBlank() &&
                    _sex.value.isNotBlank() &&
                    _birthDate.value.isNotBlank() &&
                    _citizenship.value.id.isNotBlank() &&
                    _citizenship.value.id.isNotBlank() &&
                    _birthNation.value.id.isNotBlank() &&
                    _birthNation.value.name.isNotBlank() &&
                    _birthMunicipality.value.id.isNotBlank() &&
                    _birthMunicipality.value.name.isNotBlank()
                ) {
                    Timber.d("scenario 4 data all validated")

                    generateTaxCode(
                        _firstName.value,
                        _lastname.value,
                        _sex.value,
                        _birthDate.value,
                        _citizenship.value.id,
                        _birthMunicipality.value.id,
                        _birthNation.value.id
                    )

                } else {
                    Timber.d("scenario 4 data not all validated")

                    _formErrors.postValue(
                        getApplication<Application>()
                            .getString(R.string.missing_params_pairing)
                    )
                }
            }
        }
    }

    /**
     * Runs the tax code generation and, if it succeeds, feeds the generated code into
     * getValidatedPlayerData with the same names and citizenship id.
     */
    private fun generateTaxCode(
        firstname: String,
        lastname: String,
        sex: String,
        birthDate: String,
        cirizenshipId: String,
        birthcitiId: String?,
        birthnationId: String,
    ) {
        Timber.d("in generateTaxCode")

        // postValue is used because the value is also updated from the IO thread, where setValue
        // is not allowed.
        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val taxCode = repository3x3.createTaxCode(
                        firstname, lastname,
                        sex, birthDate, cirizenshipId,
                        birthcitiId, birthnationId
                    )

                    Timber.d("generated taxCode => %s", taxCode)

                    // The flag is cleared here and then set again at once by
                    // getValidatedPlayerData; LiveData merges posts made before the main thread
                    // runs, so an observer may see only the final true.
                    _showLoadingEvent.postValue(false)

                    // This call only launches another coroutine and returns, so its own failures
                    // are caught in getValidatedPlayerData and not in the catch below.
                    getValidatedPlayerData(
                        taxCode,
                        lastname,
                        firstname,
                        cirizenshipId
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

    /**
     * Asks the repository to check the tax code, surname, name and citizenship, then posts the
     * returned PlayerInfo for the UI to confirm.
     */
    private fun getValidatedPlayerData(
        taxCode: String,
        lastname: String,
        firstname: String,
        citizenshipId: String,
    ) {
        Timber.d("getValidatedPlayerData")

        _showLoadingEvent.postValue(true)

        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val playerInfo = repository3x3.getValidatedPlayerData(
                        taxCode,
                        lastname,
                        firstname,
                        citizenshipId
                    )

                    Timber.d("playerInfo => %s", playerInfo)

                    _showLoadingEvent.postValue(false)

                    // The citizenship is read from state when the result is posted, not taken from
                    // the citizenshipId argument that was sent.
                    _playerDataToValidate.postValue(Pair(playerInfo, _citizenship.value))
                } catch (e: Exception) {
                    Timber.d("exception => %s", e.message)
                    Timber.e(e)

                    // Every failure path clears the loading flag before the error is shown, so the
                    // UI never stays in a loading state.
                    _showLoadingEvent.postValue(false)

                    showError(e)
                }
            }
        }
    }

    /**
     * The order of the branches matters: SocketTimeoutException, ConnectException and
     * UnknownHostException are all subclasses of IOException, so they must be tested before the
     * IOException branch. For example, an UnknownHostException gives no_internet_connection and
     * not generic_connection_exception.
     */
    fun showError(e: Exception) {
        Timber.d("showError, e => %s", e)

        if (e is ErrorResponse) {
            // Shows the first server error when the errors list is non-empty, for example "a" from
            // ["a", "b"], and otherwise the exception message, which may be null and is then
            // posted as null.
            val message: String? =
                if (e.errors != null && e.errors!!.size > 0) e.errors!![0] else e.message

            Timber.d("message => %s", message)

            _showError.postValue(message)
        } else if (e is HttpException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.http_exception)
            )
        } else if (e is SocketTimeoutException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.socket_timeoute_exception)
            )
        } else if (e is ConnectException || e is UnknownHostException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.no_internet_connection)
            )
        } else if (e is IOException) {
            _showError.postValue(
                getApplication<Application>().getString(R.string.generic_connection_exception)
            )
        } else {
            // Any exception that none of the branches above recognise falls back to a generic
            // message.
            _showError.postValue(
                getApplication<Application>().getString(R.string.an_error_occurred)
            )
        }
    }

}
