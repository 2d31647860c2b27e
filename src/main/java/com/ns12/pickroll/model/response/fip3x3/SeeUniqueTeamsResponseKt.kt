@file:JvmName("SeeUniqueTeamsResponseKt")

package com.ns12.pickroll.model.response.fip3x3

import com.ns12.pickroll.model.fip3x3.Team3x3

/**
 * Copies field for field into the domain type; logo is dropped and only logo_url is carried over,
 * and the player slots keep their numbering.
 */
fun SeeUniqueTeamsResponse.UniqueTeam.toDomainModel(): Team3x3.UniqueTeam {
    return Team3x3.UniqueTeam(
        captainid = captainId,
        created = createdAt,
        unique_team_id = uniqueTeamId,
        logo_url = logoUrl,
        name = name,
        player1_id = player1Id,
        player2_id = player2Id,
        player3_id = player3Id,
        player4_id = player4Id,
        player5_id = player5Id,
        state = state,
        statePlayer1 = statePlayer1,
        statePlayer2 = statePlayer2,
        statePlayer3 = statePlayer3,
        statePlayer4 = statePlayer4,
        statePlayer5 = statePlayer5,
        updated = updatedAt
    )
}
