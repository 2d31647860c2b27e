// Stand-in for the Adapty SDK's AdaptyPaywall (the real SDK can't be had here; the stand-in
// answers unpaid). It only names the placement it was asked for.
package com.adapty.models

data class AdaptyPaywall(
    val placementId: String
)
