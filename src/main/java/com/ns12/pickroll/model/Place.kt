/*
 * Place is a Room entity keyed by id that holds a location's name, coordinates, rating data,
 * counters and marker settings. It implements Parcelable by hand so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and types, and CREATOR links that constructor to the framework.
 */
package com.ns12.pickroll.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is the primary key, two Places with the same id map to the same table row.
 */
@Entity
data class Place(
    var nome: String,
    var latitudine: Double,
    var longitudine: Double,
    var score: Double,
    var distance: Double,
    var numeroValutazioni: Int,
    var descrizione: String="",
    var favourite:Boolean,
    var tipo: String,
    var via:String,
    var event: Int,
    var match: Int,
    var checkin:Int,
    @PrimaryKey var id: String,
    var abilitato:Boolean=true,
    var useDefaultMarker:Boolean=true,
    var customMarkerUrl:String?=""
): Parcelable{
    // Costruttore per creare l'oggetto da un Parcel
    constructor(source: Parcel) : this(
        nome = source.readString() ?: "",
        latitudine = source.readDouble(),
        longitudine = source.readDouble(),
        score = source.readDouble(),
        distance = source.readDouble(),
        numeroValutazioni = source.readInt(),
        descrizione = source.readString() ?: "",
        favourite = source.readInt() != 0, // Boolean come 1 o 0
        tipo = source.readString() ?: "",
        via = source.readString() ?: "",
        event = source.readInt(),
        match = source.readInt(),
        checkin = source.readInt(),
        id = source.readString() ?: "",
        abilitato = source.readInt() != 0, // Boolean come 1 o 0
        useDefaultMarker = source.readInt() != 0,
        customMarkerUrl = source.readString()
    )

    // Implementazione per scrivere i campi nel Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor reads fields in exactly this sequence, so a new field must go in
        // the same position in both places.
        dest.writeString(nome)
        dest.writeDouble(latitudine)
        dest.writeDouble(longitudine)
        dest.writeDouble(score)
        dest.writeDouble(distance)
        dest.writeInt(numeroValutazioni)
        dest.writeString(descrizione)
        // true is written as 1 and false as 0, and reading uses != 0, so any non-zero value comes
        // back as true.
        dest.writeInt(if (favourite) 1 else 0) // Boolean come 1 o 0
        dest.writeString(tipo)
        dest.writeString(via)
        dest.writeInt(event)
        dest.writeInt(match)
        dest.writeInt(checkin)
        dest.writeString(id)
        dest.writeInt(if (abilitato) 1 else 0) // Boolean come 1 o 0
        dest.writeInt(if (useDefaultMarker) 1 else 0) // Boolean come 1 o 0
        // customMarkerUrl is read back as nullable, so a null survives the round trip, while the
        // other strings fall back to "" when null.
        dest.writeString(customMarkerUrl)
    }

    // Implementazione del metodo obbligatorio
    override fun describeContents(): Int = 0

    // Companion object richiesto da Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel): Place = Place(source)
            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }
}
