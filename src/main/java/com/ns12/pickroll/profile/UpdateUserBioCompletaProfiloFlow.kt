/*
 * Serializes the request to a JSON object, sends it as a profile update and posts the response;
 * exceptions go to showError.
 */
package com.ns12.pickroll.profile

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ns12.pickroll.model.request.UpdateProfileRequest

suspend fun ProfileViewModel.updateUserBioCompletaProfiloFlow(request: UpdateProfileRequest) {
    try {
        val gson = Gson()
        val element = gson.toJson(request)
        // The Gson text is parsed back to get a JsonObject.
        val reqBody = JsonParser().parse(element).asJsonObject
        val response = repository.updateUserProfile(reqBody)
        profileUpdated.postValue(response)
    } catch (e: Exception){
        /**
         * Error Handling
         */
        showError(e)
    }
}
