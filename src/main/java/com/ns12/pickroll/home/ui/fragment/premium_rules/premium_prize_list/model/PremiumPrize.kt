/*
 * Holds one prize entry's title, description and image address for display.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model

data class PremiumPrize(
    val title: String,
    val description: String,
    val imageUrl: String
)
