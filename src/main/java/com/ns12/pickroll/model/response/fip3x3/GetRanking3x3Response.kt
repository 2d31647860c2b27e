/*
 * Gson data classes that mirror the JSON returned for a 3x3 ranking request, nested the same way
 * as the payload. The envelope holds a success flag, a message and a Data block. Data holds the
 * current league, one page of ranking rows and the paging counters for that page. Gson fills each
 * property from the JSON key in its @SerializedName, so a property can be renamed in Kotlin as
 * long as that annotation is kept.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope; data is declared non-null, so callers read it directly rather than through a
 * safe call.
 */
data class GetRanking3x3Response(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    /**
     * Groups the three parts of the payload; rankingTeamTable is an ordinary List, and an empty
     * JSON array gives an empty list.
     */
    data class Data(
        @SerializedName("current") val current: Current,
        @SerializedName("ranking_team_table") val rankingTeamTable: List<RankingTeamTable>,
        @SerializedName("ranking_team_table_pagination") val rankingTeamTablePagination: RankingTeamTablePagination
    ) {
        /**
         * League header shown above the table; the show_* values stay Int exactly as sent and are
         * not turned into Boolean here. Properties typed Any take whatever JSON shape Gson finds,
         * so a JSON object arrives as a map, an array as a list, a number as a Double and a JSON
         * null as null, and callers must check and cast them.
         */
        data class Current(
            @SerializedName("league_id") val leagueId: Int,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String,
            @SerializedName("paragraph_info") val paragraphInfo: String,
            @SerializedName("paragraph_editions") val paragraphEditions: Any,
            @SerializedName("paragraph_ranking") val paragraphRanking: String,
            @SerializedName("paragraph_join_tournament") val paragraphJoinTournament: Any,
            @SerializedName("paragraph_static") val paragraphStatic: Any,
            @SerializedName("show_info") val showInfo: Int,
            @SerializedName("show_editions") val showEditions: Int,
            @SerializedName("show_subscription") val showSubscription: Int,
            @SerializedName("show_ranking") val showRanking: Int,
            @SerializedName("show_join_tournament") val showJoinTournament: Int,
            @SerializedName("show_static") val showStatic: Int,
            @SerializedName("location") val location: String,
            @SerializedName("logo_url") val logoUrl: String,
            @SerializedName("flyer_url") val flyerUrl: Any,
            @SerializedName("sponsor_main_url") val sponsorMainUrl: Any,
            @SerializedName("sponsor_others_url") val sponsorOthersUrl: Any,
            @SerializedName("social_url") val socialUrl: Any,
            @SerializedName("cover_url") val coverUrl: String,
            @SerializedName("date_creation") val dateCreation: String,
            @SerializedName("date_update") val dateUpdate: String,
            @SerializedName("organizers") val organizers: List<Organizer>
        ) {
            // One organizer entry of the league, with its contact fields kept as plain strings.
            data class Organizer(
                @SerializedName("organizer_id") val organizerId: Int,
                @SerializedName("organizer_name") val organizerName: String,
                @SerializedName("organizer_logo_url") val organizerLogoUrl: String,
                @SerializedName("phone_primary") val phonePrimary: String,
                @SerializedName("email_primary") val emailPrimary: String
            )
        }

        /**
         * One ranking row pairing a team with its category and total points; teamId, categoryId
         * and leagueId are repeated inside Team, and this class does not check that the two copies
         * match.
         */
        data class RankingTeamTable(
            @SerializedName("team") val team: Team,
            @SerializedName("team_id") val teamId: Int,
            @SerializedName("category_id") val categoryId: Int,
            @SerializedName("league_id") val leagueId: Int,
            @SerializedName("category_points") val categoryPoints: Int,
            @SerializedName("total_points") val totalPoints: Int
        ) {
            /**
             * Team details for a row; teamLogo reads the team_photourl key and is the only
             * property in this file declared nullable, so a missing photo URL must be handled. The
             * players and roster lists hold untyped elements, which Gson fills as maps for JSON
             * objects.
             */
            data class Team(
                @SerializedName("team_id") val teamId: Int,
                @SerializedName("pb_team_id") val pbTeamId: Any,
                @SerializedName("pr_id") val prId: Int,
                @SerializedName("pb_team_data") val pbTeamData: Any,
                @SerializedName("team_name") val teamName: String,
                @SerializedName("team_short_name") val teamShortName: Any,
                @SerializedName("team_category") val teamCategory: Any,
                @SerializedName("team_age") val teamAge: Any,
                @SerializedName("team_age_type") val teamAgeType: Any,
                @SerializedName("team_code") val teamCode: Any,
                @SerializedName("team_background_color") val teamBackgroundColor: Any,
                @SerializedName("team_text_color") val teamTextColor: Any,
                @SerializedName("team_season") val teamSeason: String,
                @SerializedName("team_photourl") val teamLogo: String?,
                @SerializedName("team_other_data") val teamOtherData: Any,
                @SerializedName("category_id") val categoryId: Int,
                @SerializedName("category_name") val categoryName: String,
                @SerializedName("league_id") val leagueId: Int,
                @SerializedName("league_name") val leagueName: String,
                @SerializedName("tournament_edition_id") val tournamentEditionId: Int,
                @SerializedName("players") val players: List<Any>,
                @SerializedName("rosterAll") val rosterAll: List<Any>,
                @SerializedName("rosterDistinct") val rosterDistinct: List<Any>
            )
        }

        /**
         * Paging counters copied from the JSON as four Ints, with nothing derived or checked here,
         * so the relation between page, pages, size and total is whatever the server sends.
         */
        data class RankingTeamTablePagination(
            @SerializedName("page") val page: Int,
            @SerializedName("pages") val pages: Int,
            @SerializedName("size") val size: Int,
            @SerializedName("total") val total: Int
        )
    }
}
