/*
 * Fetches a place by id relative to a location on an IO thread, turns its type code into a display
 * label, cuts its distance to one decimal and posts it to place. A null result posts nothing, and
 * exceptions go to showError.
 */
package com.ns12.pickroll.home.ui

import android.location.Location
import com.ns12.pickroll.utility.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPlaceWithContext(
    private val viewModel: HomeViewModel,
    private val id: String,
    private val location: Location
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                val foundPlace = viewModel.repoEventi.getPlace(id,location)
                if(foundPlace != null) {
                    // Only these four codes are remapped, and any other tipo is left unchanged.
                    if (foundPlace.tipo == "shop") {
                        foundPlace.tipo = "Shop"
                    } else if (foundPlace.tipo == "street") {
                        foundPlace.tipo = Constants.TIPO_PLACE_CAMPETTO
                    } else if (foundPlace.tipo == "gym") {
                        foundPlace.tipo = "Palestra"
                    } else if (foundPlace.tipo == "arena") {
                        foundPlace.tipo = "Palazzetto"
                    }
                    // Multiplying by ten, flooring and dividing truncates to one decimal: 2.37
                    // becomes 23.7, then 23.0, then 2.3.
                    foundPlace.distance = Math.floor(foundPlace.distance * 10) / 10
                    viewModel.place.postValue(foundPlace)
                }
            }
            catch (e : Exception) {
                viewModel.showError(e)
            }
        }
    }
}
