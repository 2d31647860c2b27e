/*
 * Holds one entry of a premium ranking: score, user details, profile picture and prize image.
 */
package com.ns12.pickroll.home.ui.fragment.ranking_list_premium.model

data class RankingPremiumItem(
    val position: Int,
    val score: Int,
    val userFullName: String,
    val userProfilePicture: String?,
    val userPickRollId: String,
    val prizeImageUrl: String
)
