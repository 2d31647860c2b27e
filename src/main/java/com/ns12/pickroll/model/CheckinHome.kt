/*
 * Plain data holder pairing a structure with a user, keeping distance, date and score as strings
 * rather than numbers.
 */
package com.ns12.pickroll.model

data class CheckinHome(
    var structureName: String,
    var distance: String,
    var isOwner: Boolean,
    var name: String?,
    var surname: String?,
    var profilePic: String?,
    var date: String,
    var score: String,
    var idUtente: String,
    var structureId:String,
    val checkout:Boolean,
    val type: Int? = 0,
    val bannerImage: String? = "",
    var bannerLink: String? = "",
)
