/*
 * Backs the profile screens. Each public action launches a coroutine on uiScope, which starts on
 * the main thread. It then switches to Dispatchers.IO and hands the work to a helper function,
 * passing either this view model or the request data. Results return to the UI through the
 * LiveData and SingleLiveEvent fields, which are written with postValue so background threads can
 * set them. onCleared cancels viewModelJob and clears the RxJava disposables. Once that has
 * happened, any further launch on uiScope is cancelled immediately and does no work.
 */
package com.ns12.pickroll.profile

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.R
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.usecase.LogoutUseCase
import com.ns12.pickroll.model.Gamification
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.UpdateProfileRequest
import com.ns12.pickroll.model.request.ValutaProfileRequest
import com.ns12.pickroll.utility.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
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
 * The repositories and use case are not used directly in this class. They are kept as properties
 * so the helper functions that receive this view model can reach them. logoutUseCase is internal,
 * which limits that access to this module.
 */
class ProfileViewModel(val context: Application, val repository: ProfileRepository,val freemiumRepository: FreemiumRepository,internal val logoutUseCase: LogoutUseCase): AndroidViewModel(context) {

    /**
     * Must be assigned before it is first read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: UserProfile
    /**
     * Internal so that helpers in this module can post the premium state, while other code sees
     * only premiumUser.
     */
    internal val _premiumUser = MutableLiveData<PremiumUser>()
    val showFragment: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Declared as var. If a new MutableLiveData is assigned here, observers attached to the old
     * instance stop receiving updates, so views should observe only after any reassignment.
     */
    var userProfile: MutableLiveData<UserProfile> = MutableLiveData()
    var userProfileVoted: MutableLiveData<UserProfile> = MutableLiveData()
    var gamification: SingleLiveEvent<ArrayList<Gamification>> = SingleLiveEvent()

    val profileUpdated = SingleLiveEvent<Boolean>()
    val passwordUpdated = SingleLiveEvent<Int>()
    val segnalaBug = SingleLiveEvent<Boolean>()

    val sedeUpdated = SingleLiveEvent<Boolean>()
    val operationResult = SingleLiveEvent<Boolean>()

    /**
     * Holds the RxJava subscriptions created by the helpers so onCleared can dispose them
     * together.
     */
    val compositeDisposable = CompositeDisposable()

    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val userType = SingleLiveEvent<String>()
    val valutation: SingleLiveEvent<String> = SingleLiveEvent()
    val showError: SingleLiveEvent<String> = SingleLiveEvent()
    val globalToast: SingleLiveEvent<String> = SingleLiveEvent()
    val verificaEmail: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Exposed as read-only LiveData so only this view model and its helpers can change the
     * premium state.
     */
    val premiumUser: LiveData<PremiumUser> = _premiumUser

    /**
     * Parent of every coroutine launched through uiScope, so cancelling this one job stops all
     * pending profile work.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * A null pickRollId is the default used by the parameterless caricaUserProfile. The other
     * overload of caricaUserProfile passes the viewed user's id.
     */
    fun verifyIsPremiumUser(pickRollId: String? = null){
        Timber.d("verify is premium user, pickRollId => $pickRollId")
        uiScope.launch {
            withContext(Dispatchers.IO) {
                verifyIsPremiumUserCoroutine(pickRollId)
            }
        }
    }


    fun collegaSede(request: UpdateProfileRequest){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                collegaSedeCoroutine(this@ProfileViewModel, request)
            }
        }

    }

    fun verificaEmail(email: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                verificaEmailCoroutine(email)
            }
        }
    }

    fun caricaUserProfile(){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                caricaUserProfileCoroutine(this@ProfileViewModel)
            }
        }
        // Runs as soon as the launch above returns, not after the profile has loaded. The profile
        // load and the premium check therefore run at the same time, and their results can arrive
        // in either order.
        verifyIsPremiumUser()
    }

    fun changePassword(old: String, newPassword: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                changePasswordCoroutine(this@ProfileViewModel, old, newPassword)
            }
        }
    }

    fun segnalaProblema(title: String, description: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                segnalaProblemaFlow(title, description)
            }
        }
    }

    fun loadUserType(){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                getUserTypeCoroutine(this@ProfileViewModel)
            }
        }
    }

    fun getUserType(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                getUserTypeByIdCoroutine(this@ProfileViewModel, id)
            }
        }
    }

    fun caricaGamification(){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                caricaGamificationCoroutine(this@ProfileViewModel)
            }
        }
    }

    /**
     * Overload for another user's gamification data, selected by passing an id. The parameterless
     * version has no id.
     */
    fun caricaGamification(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                caricaGamificationByIdCoroutine(this@ProfileViewModel, id)
            }
        }
    }

    /**
     * Same flow as the parameterless version, but it loads the profile for id and checks that
     * user's premium status instead of the current user's.
     */
    fun caricaUserProfile(id: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                caricaUserProfileByIdCoroutine(this@ProfileViewModel, id)
            }
        }
        verifyIsPremiumUser(id)
    }

    fun uploadProfilepic(path: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                uploadProfilepicCoroutine(path)
            }
        }
    }

    fun updateUserBio(request: UpdateProfileRequest){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateUserBioFlow(request)
            }
        }
    }

    /**
     * upvote is forwarded alongside the request, so the helper receives the direction of the vote
     * separately from the request body.
     */
    fun updateUserRating(request:ValutaProfileRequest, upvote: Boolean) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateUserRatingCoroutine(request,upvote)
            }
        }
    }

    fun updateUserBioCompletaProfilo(request: UpdateProfileRequest){
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateUserBioCompletaProfiloFlow(request)
            }
        }

    }
    fun updateUserBioCompletaProfilo(request: UpdateProfileRequest, hobby: List<String>, brand: List<String>, team: List<String>) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateUserBioCompletaProfiloCoroutine(brand,hobby,team,request)
            }
        }
    }

    fun logicalDeleteAccount() {
        uiScope.launch {
            // Loading indicator is raised on the main scope before the IO work starts
            showLoading.postValue(true)
            withContext(Dispatchers.IO) {
                logicalDeleteAccountFlow()
            }
        }
    }

    /**
     * super.onCleared() runs first. The disposables are cleared and the job cancelled afterwards,
     * so neither Rx streams nor coroutines outlive the view model.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        viewModelJob.cancel()
    }

    fun logout() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                logoutFlow()
            }
        }
    }

    fun updateCompletedProfile(hobby: List<String>, brand: List<String>, team: List<String>) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                updateCompletedProfileFlow(brand,hobby,team)
            }
        }

    }

    /**
     * Converts a failure into a localized message on showError. For example, a
     * SocketTimeoutException posts the socket-timeout string, while ConnectException and
     * UnknownHostException both post the no-internet string. Any other type gets the generic
     * message and has its stack trace printed.
     */
    fun showError(e: Throwable) {
        when (e) {
            is HttpException -> showError.postValue(context.getString(R.string.http_exception))
            is SocketTimeoutException -> showError.postValue(context.getString(R.string.socket_timeoute_exception))
            is ConnectException,
            is UnknownHostException -> showError.postValue(context.getString(R.string.no_internet_connection))
            else -> {
                showError.postValue(context.getString(R.string.generic_connection_exception))
                e.printStackTrace()
                Log.e("[ProfileVM error]", Unit.toString())
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the IO-dispatcher helpers as well as from the main
     * thread.
     */
    fun showToast(message: String) {
        globalToast.postValue(message)
    }
}
