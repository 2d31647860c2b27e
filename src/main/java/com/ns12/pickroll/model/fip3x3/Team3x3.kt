package com.ns12.pickroll.model.fip3x3

/**
 * Always returns six slots in fixed order, captain first, numbered "#1" to "#6" in firstname. A
 * missing id becomes -1.
 */
fun Team3x3.UniqueTeam.toEmptyTeamMateList(): ArrayList<TeamMate> {
    val playersList = arrayListOf<TeamMate>()
    // Captain slot gets an empty status and showAsCaptain true, but isCaptain false.
    playersList.add(TeamMate(captain_id ?: -1, "#1", "", "",false,true))
    playersList.add(TeamMate(player1_id ?: -1, "#2", "", state_player_1,false))
    playersList.add(TeamMate(player2_id ?: -1, "#3", "", state_player_2,false))
    playersList.add(TeamMate(player3_id ?: -1, "#4", "", state_player_3,false))
    playersList.add(TeamMate(player4_id ?: -1, "#5", "", state_player_4,false))
    playersList.add(TeamMate(player5_id ?: -1, "#6", "", state_player_5,false))
    return playersList
}
