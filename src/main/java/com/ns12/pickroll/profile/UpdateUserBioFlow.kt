/*
 * Same profile update as the completa-profilo flow but without try/catch, so serialization or
 * repository exceptions reach the caller.
 */
package com.ns12.pickroll.profile

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ns12.pickroll.model.request.UpdateProfileRequest

suspend fun ProfileViewModel.updateUserBioFlow(request:UpdateProfileRequest) {
    val gson = Gson()
    val element = gson.toJson(request)
    val reqBody = JsonParser().parse(element).asJsonObject
    val response = repository.updateUserProfile(reqBody)
    profileUpdated.postValue(response)
}
