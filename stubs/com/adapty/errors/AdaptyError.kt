// Stand-in for the Adapty SDK's AdaptyError (the real SDK can't be had here; the stand-in
// answers unpaid, and its only error is a user-cancelled purchase).
package com.adapty.errors

/**
 * A plain data class here, while the SDK's AdaptyError is an exception.
 */
data class AdaptyError(
    val adaptyErrorCode: AdaptyErrorCode,
    val message: String
)
