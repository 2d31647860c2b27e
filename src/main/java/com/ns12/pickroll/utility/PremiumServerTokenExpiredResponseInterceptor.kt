/*
 * Watches responses for an expired-token error and retries the request once with a refreshed
 * token. A failing response triggers getNewToken with the stored token when its HTTP status is 400
 * and its parsed body code is 401. On success, the new token is saved, user info is reloaded and
 * stored, and the original request is sent again with its Authorization header replaced. Any other
 * response, or a failed refresh, is returned unchanged.
 */
package com.ns12.pickroll.utility

import com.ns12.pickroll.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class PremiumServerTokenExpiredResponseInterceptor(private val loginRepository: LoginRepository) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        // peekBody works on a copy, so parsing the error code leaves the original body unread for
        // whatever receives this response.
        val responseBody = response.peekBody(Long.MAX_VALUE)
        Timber.d("interceptor: check token expired response")
        Timber.d("response intercepted code => ${response.code}")
        if (!response.isSuccessful) {
            val errorBody = responseBody.toAPIErrorBodyDTO()
            Timber.e("errorResponseBodyDTO => $errorBody")
            if (response.code == 400 && errorBody.code == 401) {
                Timber.d("need refresh token")
                // runBlocking runs the suspend refresh inside OkHttp's synchronous intercept and
                // holds this thread until the retry has finished.
                return runBlocking {
                    val oldToken = loginRepository.accessToken
                    val newToken = getNewToken(oldToken)
                    Timber.d("newToken received => ${newToken != null}")
                    if (newToken != null) {
                        Timber.d("replacing oldToken with new token")
                        loginRepository.accessToken = newToken
                        loginRepository.getUserInfo()?.let { user ->
                            loginRepository.saveUserEntity(user)
                        }
                        val newServerToken = loginRepository.accessToken
                        Timber.d("newServerToken updated")
                        // removeHeader comes first because addHeader alone would leave the stale
                        // bearer token next to the new one.
                        val newCall =
                            request
                                .newBuilder()
                                .removeHeader("Authorization")
                                .addHeader("Authorization", "Bearer $newServerToken")
                                .build()
                        Timber.d("newCall => ${newCall.url}")
                        // The first response is closed before this second proceed.
                        response.close()
                        chain.proceed(newCall)
                    } else {
                        Timber.e("could not update server token...")
                        response
                    }
                }
            }
        }
        return response
    }
}
