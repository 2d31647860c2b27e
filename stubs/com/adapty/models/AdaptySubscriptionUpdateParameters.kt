// Stand-in for the Adapty SDK's AdaptySubscriptionUpdateParameters (the real SDK can't be had
// here; the stand-in answers unpaid and ignores these parameters).
package com.adapty.models

data class AdaptySubscriptionUpdateParameters(
    val oldSubVendorProductId: String,
    val replacementMode: ReplacementMode
) {

    /**
     * The SDK offers more replacement modes than this one.
     */
    enum class ReplacementMode {
        WITHOUT_PRORATION
    }
}
