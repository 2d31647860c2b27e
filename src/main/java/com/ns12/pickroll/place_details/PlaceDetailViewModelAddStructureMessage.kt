package com.ns12.pickroll.place_details

/**
 * A successful send reloads the message list through creaMessaggi; a refused one posts false on
 * messageError.
 */
suspend fun PlaceDetailViewModel.addStructureMessage(idStructure: String, message: String){
    try {
        if (placeDetailRepository.addStructureMessage(idStructure, message))
            creaMessaggi()
        else messageError.postValue(false)
    } catch (e: Exception){
        showError(e)
    }
}
