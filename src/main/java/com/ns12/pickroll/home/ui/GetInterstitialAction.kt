/*
 * Fetches an interstitial string for a location on the IO dispatcher and posts it to interstitial,
 * posting an empty string when the repository returns null; exceptions go to showError.
 */
package com.ns12.pickroll.home.ui

import android.location.Location

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetInterstitialAction(
    private val model: HomeViewModel,
    private val loc: Location
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                val str = model.repoEventi.getInterstitial(loc)

                if (str != null) {
                    model.interstitial.postValue(str)
                } else {
                    model.interstitial.postValue("")
                }
            } catch (e: Exception) {
                model.showError(e)
            }
        }
    }
}
