/*
 * Holds a ranked-match form for one place, checks it, and sends it to the freemium repository as a
 * new match. The UI edits the form through the setters, and each edit replaces the LiveData value
 * with a modified copy. verifyIsPremiumUser sets the lock flag and may set the latest allowed
 * start from the subscription. createMatch reads the current form, validates it, and sends it. It
 * then fills the returned event from the profile that init loaded, appends it to the place's
 * events, and emits it. Failures become localized messages on showError, and network work runs on
 * IO while loading is shown.
 */
package com.ns12.pickroll.place_details.crea_partita.partita_classificata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.utility.FreemiumException
import com.ns12.pickroll.utility.SingleLiveEvent
import com.ns12.pickroll.utility.getPremiumUserId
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

class CreateRankedMatchViewModel(
    private val appContext: Application,
    private val placeEntity: PlaceDetailEntity,
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    private val freemiumRepository: FreemiumRepository,
    private val placeId: String,
    private val placeLat: Double,
    private val placeLng: Double,
): AndroidViewModel(appContext) {
    /**
     * Used only to turn a subscription's expiresAt into milliseconds. The trailing Z is matched as
     * literal text, so the clock time is read in the Europe/Rome zone.
     */
    private val dateTimeParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Rome")
    }

    /**
     * Set from the IO thread by loadUserProfile and read in createMatch, so a match can only be
     * finished after that load has succeeded.
     */
    private lateinit var userProfile: UserProfile

    /**
     * Both display formats use the device's zone, so dateString and timeString show the local
     * wall-clock value of begin.
     */
    private val dateFormatIT = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    private val hourFormatIT = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Captured once at construction: it seeds the form and is the fallback expiration when
     * expiresAt parses to null; validation takes its own fresh time instead.
     */
    private val now: Calendar = Calendar.getInstance()

    private val viewModelJob = Job()
    /**
     * All coroutines here start on Main and switch to IO for repository calls, which is why
     * results come back through postValue.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Carries true when the user is not premium.
     */
    private val _lockNonPremiumUser = SingleLiveEvent<Boolean>()
    val lockNonPremiumUser: LiveData<Boolean>
        get() = _lockNonPremiumUser

    private val _showError = SingleLiveEvent<String>()
    val showError: LiveData<String>
        get() = _showError

    /**
     * Set to true directly on Main, and reset to false with postValue from the IO block on every
     * path.
     */
    private val _showLoading =  MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * The initial begin and maxAllowedStartDate are both the moment of creation, so createMatch fails the
     * past-date check until a later date or time is chosen.
     */
    private val _createRankedMatchFormStatus = MutableLiveData(CreateRankedMatchForm(
        name = "",
        begin = now.timeInMillis,
        structureId = placeId,
        structureName = placeEntity.name,
        dateString = dateFormatIT.format(Date(now.timeInMillis)),
        timeString = hourFormatIT.format(Date(now.timeInMillis)),
        maxAllowedStartDate = now.timeInMillis
    ))
    val createRankedMatchFormStatus: LiveData<CreateRankedMatchForm>
        get() = _createRankedMatchFormStatus

    /**
     * Fires once with the created match so the UI can react without replaying it.
     */
    private val _rankedMatchEvent = SingleLiveEvent<Event>()
    val rankedMatchEvent: LiveData<Event>
        get() = _rankedMatchEvent

    init {
        Timber.d("placeId => $placeId, lat => $placeLat, lng => $placeLng")
        // Loading starts at construction, so the profile is normally ready before the user can
        // submit.
        loadUserProfile()
    }

    fun getPlaceEntity() = placeEntity

    /**
     * Keeps the hour and minute of the current begin and takes year, month and day from matchDate,
     * with seconds set to 0. For example, begin at 14:30 on day 3 and a pick of day 5 gives
     * 14:30:00 on day 5. Only dateString changes, since the time of day is unchanged.
     */
    fun setMatchDate(matchDate: Calendar) {
        val gameTime = _createRankedMatchFormStatus.value?.let {
            Calendar.getInstance().apply { timeInMillis = it.begin }
        } ?: run {
            Calendar.getInstance()
        }

        val updatedBegin = Calendar.getInstance().apply {
            set(matchDate.get(Calendar.YEAR), matchDate.get(Calendar.MONTH), matchDate.get(Calendar.DATE), gameTime.get(Calendar.HOUR_OF_DAY), gameTime.get(Calendar.MINUTE), 0)
        }

        _createRankedMatchFormStatus.value?.let {
            _createRankedMatchFormStatus.value = it.copy(
                begin = updatedBegin.timeInMillis,
                dateString = dateFormatIT.format(updatedBegin.timeInMillis)
            )
        }
    }

    /**
     * Replaces hour and minute on the day of the current begin, keeping its seconds and
     * milliseconds. For example, 09:15:42 with a pick of 18:05 gives 18:05:42 on the same day.
     */
    fun setMatchTime(gameTime: Calendar) {
        val gameDate = _createRankedMatchFormStatus.value?.let {
            Calendar.getInstance().apply { timeInMillis = it.begin }
        } ?: run {
            Calendar.getInstance()
        }

        // apply changes gameDate itself, so updatedBegin is that same Calendar.
        val updatedBegin = gameDate.apply {
            set(Calendar.HOUR_OF_DAY, gameTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, gameTime.get(Calendar.MINUTE))
        }

        Timber.d("game time => $updatedBegin, ${dateFormatIT.format(updatedBegin.timeInMillis)}")
        Timber.d("game time => $updatedBegin, ${hourFormatIT.format(updatedBegin.timeInMillis)}")
        _createRankedMatchFormStatus.value?.let {
            _createRankedMatchFormStatus.value = it.copy(
                begin = updatedBegin.timeInMillis,
                dateString = dateFormatIT.format(updatedBegin.timeInMillis),
                timeString = hourFormatIT.format(updatedBegin.timeInMillis)
            )
        }
    }

    /**
     * The type starts unset, and validation rejects the form until this has been called.
     */
    fun setRankedMatchType(rankedMatchType: RankedMatchType) {
        _createRankedMatchFormStatus.value?.let {
            _createRankedMatchFormStatus.value = it.copy(
                rankedMatchType = rankedMatchType
            )
        }
    }

    fun setName(name: String) {
        Timber.d("setName name => $name")
        _createRankedMatchFormStatus.value?.let {
            _createRankedMatchFormStatus.value = it.copy(
                name = name
            )
        }
    }

    fun setDescription(description: String) {
        Timber.d("setDescription description => $description")
        _createRankedMatchFormStatus.value?.let {
            _createRankedMatchFormStatus.value = it.copy(
                description = description
            )
        }
    }

    fun createMatch() {
        // The form is created with an initial value, so the assertion holds. The form read here is
        // what gets sent, and later edits do not change this request.
        val matchForm = _createRankedMatchFormStatus.value!!
        if (!validateCreateMatchForm(matchForm)) {
            return
        }

        uiScope.launch {
            _showLoading.value = true
            withContext(Dispatchers.IO) {
                try {
                    // The user id sent with the match comes from the stored access token.
                    val userId = getPremiumUserId(loginRepository.accessToken)
                    val rankedMatchEvent = freemiumRepository.createRankedMatch(matchForm, placeLat, placeLng, userId)
                    if (rankedMatchEvent != null) {
                        // The created event is filled in locally: location takes the profile's
                        // nome and cognome joined by a space, and a missing image becomes an empty
                        // string.
                        rankedMatchEvent.location = "${userProfile.nome} ${userProfile.cognome}"
                        rankedMatchEvent.user = userProfile.id
                        rankedMatchEvent.userUrl = userProfile.image ?: ""
                        Timber.d("created rankedMatchEvent => $rankedMatchEvent")

                        // The new event is appended to the place entity's own list, so screens
                        // holding this entity see the match without reloading.
                        val events = (getPlaceEntity().events as ArrayList<Event>)
                        events.add(rankedMatchEvent)
                        getPlaceEntity().events = events

                        _rankedMatchEvent.postValue(rankedMatchEvent)
                    } else {
                        // A null result from the repository counts as a failure and gets the
                        // generic error message.
                        _showError.postValue(appContext.getString(R.string.generic_error))
                    }

                    _showLoading.postValue(false)
                } catch (exception: Exception) {
                    Timber.e(exception, "error while creating ranked match => ${exception.message}")
                    showError(exception)
                    _showLoading.postValue(false)
                }
            }
        }
    }

    /**
     * A failure is only logged, which leaves userProfile unset.
     */
    private fun loadUserProfile() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    userProfile = profileRepository.getUserProfileFromNetwork()
                    Timber.d("user profile => $userProfile")
                } catch (exception: Exception) {
                    Timber.e("error loading profile => $exception")
                }
            }
        }
    }

    /**
     * Maps the exception type to one message. UnknownHostException and ConnectException share the
     * no-internet text, and any unlisted type gets the generic connection text.
     */
    private fun showError(exception: Exception) {
        Timber.d("showError e => $exception")
        when (exception) {
            is FreemiumException -> {
                // Only code 111 produces a message, and any other FreemiumException code posts
                // nothing.
                when (exception.code) {
                    // weekly ranked match limit reached
                    111 -> _showError.postValue(appContext.getString(R.string.ranked_match_max_weekly_match_reached))
                    else -> {}
                }
            }
            is HttpException -> _showError.postValue(appContext.getString(R.string.http_exception))
            is SocketTimeoutException -> _showError.postValue(appContext.getString(R.string.socket_timeoute_exception))
            is UnknownHostException, is ConnectException -> _showError.postValue(appContext.getString(R.string.no_internet_connection))
            else -> _showError.postValue(appContext.getString(R.string.generic_connection_exception))
        }
    }

    /**
     * Checks run in order and at most one warning is posted. Missing data comes first: the
     * Long.MIN_VALUE begin, an empty name or time, or no type. After that, begin must not be
     * earlier than the moment of the call. For example, an untouched begin taken at construction
     * fails the second check a moment later.
     */
    private fun validateCreateMatchForm(gameForm: CreateRankedMatchForm): Boolean {
        val now = Calendar.getInstance()
        Timber.d("gameForm => $gameForm")
        if (gameForm.begin == Long.MIN_VALUE || !(gameForm.name.isNotEmpty()) || !(gameForm.timeString.isNotEmpty()) || gameForm.rankedMatchType == null) {
            _showError.postValue(appContext.getString(R.string.game_missing_data_warning))
            return false
        } else if (gameForm.begin < now.timeInMillis) {
            _showError.postValue(appContext.getString(R.string.game_date_precede_warning))
            return false
        }
        return true
    }

    /**
     * Loading is hidden right after the premium answer, before the subscription is fetched.
     */
    fun verifyIsPremiumUser() {
        uiScope.launch {
            _showLoading.value = true
            withContext(Dispatchers.IO) {

                try {
                    val isPremium = freemiumRepository.verifyIsPremium()
                    Timber.d("isPremium => $isPremium")
                    _lockNonPremiumUser.postValue(!isPremium)
                    _showLoading.postValue(false)
                    if (isPremium) {
                        val subscription = freemiumRepository.getSubscription()
                        Timber.d("subscription => $subscription")
                        subscription?.let {
                            // A lifetime subscription clears maxAllowedStartDate to null.
                            // Otherwise it becomes the parsed expiresAt, or the construction time
                            // when parsing yields null.
                            _createRankedMatchFormStatus.value?.let { rankedMatchForm ->
                                val expiration = if (it.isLifetime) null
                                else dateTimeParser.parse(it.expiresAt)?.time ?: now.timeInMillis
                                _createRankedMatchFormStatus.postValue(rankedMatchForm.copy(maxAllowedStartDate = expiration))
                            }
                        }
                    }
                } catch (exception: Exception) {
                        // Any failure in the premium check or the subscription lookup, including a
                        // parse error, ends up here and is mapped by showError.
                        Timber.d("exception => $exception")
                        _showLoading.postValue(false)
                        showError(exception)
                    }
                }
            }
        }
}
