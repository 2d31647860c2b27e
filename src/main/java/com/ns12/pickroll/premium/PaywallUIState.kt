/*
 * Holds the paywall screen's state in one data class whose defaults describe an idle screen with
 * no products, error, subscription or selection.
 */
package com.ns12.pickroll.premium

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile

data class PaywallUIState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val products: List<AdaptyPaywallProduct> = emptyList(),
    val ownedProduct: AdaptyProfile.Subscription? = null,
    val ownedSubscription: AdaptyProfile.Subscription? = null,
    val createSubscriptionStatus: CreateSubscriptionStatus = CreateSubscriptionStatus(),
    val selectedProduct: AdaptyPaywallProduct? = null,
)
