package com.ns12.pickroll.model

/**
 * All fields are nullable with defaults, so callers must handle both null and the default values.
 */
data class Gamification(
    val image: String? = "",
    val eventName: String? = "", // Name of the event
    val level: Int? = 0, // Current level
    val description: String? = "", // Description of the event
    val progress: String? = "",
    val percent: Double? = 0.0
)
