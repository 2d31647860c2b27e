/*
 * Carries three required consent flags, none of which has a default.
 */
package com.ns12.pickroll.model.request

data class UpdateTermsConditionsRequest (
    var tcAndPrivacyAccepted: Boolean,
    var newsletterAccepted: Boolean,
    var marketingAndDataMonetizationAccepted: Boolean,
)
