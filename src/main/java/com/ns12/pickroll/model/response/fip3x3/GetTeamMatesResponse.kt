/*
 * Holds the Gson-mapped reply to a teammates request: a message string plus a list of member
 * records. Each record carries personal, parent, document and membership fields exactly as the
 * JSON sends them. The extension at the end reduces a record to a TeamMate for the rest of the
 * app.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName
import com.ns12.pickroll.model.fip3x3.TeamMate
import timber.log.Timber

/**
 * Gson fills these properties by reflection and does not enforce Kotlin nullability, so a key
 * missing from the JSON leaves null even in a non-null property.
 */
data class GetTeamMatesResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<TeamMateData>
) {
    /**
     * Fields typed Any take whatever JSON type arrives: null, a string, a Double for a number, or
     * a map for an object. Flags such as isPaired, isMember and privacy come as strings or ints,
     * so callers must compare them against the server's own values.
     */
    data class TeamMateData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("firstname")
        val firstname: String,
        @SerializedName("lastname")
        val lastname: String,
        @SerializedName("tax_code")
        val taxCode: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("birthdate")
        val birthdate: String,
        @SerializedName("birth_city")
        val birthCity: Any,
        @SerializedName("address")
        val address: Any,
        @SerializedName("address_city")
        val addressCity: Any,
        @SerializedName("address_province")
        val addressProvince: Any,
        @SerializedName("address_zip")
        val addressZip: Any,
        @SerializedName("id_card_front")
        val idCardFront: String,
        @SerializedName("medical")
        val medical: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("parent_firstname")
        val parentFirstname: Any,
        @SerializedName("parent_lastname")
        val parentLastname: Any,
        @SerializedName("parent_tax_code")
        val parentTaxCode: Any,
        @SerializedName("parent_email")
        val parentEmail: Any,
        @SerializedName("parent_phone")
        val parentPhone: Any,
        @SerializedName("parent_id_card")
        val parentIdCard: Any,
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
        val idCardDueDate: String,
        @SerializedName("medical_certificate_due_date")
        val medicalCertificateDueDate: String,
        @SerializedName("id_card_rear")
        val idCardRear: String,
        @SerializedName("membership_date")
        val membershipDate: String,
        @SerializedName("memberhip_id")
        val memberhipId: String,
        @SerializedName("is_paired")
        val isPaired: String,
        @SerializedName("is_member")
        val isMember: String,
        @SerializedName("id_card_rear_url")
        val idCardRearUrl: String,
        @SerializedName("id_card_front_url")
        val idCardFrontUrl: String,
        @SerializedName("medical_certificate_url")
        val medicalCertificateUrl: String,
        @SerializedName("status")
        val status: String
    )
}

/**
 * Logs the record id at debug level, then copies id, names and status in constructor order.
 */
fun GetTeamMatesResponse.TeamMateData.toDomainModel(): com.ns12.pickroll.model.fip3x3.TeamMate {
    Timber.d("teamMateData => id=$id")

    // Only these four values reach TeamMate; document, parent, address and membership data stay
    // behind in this record.
    return TeamMate(id, firstname, lastname, status)
}
