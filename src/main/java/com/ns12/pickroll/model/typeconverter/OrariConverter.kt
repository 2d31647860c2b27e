/*
 * Gson-based Room converter between a List<OrariShop> and the JSON text kept in its column.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.OrariShop

class OrariConverter {
    val gson = Gson()

    @TypeConverter
    fun stringToOrariList(data: String?): List<OrariShop> {
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<OrariShop?>?>() {}.type)
    }

    /**
     * Writing always produces a JSON array string, even for an empty list.
     */
    @TypeConverter
    fun orariListToString(event: List<OrariShop>): String {
        return gson.toJson(event)
    }
}
