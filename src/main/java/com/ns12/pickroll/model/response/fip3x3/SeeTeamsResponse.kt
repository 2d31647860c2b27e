/*
 * Describes a JSON array of player records, each with its teams, and turns those teams into the
 * Team3x3 domain model. Gson deserializes the array into SeeTeamsResponse, whose nested classes
 * follow the JSON nesting: player, then teams, then each team's pivot, tournament and unique team.
 * The extension functions at the end convert one Team at a time. They call the Tournament and
 * UniqueTeam converters for the nested objects and drop what the domain model does not take, such
 * as the pivot and all player data.
 */
package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName
import com.ns12.pickroll.model.fip3x3.Team3x3

/**
 * Extending ArrayList with a concrete element type lets Gson read that type from the superclass. A
 * top-level JSON array can then be deserialized straight into this class without a TypeToken, and
 * an empty array gives an empty list.
 */
class SeeTeamsResponse : ArrayList<SeeTeamsResponse.SeeTeamsResponseItem>(){
    /**
     * One player record with contact, identity-document and medical-certificate data, plus the
     * teams the player belongs to. A property typed Any takes whatever JSON value appears there: a
     * string, a Double for numbers, a map, a list or null. Callers must check its runtime type
     * before use. Flags such as isMember and isPaired are kept as strings, not booleans.
     */
    data class SeeTeamsResponseItem(
        @SerializedName("address")
        val address: Any,
        @SerializedName("address_city")
        val addressCity: Any,
        @SerializedName("address_province")
        val addressProvince: Any,
        @SerializedName("address_zip")
        val addressZip: Any,
        @SerializedName("birth_city")
        val birthCity: Any,
        @SerializedName("birthdate")
        val birthdate: String,
        @SerializedName("citizenship")
        val citizenship: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("fip_id")
        val fipId: String,
        @SerializedName("firstname")
        val firstname: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("id_card_due_date")
        val idCardDueDate: String,
        @SerializedName("id_card_front")
        val idCardFront: String,
        @SerializedName("id_card_front_url")
        val idCardFrontUrl: String,
        @SerializedName("id_card_rear")
        val idCardRear: String,
        @SerializedName("id_card_rear_url")
        val idCardRearUrl: String,
        @SerializedName("is_member")
        val isMember: String,
        @SerializedName("is_paired")
        val isPaired: String,
        @SerializedName("lastname")
        val lastname: String,
        @SerializedName("medical")
        val medical: String,
        @SerializedName("medical_certificate_due_date")
        val medicalCertificateDueDate: String,
        @SerializedName("medical_certificate_url")
        val medicalCertificateUrl: String,
        @SerializedName("memberhip_id")
        val memberhipId: String,
        @SerializedName("membership_date")
        val membershipDate: String,
        @SerializedName("parent_email")
        val parentEmail: Any,
        @SerializedName("parent_firstname")
        val parentFirstname: Any,
        @SerializedName("parent_id_card")
        val parentIdCard: Any,
        @SerializedName("parent_lastname")
        val parentLastname: Any,
        @SerializedName("parent_phone")
        val parentPhone: Any,
        @SerializedName("parent_tax_code")
        val parentTaxCode: Any,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("privacy")
        val privacy: Int,
        @SerializedName("tax_code")
        val taxCode: String,
        @SerializedName("teams")
        val teams: List<Team>,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        // One team of the player within one tournament. It carries the tournamentId and
        // uniqueTeamId keys next to the nested tournament and uniqueTeam objects, and the
        // converter below passes both through. groupId is nullable, so a team may arrive without a
        // group.
        data class Team(
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("group_id")
            val groupId: Int?,
            @SerializedName("id")
            val id: Int,
            @SerializedName("is_public")
            val isPublic: Boolean,
            @SerializedName("logo_url")
            val logoUrl: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("pivot")
            val pivot: Pivot,
            @SerializedName("tournament")
            val tournament: Tournament,
            @SerializedName("tournament_id")
            val tournamentId: Int,
            @SerializedName("unique_team")
            val uniqueTeam: UniqueTeam,
            @SerializedName("unique_team_id")
            val uniqueTeamId: Int,
            @SerializedName("updated_at")
            val updatedAt: String
        ) {
            /**
             * Links the player to the team. approved and present are Any, so their JSON form may
             * be a number, a string or null. None of these values reaches Team3x3, because the
             * Team converter never reads pivot.
             */
            data class Pivot(
                @SerializedName("approved")
                val approved: Any,
                @SerializedName("leader")
                val leader: Int,
                @SerializedName("player_id")
                val playerId: Int,
                @SerializedName("present")
                val present: Any,
                @SerializedName("team_id")
                val teamId: Int,
                @SerializedName("validated")
                val validated: Int
            )

            /**
             * Tournament settings as sent with each team. board, boardSize, groupsNumber,
             * matchType and numberTeamsFinalStage are Any or lists of Any, so their shape is not
             * fixed here. Only nine fields are copied into Team3x3.Tournament, while limits such
             * as minTeams and maxTeams and the scoring values stay in this class.
             */
            data class Tournament(
                @SerializedName("board")
                val board: List<Any>,
                @SerializedName("board_size")
                val boardSize: Any,
                @SerializedName("can_be_closed")
                val canBeClosed: Boolean,
                @SerializedName("category_id")
                val categoryId: Int,
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("event_id")
                val eventId: Int,
                @SerializedName("final_stage_day_one")
                val finalStageDayOne: Int,
                @SerializedName("gender")
                val gender: String,
                @SerializedName("groups_number")
                val groupsNumber: Any,
                @SerializedName("id")
                val id: Int,
                @SerializedName("match_type")
                val matchType: Any,
                @SerializedName("max_players")
                val maxPlayers: Int,
                @SerializedName("max_teams")
                val maxTeams: Int,
                @SerializedName("min_players")
                val minPlayers: Int,
                @SerializedName("min_teams")
                val minTeams: Int,
                @SerializedName("name")
                val name: String,
                @SerializedName("note")
                val note: String,
                @SerializedName("number_teams_final_stage")
                val numberTeamsFinalStage: Any,
                @SerializedName("score_for_loss")
                val scoreForLoss: Int,
                @SerializedName("score_for_win")
                val scoreForWin: Int,
                @SerializedName("start_day_one")
                val startDayOne: String,
                @SerializedName("start_day_two")
                val startDayTwo: String,
                @SerializedName("status")
                val status: String,
                @SerializedName("third_place_match")
                val thirdPlaceMatch: Int,
                @SerializedName("tournament_type_id")
                val tournamentTypeId: Int,
                @SerializedName("updated_at")
                val updatedAt: String
            )

            /**
             * Up to five player slots, each playerNId paired with statePlayerN. Both halves of a
             * slot are nullable, and so is captainId. The converter below passes arguments by
             * name, so their order does not matter there. It copies logoUrl but not logo.
             */
            data class UniqueTeam(
                @SerializedName("captain_id")
                val captainId: Int?,
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("logo")
                val logo: String,
                @SerializedName("logo_url")
                val logoUrl: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("player1_id")
                val player1Id: Int?,
                @SerializedName("player2_id")
                val player2Id: Int?,
                @SerializedName("player3_id")
                val player3Id: Int?,
                @SerializedName("player4_id")
                val player4Id: Int?,
                @SerializedName("player5_id")
                val player5Id: Int?,
                @SerializedName("state")
                val state: String,
                @SerializedName("state_player_1")
                val statePlayer1: String?,
                @SerializedName("state_player_2")
                val statePlayer2: String?,
                @SerializedName("state_player_3")
                val statePlayer3: String?,
                @SerializedName("state_player_4")
                val statePlayer4: String?,
                @SerializedName("state_player_5")
                val statePlayer5: String?,
                @SerializedName("updated_at")
                val updatedAt: String
            )
        }
    }
}

/**
 * The arguments are positional, so they bind by order to Team3x3's constructor. Swapping two
 * same-typed parameters there, such as the createdAt and updatedAt strings, would still compile
 * and silently exchange the values. The nested tournament and uniqueTeam go through their own
 * converters, and pivot is not passed.
 */
fun SeeTeamsResponse.SeeTeamsResponseItem.Team.toDomainModel() = Team3x3(
    createdAt, groupId, id, isPublic, logoUrl,
    name, tournament.toDomainModel(), tournamentId,
    uniqueTeam.toDomainModel(), uniqueTeamId, updatedAt
)

/**
 * Copies the nine fields Team3x3.Tournament takes, again by position, so their order must match
 * that constructor. For example, categoryId, eventId and id are all Int and would compile in any
 * order.
 */
fun SeeTeamsResponse.SeeTeamsResponseItem.Team.Tournament.toDomainModel() =
    Team3x3.Tournament(
        categoryId, createdAt, eventId, gender,
        id, name, note, status, updatedAt
    )

// The first constructor parameter keeps its default value
fun SeeTeamsResponse.SeeTeamsResponseItem.Team.UniqueTeam.toDomainModel() =
    Team3x3.UniqueTeam(
        captain_id = captainId, created_at = createdAt, id = id, logo_url = logoUrl,
        name = name, player1_id = player1Id, player2_id = player2Id, player3_id = player3Id,
        player4_id = player4Id, player5_id = player5Id, state = state, state_player_1 = statePlayer1,
        state_player_2 = statePlayer2, state_player_3 = statePlayer3, state_player_4 = statePlayer4,
        state_player_5 = statePlayer5, updated_at = updatedAt
    )
