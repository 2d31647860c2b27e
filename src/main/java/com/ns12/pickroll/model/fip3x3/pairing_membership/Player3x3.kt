/*
 * Holds one 3x3 player's identity, contact, parent, document and membership data as a value
 * record; only id, names, taxCode, privacy, isPaired and isMember must be passed, and every other
 * field defaults to an empty string.
 */
package com.ns12.pickroll.model.fip3x3.pairing_membership

/**
 * isPaired and isMember are the only var properties, yet the generated equals and hashCode include
 * them, so changing either while the player is a HashMap key or HashSet element breaks lookup.
 */
data class Player3x3(
    val id: Int,
    val firstname: String,
    val lastname: String,
    val taxCode: String,
    val email: String? = "",
    val birthdate: String? = "",
    val birthCity: String? = "",
    val address: String? = "",
    val addressCity: String? = "",
    val addressProvince: String? = "",
    val addressZip: String? = "",
    val idCardFront: String? = "",
    val medical: String? = "",
    val phone: String = "",
    val parentFirstname: String? = "",
    val parentLastname: String? = "",
    val parentTaxCode: String? = "",
    val parentEmail: String? = "",
    val parentPhone: String? = "",
    val parentIdCard: String? = "",
    val privacy: Int,
    val gender: String? = "",
    val citizenship: String? = "",
    val fipId: String? = "",
    val idCardDueDate: String = "",
    val medicalCertificateDueDate: String = "",
    val idCardRear: String? = "",
    val membershipDate: String = "",
    var isPaired: Boolean,
    var isMember: Boolean,
    val idCardRearUrl: String = "",
    val idCardFrontUrl: String = "",
    val medicalCertificateUrl: String = ""
)
