/*
 * Holds the premium state for the ranking-type chooser and checks it once, when the view model is
 * created. init calls verifyIsPremiumUser, which launches a coroutine on the main-thread scope.
 * That coroutine runs the FreemiumRepository check on the IO dispatcher and posts a PremiumUser to
 * the LiveData that the fragment observes. A failing check still posts a value, so observers
 * always receive a state.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.profile.PremiumUser
import com.ns12.pickroll.profile.ProfileRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ChooseRankingTypeViewModel(appContext: Application,
    val repository: ProfileRepository,
    val freemiumRepository: FreemiumRepository) : AndroidViewModel(appContext) {


    private val viewModelJob = Job()
    /**
     * uiScope runs on Main with viewModelJob as its parent, so cancelling viewModelJob cancels the
     * check.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    private val _premiumUser = MutableLiveData<PremiumUser>()

    // The external immutable LiveData for the premium user state
    val premiumUser: LiveData<PremiumUser>
        get() = _premiumUser

    init {
        Timber.d("in ChooseRankingTypeViewModel init hashCode => ${this.hashCode()}")
        verifyIsPremiumUser()
    }

    private fun verifyIsPremiumUser() {
        Timber.d("verify is premium user")
        uiScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val isPremium = freemiumRepository.verifyIsPremium()
                    Timber.d("isPremium => $isPremium")
                    // postValue is needed because this runs on an IO thread; both this branch and
                    // the failure branch pass true as the second argument.
                    _premiumUser.postValue(PremiumUser(isPremium, true))
                } catch (ex: Exception){
                    Timber.d("verifyPremiumUser exception => $ex")
                    // Any exception is treated as not premium, so the fragment shows the
                    // go-premium label and the paywall action.
                    _premiumUser.postValue(PremiumUser(false, true))

                }
            }

        }
    }

}
