// Stand-in for the Adapty SDK's AdaptyPaywallProduct (the real SDK can't be had here; the
// stand-in answers unpaid and holds no products unless a test sets some).
package com.adapty.models

import com.android.billingclient.api.ProductDetails

data class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val price: Price,
    val productDetails: ProductDetails,
    val subscriptionDetails: AdaptyProductSubscriptionDetails? = null
) {

    /**
     * Display text only; the SDK's price also has an amount.
     */
    data class Price(
        val localizedString: String
    )
}
