/*
 * Maps a subscription DTO to PremiumUserSubscription by copying every field unchanged; expiresAt
 * stays a string and is not parsed here.
 */
package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.model.freemium.PremiumUserSubscription

fun GetUserSubscriptionResponse.UserSubscriptionDTO.toDomain(): PremiumUserSubscription {
    return PremiumUserSubscription(
        id = id,
        pickRollId = pickRollId,
        name = name,
        surname = surname,
        isActive = isActive,
        expiresAt = expiresAt,
        isLifetime = isLifetime
    )
}
