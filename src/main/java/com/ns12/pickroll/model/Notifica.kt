package com.ns12.pickroll.model

/**
 * Fields with defaults start as empty strings and match_id as null, so callers may omit them; the
 * rest, including _id and valid, must always be passed.
 */
data class Notifica (
    var type: String,
    var description: String,
    var date: String,
    var giorno: String? = "",
    var ora: String? = "",
    var _id: String,
    var message: String,
    var userId: String,
    var title: String,
    var userType: String,
    var fromEventId: String? = "",
    var fromUserId: String? = "",
    var fromStructureId: String? = "",
    var userName: String? = "",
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
        var hour = "14:53"

        return day + "  " + hour
    }

}
