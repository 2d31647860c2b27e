/*
 * Sends the brand, hobby and team lists in three sequential repository calls.
 */
package com.ns12.pickroll.profile

import com.ns12.pickroll.model.request.UpdateBrandRequest
import com.ns12.pickroll.model.request.UpdateHobbyRequest
import com.ns12.pickroll.model.request.UpdateTeamRequest

suspend fun ProfileViewModel.updateCompletedProfileFlow(brand:List<String>, hobby:List<String>, team:List<String>) {
        // for aggiuerne brand, team e hobbies
        repository.updateBrand(UpdateBrandRequest(brand))
        // With no try/catch, an exception from one update skips the later ones and reaches the
        // caller.
        repository.updateHobby(UpdateHobbyRequest(hobby))
        repository.updateTeam(UpdateTeamRequest(team))
}
