/*
 * Closed set of terms-screen actions, of which TermsAndConditionsUpdated is the only one.
 */
package com.ns12.pickroll.profile.termsAndConditions

sealed interface TermsAndConditionsActions {
    object TermsAndConditionsUpdated: TermsAndConditionsActions
}
