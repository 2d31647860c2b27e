/*
 * Saves the profile with four repository calls in sequence (brand, hobby, team, then the profile
 * itself) and posts the profile response to profileUpdated; any exception goes to showError.
 */
package com.ns12.pickroll.profile

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ns12.pickroll.model.request.UpdateBrandRequest
import com.ns12.pickroll.model.request.UpdateHobbyRequest
import com.ns12.pickroll.model.request.UpdateProfileRequest
import com.ns12.pickroll.model.request.UpdateTeamRequest

internal suspend fun ProfileViewModel.updateUserBioCompletaProfiloCoroutine(brand: List<String>, hobby: List<String>, team: List<String>, request: UpdateProfileRequest) {
    try {
        // The calls run strictly in order. If one throws, the later ones are skipped and the
        // earlier updates stay applied.
        repository.updateBrand(UpdateBrandRequest(brand))
        repository.updateHobby(UpdateHobbyRequest(hobby))
        repository.updateTeam(UpdateTeamRequest(team))
        // Gson serializes the request to a string, which is parsed back into a JsonObject for the
        // repository.
        val reqBody : JsonObject = JsonParser().parse(Gson().toJson(request)).asJsonObject
        val response = repository.updateUserProfile(reqBody)
        profileUpdated.postValue(response)

    } catch (e: Exception) {
        showError(e)
    }
}
