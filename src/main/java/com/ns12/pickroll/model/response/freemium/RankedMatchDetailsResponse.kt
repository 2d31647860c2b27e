/*
 * Models the JSON reply for one ranked match so Gson can decode it, mapping snake_case keys onto
 * Kotlin properties through SerializedName. The outer object holds a numeric code, with the match
 * itself under the "data" key. The match nests its season, participant list and team list. It also
 * borrows its structure type from SearchNearbyRankedMatches, so both replies decode that part the
 * same way.
 */
package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class RankedMatchDetailsResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val rankedMatchDetailsDTO: RankedMatchDetailsDTO,
) {
    data class RankedMatchDetailsDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("structure") val structure: SearchNearbyRankedMatches.RankedMatchDTO.StructureDTO,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("owner_id") val ownerId: Int,
        @SerializedName("season") val season: SeasonDTO,
        @SerializedName("partecipants") val participants: List<ParticipantDTO>,
        @SerializedName("max_partecipants") val maxParticipants: Int,
        @SerializedName("team") val teams: List<RankedMatchTeamDTO>,
        @SerializedName("report_enabled") val reportEnabled: Boolean,
        @SerializedName("user_already_sent_report") val userAlreadySentReport: Boolean,
        @SerializedName("is_completed") val isCompleted: Boolean,
        @SerializedName("team_winner") val teamWinner: RankedMatchTeamDTO?,
    ) {

        data class SeasonDTO(
            @SerializedName("id") val id: Int,
            @SerializedName("season") val season: String,
            @SerializedName("start_time") val startTime: String,
            @SerializedName("end_time") val endTime: String,
        )

        data class ParticipantDTO(
            @SerializedName("premium_user_id") val premiumUserId: Int,
            @SerializedName("name") val name: String,
            @SerializedName("surname") val surname: String,
            @SerializedName("email") val email: String,
            @SerializedName("pick_roll_id") val pickRollId: String,
            @SerializedName("team_id") val teamId: Int,
            @SerializedName("profile_picture") val profilePicture: String?,
            @SerializedName("score") val score: Int?,
        )

        data class RankedMatchTeamDTO(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
        )
    }
}
