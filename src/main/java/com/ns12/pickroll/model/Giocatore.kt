/*
 * Holds a user, user link, ora text and integer rating.
 */
package com.ns12.pickroll.model

/**
 * All four fields are required and non-null.
 */
data class Giocatore(
    val user: String,
    val userUrl: String,
    val ora: String,
    val rating: Int
)
