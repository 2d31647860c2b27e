package com.ns12.pickroll.place_details

import android.location.Location

import com.ns12.pickroll.R

/**
 * A null location shows a GPS-disabled message instead of calling the repository.
 */
suspend fun PlaceDetailViewModel.setPlaceCheckin(loc: Location?) {
            try {
                if(loc != null)
                    // A null check-in result posts nothing.
                    placeDetailRepository.setPlaceCheckin(placeId, loc)?.let {
                        checkinEvent.postValue(it)
                    }
                else
                    showError.postValue(app.getString(R.string.gps_disabled))
            }catch (error: Exception) {
                showError(error)
            }
        }
