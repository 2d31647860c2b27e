/*
 * Maps a reply participant onto the domain RankedMatch.Participant: score becomes rating,
 * defaulting to 0 when null, and a null picture becomes an empty URL.
 */
@file:JvmName("RankedMatchDetailsResponseKt")

package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.model.freemium.RankedMatch

fun RankedMatchDetailsResponse.RankedMatchDetailsDTO.ParticipantDTO.toDomain() = RankedMatch.Participant(
    pickRollId = pickRollId,
    premiumUserId = premiumUserId,
    name = name,
    surname = surname,
    teamId = teamId,
    rating = score ?: 0,
    profilePictureUrl = profilePicture.orEmpty()
)
