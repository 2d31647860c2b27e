/*
 * Mutable holder of one optional error message for each membership form field: email, telephone,
 * medical file and expiry, and ID card front, back and expiry; each starts null, meaning no error.
 */
package com.ns12.pickroll.model.fip3x3

class FIPMembershipFormValidation {
    var emailError: String? = null
    var telephoneError: String? = null
    var medicalFilePathError: String? = null
    var medicalExpirationDateError: String? = null
    var idCardExpirationDateError: String? = null
    var idCardFrontFilePathError: String? = null
    var idCardBackFilePathError: String? = null
}
