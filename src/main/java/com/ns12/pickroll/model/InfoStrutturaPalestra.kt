package com.ns12.pickroll.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The info tab of a gym ("Palestra"), each value already turned into the text it shows.
 */
@Parcelize
data class InfoStrutturaPalestra(
    val hasShowers: String,
    val hasPlatforms: String,
    val flooring: String,
    val hasParking: String,
    val disabili: String,
    val description: String
) : Parcelable
