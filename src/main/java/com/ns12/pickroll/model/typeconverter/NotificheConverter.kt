/*
 * Converts a List<Notifica> to and from a Gson JSON string so Room can keep it in one column.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.Notifica

class NotificheConverter {

    val gson = Gson()

    @TypeConverter
    fun stringToNotifiche(data : String?): List<Notifica>{
        // Null stored data becomes an empty list.
        return if (data == null){
            emptyList()
        }else gson.fromJson(data,object : TypeToken<List<Notifica?>?>() {}.type)
    }

    @TypeConverter
    fun notificheToString(notifiche: List<Notifica>): String{
        return gson.toJson(notifiche)
    }
}
