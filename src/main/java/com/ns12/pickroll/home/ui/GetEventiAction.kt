/*
 * Loads the events near a location for the fragment on the IO dispatcher. It checks the GPS
 * provider, then the internet connection, then the location, and stops at the first one that
 * fails. It then merges the events from repoEventi and repoEventi3x3 into model.arrayEventi, sorts
 * them by distance and posts the list to eventsDisplayed. An error in either stage clears the
 * displayed list and goes to showError.
 */
package com.ns12.pickroll.home.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log

import com.ns12.pickroll.R
import com.ns12.pickroll.home.ui.fragment.EventiFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class GetEventiAction(
    private val model: HomeViewModel,
    private val frag: EventiFragment,
    private val loc: Location?
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                // The loading flag is set before any check is made; the no-internet and exception
                // paths post false again.
                model.showLoadingEvent.postValue(true)

                val locationManager = model.context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                // Without GPS, the fragment shows its alert and nothing is posted about events.
                if (!gpsEnabled) {
                    frag.gpsDisabledAlert()
                    return@withContext
                }

                if (!model.checkInternetConnection()) {
                    model.showLoadingEvent.postValue(false)
                    model.eventsDisplayed.postValue(arrayListOf())
                    model.showError.postValue(model.context.getString(R.string.no_internet_connection))
                    return@withContext
                }

                // With no location, the fragment is asked to get a new one and this run ends
                // without fetching.
                if (loc == null) {
                    Log.e("FusedLocation HVM", "Oh shit here we go again")
                    frag.getLocationAgain()
                    Log.e("FusedLocation MF", "Fused location is not working, loc == null")
                    return@withContext
                } else {
                    Log.d("FusedLocation HVM", "Got loc from fusedLocation, everything gonna be alright")
                }

                val res = model.repoEventi.getNearEvents(loc.latitude, loc.longitude)
                // arrayEventi is replaced by the near-events result, so the 3x3 events are
                // appended to that list rather than to earlier data.
                model.arrayEventi = res
                model.arrayEventi.addAll(model.repoEventi3x3.seeEvents3x3(loc.latitude, loc.longitude))
            } catch (e: Exception) {
                model.showLoadingEvent.postValue(false)
                model.eventsDisplayed.postValue(arrayListOf())
                model.showError(e)
                return@withContext
            }

            try {
                // sort by distance, parsed from strings like "1,5 km"; empty distances count as 0
                if ((model.arrayEventi).size > 1) {
                    (model.arrayEventi).sortBy {
                        if(it.distance.isNotEmpty()) it.distance.replace("km", "").replace(" ", "").replace(",", ".").toDouble() else 0.0
                    }
                }

                Timber.d("merged pick-roll and fip 3x3 list => %s", model.arrayEventi)
                model.eventsDisplayed.postValue(model.arrayEventi)
            } catch (e: Exception) {
                model.showLoadingEvent.postValue(false)
                model.eventsDisplayed.postValue(arrayListOf())
                model.showError(e)
            }
        }
    }
}
