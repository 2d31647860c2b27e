/*
 * Describes the JSON body of a pairing-membership reply as immutable Kotlin data classes that Gson
 * fills by reflection. Each @SerializedName gives the exact JSON key, so Kotlin property names can
 * be renamed freely while the key strings must still match the server. Parsing flows from the
 * outer message-and-data wrapper into Data and then into its nested Player object, and no logic or
 * state links the types beyond that nesting.
 */
package com.ns12.pickroll.model.response.fip3x3.pairing_membership

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope holding a message string and the data object; as a data class it gets
 * value-based equals, hashCode, toString and copy over just these two properties.
 */
data class PairingMembershipResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {
    /**
     * Links one player to a pick_and_roll id, which is typed as a String while the player id and
     * record id are Ints, so the two kinds of id cannot be swapped without a type error.
     */
    data class Data(
        @SerializedName("pick_and_roll_id")
        val pickAndRollId: String,
        @SerializedName("player_id")
        val playerId: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("player")
        val player: Player
    ) {
        /**
         * Each Any? field accepts any JSON shape: Gson yields a String, Double, Boolean, map, list
         * or null, so callers must check or cast before use. The is_paired and is_member fields
         * are read as nullable strings rather than booleans, so callers compare their text.
         */
        data class Player(
            @SerializedName("id")
            val id: Int,
            @SerializedName("firstname")
            val firstname: String,
            @SerializedName("lastname")
            val lastname: String,
            @SerializedName("tax_code")
            val taxCode: String,
            @SerializedName("email")
            val email: Any?,
            @SerializedName("birthdate")
            val birthdate: String,
            @SerializedName("birth_city")
            val birthCity: String,
            @SerializedName("address")
            val address: Any?,
            @SerializedName("address_city")
            val addressCity: Any?,
            @SerializedName("address_province")
            val addressProvince: Any?,
            @SerializedName("address_zip")
            val addressZip: Any?,
            @SerializedName("id_card_front")
            val idCardFront: Any?,
            @SerializedName("medical")
            val medical: Any?,
            @SerializedName("phone")
            val phone: Any?,
            @SerializedName("parent_firstname")
            val parentFirstname: Any?,
            @SerializedName("parent_lastname")
            val parentLastname: Any?,
            @SerializedName("parent_tax_code")
            val parentTaxCode: Any?,
            @SerializedName("parent_email")
            val parentEmail: Any?,
            @SerializedName("parent_phone")
            val parentPhone: Any?,
            @SerializedName("parent_id_card")
            val parentIdCard: Any?,
            @SerializedName("privacy")
            val privacy: Int,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("updated_at")
            val updatedAt: String,
            @SerializedName("gender")
            val gender: String,
            @SerializedName("citizenship")
            val citizenship: String,
            @SerializedName("fip_id")
            val fipId: String,
            @SerializedName("id_card_due_date")
            val idCardDueDate: Any?,
            @SerializedName("medical_certificate_due_date")
            val medicalCertificateDueDate: Any?,
            @SerializedName("id_card_rear")
            val idCardRear: Any?,
            @SerializedName("membership_date")
            val membershipDate: Any?,
            @SerializedName("is_paired")
            val isPaired: String?,
            @SerializedName("is_member")
            val isMember: String?,
            @SerializedName("id_card_rear_url")
            val idCardRearUrl: Any?,
            @SerializedName("id_card_front_url")
            val idCardFrontUrl: Any?,
            @SerializedName("medical_certificate_url")
            val medicalCertificateUrl: Any?
        )
    }
}
