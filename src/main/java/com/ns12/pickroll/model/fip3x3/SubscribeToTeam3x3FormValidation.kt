/*
 * Mutable holder of error messages for a team subscription form, with one nullable string per
 * field that stays null until an error message is assigned.
 */
package com.ns12.pickroll.model.fip3x3

class SubscribeToTeam3x3FormValidation {
    var firstNameError : String? = null
    var lastNameError : String? = null
    var cityError : String? = null
    var provinceError : String? = null
    var capError : String? = null
    var addressError : String? = null
    var cfError : String? = null
    var emailError : String? = null
    var birthPlaceError : String? = null
    var birthDateError : String? = null
    var telephoneError : String? = null
    var teamError : String? = null
    /**
     * Each document has separate errors for its expiration date and its uploaded file paths.
     */
    var medicalExpirationDateError : String? = null
    var idCardExpirationDateError : String? = null
    var idCardFrontFilePathError : String? = null
    var idCardBackFilePathError : String? = null
    var medicalFilePathError : String? = null
}
