/*
 * Describes the JSON body of an event-collection request as Gson-mapped data classes, where each
 * property's @SerializedName fixes its JSON key, so renaming a Kotlin property leaves the wire
 * format unchanged. A caller builds NewCoCollectRequest with a nested Consent and, optionally, a
 * custom-data object, and Gson serializes the whole tree in one pass.
 */
package com.ns12.pickroll.model.request

import com.google.gson.annotations.SerializedName

/**
 * Optional identifiers default to an empty string, so omitting them still sends the key. Passing
 * null explicitly instead leaves the key out under Gson's default settings, which skip nulls.
 */
data class NewCoCollectRequest(
    @SerializedName("ProviderID")
    val providerID: String,
    @SerializedName("AppID")
    val appID: String,
    @SerializedName("DeviceModel")
    val deviceModel: String,
    @SerializedName("DeviceType")
    val deviceType: String,
    @SerializedName("OS")
    val oS: String,
    @SerializedName("OSVersion")
    val oSVersion: String,
    @SerializedName("EventTimestamp")
    val eventTimestamp: String,
    @SerializedName("EventName")
    val eventName: String,
    @SerializedName("CrmID")
    val crmID: String?="",
    @SerializedName("ExternalUID")
    val externalUID: String?="",
    @SerializedName("MAID")
    val mAID: String,
    @SerializedName("Email")
    val email: String?="",
    @SerializedName("EmailMD5")
    val emailMD5: String?="",
    @SerializedName("EmailSHA1")
    val emailSHA1: String?="",
    @SerializedName("EmailSHA256")
    val emailSHA256: String,
    @SerializedName("Phone")
    val phone: String?="",
    @SerializedName("PhoneNCCMD5")
    val phoneNCCMD5: String?="",
    @SerializedName("PhoneNCCSHA1")
    val phoneNCCSHA1: String?="",
    @SerializedName("PhoneNCCSHA256")
    val phoneNCCSHA256: String,
    @SerializedName("PhoneWCCMD5")
    val phoneWCCMD5: String?="",
    @SerializedName("PhoneWCCSHA1")
    val phoneWCCSHA1: String?="",
    @SerializedName("PhoneWCCSHA256")
    val phoneWCCSHA256: String?="",
    @SerializedName("CustomData")
    val customData: Any?,
    @SerializedName("Consent")
    val consent: Consent
) {
    data class Consent(
        @SerializedName("IsApplicable")
        val isApplicable: Boolean,
        @SerializedName("ConsentString")
        val consentString: String,
        @SerializedName("ConsentStringVersion")
        val consentStringVersion: String,
        @SerializedName("PersonalData")
        val personalData: Boolean,
        @SerializedName("Regulation")
        val regulation: String
    )

    // One possible value for the untyped customData field; because that field is Any?, Gson writes
    // whatever object is supplied by its runtime class. A null geolocation is dropped from the
    // output, and its key is lowercase unlike the other keys.
    data class CustomData(
        @SerializedName("Manufacturer")
        val manufacturer: String,
        @SerializedName("geolocation")
        val geolocation: Geolocation? = null
    ) {
        /**
         * The longitude property is named lng in Kotlin but written under the JSON key "long".
         */
        data class Geolocation(
            @SerializedName("lat")
            val lat: Double,
            @SerializedName("long")
            val lng: Double
        )
    }
}
