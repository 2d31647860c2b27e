/*
 * Models a ranked match and its nested structure, season, participant and team types, each a
 * hand-written Parcelable so a match can be passed between Android components. The extension at
 * the bottom builds a match from the details DTO: it parses one timestamp, derives separate date
 * and time display strings from it, and groups participants into teams by teamId. Every
 * writeToParcel must write fields in exactly the order its CREATOR reads them. Nested objects are
 * written inline with no size prefix, so a parent depends on each child's layout. Lists are framed
 * as a count followed by that many items.
 */
package com.ns12.pickroll.model.freemium

import android.os.Parcel
import android.os.Parcelable
import com.ns12.pickroll.model.Giocatore
import com.ns12.pickroll.model.response.freemium.RankedMatchDetailsResponse
import com.ns12.pickroll.model.response.freemium.toDomain
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

data class RankedMatch(
    val id: Int,
    val name: String,
    val description: String,
    val structure: Structure,
    val startTime: String,
    val startDate: String,
    val startDateTime: Date,
    val ownerId: Int,
    val isOwner: Boolean = false,
    val season: PremiumSeason,
    val participants: List<Participant>,
    val maxParticipants: Int,
    val teams: List<Team>,
    val isCompleted: Boolean,
    val winningTeam: Team?
) : Parcelable {

    data class Participant(
        val pickRollId: String,
        val premiumUserId: Int,
        val name: String,
        val surname: String,
        val teamId: Int,
        val rating: Int,
        val profilePictureUrl: String
    ) : Parcelable {

        /**
         * Joins with a single space, so an empty surname leaves a trailing space.
         */
        fun fullName(): String {
            return "$name $surname"
        }

        /**
         * The order (string, int, string, string, int, int, string) must match createFromParcel
         * below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pickRollId)
            parcel.writeInt(premiumUserId)
            parcel.writeString(name)
            parcel.writeString(surname)
            parcel.writeInt(teamId)
            parcel.writeInt(rating)
            parcel.writeString(profilePictureUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Participant> {
            override fun createFromParcel(parcel: Parcel): Participant {
                // Each readString()!! throws NullPointerException if a null string was read. The
                // writer only writes these non-null properties.
                return Participant(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Participant?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Team(
        val teamId: Int,
        val teamName: String,
        val participants: List<Participant> = listOf()
    ) : Parcelable {
        /**
         * Writes the participant count, then each participant inline. The reader uses that count
         * to know how many participants to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(teamId)
            parcel.writeString(teamName)
            parcel.writeInt(participants.size)
            for (participant in participants) {
                participant.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Team> {
            override fun createFromParcel(parcel: Parcel): Team {
                // Kotlin evaluates arguments left to right, so id, name, count, then participants
                // are read in write order. List(n) reads exactly n participants.
                return Team(
                    parcel.readInt(),
                    parcel.readString()!!,
                    List(parcel.readInt()) { Participant.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Structure(
        val structureId: String,
        val lat: Double,
        val lng: Double,
        val name: String,
        val cover: String,
        val photos: List<String>,
        val type: StructureType
    ) : Parcelable {

        /**
         * The enum is stored by its constant name. On read, valueOf throws
         * IllegalArgumentException if the string matches no StructureType constant.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(structureId)
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
            parcel.writeString(name)
            parcel.writeString(cover)
            // The photos list is written with writeStringList and read back with
            // createStringArrayList, which gives a new ArrayList.
            parcel.writeStringList(photos)
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Structure> {
            override fun createFromParcel(parcel: Parcel): Structure {
                return Structure(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    StructureType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Structure?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class PremiumSeason(
        val id: Int,
        val season: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(season)
        }

        companion object CREATOR : Parcelable.Creator<PremiumSeason> {
            override fun createFromParcel(parcel: Parcel): PremiumSeason {
                return PremiumSeason(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PremiumSeason?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class StructureType {
        CAMPETTO, PALESTRA, PALAZZETTO
    }

    /**
     * The layout is ids and strings, then the inline structure, dates, owner, inline season,
     * counted participants, max, counted teams, completed flag, and an optional winner.
     * createFromParcel reads in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        structure.writeToParcel(parcel, flags)
        parcel.writeString(startTime)
        parcel.writeString(startDate)
        // The Date goes through Java serialization, and the reader casts readSerializable back to
        // Date.
        parcel.writeSerializable(startDateTime)
        parcel.writeInt(ownerId)
        // Booleans are stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isOwner) 1 else 0)
        season.writeToParcel(parcel, flags)
        parcel.writeInt(participants.size)
        for (participant in participants) {
            participant.writeToParcel(parcel, flags)
        }
        parcel.writeInt(maxParticipants)
        parcel.writeInt(teams.size)
        for (team in teams) {
            team.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCompleted) 1 else 0)
        // A leading 0 marks no winner. A leading 1 means a full Team follows, so the reader must
        // check this marker before reading a team.
        if (winningTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            winningTeam.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankedMatch> {
        override fun createFromParcel(parcel: Parcel): RankedMatch {
            // Constructor arguments are evaluated left to right, so this argument list is the read
            // order and must mirror writeToParcel field for field.
            return RankedMatch(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Structure.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt() != 0,
                PremiumSeason.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { Participant.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                List(parcel.readInt()) { Team.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Team.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RankedMatch?> {
            return arrayOfNulls(size)
        }
    }


}

/**
 * The three formatters are supplied by the caller. dateTimeFormat parses the DTO timestamp;
 * dateFormat and timeFormat only format the parsed Date into the two display strings.
 */
fun RankedMatchDetailsResponse.RankedMatchDetailsDTO.toDomain(
    dateTimeFormat: SimpleDateFormat,
    dateFormat: SimpleDateFormat,
    timeFormat: SimpleDateFormat
): RankedMatch {
    val startDateTime = dateTimeFormat.parse(startTime) ?: Date()
    // These log lines only echo the parsed and reformatted values. They have no effect on the
    // result.
    Timber.d("startDateTime => $startDateTime")
    Timber.d("startDateTime => ${dateTimeFormat.format(startDateTime.time)}")
    Timber.d("startDate => ${dateFormat.format(startDateTime.time)}")
    Timber.d("startTime => ${timeFormat.format(startDateTime.time)}")

    // A null description, structure name or photo list becomes an empty string or list. The cover
    // is the first photo, or "" when there are no photos.
    return RankedMatch(
        id = id,
        name = title,
        description = description ?: "",
        structure = RankedMatch.Structure(
            structureId = structure.structureId,
            lat = structure.latitude,
            lng = structure.longitude,
            name = structure.structureName ?: "",
            cover = structure.photos?.getOrNull(0) ?: "",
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
            season = season.season,
        ),
        participants = participants.map {
            // A null score becomes rating 0, and a null profile picture becomes "".
            RankedMatch.Participant(
                pickRollId = it.pickRollId,
                premiumUserId = it.premiumUserId,
                name = it.name,
                surname = it.surname,
                teamId = it.teamId,
                rating = it.score ?: 0,
                profilePictureUrl = it.profilePicture ?: ""
            )
        },
        maxParticipants = maxParticipants,
        teams = teams.map { team ->
            RankedMatch.Team(
                teamId = team.id,
                teamName = team.name,
                participants = participants.filter {
                    // This filters the DTO's full participant list once per team, so work grows
                    // with teams times participants. Example: participants with teamIds 1, 2, 1
                    // and teams 1 and 2 give team 1 the first and third participants and team 2
                    // the second. A participant whose teamId matches no team lands in no team but
                    // stays in the top-level participants list.
                    Timber.d("in filter participant.teamId ${it.teamId} == team.id ${team.id} => ${it.teamId == team.id}")
                    it.teamId == team.id
                }.map {
                    Timber.d("${it.name} is in team ${it.teamId}")
                    it.toDomain()
                }
            )
        },
        isCompleted = isCompleted,
        winningTeam = teamWinner?.let {
            // The winning team carries only id and name, so its participants default to an empty
            // list. Under data-class equality it therefore differs from the matching entry in
            // teams whenever that entry has members.
            RankedMatch.Team(
                teamId = it.id,
                teamName = it.name
            )
        }
    )
}


/**
 * The time (ora) is always empty here, so callers must not rely on it for display.
 */
fun RankedMatch.Participant.toGiocatore() =
    Giocatore(
        user = pickRollId,
        userUrl = profilePictureUrl,
        ora = "",
        rating = rating
    )
