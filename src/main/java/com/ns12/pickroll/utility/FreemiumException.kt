/*
 * Error payload with code and error fields; Gson fills it from a response body, and the code can
 * throw it.
 */
package com.ns12.pickroll.utility

import com.google.gson.annotations.SerializedName

data class FreemiumException(
        @SerializedName("code")
        val code: Int,
        @SerializedName("error")
        val error: String,
) : Exception()
