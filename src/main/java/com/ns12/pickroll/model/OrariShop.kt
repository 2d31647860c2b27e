/*
 * Parcelable value holding a day name with its morning and afternoon strings, so it can travel in
 * a Parcel; the Parcel constructor must read the three strings in the order writeToParcel writes
 * them.
 */
package com.ns12.pickroll.model

import android.os.Parcel
import android.os.Parcelable

data class OrariShop(val giorno: String , val mattina: String , val pomeriggio : String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giorno)
        parcel.writeString(mattina)
        parcel.writeString(pomeriggio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrariShop> {
        override fun createFromParcel(parcel: Parcel): OrariShop {
            return OrariShop(parcel)
        }

        override fun newArray(size: Int): Array<OrariShop?> {
            return arrayOfNulls(size)
        }
    }


}
