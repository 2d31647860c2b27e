/*
 * OkHttp interceptor that adds a bearer Authorization header to each outgoing request, built from
 * the repository's current access token.
 */
package com.ns12.pickroll.utility

import com.ns12.pickroll.login.repository.LoginRepository
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class FreemiumAuthTokenInterceptor(
    private val loginRepository: LoginRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = loginRepository.accessToken
        Timber.d("interceptor: add to request token")
        val authenticatedRequest = chain.request()
            .newBuilder()
        // addHeader appends rather than replaces, so any Authorization header already on the
        // request stays next to this one.
        authenticatedRequest.addHeader("Authorization", "Bearer $token")
        return chain.proceed(authenticatedRequest.build())
    }
}
