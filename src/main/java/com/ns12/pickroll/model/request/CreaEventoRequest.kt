package com.ns12.pickroll.model.request

/**
 * Only structureId lacks a default; begin and end default to Long.MIN_VALUE, not null, so unset
 * dates still hold a value.
 */
data class CreaEventoRequest(
    var name: String = "", //Nome evento
    var begin: Long? = Long.MIN_VALUE,//Data di inizio
    var end: Long? = Long.MIN_VALUE,//Data di fine
    var description: String = "",
    var structureId: String,
    var eventType: Boolean = false,
    var backgroundUrl:String = ""
)
