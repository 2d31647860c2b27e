/*
 * Asks freemiumRepository whether the id belongs to a premium user and posts the answer as a
 * PremiumUser to _premiumUser.
 */
package com.ns12.pickroll.profile

import timber.log.Timber

internal suspend fun ProfileViewModel.verifyIsPremiumUserCoroutine(pickRollId: String?) {
    try{
        val isPremium = freemiumRepository.verifyIsPremium(pickRollId)
        Timber.d("isPremium => $isPremium, pickRollId => $pickRollId, pickRollId == null => ${ pickRollId == null }")
        _premiumUser.postValue(PremiumUser(isPremium, pickRollId == null))
    } catch (exception: Exception) {
        Timber.d("verifyPremiumUser exception => $exception")
        // On failure the user is treated as not premium, while the second flag still reports
        // whether pickRollId was null.
        _premiumUser.postValue(PremiumUser(false, pickRollId == null))
    }
}
