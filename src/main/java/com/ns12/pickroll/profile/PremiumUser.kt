/*
 * Pairs the user's premium status with whether the paywall button is enabled.
 */
package com.ns12.pickroll.profile

data class PremiumUser(
    val isPremium: Boolean,
    val paywallButtonEnabled: Boolean
)
