/*
 * Holds the fields of a ranked-match creation form as an immutable value; begin defaults to
 * Long.MIN_VALUE and rankedMatchType to null.
 */
package com.ns12.pickroll.place_details.crea_partita.partita_classificata

data class CreateRankedMatchForm(
    val name: String = "",
    val begin: Long = Long.MIN_VALUE,
    val description: String = "",
    val structureId: String,
    val structureName: String,
    val dateString: String,
    val timeString: String = "",
    val rankedMatchType: RankedMatchType? = null,
    val maxAllowedStartDate: Long?
)
