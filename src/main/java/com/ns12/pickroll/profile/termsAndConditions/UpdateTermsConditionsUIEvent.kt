/*
 * Each consent checkbox reports its new state as its own event type, so the view model can tell
 * which consent changed; Update carries no data and is one shared object.
 */
package com.ns12.pickroll.profile.termsAndConditions

/**
 * What the terms and conditions sheet tells its view model: a consent box changed, or the user
 * asked to update the consents.
 */
sealed class UpdateTermsConditionsUIEvent {
    data class OnTermsConditionsChange(val accepted: Boolean) : UpdateTermsConditionsUIEvent()
    data class OnNewsletterChange(val accepted: Boolean) : UpdateTermsConditionsUIEvent()
    data class OnMarketingAndMonetizationChange(val accepted: Boolean) : UpdateTermsConditionsUIEvent()
    object Update : UpdateTermsConditionsUIEvent()
}
