/*
 * Holds the details of a 3x3 event as read-only fields, and carries that event's list of
 * Tournament entries alongside its dates, place and game timing.
 */
package com.ns12.pickroll.model

import com.ns12.pickroll.model.fip3x3.Tournament

/**
 * Any argument left out takes its default: an empty string for text, -1 for numbers and an empty
 * list for tournaments; as a plain class it has no generated equals or copy.
 */
class EventInfo3x3(
    val cap: String = "",
    val city: String = "",
    val createdAt: String = "",
    val description: String = "",
    val end: String = "",
    val fibaRanking: Int = -1,
    val fipEvent: Int = -1,
    val gameBreakMinutes: Int = -1,
    val gameMinutes: Int = -1,
    val id: Int = -1,
    val inscriptionEnd: String = "",
    val locationCode: String = "",
    val name: String = "",
    val playbill: String = "",
    val playgrounds: Int = -1,
    val promoterId: Int = -1,
    val start: String = "",
    val status: String = "",
    val street: String = "",
    val tournaments: List<Tournament> = emptyList(),
    val updatedAt: String = ""
)
