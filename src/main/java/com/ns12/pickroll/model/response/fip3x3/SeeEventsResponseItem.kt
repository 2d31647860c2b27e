/*
 * Holds one event record as Gson reads it from JSON, each property bound to the key in its
 * @SerializedName. The class has no logic and only carries data to whatever code reads the events
 * response. Dates and times stay plain strings and are not parsed here.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Only locationCode, name, latitude, longitude, facilityName and eventImage are nullable. Gson
 * fills fields by reflection, so a missing key can still leave a non-null property null at
 * runtime.
 */
data class SeeEventsResponseItem(

    @SerializedName("cap")
    val cap: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("end")
    val end: String,

    @SerializedName("fiba_ranking")
    val fibaRanking: Int,

    @SerializedName("fip_event")
    val fipEvent: Int,

    @SerializedName("game_break_minutes")
    val gameBreakMinutes: Int,

    @SerializedName("game_minutes")
    val gameMinutes: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("inscription_end")
    val inscriptionEnd: String,

    @SerializedName("location_code")
    val locationCode: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("playbill")
    val playbill: String,

    @SerializedName("playgrounds")
    val playgrounds: Int,

    @SerializedName("promoter_id")
    val promoterId: Int,

    @SerializedName("start")
    val start: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("street")
    val street: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("facility_name")
    val facilityName: String?,

    @SerializedName("event_image")
    val eventImage: String?
)
