package com.ns12.pickroll.model.freemium

// Modello per gli abbonamenti degli utenti premium
data class PremiumUserSubscription(
    val id: Int,
    val pickRollId: String,
    val name: String,
    val surname: String,
    val isLifetime: Boolean,
    val expiresAt: String,
    val isActive: Boolean
)
