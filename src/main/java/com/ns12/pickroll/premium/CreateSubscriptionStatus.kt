/*
 * Result of registering a subscription: a premium user id, an error message, or neither.
 */
package com.ns12.pickroll.premium

data class CreateSubscriptionStatus(
    val premiumUserId: Int? = null,
    val createSubscriptionError: String? = null
)
