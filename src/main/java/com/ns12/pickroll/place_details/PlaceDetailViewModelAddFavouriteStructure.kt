package com.ns12.pickroll.place_details

import com.ns12.pickroll.R

/**
 * On success the cached detail is marked as a favourite and re-posted, so the screen updates
 * without a new fetch.
 */
suspend fun PlaceDetailViewModel.addFavouriteStructure(idStructure: String){
    try {
        if (placeDetailRepository.addFavouriteStructure(idStructure)){
            favouriteStructure.postValue(app.getString(R.string.favourite_structure_succesfull))
            this.placeDetailEntity!!.pref = true
            postPlaceDetail()
        } else
            favouriteStructure.postValue(app.getString(R.string.generic_error))
    } catch (e: Exception){
         showError(e)
    }
}
