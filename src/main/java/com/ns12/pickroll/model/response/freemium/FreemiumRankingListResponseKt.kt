/*
 * Maps ranking entries from the JSON model to RankingPremiumItem display objects; JvmName sets the
 * class name Java callers use for this top-level function.
 */
@file:JvmName("FreemiumRankingListResponseKt")

package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem

/**
 * Joins name and surname with one space, so name A and surname B give "A B". A null picture or
 * prize URL becomes an empty string, and point is carried over as score.
 */
fun FreemiumRankingListResponse.Data.PremiumRankingDTO.toDomain() =
    RankingPremiumItem(
        position = position,
        score = point,
        userFullName = "${user.name} ${user.surname}",
        userProfilePicture = user.profilePicture ?: "",
        userPickRollId = user.pickRollId,
        prizeImageUrl = prizeImageUrl ?: ""
    )
