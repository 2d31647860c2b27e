/*
 * Immutable data class of two required strings, compared by value.
 */
package com.ns12.pickroll.model.request

data class LoginFBRequest(
    val fbId:String,
    val fbToken:String

)
