package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName

/**
 * A tournament of an event, with its board, groups and teams. numberTeamsFinalStage may be null.
 */
data class Tournament(
    @SerializedName("board")
    val board: List<Board>,
    @SerializedName("board_size")
    val boardSize: Int,
    @SerializedName("category")
    val category: Category,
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
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("id")
    val id: Int,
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
    val numberTeamsFinalStage: Int?,
    @SerializedName("public")
    val `public`: Int,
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
    @SerializedName("teams")
    val teams: List<TeamX>,
    @SerializedName("tournament_type")
    val tournamentType: TournamentType,
    @SerializedName("tournament_type_id")
    val tournamentTypeId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
