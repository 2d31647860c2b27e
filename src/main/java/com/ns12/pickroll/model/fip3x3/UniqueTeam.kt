/*
 * Holds a team record with a captain, up to five optional player slots each paired with a nullable
 * status string, and an optional logo URL, and lets Android pass it between components through a
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order, so any field change must be made in both places.
 */
package com.ns12.pickroll.model.fip3x3

import android.os.Parcel
import android.os.Parcelable

data class UniqueTeam(
    val id: Int,
    val name: String,
    val state: String,
    val captainId: Int,
    val player1Id: Int?,
    val statePlayer1: String?,
    val player2Id: Int?,
    val statePlayer2: String?,
    val player3Id: Int?,
    val statePlayer3: String?,
    val player4Id: Int?,
    val statePlayer4: String?,
    val player5Id: Int?,
    val statePlayer5: String?,
    val logoUrl: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(state)
        parcel.writeInt(captainId)
        // Parcel has no nullable int write, so a lone 0 marks a missing id and a 1 is followed by
        // the id itself; player1Id = 7 writes 1 then 7.
        if (player1Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player1Id)
        }

        // Status strings are written as they are, since writeString accepts null, independently of
        // whether the matching player id is present.
        parcel.writeString(statePlayer1)
        if (player2Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player2Id)
        }

        parcel.writeString(statePlayer2)
        if (player3Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player3Id)
        }

        parcel.writeString(statePlayer3)
        if (player4Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player4Id)
        }

        parcel.writeString(statePlayer4)
        if (player5Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player5Id)
        }

        parcel.writeString(statePlayer5)
        parcel.writeString(logoUrl)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UniqueTeam> {
        /**
         * name and state are read with !!, so a parcel carrying null in those positions throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UniqueTeam {
            // Each nullable player id is preceded by a presence flag (0 = null)
            return UniqueTeam(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UniqueTeam?> {
            return arrayOfNulls(size)
        }
    }
}
