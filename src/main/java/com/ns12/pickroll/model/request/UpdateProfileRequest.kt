/*
 * Holds the profile fields for an update request, all mutable and nullable, so a caller can fill
 * in only the fields it wants to send.
 */
package com.ns12.pickroll.model.request

import com.google.gson.JsonObject

data class UpdateProfileRequest (
    var bio: JsonObject? = JsonObject(),
    var social: JsonObject? = null,
    var training: JsonObject? = null,
    var name: String? = null,
    var surname: String? = null,
    var sesso: String?= null,
    var role: Int? = null,
    var email: String? = null,
    var teamName: String? = null,
    var pitchName: String? = null,
    var linkFacebook: String? = null,
    var webSite: String? = null,
    var linkInstagram: String? = null,
    var dataNascita: String? = null,
    var altezza: Int? = null,
    var idStruttura: String? = null,
    var allenatoChanged: Boolean? = null
)
