package com.ns12.pickroll.place_details

import com.ns12.pickroll.R

suspend fun PlaceDetailViewModel.removeFavouriteStructure(structureId: String) {
        try {
            placeDetailRepository.removeFavouriteStructure(structureId)?.let {
                if(it) {
                    // The flag is cleared only after the server confirms the removal.
                    favouriteStructure.postValue(app.getString(R.string.favourite_structure_remove))
                    // This throws if the detail is not loaded yet, and that error goes to
                    // showError.
                    placeDetailEntity!!.pref = false
                    postPlaceDetail()
                } else {
                    favouriteStructure.postValue(app.getString(R.string.generic_error))
                }
            }
        }catch (error: Exception) {
            showError(error)
        }
    }
