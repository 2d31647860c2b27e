/*
 * Holds an integer status with a String message, both read-only.
 */
package com.ns12.pickroll.model.response

data class GetUserTypeResponse (
        val status : Int,
        val message : String
)
