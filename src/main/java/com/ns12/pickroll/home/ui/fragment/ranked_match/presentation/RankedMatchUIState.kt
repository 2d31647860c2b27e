/*
 * Holds one immutable snapshot of a ranked match screen: the RankedMatch, the current user's id,
 * and flags that switch join, leave and report buttons and warnings on or off.
 */
package com.ns12.pickroll.home.ui.fragment.ranked_match.presentation

import com.ns12.pickroll.model.freemium.RankedMatch

/**
 * As a data class, equality covers every field, so a copy that changes any single flag is unequal
 * to the earlier state.
 */
data class RankedMatchUIState(
    val match: RankedMatch,
    val matchEnabled: Boolean,
    val joinButtonTeamAEnabled: Boolean,
    val joinButtonTeamBEnabled: Boolean,
    val leaveTeamAButtonEnabled: Boolean,
    val leaveTeamBButtonEnabled: Boolean,
    val currentUserPRId: String,
    val reportButtonEnabled: Boolean,
    val isUserAParticipant: Boolean,
    val reportWarningByInsufficientParticipants: Boolean,
    val userAlreadySentReport: Boolean,
    val warningMalusBeforeDelete: Boolean,
    val warningMalusBeforeEdit: Boolean,
    val warningBeforeLeaveMatch: Boolean,
)
