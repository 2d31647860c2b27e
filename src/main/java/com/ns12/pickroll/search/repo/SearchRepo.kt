/*
 * Wraps SearchApi with the access token held by LoginRepository and turns failures into empty
 * results: an unsuccessful player response maps to an empty list, and any exception from the place
 * call becomes an empty JsonObject.
 */
package com.ns12.pickroll.search.repo

import android.util.Log
import com.google.gson.JsonObject
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.request.SearchRequest
import com.ns12.pickroll.model.response.PlayerProfile
import io.reactivex.Single
import timber.log.Timber

class SearchRepo(val api: SearchApi, val repoUser: LoginRepository) {

    fun searchPlayer(name: String): Single<List<PlayerProfile>> {

        // The token is read when the Single is built, not when it is subscribed.
        return api.searchPlayer(repoUser.accessToken, SearchRequest(name)).map { response ->
            if (response.isSuccessful) {
                Log.d("giocatori", "${response.body()}")
                response.body()!!.message
            } else {
                arrayListOf<PlayerProfile>()
            }
        }
    }

    suspend fun searchSede(name: String): JsonObject {
        return try {
            // await suspends until the call completes and rethrows its failure, which the catch
            // below absorbs.
            api.searchPlace(repoUser.accessToken, SearchRequest(name)).await()
        } catch (e: Exception) {
            Timber.e(e.message)
            JsonObject()
        }
    }

}
