package com.ns12.pickroll.place_details

import com.ns12.pickroll.R
import com.ns12.pickroll.model.request.VoteStructrureRequest

import kotlin.Exception

/**
 * Any failure, including a null response, goes to showError. The local rating is only touched when
 * the status is 200 and a fresh score comes back.
 */
internal suspend fun valutaStrutturaBlock(model: PlaceDetailViewModel, valutazione:Int) = try {

    val structrureRequest =  VoteStructrureRequest(rating=valutazione)
    val voteStructureResponse = model.placeDetailRepository.valutaStruttura(structrureRequest, model.placeId)
    if(voteStructureResponse!!.status == 200){
        val newRating = model.placeDetailRepository.getRating(model.placeId)
        if(newRating!=null){
            // A first vote raises the vote count by one, but re-voting (update true) keeps it. For
            // example, 10 votes with a first vote gives 11, while a re-vote stays at 10.
            if(!voteStructureResponse.update){
                model.placeDetailEntity!!.numeroValutazioni++
            }
            model.placeDetailEntity!!.score = newRating
            model.postPlaceDetail()
            model.valutaStrutturaEvent.postValue(R.string.valuta_succesfull)
        }
    }

} catch (e: Exception) {
    model.showError(e)
}
