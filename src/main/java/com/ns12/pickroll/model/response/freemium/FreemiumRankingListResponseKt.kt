@file:JvmName("FreemiumRankingListResponseKt")

package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model.RankingPremiumItem

/**
 * Maps a row to the UI item; nulls become empty strings, and the name joins as "Ann Lee".
 */
fun FreemiumRankingListResponse.Data.PremiumRankingDTO.toDomain() =
    RankingPremiumItem(
        position = position,
        score = point,
        name = "${user.name} ${user.surname}",
        profileImageUrl = user.profilePicture ?: "",
        pickrollId = user.pickRollId,
        prizeImage = prizeImageUrl ?: ""
    )
