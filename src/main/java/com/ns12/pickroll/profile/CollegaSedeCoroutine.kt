/*
 * Reads idStruttura from an UpdateProfileRequest by round-tripping the request through Gson, hands
 * that value to model.repository.collegaSedeMinors and posts the result to model.sedeUpdated.
 */
package com.ns12.pickroll.profile

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ns12.pickroll.model.request.UpdateProfileRequest

internal suspend fun collegaSedeCoroutine(model: ProfileViewModel, updateProfileRequest: UpdateProfileRequest) {
    try {
        // Serializes the request to JSON to read idStruttura; a missing field throws and reaches
        // showError.
        val jsonObject = JsonParser().parse(Gson().toJson(updateProfileRequest)).asJsonObject
        // Gson leaves null fields out by default, so a null idStruttura in the request also counts
        // as missing here and ends in showError.
        val idStruttura = jsonObject.get("idStruttura").asString
        // Only idStruttura is sent; other request fields are ignored.
        val res = model.repository.collegaSedeMinors(idStruttura)
        model.sedeUpdated.postValue(res)
    } catch (ex: Exception) {
        model.showError(ex)
    }
}
