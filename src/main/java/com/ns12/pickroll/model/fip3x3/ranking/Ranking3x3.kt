package com.ns12.pickroll.model.fip3x3.ranking

// MODELLO PER IL RANKING DEI TEAM DI BASKET 3X3
data class Ranking3x3(
    val teamName: String, // Nome squadra
    val teamPoints: Int?, // Punti squadra
    val teamLogo: String? // Logo squadra
)
