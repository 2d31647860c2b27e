// Stand-in for the Adapty SDK's AdaptyProductSubscriptionDetails (the real SDK can't be had
// here; the stand-in answers unpaid).
package com.adapty.models

/**
 * Renewal type is text here and an enum in the SDK.
 */
data class AdaptyProductSubscriptionDetails(
    val basePlanId: String,
    val offerId: String? = null,
    val offerTags: List<String> = emptyList(),
    val renewalType: String = "AUTORENEWABLE"
)
