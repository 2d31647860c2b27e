/*
 * Holds one event's fields; only begin, end, eventID, type and backgroundUrl can change after
 * creation, and description and distance may be null.
 */
package com.ns12.pickroll.model

class BachecaEvents(
        val utenteCreatore: String,
        var begin: String,
        var eventID: String,
        var end: String,
        val description: String? = "",
        val name: String,
        val city: String,
        val lat: Double,
        val lng: Double,
        val userPic: String,
        val idUtente: String,
        val distance: String?,
        var type: String,
        var backgroundUrl: String
)
