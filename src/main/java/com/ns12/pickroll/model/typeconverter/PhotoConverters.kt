/*
 * Room converter pair that turns a List<Photo> into a Gson JSON string and back.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.Photo

class PhotoConverters {
    val gson = Gson()

    @TypeConverter
    fun stringToPhotoList(data: String?): List<Photo> {
        // Reading null gives an empty list; the TypeToken tells Gson to build Photo elements.
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, object : TypeToken<List<Photo?>?>() {}.type)
    }

    @TypeConverter
    fun photoListToString(photo: List<Photo>): String {
        return gson.toJson(photo)
    }
}
