// Stand-in for Play Billing's ProductDetails (the real library can't be had here; the Adapty
// stand-in that carries it answers unpaid). Only the offer and pricing fields the app reads.
package com.android.billingclient.api

/**
 * Play Billing's class also has a product id and a title, which are absent here.
 */
data class ProductDetails(
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null
) {

    data class SubscriptionOfferDetails(
        val offerId: String?,
        val pricingPhases: PricingPhases
    )

    data class PricingPhases(
        val pricingPhaseList: List<PricingPhase>
    )

    data class PricingPhase(
        val formattedPrice: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
        val recurrenceMode: Int,
        val priceAmountMicros: Long
    )
}
