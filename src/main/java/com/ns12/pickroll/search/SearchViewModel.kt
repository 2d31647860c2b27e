/*
 * Player search runs on RxJava, with its subscriptions kept in compositeDisposable, while
 * structure search runs as a coroutine in viewModelScope. Both post their result, or an empty list
 * on any error, to LiveData that the fragments observe.
 */
package com.ns12.pickroll.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.response.PlayerProfile
import com.ns12.pickroll.search.repo.SearchRepo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Looks players, and structures for a club's seat, up by name through SearchRepo; a failed call
 * is shown as no match.
 */
class SearchViewModel(
    val searchRepo: SearchRepo,
    val app: Application
) : AndroidViewModel(app) {

    val compositeDisposable = CompositeDisposable()
    val players = MutableLiveData<List<PlayerProfile>>()
    val sedi = MutableLiveData<List<Place>>()

    fun searchPlayer(name: String) {
        // Only subscribeOn is set, so the callbacks run on an io thread; that is why results go
        // out through postValue.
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

    /** The structures found are the reply's "message" list, in the Place shape. */
    fun searchSede(name: String) {
        viewModelScope.launch {
            try {
                // If the reply has no "message", the array is null, fromJson returns null and an
                // empty list is posted. A non-array value throws and is caught below.
                val found = searchRepo.searchSede(name).getAsJsonArray("message")
                sedi.postValue(Gson().fromJson(found, Array<Place>::class.java)?.toList().orEmpty())
            } catch (e: Exception) {
                Timber.e(e)
                sedi.postValue(emptyList())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending player searches so they no longer post to players.
        compositeDisposable.clear()
    }
}
