package com.ns12.pickroll.place_details

import kotlin.Exception

/**
 * Failures are sent to showError. structImages is only posted when the upload response is not
 * empty.
 */
internal suspend fun uploadStructPicBlock(model: PlaceDetailViewModel, struct_id:String,file_path:String) = try {

        val uploadPicResponse = model.placeDetailRepository.uploadStructPic(struct_id, file_path)
        if(uploadPicResponse.isNotEmpty()){
            model.structImages.postValue(model.placeDetailEntity!!)
        }

} catch (e: Exception) {
    model.showError(e)
}
