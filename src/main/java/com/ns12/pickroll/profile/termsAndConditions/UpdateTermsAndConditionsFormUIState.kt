/*
 * Holds the three consent flags of the terms form, and all of them start false.
 */
package com.ns12.pickroll.profile.termsAndConditions

data class UpdateTermsAndConditionsFormUIState(
    val tcAndPolicyAccepted: Boolean = false,
    val newsletterAccepted: Boolean = false,
    val marketingAndMonetizationAccepted: Boolean = false
)
