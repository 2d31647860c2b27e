package com.ns12.pickroll.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ns12.pickroll.model.response.PlayerProfile
import com.ns12.pickroll.search.repo.SearchRepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Looks players up by name through SearchRepo; a failed call is shown as no match.
 */
class SearchViewModel(
    val searchRepo: SearchRepo,
    val app: Application
) : AndroidViewModel(app) {

    val compositeDisposable = CompositeDisposable()
    val players = MutableLiveData<List<PlayerProfile>>()

    fun searchPlayer(name: String) {
        val disposable = searchRepo.searchPlayer(name)
            .subscribeOn(Schedulers.io())
            .subscribe({
                players.postValue(it)
            }, {
                Timber.e(it)
                players.postValue(emptyList())
            })
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
