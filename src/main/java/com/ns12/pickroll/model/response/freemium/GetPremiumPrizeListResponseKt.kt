/*
 * Turns a prize DTO into PremiumPrize, copying title and description unchanged.
 */
package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.model.PremiumPrize

fun GetPremiumPrizeListResponse.PremiumPrizeDTO.toDomain(): PremiumPrize {
    return PremiumPrize(
            title = title,
            description = description,
            imageUrl = imageUrl ?: ""
        )
}
