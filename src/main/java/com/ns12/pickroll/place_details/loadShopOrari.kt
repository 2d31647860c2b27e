package com.ns12.pickroll.place_details

suspend fun PlaceDetailViewModel.loadShopOrari(id: String) {
        try {
            // Whatever the repository returns, null included, is posted as is.
            shopOrari.postValue(placeDetailRepository.getShopOrari(id))
        }catch (error: Exception) {
            showError(error)
        }
    }
