package com.ns12.pickroll.model.response.fip3x3

import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * Field order follows the domain Category constructor, which takes its arguments by position.
 * Reordering either side silently swaps same-typed values.
 */
fun Category.toDomainModel(): com.ns12.pickroll.model.fip3x3.Category {
    Timber.d("toDomainModel category")

    return com.ns12.pickroll.model.fip3x3.Category(
        createdAt,
        id,
        name,
        sector,
        updatedAt
    )
}

/**
 * Returns a new mutable ArrayList in the receiver's order. An empty list gives an empty ArrayList.
 * Missing basket counts become -1, and missing playground or time become "".
 */
fun List<Board>.toDomainList(): ArrayList<com.ns12.pickroll.model.fip3x3.Board> {
    Timber.d("in toDomainList board")
    val boards =
        ArrayList<com.ns12.pickroll.model.fip3x3.Board>()
    // This call makes a second iterator only to log it, so it does not use up the one that the
    // loop below consumes.
    Timber.d("listIterator() => %s", listIterator())

    // run makes hasNext and next refer to one iterator, so items are added in the receiver's
    // order.
    listIterator().run {
        while (hasNext()) {
            val item = next()
            Timber.d("item => %s", item)
            Timber.d("item.team1 => %s", item.team1)
            Timber.d("item.team2 => %s", item.team2)


            // Example: an item with basketsTeam1 = null, playground = null and team2 = null gives
            // a Board with -1 in the first slot, "" for playground and null for team2, because
            // team2 is skipped by ?. instead of being mapped.
            boards.add(
                com.ns12.pickroll.model.fip3x3.Board(
                    item.basketsTeam1 ?: -1,
                    item.basketsTeam2 ?: -1,
                    item.createdAt,
                    item.id,
                    item.level,
                    item.placeholderGroupId1,
                    item.placeholderGroupId2,
                    item.placeholderGroupRank1,
                    item.placeholderGroupRank2,
                    item.playground ?: "",
                    item.position,
                    item.team1?.toDomainMoadel(),
                    item.team2?.toDomainMoadel(),
                    item.time ?: "",
                    item.tournamentId,
                    item.updatedAt
                )
            )
        }
    }

    return boards
}

fun Team1.toDomainMoadel(): com.ns12.pickroll.model.fip3x3.Team1 {
    Timber.d("toDomainModel team1")

    return com.ns12.pickroll.model.fip3x3.Team1(
        createdAt,
        groupId,
        id,
        isPublic,
        logo,
        name,
        tournamentId,
        updatedAt
    )
}

fun Team2.toDomainMoadel(): com.ns12.pickroll.model.fip3x3.Team2 {
    Timber.d("toDomainModel team2")

    return com.ns12.pickroll.model.fip3x3.Team2(
        createdAt,
        groupId,
        id,
        isPublic,
        logo,

        name,
        tournamentId,
        updatedAt
    )
}

fun Team1.toDomainModel(): com.ns12.pickroll.model.fip3x3.Team1 {
    return com.ns12.pickroll.model.fip3x3.Team1(
        createdAt,
        groupId,
        id,
        isPublic,
        logo,
        name,
        tournamentId,
        updatedAt
    )
}

fun Team2.toDomainModel(): com.ns12.pickroll.model.fip3x3.Team2 {
    return com.ns12.pickroll.model.fip3x3.Team2(
        createdAt,
        groupId,
        id,
        isPublic,
        logo,
        name,
        tournamentId,
        updatedAt
    )
}

/**
 * Arguments are positional, so the last one fills the domain constructor's final slot.
 */
fun Team.toDomainModel(): com.ns12.pickroll.model.fip3x3.Team {
    return com.ns12.pickroll.model.fip3x3.Team(
        createdAt,
        groupId,
        id,
        isPublic,
        logo,
        name,
        tournamentId,
        createdAt
    )
}

@JvmName("MatchetoDomainList")
fun List<Matche>.toDomainList():
        ArrayList<com.ns12.pickroll.model.fip3x3.Matche> {
    // An empty input gives an empty ArrayList. The output keeps the input order one to one.
    val matchee =
        ArrayList<com.ns12.pickroll.model.fip3x3.Matche>()
    listIterator().run {
        while (hasNext()) {
            val item = next()
            matchee.add(item.toDomainModel())
        }
    }
    return matchee
}

/**
 * Null baskets and assigned scores become -1, and a null playground or time becomes "". Unlike
 * Board, team1 and team2 are mapped without a null check.
 */
fun Matche.toDomainModel(): com.ns12.pickroll.model.fip3x3.Matche {
    return com.ns12.pickroll.model.fip3x3.Matche(
        basketsTeam1 ?: -1,
        basketsTeam2 ?: -1,
        createdAt,
        groupId,
        id,
        playground ?: "",
        scoreAssignedToTeam1 ?: -1,
        scoreAssignedToTeam2 ?: -1,
        team1.toDomainMoadel(),
        team2.toDomainMoadel(),
        time ?: "",
        updatedAt
    )
}

/**
 * team1 and team2 pass through unconverted, so the domain MatcheX holds the same team objects as
 * the response.
 */
fun MatcheX.toDomainModel(): com.ns12.pickroll.model.fip3x3.MatcheX {
    return com.ns12.pickroll.model.fip3x3.MatcheX(
        basketsTeam1 ?: -1,
        basketsTeam2 ?: -1,
        createdAt,
        groupId,
        id,
        playground ?: "",
        scoreAssignedToTeam1 ?: -1,
        scoreAssignedToTeam2 ?: -1,
        team1,
        team2,
        time ?: "",
        updatedAt
    )
}

@JvmName("MatcheXtoDomainList")
fun List<MatcheX>.toDomainList():
        ArrayList<com.ns12.pickroll.model.fip3x3.MatcheX> {
    val matches =
        ArrayList<com.ns12.pickroll.model.fip3x3.MatcheX>()
    listIterator().run {
        while (hasNext()) {
            val item = next()
            matches.add(item.toDomainModel())
        }
    }
    return matches
}

// maps a group together with its matches and ranking
fun Group.toDomain(): com.ns12.pickroll.model.fip3x3.Group {
    return com.ns12.pickroll.model.fip3x3.Group(
        createdAt,
        id,
        info,
        matches.toDomainList(),
        name,
        ranking.toDomainList(),
        tournamentId,
        updatedAt,
    )
}

/**
 * A null info becomes "", so the domain GroupX always has a non-null string.
 */
fun GroupX.toDomainModel(): com.ns12.pickroll.model.fip3x3.GroupX {
    // Unlike Group, this mapper carries no ranking list. Only info gets a null default here, while
    // matches and the other fields pass through or are converted as they are.
    return com.ns12.pickroll.model.fip3x3.GroupX(
        createdAt,
        id,
        info ?: "",
        matches.toDomainList(),
        name,
        tournamentId,
        updatedAt
    )
}

@JvmName("GroupToDomainList")
fun List<Group>.toDomainList(): ArrayList<com.ns12.pickroll.model.fip3x3.Group> {
    // This logs once for each list, not once for each group.
    Timber.d("toDomainModel group")
    val groups =
        ArrayList<com.ns12.pickroll.model.fip3x3.Group>()
    listIterator().run {
        while (hasNext()) {
            val item = next()
            groups.add(item.toDomain())
        }
    }
    return groups
}

@JvmName("TeamXtoDomainList")
fun List<TeamX>.toDomainList():
        ArrayList<com.ns12.pickroll.model.fip3x3.TeamX> {
    // Each TeamX also converts its uniqueTeam. A list of n teams therefore builds n UniqueTeam
    // objects.
    Timber.d("toDomainModel teams")
    val teams =
        ArrayList<com.ns12.pickroll.model.fip3x3.TeamX>()
    listIterator().run {
        while (hasNext()) {
            val item = next()
            teams.add(item.toDomainModel())
        }
    }
    return teams
}

@JvmName("RankingToDomainList")
fun List<Ranking>.toDomainList():
        ArrayList<com.ns12.pickroll.model.fip3x3.Ranking> {
    val rankings =
        ArrayList<com.ns12.pickroll.model.fip3x3.Ranking>()
    listIterator().run {
        while (hasNext()) {
            val item = next()
            rankings.add(item.toDomainModel())
        }
    }
    return rankings
}

/**
 * Each ranking maps its own group and team. A group list that includes rankings therefore converts
 * those nested objects once per ranking entry.
 */
fun Ranking.toDomainModel(): com.ns12.pickroll.model.fip3x3.Ranking {
    // info falls back to "" here, as in GroupX. Points, rank and score pass through unchanged.
    return com.ns12.pickroll.model.fip3x3.Ranking(
        createdAt,
        group.toDomainModel(),
        groupId,
        id,
        info ?: "",
        pointsDifference,
        pointsReceived,
        pointsScored,
        rank,
        score,
        team.toDomainModel(),
        updatedAt
    )
}

/**
 * A null logo becomes "". uniqueTeam is converted with it, so it must be present.
 */
fun TeamX.toDomainModel(): com.ns12.pickroll.model.fip3x3.TeamX {
    // playersCount sits between name and tournamentId, and uniqueTeamId comes before the converted
    // uniqueTeam. The domain constructor must take the same order.
    return com.ns12.pickroll.model.fip3x3.TeamX(
        createdAt,
        groupId,
        id,
        isPublic,
        logo ?: "",
        name,
        playersCount,
        tournamentId,
        updatedAt,
        uniqueTeamId,
        uniqueTeam.toDomainModel(),
    )
}

/**
 * Player ids and states stay in numbered pairs. Keep each id next to its matching state when
 * editing.
 */
fun UniqueTeam.toDomainModel(): com.ns12.pickroll.model.fip3x3.UniqueTeam =
    com.ns12.pickroll.model.fip3x3.UniqueTeam(
        id,
        name,
        state,
        captainId,
        playerId1,
        statePlayer1,
        playerId2,
        statePlayer2,
        playerId3,
        statePlayer3,
        playerId4,
        statePlayer4,
        playerId5,
        statePlayer5,
        logoUrl
    )


/**
 * info passes through as it is, without the "" default that GroupX and Ranking apply.
 */
fun TournamentType.toDomainModel(): com.ns12.pickroll.model.fip3x3.TournamentType {
    Timber.d("toDomainModel tournamenttype")
    return com.ns12.pickroll.model.fip3x3.TournamentType(
        createdAt,
        id,
        info,
        name,
        updatedAt
    )
}

/**
 * Gson matches each snake_case JSON key to a property through SerializedName and fills the
 * properties by reflection. It does not check Kotlin nullability, so a key missing from the
 * payload can leave a property declared non-null holding null at runtime. tournaments is
 * deserialized as nested Tournament objects, and this file has no domain mapper for them.
 */
data class GetEventInfo(
    @SerializedName("cap")
    val cap: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("fiba_ranking")
    val fibaRanking: Int,
    @SerializedName("fip_event")
    val fipEvent: Int,
    @SerializedName("game_break_minutes")
    val gameBreakMinutes: Int,
    @SerializedName("game_minutes")
    val gameMinutes: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("inscription_end")
    val inscriptionEnd: String,
    @SerializedName("location_code")
    val locationCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("playbill")
    val playbill: String,
    @SerializedName("playgrounds")
    val playgrounds: Int,
    @SerializedName("promoter_id")
    val promoterId: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("tournaments")
    val tournaments: List<Tournament>,
    @SerializedName("updated_at")
    val updatedAt: String
)
