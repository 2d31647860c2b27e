/*
 * Sends a player rating and posts a message to valutation. Status 200 or 210 means success, but an
 * upvote also needs addUpvote to return true. Status 400 means the attempt limit was reached, any
 * other code is a generic error, and exceptions go to showError.
 */
package com.ns12.pickroll.profile

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ns12.pickroll.R
import com.ns12.pickroll.model.request.ValutaProfileRequest

internal suspend fun ProfileViewModel.updateUserRatingCoroutine(request: ValutaProfileRequest, upvote:Boolean) {
    try {
        val reqBody: JsonObject = JsonParser().parse(Gson().toJson(request)).asJsonObject
        val response = repository.updateUserRating(reqBody)
        if ((response == 210 || response == 200) && !upvote) {
            valutation.postValue(context.getString(R.string.rate_player_ok))
        } else {
            if((response == 210 || response == 200) && upvote) {
                // If addUpvote returns false, nothing is posted. request.id must be non-null, or
                // !! throws and showError receives the exception.
                if(repository.addUpvote(request.id!!, upvote)) {
                    valutation.postValue(context.getString(R.string.rate_player_ok))
                }
            } else if(response == 400) {
                valutation.postValue(context.getString(R.string.rate_player_max_attempt_reached))
            } else{
                valutation.postValue(context.getString(R.string.generic_error))
            }
        }
    } catch (e: Exception) {
        showError(e)
    }
}
