/*
 * A player card with a hand-written Parcelable. writeToParcel writes eight strings, one int and
 * one string in field order, and the Parcel constructor reads them back in that same order,
 * turning a null string into "". A field added to the class must be added at the same place in
 * both, or every later value is read into the wrong field.
 */
package com.ns12.pickroll.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A player checked in at a place, as its players tab shows it.
 */
data class Player(
    val id: String,
    val nome: String,
    val cognome: String,
    val city: String,
    val ruolo: String,
    val valutazione: String,
    val imageUrl: String,
    val orario: String,
    val livello: Int,
    val type: String
) : Parcelable {

    /**
     * Joins the two names with one space, so nome "X" and cognome "Y" give "X Y"; an empty cognome
     * leaves a trailing space.
     */
    val nomeCognome: String
        get() = "$nome $cognome"

    // Reads follow the order of writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    /**
     * livello is the only int, ninth in the order; the constructor reads it with readInt at the
     * same point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nome)
        parcel.writeString(cognome)
        parcel.writeString(city)
        parcel.writeString(ruolo)
        parcel.writeString(valutazione)
        parcel.writeString(imageUrl)
        parcel.writeString(orario)
        parcel.writeInt(livello)
        parcel.writeString(type)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR on Parcelable classes, which is why the companion carries
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }
}
