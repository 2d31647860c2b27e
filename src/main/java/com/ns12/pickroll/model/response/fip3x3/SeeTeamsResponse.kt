package com.ns12.pickroll.model.response.fip3x3

import com.ns12.pickroll.model.fip3x3.Team3x3

/**
 * Arguments are positional, so their order must match the Team3x3 constructor. Swapping two fields
 * of the same type would still compile. Nested tournament and uniqueTeam are mapped too.
 */
fun SeeTeamsResponse.SeeTeamsResponseItem.Team.toDomainModel() = Team3x3(
    createdAt, groupId, id, isPublic, logoUrl,
    name, tournament.toDomainModel(), tournamentId,
    uniqueTeam.toDomainModel(), uniqueTeamId, updatedAt
)

/**
 * Positional too, so the order must follow Team3x3.Tournament's parameters.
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
