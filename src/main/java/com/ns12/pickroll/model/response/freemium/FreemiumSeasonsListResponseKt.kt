/*
 * Maps a season DTO to FreemiumSeason field by field, with the season string becoming name.
 */
package com.ns12.pickroll.model.response.freemium

import com.ns12.pickroll.model.freemium.FreemiumSeason

fun FreemiumSeasonsListResponse.FreemiumSeasonDTO.toDomain(): FreemiumSeason {
    return FreemiumSeason(
        id = id,
        name = season,
        startTime = startTime,
        endTime = endTime
    )
}
