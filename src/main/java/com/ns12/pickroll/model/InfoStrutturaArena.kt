package com.ns12.pickroll.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The info tab of an arena, each value already turned into the text it shows.
 */
@Parcelize
data class InfoStrutturaArena(
    val hasParking: String,
    val disabili: String,
    val description: String
) : Parcelable
