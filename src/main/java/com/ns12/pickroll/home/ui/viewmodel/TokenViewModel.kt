/*
 * Holds a PushTokenRepo, a coroutine scope on the main dispatcher tied to its own Job, and a
 * one-shot error event for observers.
 */
package com.ns12.pickroll.home.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.ns12.pickroll.home.repository.PushTokenRepo
import com.ns12.pickroll.utility.SingleLiveEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TokenViewModel(
    val tokenRepo: PushTokenRepo
) : ViewModel() {
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    val showError = SingleLiveEvent<String>()
}
