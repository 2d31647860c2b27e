/*
 * Holds a shop's name, description and optional contact details, and lets them travel between
 * Android components as a Parcelable. The secondary constructor and writeToParcel handle the eight
 * strings in the same fixed order. The CREATOR object rebuilds instances through that constructor.
 */
package com.ns12.pickroll.model

import android.os.Parcel
import android.os.Parcelable

data class InfoStrutturaShop(
    val nome: String,
    val description: String,
    val phone : String? = "",
    val email : String? = "",
    val facebook : String? = "",
    val instagram : String? = "",
    val address : String? = "",
    val website : String? = "") : Parcelable
{
    // Reads the fields in the exact order writeToParcel writes them. A null name or description
    // becomes an empty string, while the optional fields keep any null they carry.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeString(description)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(address)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoStrutturaShop> {
        override fun createFromParcel(parcel: Parcel): InfoStrutturaShop {
            return InfoStrutturaShop(parcel)
        }

        override fun newArray(size: Int): Array<InfoStrutturaShop?> {
            return arrayOfNulls(size)
        }
    }
}
