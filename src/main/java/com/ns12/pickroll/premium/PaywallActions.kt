/*
 * One-off paywall events: a registered-subscription result, or a request to buy a product that may
 * replace an owned subscription.
 */
package com.ns12.pickroll.premium

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile

sealed interface PaywallActions {

    data class CreatedSubscription(val status: CreateSubscriptionStatus) : PaywallActions
    data class PurchaseProduct(
        val product: AdaptyPaywallProduct,
        val ownedSubscription: AdaptyProfile.Subscription?,
    ) : PaywallActions
}
