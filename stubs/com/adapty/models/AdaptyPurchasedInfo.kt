// Stand-in for the Adapty SDK's AdaptyPurchasedInfo (the real SDK can't be had here; the
// stand-in answers unpaid, so makePurchase hands one out only after a test's own call).
package com.adapty.models

data class AdaptyPurchasedInfo(
    val profile: AdaptyProfile,
    val purchase: String? = null
)
