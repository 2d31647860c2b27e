/*
 * Models the JSON reply of a nearby ranked-match search as nested data classes for Gson to fill.
 * The top level holds a numeric code and the match list read from the "data" key. Each match nests
 * its participants, venue, season and teams. Kotlin property names differ from the JSON keys only
 * through the @SerializedName annotations. No parsing logic or checks run here.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the JSON key "data", so the Kotlin property can be renamed freely, but
 * changing the annotation string stops Gson from filling it.
 */
data class SearchNearbyRankedMatches(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val rankedMatchDTOList: List<RankedMatchDTO>
) {
    /**
     * The participant list is read from the key spelled "partecipants", and the annotation has to
     * keep that exact spelling. startTime stays a raw string with no date parsing.
     */
    data class RankedMatchDTO(
        @SerializedName("partecipants")
        val participantDTOS: List<ParticipantDTO>,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("structure")
        val structure: StructureDTO,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("owner_id")
        val ownerId: Int,
        @SerializedName("season")
        val season: SeasonDTO,
        @SerializedName("team")
        val team: List<RankedMatchTeamDTO>,
        @SerializedName("report_enabled")
        val reportEnabled: Boolean,
        @SerializedName("user_already_sent_report")
        val userAlreadySentReport: Boolean,
        @SerializedName("is_completed")
        val isCompleted: Boolean
    ) {
        /**
         * Only profilePicture is nullable here. pickRollId is a String, while premiumUserId and
         * teamId are Ints.
         */
        data class ParticipantDTO(
            @SerializedName("premium_user_id")
            val premiumUserId: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("surname")
            val surname: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("pick_roll_id")
            val pickRollId: String,
            @SerializedName("team_id")
            val teamId: Int,
            @SerializedName("profile_picture")
            val profilePicture: String?,
            @SerializedName("score")
            val score: Int
        )

        /**
         * Coordinates come from "lat" and "lng" as Doubles. Name, photos and type are nullable, so
         * callers must handle a venue with none of them.
         */
        data class StructureDTO(
            @SerializedName("structure_id")
            val structureId: String,
            @SerializedName("lat")
            val latitude: Double,
            @SerializedName("lng")
            val longitude: Double,
            @SerializedName("name")
            val structureName: String?,
            @SerializedName("photos")
            val photos: List<String>?,
            @SerializedName("type")
            val type: String?
        )

        /**
         * Season start and end arrive as raw strings, not parsed dates.
         */
        data class SeasonDTO(
            @SerializedName("id")
            val id: Int,
            @SerializedName("season")
            val season: String,
            @SerializedName("start_time")
            val startTime: String,
            @SerializedName("end_time")
            val endTime: String
        )

        /**
         * The JSON keys "id" and "name" are mapped to teamId and teamName.
         */
        data class RankedMatchTeamDTO(
            @SerializedName("id")
            val teamId: Int,
            @SerializedName("name")
            val teamName: String
        )
    }
}
