/*
 * Checks 200 responses for a tokenExpired flag; a true value becomes an UnauthorizedException that
 * fails the call.
 */
package com.ns12.pickroll.utility

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ResponseAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.code == 200) {
            val body = response.body!!
            // string() consumes the one-shot body, so the response is rebuilt below with the
            // buffered text for later readers.
            val bodyString = body.string()
            // A body that is not JSON becomes an empty object, so the loop finds no keys and the
            // response passes through.
            val json = try { JSONObject(bodyString) } catch (e: JSONException) { JSONObject() }
            val jsonKeys = json.keys()
            while (jsonKeys.hasNext()) {
                val key = jsonKeys.next()
                if (key.equalsIgnoreCase("tokenExpired")) {
                    if (json.getBoolean("tokenExpired")) {
                        throw UnauthorizedException("token expired")
                    }
                }
            }
            response = response.newBuilder().code(200).body(ResponseBody.create(body.contentType(), bodyString)).build()
        }
        return response
    }
}
