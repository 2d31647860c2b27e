package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * Error body of the 3x3 server, parsed by Gson and thrown as an exception. errors lists the
 * server's messages. Missing keys keep the defaults; a JSON null still comes through as null.
 */
class ErrorResponse(
    @SerializedName("message")
    override val message: String = "",
    @SerializedName("errors")
    val errors: MutableList<String> = mutableListOf()
) : Exception(message)
