/*
 * Holds the report screen's state: the match, an optional winning team and each team's participant
 * evaluations.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation

import com.ns12.pickroll.model.freemium.RankedMatch

data class RankedMatchReportUIState(
    val match: RankedMatch,
    val winningTeam: RankedMatch.Team? = null,
    val evaluations: Map<RankedMatch.Team, List<ParticipantEvaluation>>
)
