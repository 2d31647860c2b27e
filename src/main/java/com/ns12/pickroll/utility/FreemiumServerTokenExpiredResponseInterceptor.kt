/*
 * Two helpers for the token-refresh flow. toAPIErrorBodyDTO turns an error response body into a
 * FreemiumException. getNewToken posts the current token to the refresh endpoint and returns the
 * replacement server token. The premium expiry interceptor calls both: first to read the error
 * code, then to refresh.
 */
package com.ns12.pickroll.utility

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.di.toBackEnd
import com.ns12.pickroll.model.request.freemium.RefreshFreemiumTokenRequest
import com.ns12.pickroll.model.response.freemium.CreatePremiumSubscriptionResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Parse failures do not escape: malformed JSON yields code 0 with a syntax message, and any other
 * exception yields code 0 with a generic message.
 */
fun ResponseBody.toAPIErrorBodyDTO(): FreemiumException {
    Timber.d("in ResponseBody.toAPIErrorBodyDTO ${this.charStream()}")
    Timber.d("in ResponseBody.toAPIErrorBodyDTO.ready() ${this.charStream().ready()}")
    return try {
        Gson().fromJson(this.charStream(), object : TypeToken<FreemiumException>() {}.type)
    } catch (e: JsonSyntaxException) {
        Timber.e("json syntax exception => ", e.message)
        FreemiumException(0, "JSON Syntax error")
    } catch (e: Exception) {
        Timber.e("exception trying to parse ErrorDTO => ", e.message)
        FreemiumException(0, "Could not parse error body")
    }
}

/**
 * Runs the call synchronously with execute on a new client, so it blocks the calling thread; the
 * old token is sent both in the JSON body and as the bearer header.
 */
suspend fun getNewToken(token: String = ""): String? {
    val requestObject = RefreshFreemiumTokenRequest(token)
    val authToken = "Bearer $token"

    val client = OkHttpClient()

    val requestBody = Gson()
        .toJson(requestObject)
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    val request = okhttp3.Request.Builder()
        .url(toBackEnd("https://premium.service.example/api/v1/subscriptions/refresh-token".toHttpUrl()))
        .addHeader("Authorization", authToken)
        .post(requestBody)
        .build()

    val refreshTokenResponse = client.newCall(request).execute()
    // peekBody copies the body before close, so the text can still be read after the response is
    // released.
    val refreshTokenResponseBody = refreshTokenResponse.peekBody(Long.MAX_VALUE)
    refreshTokenResponse.close()
    Timber.d("refreshTokenResponse => $refreshTokenResponse")
    // A non-2xx status returns null, which the premium interceptor treats as a failed refresh and
    // answers with the original response.
    if (!refreshTokenResponse.isSuccessful) {
        return null
    }
    val refreshTokenServerResponse =
            Gson().fromJson(
                    refreshTokenResponseBody.string(),
                    CreatePremiumSubscriptionResponse::class.java
            )
    Timber.d("freemium refresh token response => $refreshTokenServerResponse")
    // The safe calls give null when the body parses to null or has no subscription DTO.
    return refreshTokenServerResponse?.createSubscriptionDTO?.serverToken
}
