/*
 * Pairs a ranked-match participant with the user's evaluation score, defaulting to zero.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation

import com.ns12.pickroll.model.freemium.RankedMatch

data class ParticipantEvaluation(
    val participant: RankedMatch.Participant,
    val evaluation: Int = 0
)
