/*
 * An error body that can also be thrown; each SerializedName key matches its field name, and
 * message doubles as the exception's message.
 */
package com.ns12.pickroll.model.response

import com.google.gson.annotations.SerializedName

class GenericResponseError (
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    override val message: String
) : java.lang.Exception(message)
