/*
 * Declares the suspend operations the profile feature relies on: loading the current or another
 * user's profile, gamification and type, updating profile fields, preferences, terms, position and
 * rating, and account actions such as password change, picture upload, deletion and upvotes. Every
 * method is a suspend function, so callers must run it from a coroutine or another suspend
 * function. Results differ by method: some return Boolean flags, some Int codes, and some return
 * nothing.
 */
package com.ns12.pickroll.profile

import com.google.gson.JsonObject
import com.ns12.pickroll.model.Gamification
import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.model.request.NewCoCollectRequest
import com.ns12.pickroll.model.request.UpdateBrandRequest
import com.ns12.pickroll.model.request.UpdateHobbyRequest
import com.ns12.pickroll.model.request.UpdateTeamRequest
import com.ns12.pickroll.model.request.UpdateTermsConditionsRequest
import com.ns12.pickroll.model.request.UpdateUserPosition
import com.ns12.pickroll.model.response.GenericResponseError
import java.io.IOException
import java.util.ArrayList

interface ProfileRepository {

    suspend fun getUserProfileFromNetwork(): UserProfile

    suspend fun getUserProfileFromNetwork(id: String): UserProfile

    suspend fun deleteNotificaToken(): Boolean

    @Throws(GenericResponseError::class, IOException::class)
    suspend fun updateTermsConditions(request: UpdateTermsConditionsRequest)

    suspend fun updateDeviceLanguage(language: String)

    suspend fun getUserGamification(): ArrayList<Gamification>
    suspend fun getOtherUserGamification(id: String): ArrayList<Gamification>

    suspend fun changePassword(pwd: String, newPassword: String): Int

    suspend fun uploadProfilePic(path: String): Boolean

    suspend fun updateBrand(request: UpdateBrandRequest)

    suspend fun updateTeam(request: UpdateTeamRequest)

    suspend fun logicalDeleteProfile(): Boolean

    suspend fun segnalaProblema(title: String, description: String): Boolean

    suspend fun verificaEmail(email: String): Int

    suspend fun updateHobby(request: UpdateHobbyRequest)

    suspend fun updateUserProfile(request: JsonObject): Boolean

    suspend fun updateUserRating(request: JsonObject): Int

    suspend fun collectNewCo(newCoCollectRequest: NewCoCollectRequest)

    suspend fun updateUserPosition(request: UpdateUserPosition)

    suspend fun addUpvote(toId: String, upvoted: Boolean): Boolean

    //--------------MINORS--------------------
    suspend fun collegaSedeMinors(idStruttura: String): Boolean

    //--------------UTENTI--------------------
    suspend fun getUserType(): String

    suspend fun getOtherUserType(id: String): String

}
