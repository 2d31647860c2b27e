/*
 * Lets Room store a List<Messaggio> column as one Gson JSON string and rebuild the list when
 * reading it.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.Messaggio

class BachecaConverter {
    val gson = Gson()

    @TypeConverter
    fun stringToBachecaList(data: String?): List<Messaggio> {
        // A null column yields an empty list, not null.
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<Messaggio?>?>() {}.type)
    }

    @TypeConverter
    fun bachecaListToString(event: List<Messaggio>): String {
        return gson.toJson(event)
    }
}
