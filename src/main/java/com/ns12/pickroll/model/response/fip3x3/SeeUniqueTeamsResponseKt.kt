/*
 * Maps a decoded unique team to the Team3x3.UniqueTeam domain model; JvmName fixes the generated
 * Java class name.
 */
@file:JvmName("SeeUniqueTeamsResponseKt")

package com.ns12.pickroll.model.response.fip3x3

import com.ns12.pickroll.model.fip3x3.Team3x3

fun SeeUniqueTeamsResponse.UniqueTeam.toDomainModel(): Team3x3.UniqueTeam {
    // Fields copy one to one, except that unique_team_id becomes the domain id and the logo field
    // is dropped.
    return Team3x3.UniqueTeam(
        captain_id = captainId,
        created_at = createdAt,
        id = uniqueTeamId,
        logo_url = logoUrl,
        name = name,
        player1_id = player1Id,
        player2_id = player2Id,
        player3_id = player3Id,
        player4_id = player4Id,
        player5_id = player5Id,
        state = state,
        state_player_1 = statePlayer1,
        state_player_2 = statePlayer2,
        state_player_3 = statePlayer3,
        state_player_4 = statePlayer4,
        state_player_5 = statePlayer5,
        updated_at = updatedAt
    )
}
