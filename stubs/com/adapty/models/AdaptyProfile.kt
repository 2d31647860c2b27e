// Stand-in for the Adapty SDK's AdaptyProfile (the real SDK can't be had here; the stand-in
// answers unpaid). The default profile has no access levels and no subscriptions.
package com.adapty.models

data class AdaptyProfile(
    val accessLevels: Map<String, AccessLevel> = emptyMap(),
    val subscriptions: Map<String, Subscription> = emptyMap()
) {

    /**
     * Only the active flag; the SDK's access level holds far more.
     */
    data class AccessLevel(
        val isActive: Boolean = false
    )

    data class Subscription(
        val vendorProductId: String,
        val isActive: Boolean = false,
        val isLifetime: Boolean = false
    )
}
