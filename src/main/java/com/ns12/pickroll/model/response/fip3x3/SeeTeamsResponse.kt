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
        captainId = captainId, createdAt = createdAt, id = id, logoUrl = logoUrl,
        name = name, player1Id = player1Id, player2Id = player2Id, player3Id = player3Id,
        player4Id = player4Id, player5Id = player5Id, state = state, statePlayer1 = statePlayer1,
        statePlayer2 = statePlayer2, statePlayer3 = statePlayer3, statePlayer4 = statePlayer4,
        statePlayer5 = statePlayer5, updatedAt = updatedAt
    )
