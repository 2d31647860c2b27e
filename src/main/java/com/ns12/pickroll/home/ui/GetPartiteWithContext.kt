/*
 * Loads nearby matches for the matches screen on an IO thread and publishes them through the view
 * model's LiveData, so every update uses postValue. It checks three things in order: the GPS
 * provider, which only triggers an alert, then the internet connection and then the location,
 * either of which stops the load. When all pass, it merges results from two repositories. Any
 * exception clears the list and is reported through showError.
 */
package com.ns12.pickroll.home.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import com.ns12.pickroll.R
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import com.ns12.pickroll.model.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPartiteWithContext(
    private val viewModel: HomeViewModel,
    private val fragment: PartiteFragment,
    private val location: Location?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO){

            try {
                viewModel.showLoadingMatch.postValue(true)
                val locationManager: LocationManager = viewModel.context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // A disabled GPS provider does not stop loading, because a location may already
                // have been supplied.
                if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    fragment.gpsDisabledAlert()
                }
                // When offline, the empty list replaces any stale matches and the loading flag is
                // cleared before the error message is posted.
                if(!viewModel.checkInternetConnection()) {
                    viewModel.showLoadingMatch.postValue(false)
                    viewModel.matchesDisplayed.postValue(ArrayList())
                    viewModel.showError.postValue(viewModel.context!!.getString(R.string.no_internet_connection))
                    return@withContext
                }

                // With no location, the fragment is asked to fetch it again, and this call returns
                // without posting matches.
                if(location == null){
                    fragment.getLocationAgain()
                    Log.e("FusedLocation MF", "Fused location is not working, loc == null")
                    return@withContext
                } else {
                    Log.d("FusedLocation HVM", "Got loc from fusedLocation, everything gonna be alright")
                    val partiteMatchFragment =
                        viewModel.repoEventi.getNearMatches(location.latitude, location.longitude)
                    val freemiumMatches = viewModel.freemiumRepository.searchNearbyMatches(location.latitude, location.longitude)
                    // The event-repository matches come first, then the freemium ones, with
                    // duplicates kept: for example, 3 plus 2 gives 5 entries in that order.
                    val allMatches: ArrayList<Event> = ArrayList()
                    allMatches.addAll(partiteMatchFragment)
                    allMatches.addAll(freemiumMatches)
                    viewModel.arrayPartite = allMatches
                    viewModel.matchesDisplayed.postValue(allMatches)
                }
            } catch (e: Exception) {
                // This resets the same values as the offline path, but the error comes from the
                // exception.
                viewModel.showLoadingMatch.postValue(false)
                viewModel.matchesDisplayed.postValue(ArrayList())
                viewModel.showError(e)
            }
        }
    }
}
