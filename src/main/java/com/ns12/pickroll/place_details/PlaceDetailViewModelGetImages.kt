package com.ns12.pickroll.place_details

suspend fun PlaceDetailViewModel.getImages(id: String) {
    try {
        val images = placeDetailRepository.getImages(id, "structure")
        // An empty or null result leaves the existing photos and posts nothing.
        if (images != null && images.size > 0) {
            placeDetailEntity!!.photos = images

            structImages.postValue(placeDetailEntity!!)
        }
    } catch (ex: Exception) {
        showError(ex)
    }
}
