// Stand-in for the Adapty SDK's Adapty entry point (the real SDK can't be had here). It answers
// UNPAID: no network, no store, no key checks; a purchase succeeds only after a test's own call
// sets purchasedProfile. Callbacks are posted to the main looper.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {

    /** The profile handed out; unpaid by default. Only tests set it. */
    var profile: AdaptyProfile = AdaptyProfile()

    /** The products of every paywall; empty by default. Only tests set it. */
    var products: List<AdaptyPaywallProduct> = emptyList()

    /** The profile that a purchase pays for; null by default, which cancels every purchase. Only tests set it. */
    var purchasedProfile: AdaptyProfile? = null

    private var config: AdaptyConfig? = null

    private var customerUserId: String? = null

    fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }

    fun identify(customerUserId: String, callback: ErrorCallback) {
        this.customerUserId = customerUserId
        post { callback.onResult(null) }
    }

    fun logout(callback: ErrorCallback) {
        customerUserId = null
        post { callback.onResult(null) }
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        val current = profile
        post { callback.onResult(AdaptyResult.Success(current)) }
    }

    /**
     * Any placement id gives a paywall here; the SDK fetches the paywall from its server, and that
     * fetch can fail.
     */
    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        post { callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId))) }
    }

    fun getPaywallProducts(
        paywall: AdaptyPaywall,
        callback: ResultCallback<List<AdaptyPaywallProduct>>
    ) {
        val current = products.toList()
        post { callback.onResult(AdaptyResult.Success(current)) }
    }

    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters?,
        callback: ResultCallback<AdaptyPurchasedInfo?>
    ) {
        // Unlike the SDK, no store flow opens: the paid profile replaces profile at once, so
        // getProfile and restorePurchases return it from then on.
        purchasedProfile?.let { paid ->
            profile = paid
            post { callback.onResult(AdaptyResult.Success(AdaptyPurchasedInfo(paid, product.vendorProductId))) }
            return
        }
        val error = AdaptyError(AdaptyErrorCode.USER_CANCELED, "Purchase canceled by the user")
        post { callback.onResult(AdaptyResult.Error(error)) }
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        val current = profile
        post { callback.onResult(AdaptyResult.Success(current)) }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
