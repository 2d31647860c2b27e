/*
 * Stores a List<Player> in Room as JSON text via Gson, rebuilding the list on read.
 */
package com.ns12.pickroll.model.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ns12.pickroll.model.Player

class PlayersConverter {

    val gson = Gson()

    @TypeConverter
    fun stringToPlayerList(data: String?): List<Player>{
        // A null column is read as an empty list instead of null.
        return if (data == null){
            emptyList()
        }else gson.fromJson(data,object : TypeToken<List<Player?>?>() {}.type)
    }

    @TypeConverter
    fun playerListToString(players: List<Player>): String{
        return gson.toJson(players)
    }
}
