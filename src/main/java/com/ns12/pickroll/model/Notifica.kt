/*
 * Room entity for the "notifica" table, with one notification row per _id plus optional sender,
 * event, structure and link fields. getDataOra joins its date and time strings into one display
 * value. The userName property is stored in the first_name column.
 */
package com.ns12.pickroll.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifica")
data class Notifica (
    var type: String,
    var description: String,
    var date: String,
    var giorno: String? = "",
    var ora: String? = "",
    @PrimaryKey var _id: String,
    var message: String,
    var userId: String,
    var title: String,
    var userType: String,
    var fromEventId: String? = "",
    var fromUserId: String? = "",
    var fromStructureId: String? = "",
    @ColumnInfo(name = "first_name") var userName: String? = "",
    var structureName: String? = "",
    var eventName: String? = "",
    var userProfilePicture: String? = "",
    var channel: String? = "",
    var valid: Boolean,
    var url: String? = "",
    var match_id: Int? = null
    
){
    fun getNotifica(): String {
        return ""
    }

    fun getDataOra(): String {

        var day = date
        // When ora is null the result is date plus two trailing spaces; with date "A" and ora "B"
        // it is "A  B".
        var hour = ora ?: ""

        return day + "  " + hour
    }

}
