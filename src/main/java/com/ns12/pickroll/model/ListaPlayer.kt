/*
 * Wraps a list of Player objects so that the whole list can be passed as one Parcelable, written
 * and read back as a typed list.
 */
package com.ns12.pickroll.model

import android.os.Parcel
import android.os.Parcelable

class ListaPlayer(var lista: ArrayList<Player>) : Parcelable {
    constructor(source: Parcel) : this(
        lista = source.createTypedArrayList(Player.CREATOR)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeTypedList(lista)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListaPlayer> = object : Parcelable.Creator<ListaPlayer> {
            override fun createFromParcel(source: Parcel): ListaPlayer = ListaPlayer(source)
            override fun newArray(size: Int): Array<ListaPlayer?> = arrayOfNulls(size)
        }
    }
}
