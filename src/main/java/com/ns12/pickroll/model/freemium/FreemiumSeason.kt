package com.ns12.pickroll.model.freemium

// Modello per le stagioni
data class FreemiumSeason(
    val id: Int,
    val name: String,
    val startTime: String,
    val endTime: String,
    val isCurrent: Boolean = false
)
