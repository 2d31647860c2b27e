/*
 * Holds the loading flag and optional error message for the terms update, and starts idle with no
 * error.
 */
package com.ns12.pickroll.profile.termsAndConditions

data class UpdateTermsAndConditionsUIState(
    val isLoading: Boolean = false,
    val error: String? = null
)
