/*
 * Models a 3x3 team entry together with its tournament and its roster team, so that all three can
 * be passed between Android components as Parcelable values. Each class writes its fields in
 * declaration order and reads them back in a secondary constructor that must consume exactly the
 * same sequence, because a Parcel stores no field names. The outer class serialises its Tournament
 * and UniqueTeam inline by calling their writeToParcel and Parcel constructors directly, so their
 * data sits between the outer fields. An extension at the end turns a UniqueTeam's id slots into a
 * six-entry TeamMate list.
 */
package com.ns12.pickroll.model.fip3x3

import android.os.Parcel
import android.os.Parcelable

class Team3x3(
    val created_at: String,
    val group_id: Int?,
    val id: Int,
    val is_public: Boolean,
    val logo_url: String,
    val name: String,
    val tournament: Tournament,
    val tournament_id: Int,
    val unique_team: UniqueTeam,
    val unique_team_id: Int,
    val updated_at: String
) : Parcelable {
    /**
     * Every field here is non-null, so its parcel form is only ints and strings in declaration
     * order.
     */
    data class Tournament(
        val category_id: Int,
        val created_at: String,
        val event_id: Int,
        val gender: String,
        val id: Int,
        val name: String,
        val note: String,
        val status: String,
        val updated_at: String
    ) : Parcelable {
        /**
         * Reads values back in the exact order writeToParcel writes them; a null string in the
         * parcel makes the !! throw a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(category_id)
            parcel.writeString(created_at)
            parcel.writeInt(event_id)
            parcel.writeString(gender)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(note)
            parcel.writeString(status)
            parcel.writeString(updated_at)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The framework finds this object through the name CREATOR when unparcelling; newArray
         * returns a null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Tournament> {
            override fun createFromParcel(parcel: Parcel): Tournament {
                return Tournament(parcel)
            }

            override fun newArray(size: Int): Array<Tournament?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Roster with an optional captain slot, five optional player slots and a nullable state string
     * per player; is_captain is the only mutable field and defaults to false.
     */
    data class UniqueTeam(
        var is_captain: Boolean = false,
        val captain_id: Int?,
        val created_at: String,
        val id: Int,
        val logo_url: String? = "",
        val name: String,
        val player1_id: Int?,
        val player2_id: Int?,
        val player3_id: Int?,
        val player4_id: Int?,
        val player5_id: Int?,
        val state: String,
        val state_player_1: String?,
        val state_player_2: String?,
        val state_player_3: String?,
        val state_player_4: String?,
        val state_player_5: String?,
        val updated_at: String
    ) : Parcelable {
        /**
         * Nullable ints are read as a presence flag followed by a value: a 0 means null and
         * nothing more is read, while any other flag means the next int is the id. For example,
         * the ints 1, 42 give captain_id 42, and a lone 0 gives null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (is_captain) 1 else 0)
            if (captain_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(captain_id)
            }
            parcel.writeString(created_at)
            parcel.writeInt(id)
            // logo_url and the state_player strings may be null; writeString records a null and
            // readString returns it, so these fields need no flag.
            parcel.writeString(logo_url)
            parcel.writeString(name)
            if (player1_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(player1_id)
            }
            if (player2_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(player2_id)
            }
            if (player3_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(player3_id)
            }
            if (player4_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(player4_id)
            }
            if (player5_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(player5_id)
            }
            parcel.writeString(state)
            parcel.writeString(state_player_1)
            parcel.writeString(state_player_2)
            parcel.writeString(state_player_3)
            parcel.writeString(state_player_4)
            parcel.writeString(state_player_5)
            parcel.writeString(updated_at)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UniqueTeam> {
            override fun createFromParcel(parcel: Parcel): UniqueTeam {
                return UniqueTeam(parcel)
            }

            override fun newArray(size: Int): Array<UniqueTeam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Hands the same parcel to the Tournament and UniqueTeam constructors partway through, so
     * their reads advance the shared position before tournament_id and unique_team_id are read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        Tournament(parcel),
        parcel.readInt(),
        UniqueTeam(parcel),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        if (group_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group_id)
        }
        parcel.writeInt(id)
        // Booleans are stored as 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(if (is_public) 1 else 0)
        parcel.writeString(logo_url)
        parcel.writeString(name)
        // Nested objects are written inline with no class marker, so the reader must call their
        // Parcel constructors at exactly these points.
        tournament.writeToParcel(parcel, flags)
        parcel.writeInt(tournament_id)
        unique_team.writeToParcel(parcel, flags)
        parcel.writeInt(unique_team_id)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Team3x3> {
        override fun createFromParcel(parcel: Parcel): Team3x3 {
            return Team3x3(parcel)
        }

        override fun newArray(size: Int): Array<Team3x3?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Builds six placeholder entries: the captain comes first with an empty status and showAsCaptain
 * set to true, followed by players one to five labelled #2 to #6 in firstname, each with its own
 * state string. Any missing id becomes -1. For example, a null player3_id gives TeamMate(-1, "#4",
 * "", state_player_3, false).
 */
fun Team3x3.UniqueTeam.toEmptyTeamMateList(): ArrayList<TeamMate> {
    val playersList = arrayListOf<TeamMate>()
    playersList.add(TeamMate(captain_id ?: -1, "#1", "", "",false,true))
    playersList.add(TeamMate(player1_id ?: -1, "#2", "", state_player_1,false))
    playersList.add(TeamMate(player2_id ?: -1, "#3", "", state_player_2,false))
    playersList.add(TeamMate(player3_id ?: -1, "#4", "", state_player_3,false))
    playersList.add(TeamMate(player4_id ?: -1, "#5", "", state_player_4,false))
    playersList.add(TeamMate(player5_id ?: -1, "#6", "", state_player_5,false))
    return playersList
}
