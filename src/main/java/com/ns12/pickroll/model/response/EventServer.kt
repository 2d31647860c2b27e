/*
 * Flat record of one event: begin and end strings, coordinates, a distance, a rating, an ended
 * flag and several ids, names and picture strings.
 */
package com.ns12.pickroll.model.response

data class EventServer(
    val begin:String,
    val distance: Double,
    val end: String,
    val eventId: String,
    val idStruttura: String,
    val idUtente: String,
    val lat : Double,
    val lng: Double,
    val userPic: String,
    val description:String,
    val image: String,
    val rating: Int,
    val nome: String,
    val nomeUtente: String,
    val nomeStruttura: String,
    val type: String,
    val ended: Boolean,
    val name: String,
)
