package com.ns12.pickroll.place_details

suspend fun PlaceDetailViewModel.modificaStruct(request: Any, type: String) {
        try {
            // A null result posts nothing, so observers see no outcome.
            placeDetailRepository.modificaStruct(request,placeId,type)?.let {
                if(it){
                    modificaStreet.postValue(true)
                }else{
                    modificaStreet.postValue(false)
                }
            }
        }catch (error: Exception) {
            showError(error)
        }
    }
