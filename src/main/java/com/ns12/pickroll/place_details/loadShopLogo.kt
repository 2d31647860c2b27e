package com.ns12.pickroll.place_details

suspend fun PlaceDetailViewModel.loadShopLogo(id: String) {
        try {
            // A null or empty image list leaves the previous logo in place.
            placeDetailRepository.getImages(id, "logo")?.let { listPhoto ->
                if (listPhoto.size > 0) {
                    // Only the first returned logo path is shown.
                    shopLogo.postValue(listPhoto[0].path)
                }
            }
        }catch (error: Exception) {
            showError(error)
        }
    }
