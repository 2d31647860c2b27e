/*
 * Lets Room persist a List<Event> as a single JSON text column, converting both ways with Gson.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.Event

class EventConverter {
    val gson = Gson()

    @TypeConverter
    fun stringToEventList(data: String?): List<Event> {
        // The TypeToken subclass keeps the Event element type for Gson at runtime.
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<Event?>?>() {}.type)
    }

    @TypeConverter
    fun eventListToString(event: List<Event>): String {
        return gson.toJson(event)
    }
}
