package com.ns12.pickroll.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The info tab of a court ("Campetto"), each value already turned into the text it shows.
 */
@Parcelize
data class InfoStruttura(
    val numeroCanestri: String,
    val retine: String,
    val linee: String,
    val fontanelle: String,
    val statoDelCampo: String,
    val illuminazioneSerale: String,
    val regular: String,
    val descrizione: String,
    val disabili: String
) : Parcelable
