package com.ns12.pickroll.model.request

/**
 * Match request body; eventType defaults to true, while CreaEventoRequest defaults it to false.
 */
data class CreaPartitaRequest(
    var name: String = "", //Nome partita
    var begin: Long? = Long.MIN_VALUE,//Data inizio
    var description: String = "",
    var structureId: String,
    var eventType: Boolean = true //true = partita
)
