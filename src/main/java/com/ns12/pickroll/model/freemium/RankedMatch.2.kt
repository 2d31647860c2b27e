package com.ns12.pickroll.model.freemium

import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.response.freemium.RankedMatchDetailsResponse
import com.ns12.pickroll.model.response.freemium.toDomain
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

/**
 * Maps the ranked match DTO to the domain model. The three formats are passed in because
 * SimpleDateFormat is not thread-safe, so the caller decides how they are shared.
 */
fun RankedMatchDetailsResponse.RankedMatchDetailsDTO.toDomain(
    dateTimeFormat: SimpleDateFormat,
    dateFormat: SimpleDateFormat,
    timeFormat: SimpleDateFormat
): RankedMatch {
    // A null parse result falls back to the current time. A start time that fails to parse throws
    // ParseException instead.
    val startDateTime = dateTimeFormat.parse(startTime) ?: Date()
    Timber.d("startDateTime => $startDateTime")
    // Formats from epoch millis, so every field below comes from one instant in the formatters'
    // own time zones.
    Timber.d("startDateTime => ${dateTimeFormat.format(startDateTime.time)}")
    Timber.d("startDate => ${dateFormat.format(startDateTime.time)}")
    Timber.d("startTime => ${timeFormat.format(startDateTime.time)}")

    return RankedMatch(
        id = id,
        title = title,
        description = description ?: "",
        structure = RankedMatch.Structure(
            id = structure.structureId,
            lat = structure.latitude,
            long = structure.longitude,
            name = structure.structureName ?: "",
            mainImageUrl = structure.photos?.getOrNull(0) ?: "",
            photos = structure.photos?.toList() ?: listOf(),
            type = when (structure.type) {
                "GYM" -> RankedMatch.StructureType.PALESTRA
                "ARENA" -> RankedMatch.StructureType.PALAZZETTO
                else -> RankedMatch.StructureType.CAMPETTO
            }
        ),
        startTime = timeFormat.format(startDateTime.time),
        startDate = dateFormat.format(startDateTime.time),
        startDateTime = startDateTime,
        ownerId = ownerId,
        season = RankedMatch.PremiumSeason(
            id = season.id,
            name = season.season,
        ),
        participants = participants.map {
            // A missing score maps to a rating of 0 and a missing picture to an empty URL.
            RankedMatch.Participant(
                pickRollId = it.pickRollId,
                premiumUserId = it.premiumUserId,
                firstName = it.name,
                surname = it.surname,
                teamId = it.teamId,
                rating = it.score ?: 0,
                profilePictureUrl = it.profilePicture ?: ""
            )
        },
        maxParticipantsPerTeam = maxParticipants,
        teams = teams.map { team ->
            RankedMatch.Team(
                id = team.id,
                teamName = team.name,
                participants = participants.filter {
                    // A participant whose teamId matches no team is left out of every team, though
                    // it stays in the full participants list.
                    Timber.d("in filter participant.teamId ${it.teamId} == team.id ${team.id} => ${it.teamId == team.id}")
                    it.teamId == team.id
                }.map {
                    Timber.d("${it.name} is in team ${it.teamId}")
                    it.toDomain()
                }
            )
        },
        isCompleted = isCompleted,
        teamWinner = teamWinner?.let {
            // The winner carries only the id and name, with no participants.
            RankedMatch.Team(
                id = it.id,
                teamName = it.name
            )
        }
    )
}


/**
 * The name is always empty here, so callers must not rely on it for display.
 */
fun RankedMatch.Participant.toGiocatore() =
    Giocatore(
        pickRollId = pickRollId,
        imageRep = profilePictureUrl,
        name = "",
        rating = rating
    )
